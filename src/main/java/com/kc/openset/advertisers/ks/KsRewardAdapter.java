/*
 * Loads a KsAdSDK reward video for the position id, keeps the first ad returned, shows it on an
 * activity and reports bidding results. toLoadAd builds the scene and requests the ad; the load
 * callback stores it and calls doAdLoadSuccess or doAdLoadFailed. toShowAd attaches the play
 * listener and then shows the ad, turning SDK play events into do* hooks. After an auction,
 * bidSuccess passes a price and a second price through setBidEcpm, and bidFail reports an
 * exposure-failure reason. Both need a loaded ad and upload an error log if it is missing.
 */
package com.kc.openset.advertisers.ks;

import android.app.Activity;

import com.kc.openset.ad.base.bridge.BaseRewardBridge;
import com.kc.openset.ad.base.bridge.LossAdData;
import com.kc.openset.ad.base.bridge.WinAdData;
import com.kc.openset.ad.base.bridge.utils.LogUtilsBridge;
import com.kc.openset.advertisers.bash.BaseConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;

/**
 * 快手激励视频
 *
 */
public class KsRewardAdapter extends BaseRewardBridge {
    private static final String TAG = "KsRewardAdapter";
    private static final String FRONT = KSConfig.FRONT;
    private static final String ADVERTISERS = KSConfig.ADVERTISERS;

    /**
     * Set only when a load returns a non-empty list; null before that, after an empty result and
     * after destroyAd. Price, usability and bid reporting all depend on it.
     */
    private KsRewardVideoAd ksRewardVideoAd;

