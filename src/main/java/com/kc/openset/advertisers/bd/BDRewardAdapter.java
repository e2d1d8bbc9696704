/*
 * Wraps Baidu's rewarded video ad for the reward bridge. toLoadAd creates a RewardVideoAd whose
 * listener turns SDK callbacks into the base class's do* events, sets the app sid and starts
 * loading. Load success is reported only when the video material finishes downloading, not from
 * onAdLoaded. isUsable, getEcpm, the bid methods and show all read the one held ad object, and
 * destroyAd clears it. adnLoadTimeout is written in onAdFailed and decides the reason code in
 * bidFail.
 */
package com.kc.openset.advertisers.bd;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.kc.openset.ad.base.bridge.BaseRewardBridge;
import com.kc.openset.ad.base.bridge.LossAdData;
import com.kc.openset.ad.base.bridge.WinAdData;
import com.kc.openset.ad.base.bridge.utils.LogUtilsBridge;
import com.kc.openset.advertisers.bash.BaseConfig;
import com.kc.openset.util.TrackUtils;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

public class BDRewardAdapter extends BaseRewardBridge {

    private static final String TAG = "BDRewardAdapter";
    private static final String FRONT = "BD";
    private static final String ADVERTISERS = "baidu";

    private RewardVideoAd rewardVideoAd;
    /**
     * Overwritten on each onAdFailed with whether that failure's string counts as a timeout; it is
     * never reset on a later successful load.
     */
    private boolean adnLoadTimeout;

    @Override
    public boolean isLoadByActivity() {
        // toLoadAd builds the ad from getContext(), so no Activity is involved in loading.
        return false;
    }

    @Override
    public boolean isUsable() {

        // False until the SDK reports the ad as ready, and false again after destroyAd.
        return rewardVideoAd != null && rewardVideoAd.isReady();
    }

    @Override
    public int getEcpm() {
        // The price string is parsed with BigDecimal and the fraction dropped, so "88.6" gives 88.
        // An empty or unparseable string logs 70035 and returns the exception default price; a
        // missing ad logs 70043 and returns the null-object default price.
        if (rewardVideoAd != null) {
            try {
                String ecpm = rewardVideoAd.getECPMLevel();
                if (TextUtils.isEmpty(ecpm)) {
                    String msg = "价格返回异常，价格为空，原始价格 ecpm=" + rewardVideoAd.getECPMLevel();
                    requestErrorLogUpLoad(String.valueOf(70035), msg);
                    return getExceptionBidDefaultPrice();
                }

                return new BigDecimal(ecpm).intValue();
            } catch (Exception e) {
                String msg = "价格返回异常，原始价格 ecpm=" + rewardVideoAd.getECPMLevel() + " 异常信息=" + TrackUtils.getTrackStr(e);
                requestErrorLogUpLoad(String.valueOf(70035), msg);
                return getExceptionBidDefaultPrice();
            }
        } else {
            String msg = "价格获取异常，广告对象为空";
            requestErrorLogUpLoad(String.valueOf(70043), msg);
            return getAdObjIsNullBidDefaultPrice();
        }
    }

    @Override
    public String getRawEcpm() {
        if (rewardVideoAd != null) {

            return rewardVideoAd.getECPMLevel();
        } else {
            return null;
        }
    }

    @Override
    public void destroyAd() {
        rewardVideoAd = null;
    }

    @Override
    public void toLoadAd() {
        // Each load replaces any earlier ad object. The listener is attached at construction, so
        // its callbacks drive this adapter's events and adnLoadTimeout.
        rewardVideoAd = getRewardObj(getPosId());
        rewardVideoAd.setAppSid(BDInitAdapter.getBdAppKey());
        rewardVideoAd.load();
    }

    @Override
    public void toShowAd(Activity activity) {
        // No null check here: toLoadAd must have run first, or this throws.
        rewardVideoAd.show();
    }

    @Override
    public String getParentAdId() {
        return rewardVideoAd != null ? String.valueOf(rewardVideoAd.getAdDataForKey("request_id")) : "bd_reward";
    }

