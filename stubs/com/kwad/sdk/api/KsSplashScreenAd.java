// Stand-in for the Kuaishou ad SDK: a splash ad. Its view reports a show when on screen and a click
// when clicked; the caller drives its end or skip.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsSplashScreenAd extends KsAd {
    public SplashScreenAdInteractionListener interactionListener;

    public KsSplashScreenAd(int ecpm, String llsid) {
        super(ecpm, llsid);
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        interactionListener = listener;
        return adView(context, listener::onAdShowStart, listener::onAdClicked);
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String message);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();
    }
}
