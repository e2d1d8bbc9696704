// Stand-in for the Kuaishou ad SDK: a short-drama page. A locked episode plays only once the app
// has unlocked it with an ad of its own.
package com.kwad.sdk.api;

import android.app.Activity;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;

public class KsTubePage extends KsContentPage {
    public final KSTubeParam param;
    private InteractListener interactListener;

    KsTubePage(KSTubeParam param) {
        this.param = param;
    }

    public void setPageInteractListener(InteractListener listener) {
        interactListener = listener;
    }

    /** Plays an episode; returns whether it plays now. */
    public boolean play(Activity activity, ContentItem episode) {
        if (interactListener.isNeedBlock(episode)) {
            interactListener.showAdIfNeeded(activity, episode, () -> episode.tubeData.locked = false);
        }
        return !episode.tubeData.isLocked();
    }

    public interface InteractListener {
        boolean isNeedBlock(ContentItem item);

        void showAdIfNeeded(Activity activity, ContentItem item, RewardCallback callback);

        void onTubeChannelClick(KSTubeChannelData channel);
    }

    public interface RewardCallback {
        void onRewardArrived();
    }
}
