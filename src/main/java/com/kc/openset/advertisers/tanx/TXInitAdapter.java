package com.kc.openset.advertisers.tanx;

import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.ui.TanxSdk;
import com.kc.openset.ad.base.bridge.utils.LogUtilsBridge;
import com.kc.openset.advertisers.bash.BaseInit;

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
