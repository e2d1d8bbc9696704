// Stand-in for the Kuaishou ad SDK: a full-screen video ad. Shown over the activity, it reports the
// start of play when on screen and a click when clicked; the caller drives the rest of play.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsFullScreenVideoAd extends KsAd {
    public FullScreenVideoAdInteractionListener interactionListener;

    public KsFullScreenVideoAd(int ecpm, String llsid) {
        super(ecpm, llsid);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        showOver(activity, () -> interactionListener.onVideoPlayStart(), () -> interactionListener.onAdClicked());
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }
}
