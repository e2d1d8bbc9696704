package com.kc.openset.advertisers.tanx;

import com.alimm.tanx.core.ad.ad.ITanxAd;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.ad.loader.ITanxRequestLoader;
import com.alimm.tanx.ui.TanxSdk;
import com.kc.openset.ad.base.bridge.utils.LogUtilsBridge;
import com.kc.openset.advertisers.bash.BaseInit;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Initializes the tanx SDK, and builds the bid report extra info the tanx adapters share.
 */
public class TXInitAdapter extends BaseInit {
    private static final String TAG = "TXInitAdapter";

    @Override
    public void init(String appId, String appKey) {
        boolean isInit = TanxSdk.init(getContext(), appId, appKey);
        LogUtilsBridge.writeD(TAG, "阿里妈妈初始化 appId=" + appId + " 结果:" + isInit);
    }

    @Override
    public String getCurrentVersion() {
        return TanxSdk.getSDKVersion();
    }

    /**
     * Sends the auction result for the ad through the loader that requested it, and returns the
     * extra info for the host's bid report. The result callback only logs.
     */
    public static Map<String, Object> reportBiddingResult(ITanxRequestLoader loader, ITanxAd ad, boolean bidResult,
                                                          int winPrice, int adPrice, String tag) {
        TanxBiddingInfo biddingInfo = ad.getBiddingInfo();
        biddingInfo.setBidResult(bidResult);
        biddingInfo.setWinPrice(winPrice);
        biddingInfo.setAdPrice(adPrice);
        ad.setBiddingResult(biddingInfo);
        String result = bidResult ? "竞胜" : "竞败";
        LogUtilsBridge.writeD(tag, "阿里妈妈广告发起" + result + "上报");
        loader.biddingResult(Collections.singletonList(ad), results -> {
            LogUtilsBridge.writeD(tag, "阿里妈妈广告" + result + "上报回调");
        });
        return getBidExtraInfo(biddingInfo);
    }

    /**
     * The bid result, win price and ad price that were reported to tanx.
     */
    public static Map<String, Object> getBidExtraInfo(TanxBiddingInfo biddingInfo) {
        Map<String, Object> extraInfo = new HashMap<>();
        extraInfo.put("bidResult", biddingInfo.isBidResult());
        extraInfo.put("winPrice", biddingInfo.getWinPrice());
        extraInfo.put("adPrice", biddingInfo.getAdPrice());
        return extraInfo;
    }
}