    /**
     * 加载广告
     *
     * @param scene 快手广告场景
     */
    private void loadAndSetAdLoadListener(KsScene scene) {
        //加载广告
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                doAdLoadFailed(String.valueOf(code), msg);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
                if (adList != null && !adList.isEmpty()) {
                    // Only the first ad in the list is kept; any others are ignored.
                    ksRewardVideoAd = adList.get(0);
                    doAdLoadSuccess();
                } else {
                    // A null or empty list is treated as a load failure with code 70020, and the
                    // list's text is included in the message.
                    doAdLoadFailed(String.valueOf(70020), "快手全屏广告加载成功，但是返回对象为空。list=" + adList);
                }
            }

            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> adList) {
                // This callback only logs; storing the ad and reporting the load result happen in
                // onRewardVideoAdLoad.
                LogUtilsBridge.writeD(getLogTag(), "onRewardVideoResult");
            }
        });
    }


    /**
     * 设置广告播放相关监听
     *
     * @param ksRewardVideoAd 快手广告对象
     */
    private void setAdPlayEventListener(KsRewardVideoAd ksRewardVideoAd) {
        // Called from toShowAd just before showing, so this listener receives the events of that
        // showing.
        ksRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                doAdClick();
            }

            @Override
            public void onExtraRewardVerify(int extraRewardType) {
                LogUtilsBridge.writeD(getLogTag(), "onExtraRewardVerify");
            }

            @Override
            public void onPageDismiss() {
                doAdClose();
            }

            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                LogUtilsBridge.writeD(getLogTag(), "onRewardStepVerify");
            }

            @Override
            public void onRewardVerify() {
                // The reward is granted only here; step and extra-reward callbacks are just
                // logged.
                doAdReward();
            }

            @Override
            public void onVideoPlayEnd() {
                doAdVideoEnd();
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                //播放出错
                doAdShowFail(String.valueOf(code), String.valueOf(extra));
            }

            @Override
            public void onVideoPlayStart() {
                //开始播放
                doAdImp();
                doAdVideoStart();
            }

            @Override
            public void onVideoSkipToEnd(long playDuration) {
                //跳过广告
                doAdSkip();
            }
        });
    }

    @Override
    public void bidFail(WinAdData winAdData, boolean isLoadFail) {
        //加载失败时不上报竞败，因为广告对象是空的
        if (isLoadFail) {
            return;
        }
        //如果广告对象不为空，则上报竞败价格
        if (ksRewardVideoAd == null) {
            LogUtilsBridge.writeD(getLogTag(), "竞败上报失败，广告对象为空");
            //上报日志，这种不应该存在的
            requestErrorLogUpLoad(String.valueOf(70017), " ksRewardVideoAd=" + ksRewardVideoAd, getErrorTypeOther());
            return;
        }
        // KSInitAdapter derives the SDK failure reason from the winning bid's data.
        AdExposureFailedReason ksBidFailReason = KSInitAdapter.getBiddingFailReason(winAdData);
        // Reason 2 when the ad is still usable, 3 when it has expired.
        int lossReason = isUsable() ? 2 : 3;
        // The SDK is told first, then doBidFail receives extra info built from the same reason and
        // lossReason.
        ksRewardVideoAd.reportAdExposureFailed(lossReason, ksBidFailReason);
        //竞败上报数据
        doBidFail(KSInitAdapter.getBidFailExtraInfo(ksBidFailReason, lossReason));
        LogUtilsBridge.writeD(getLogTag(), "竞败上报成功 快手价格:" + getEcpm() + "  竞胜信息:" + winAdData + " isLoadFail:" + isLoadFail);
    }

    @Override
    public void bidSuccess(LossAdData lossAdData) {
        if (ksRewardVideoAd != null) {
            //通知sdk竞胜
            int price = BaseConfig.getSecondPrice(getPrice());
            ksRewardVideoAd.setBidEcpm(getPrice(), price);
            //竞胜上报数据
            doBidSuccess(KSInitAdapter.getBidSuccessExtraInfo(getPrice(), price));
            LogUtilsBridge.writeD(getLogTag(), "竞胜上报成功 快手价格:" + getEcpm() + " 上报二价:" + price);
        } else {
            LogUtilsBridge.writeD(getLogTag(), "竞胜上报失败，广告对象为空");
            //上报日志，这种不应该存在的
            requestErrorLogUpLoad(String.valueOf(70017), " ksRewardVideoAd=" + ksRewardVideoAd, getErrorTypeOther());
        }
    }

    @Override
    public void destroyAd() {
        ksRewardVideoAd = null;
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
    public int getEcpm() {
        // Returns the SDK's eCPM when an ad is loaded; otherwise it uploads error 70043 and
        // returns the default price for a missing ad.
        if (ksRewardVideoAd != null) {
            return ksRewardVideoAd.getECPM();
        } else {
            requestErrorLogUpLoad(String.valueOf(70043), "价格获取异常，广告对象为空");
            return getAdObjIsNullBidDefaultPrice();
        }
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public String getParentAdId() {
        try {
            // Reads the "llsid" entry of the media extra info; String.valueOf turns a missing
            // entry into "null".
            String parentAdId = String.valueOf(ksRewardVideoAd.getMediaExtraInfo().get("llsid"));
            LogUtilsBridge.writeD(getLogTag(), "快手激励广告唯一id=" + parentAdId);
            return parentAdId;
        } catch (Exception e) {
            // If any exception occurs, including when no ad has been loaded, the exception text is
            // returned in place of an id.
            return e.toString();
        }
    }

    @Override
    public boolean isLoadByActivity() {
        return false;
    }

    @Override
    public boolean isUsable() {
        // Usable only when an ad is loaded and the SDK still reports it enabled; bidFail uses this
        // to choose lossReason.
        return ksRewardVideoAd != null && ksRewardVideoAd.isAdEnable();
    }

    @Override
    public void toLoadAd() {
        try {
            KsScene scene = new KsScene.Builder(Long.parseLong(getPosId())).screenOrientation(1).build();
            loadAndSetAdLoadListener(scene);
        } catch (Exception e) {
            // A bad position id or any exception while starting the load is reported with code
            // 70015 and the exception text.
            doAdLoadFailed(String.valueOf(70015), e.toString());
        }
    }

    @Override
    public void toShowAd(Activity activity) {
        setAdPlayEventListener(ksRewardVideoAd);
        //展示广告
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().build();
        // Plays with the builder's default configuration; results arrive through the listener
        // attached above.
        ksRewardVideoAd.showRewardVideoAd(activity, videoPlayConfig);
    }
}