    @Override
    public void bidFail(WinAdData winAdData, boolean winTimeout) {
        if (rewardVideoAd != null) {
            LinkedHashMap<String, Object> winInfo = new LinkedHashMap<>();
            winInfo.put("adn", BDInitAdapter.getADNID(winAdData.getAdvertisers()));//竞胜的adn ID
            winInfo.put("ecpm", winAdData.getPrice());//竞胜竞价
            String reason;
            // If the winner timed out, the reason is "100" when this ad's load also timed out,
            // else "900". Otherwise it is "201" when getEcpm fell back to the exception default,
            // else "203". The getEcpm call here can upload another 70035 log.
            if (winTimeout) {
                if (adnLoadTimeout) {
                    reason = "100"; //拉取广告超时 ,未参与竞价上报
                } else {
                    reason = "900"; //真实竞败,可正常参与竞价上报
                }
            } else {
                if (getEcpm() == getExceptionBidDefaultPrice()) {
                    reason = "201";//异常竞败 就是保护竞价
                } else {
                    reason = "203";//广告渲染超时 已经参与竞价竞败
                }
            }
            winInfo.put("ad_time", System.currentTimeMillis() / 1000L);//请求广告时间
            winInfo.put("bid_t", winAdData.isBidding() ? 3 : 1);//请求类型 1：普通模式 3：Bidding模式
            winInfo.put("reason", reason);//bid failed 原因
            // Only an SDK-side reporting failure is logged, as 70017. doBidFail runs right after
            // without using this callback's outcome.
            rewardVideoAd.biddingFail(winInfo, (success, msg, map) -> {
                if (!success) {
                    requestErrorLogUpLoad(String.valueOf(70017), msg, getErrorTypeOther());
                }
            });
            doBidFail(BDInitAdapter.getBidExtraInfo(winInfo));
            LogUtilsBridge.writeD(TAG, "竞价失败上报成功 reason=" + reason + " winInfo=" + winInfo);
        } else {
            LogUtilsBridge.writeD(TAG, "竞价失败上报失败 rewardVideoAd=null");
            requestErrorLogUpLoad(String.valueOf(70017), " rewardVideoAd=" + rewardVideoAd, getErrorTypeOther());
        }
    }

    @Override
    public void bidSuccess(LossAdData lossAdData) {
        if (rewardVideoAd != null) {
            LinkedHashMap<String, Object> lossInfo = new LinkedHashMap<>();
            int bid_t;
            // With no loser data, the fixed adn value 10 and bid_t 4 are sent. Both branches send
            // getSecondPrice of this ad's own price as ecpm.
            if (lossAdData == null) {
                lossInfo.put("adn", 10);
                lossInfo.put("ecpm", BaseConfig.getSecondPrice(getPrice()));
                bid_t = 4;
            } else {
                int failedAdnId = BDInitAdapter.getADNID(lossAdData.getAdvertisers());
                // An ADN id of 9 is sent as 1; all other ids pass through unchanged.
                lossInfo.put("adn", failedAdnId == 9 ? 1 : failedAdnId);//竞拍失败的adn ID
                lossInfo.put("ecpm", BaseConfig.getSecondPrice(getPrice()));//竞胜价格
                bid_t = lossAdData.isBidding() ? 3 : 1;//type:请求类型（1：普通模式，3：Bidding模式）
            }
            lossInfo.put("bid_t", bid_t);
            lossInfo.put("ad_time", System.currentTimeMillis() / 1000L);
            rewardVideoAd.biddingSuccess(lossInfo, (success, msg, map) -> {
                if (!success) {
                    requestErrorLogUpLoad(String.valueOf(70017), msg, getErrorTypeOther());
                }
            });
            doBidSuccess(BDInitAdapter.getBidExtraInfo(lossInfo));
            LogUtilsBridge.writeD(TAG, "竞胜上报成功 = " + getPrice());
        } else {
            LogUtilsBridge.writeD(TAG, "竞胜上报失败 = " + getPrice());
            requestErrorLogUpLoad(String.valueOf(70017), " rewardVideoAd=" + rewardVideoAd, getErrorTypeOther());
        }

    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public String getAdFront() {
        return FRONT;
    }

    @Override
    public String getAdvertisers() {
        return ADVERTISERS;
    }

    private RewardVideoAd getRewardObj(String posId) {
        return new RewardVideoAd(getContext(), posId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                // A single show callback produces both the impression and the video-start events,
                // in that order.
                doAdImp();
                doAdVideoStart();
            }

            @Override
            public void onAdClick() {
                doAdClick();
            }

            @Override
            public void onAdClose(float v) {
                doAdClose();
            }

            @Override
            public void onRewardVerify(boolean b) {
                // The reward is granted only when the SDK passes true. A false value logs 70032
                // instead, so no reward event fires.
                if (b) {
                    doAdReward();
                } else {
                    requestErrorLogUpLoad(String.valueOf(70032), "百度激励广告回调了onRewardVerify方法，但是参数boolean b(是否发放奖励)返回false", getErrorTypeOther());
                }

            }

            @Override
            public void onAdFailed(String s) {
                // The flag is set before the failure is reported. The SDK's failure string is
                // passed through as the error code.
                adnLoadTimeout = BDInitAdapter.isTimeout(s);
                doAdLoadFailed(s, "百度激励广告加载失败");

            }

            @Override
            public void onVideoDownloadSuccess() {
                // Load success is signalled here, once the video material has downloaded.
                doAdLoadSuccess();
            }

            @Override
            public void onVideoDownloadFailed() {
                // A failed material download is reported as load failure 70037.
                doAdLoadFailed(String.valueOf(70037));
            }

            @Override
            public void playCompletion() {
                doAdVideoEnd();
            }

            @Override
            public void onAdSkip(float v) {
                doAdSkip();
            }

            @Override
            public void onAdLoaded() {
                // onAdLoaded is only logged; it does not report load success.
                LogUtilsBridge.writeD(getLogTag(), "onAdLoaded");
            }
        });
    }
}
