/*
 * Initializes the Kuaishou SDK with the context set on BaseInit and reports its version. It also
 * gives the Kuaishou ad adapters shared helpers for bid reports: getBiddingFailReason turns the
 * winner into the SDK's loss reason, and the two extra info builders make the maps passed to
 * doBidFail and doBidSuccess.
 */
package com.kc.openset.advertisers.ks;

import com.kc.openset.ad.base.bridge.WinAdData;
import com.kc.openset.ad.base.bridge.utils.LogUtilsBridge;
import com.kc.openset.advertisers.bash.BaseInit;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;
import java.util.Map;

/**
 * 快手初始化，以及各快手适配器共用的竞价上报信息
 */
public class KSInitAdapter extends BaseInit {
    private static final String TAG = "KSInitAdapter";

    /**
     * The SDK gets a new KsController, so every device read it makes follows the app's privacy
     * switches. The app key is not used by this platform.
     */
    @Override
    public void init(String appId, String appKey) {
        boolean isInit = KsAdSDK.init(getContext(), appId, new KsController());
        LogUtilsBridge.writeD(TAG, "快手初始化 appId=" + appId + " 结果:" + isInit);
    }

    @Override
    public String getCurrentVersion() {
        return KsAdSDK.getSDKVersion();
    }

    /**
     * 竞败原因：竞胜方的价格和名称
     */
    public static AdExposureFailedReason getBiddingFailReason(WinAdData winAdData) {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        // Both fields come straight from the winner's data, and getBidFailExtraInfo later reads
        // the same object back.
        reason.winEcpm = winAdData.getPrice();
        reason.adnName = winAdData.getAdvertisersName();
        return reason;
    }

    /**
     * 竞败上报数据：竞胜方的价格、名称，以及上报给快手的竞败原因
     */
    public static Map<String, Object> getBidFailExtraInfo(AdExposureFailedReason reason, int lossReason) {
        // The map repeats what was reported to the SDK, under the keys winEcpm, adnName and
        // lossReason.
        Map<String, Object> extraInfo = new HashMap<>();
        extraInfo.put("winEcpm", reason.winEcpm);
        extraInfo.put("adnName", reason.adnName);
        extraInfo.put("lossReason", lossReason);
        return extraInfo;
    }

    /**
     * 竞胜上报数据：快手的价格和上报的二价
     */
    public static Map<String, Object> getBidSuccessExtraInfo(int price, int secondPrice) {
        // The map holds the two prices passed in, under ecpm and secondPrice.
        Map<String, Object> extraInfo = new HashMap<>();
        extraInfo.put("ecpm", price);
        extraInfo.put("secondPrice", secondPrice);
        return extraInfo;
    }
}
