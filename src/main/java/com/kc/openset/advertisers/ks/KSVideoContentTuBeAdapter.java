/*
 * Loads a KsAdSDK tube page set up with free and unlock episode counts, passes its fragment to the
 * host, and links episode unlocking to the base class's task flow. When the page asks whether an
 * item must be blocked, the item's own lock state decides. When it asks for an ad, the SDK's
 * reward callback is kept and doTask starts the task; onTaskFinish later calls that callback's
 * onRewardArrived. destroy clears the page and the callback, after which a finished task does
 * nothing.
 */
package com.kc.openset.advertisers.ks;

import android.app.Activity;

import com.kc.openset.ad.base.bridge.utils.LogUtilsBridge;
import com.kc.openset.ad.base.bridge.video.BaseTuBeBridge;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;

/**
 * 快手短剧页相关回调<br></br>
 *
 */
public class KSVideoContentTuBeAdapter extends BaseTuBeBridge {
    private static final String TAG = "KSVideoContentTuBeAdapter";

    private static final String FRONT = KSConfig.FRONT;

    private static final String ADVERTISERS = KSConfig.ADVERTISERS;

    private String parentAdId;

    private KsTubePage ksTubePage;

    /**
     * Holds the callback from the latest showAdIfNeeded call, with each call replacing the last;
     * null before the first call and after destroy.
     */
    private KsTubePage.RewardCallback rewardCallback;

    /**
     * 短剧页内的各种回调
     *
     * @param ksTubePage 短剧页对象
     */
    private void bindVideoListener(KsTubePage ksTubePage) {
        ksTubePage.setPageInteractListener(new KsTubePage.InteractListener() {
            @Override
            public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                parentAdId = contentItem.id;
                LogUtilsBridge.writeD(getLogTag(), "isNeedBlock contentItem=" + contentItem);
                // A locked episode returns true, which asks the page to block it until unlocked.
                return contentItem.tubeData.isLocked();
            }

            @Override
            public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
                parentAdId = contentItem.id;
                // The qualified this is needed because the parameter has the same name as the
                // field.
                KSVideoContentTuBeAdapter.this.rewardCallback = rewardCallback;
                LogUtilsBridge.writeD(getLogTag(), "showAdIfNeeded: contentItem=" + contentItem);
                // The reward is delivered later, when onTaskFinish invokes the stored callback.
                doTask();
            }

            @Override
            public void onTubeChannelClick(KSTubeChannelData tabData) {
                LogUtilsBridge.writeD(getLogTag(), "onTubeChannelClick " + tabData.toString());
            }
        });
    }

    @Override
    public void destroy() {
        rewardCallback = null;
        ksTubePage = null;
    }

    @Override
    public String getAdFront() {
        return FRONT;
    }

    @Override
    public String getAdvertisers() {
        return ADVERTISERS;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public String getParentAdId() {
        return parentAdId;
    }

    @Override
    public int getPrice() {
        return 0;
    }

    @Override
    public void loadVideoContent() {
        try {
            KsScene scene = new KsScene.Builder(Long.parseLong(getPosId())).build();
            // The free and unlock episode counts come from getFreeEpisodeCount and
            // getUnlockEpisodeCount.
            KSTubeParam ksTubeParam = KSTubeParam.obtain()
                    .setFreeEpisodeCount(getFreeEpisodeCount())
                    .setUnlockEpisodeCount(getUnlockEpisodeCount());
            ksTubePage = KsAdSDK.getLoadManager().loadTubePage(scene, ksTubeParam);
            bindVideoListener(ksTubePage);
            doAdLoadSuccess(ksTubePage.getFragment());
        } catch (Exception e) {
            // A bad position id or any failure while loading is reported with code 70015 and the
            // exception text.
            doAdLoadFailed(String.valueOf(70015), e.toString());
        }
    }

    @Override
    public boolean onBackPress() {
        if (ksTubePage != null) {
            return ksTubePage.onBackPressed();
        }
        return false;
    }

    @Override
    public void onTaskError(String advertisersErrorCode) {

    }

    @Override
    public void onTaskFinish() {
        // Without a stored callback (none requested yet, or destroyed), finishing the task has no
        // effect.
        if (rewardCallback != null) {
            rewardCallback.onRewardArrived();
        }
    }
}
