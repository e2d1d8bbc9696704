// Stand-in for the Kuaishou ad SDK: an interstitial ad. Shown over the activity, it reports a show
// when on screen and a click when clicked; the caller drives the rest of play.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsInterstitialAd extends KsAd {
    public AdInteractionListener interactionListener;

    public KsInterstitialAd(int ecpm, String llsid) {
        super(ecpm, llsid);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        interactionListener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        showOver(activity, () -> interactionListener.onAdShow(), () -> interactionListener.onAdClicked());
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onSkippedAd();
    }
}
