// Stand-in for the Kuaishou ad SDK: a reward video ad. Shown over the activity, it reports the start
// of play when on screen and a click when clicked; the caller drives the rest of play. An ad is
// shown once.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsRewardVideoAd extends KsAd {
    public RewardAdInteractionListener interactionListener;
    private boolean shown;

    public KsRewardVideoAd(int ecpm, String llsid) {
        super(ecpm, llsid);
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        shown = true;
        showOver(activity, () -> interactionListener.onVideoPlayStart(), () -> interactionListener.onAdClicked());
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onExtraRewardVerify(int extraRewardType);

        void onPageDismiss();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onRewardVerify();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);
    }
}
