// Stand-in for the Kuaishou ad SDK: a draw (full-screen feed video) ad. Its view reports a show and
// the start of play when on screen, and a click when clicked; the caller drives the rest of play.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsDrawAd extends KsAd {
    public AdInteractionListener interactionListener;

    public KsDrawAd(int ecpm, String llsid) {
        super(ecpm, llsid);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        interactionListener = listener;
    }

    public View getDrawView(Context context) {
        return adView(context, () -> {
            interactionListener.onAdShow();
            interactionListener.onVideoPlayStart();
        }, () -> interactionListener.onAdClicked());
    }

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }
}
