/*
 * Adapts a Baidu self-rendered feed ad to the native bridge base class. toLoadAd builds a
 * BaiduNativeManager for the position id and app sid, and loadAndBind requests a feed ad, keeps
 * the first returned response in nativeResponse, and reports success or failure to the base class.
 * toShowAd then reads that response and fills the view holder's app-info area for download ads.
 * getEcpm, bidFail and bidSuccess read the same response, and destroyAd clears it, so showing and
 * pricing depend on a completed load. adnLoadTimeout is written by onNativeFail and read by
 * bidFail to pick the loss reason.
 */
package com.kc.openset.advertisers.bd;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.kc.openset.ad.base.ViewHolderManager;
import com.kc.openset.ad.base.bridge.BaseNativeViewBridge;
import com.kc.openset.ad.base.bridge.LossAdData;
import com.kc.openset.ad.base.bridge.WinAdData;
import com.kc.openset.ad.base.bridge.utils.LogUtilsBridge;
import com.kc.openset.advertisers.bash.BaseConfig;
import com.kc.openset.util.TrackUtils;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;

public final class BDNativeViewAdapter extends BaseNativeViewBridge {

    private static final String TAG = "BDNativeViewAdapter";
    private static final String FRONT = "BD";
    private static final String ADVERTISERS = "baidu";

    private NativeResponse nativeResponse;
    /**
     * Becomes true in onNativeFail when BDInitAdapter.isTimeout matches the error code or the
     * message, and stays false otherwise; bidFail uses it to choose reason 100 over 900.
     */
    private boolean adnLoadTimeout;

    private ViewHolderManager.ViewHolder viewHolder;
    private String appPrivacyLink;//应用隐私政策Url
    private String appPermissionLink;//应用权限信息页链接
    private String appFunctionLink;//应用功能介绍页链接

    @Override
    public boolean isUsable() {
        // False before a successful load and after destroyAd, because both leave nativeResponse
        // null; otherwise the SDK decides whether the response is still available.
        return nativeResponse != null && nativeResponse.isAdAvailable(getContext());
    }

    @Override
    public int getEcpm() {
        // An empty price string logs code 70035 and returns the exception default price. A string
        // that BigDecimal cannot parse is caught, logged with 70035 and gives the same result. A
        // missing response logs 70043 and returns the null-object default price instead.
        if (nativeResponse != null) {
            try {
                String ecpm = nativeResponse.getECPMLevel();
                if (TextUtils.isEmpty(ecpm)) {
                    String msg = "价格返回异常，价格为空，原始价格 ecpm=" + nativeResponse.getECPMLevel();
                    requestErrorLogUpLoad(String.valueOf(70035), msg);
                    return getExceptionBidDefaultPrice();
                }

                // intValue drops the fraction rather than rounding, so "123.9" gives 123.
                return new BigDecimal(ecpm).intValue();
            } catch (Exception e) {
                String msg = "价格返回异常，原始价格 ecpm=" + nativeResponse.getECPMLevel() + " 异常信息=" + TrackUtils.getTrackStr(e);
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
        if (nativeResponse != null) {

            return nativeResponse.getECPMLevel();
        } else {
            return null;
        }
    }

    @Override
    public void destroyAd() {
        nativeResponse = null;
    }

    @Override
    public void toLoadAd() {
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(getContext(), getPosId());
        baiduNativeManager.setAppSid(BDInitAdapter.getBdAppKey());
        loadAndBind(baiduNativeManager);
    }

    @Override
    public void toShowAd(Activity activity) {
        createNativeAd(activity);
    }


    @Override
    public String getParentAdId() {
        // Falls back to a fixed id when no response is held, for example before load or after
        // destroyAd.
        return nativeResponse != null ? String.valueOf(nativeResponse.getAdDataForKey("request_id")) : "bd_native_view";
    }

    @Override
    public void bidFail(WinAdData winAdData, boolean winTimeout) {
        if (nativeResponse != null) {
            LinkedHashMap<String, Object> winInfo = new LinkedHashMap<>();
            winInfo.put("adn", BDInitAdapter.getADNID(winAdData.getAdvertisers()));//竞胜的adn ID
            winInfo.put("ecpm", winAdData.getPrice());//竞胜竞价
            // The reason depends on whether the winner timed out and on this ad's own state. If
            // the winner timed out, the reason is "100" when this ad's load also timed out, else
            // "900". If it did not, the reason is "201" when the price parse fell back to the
            // exception default, else "203". For example, onNativeFail with a timeout error plus
            // winTimeout=true gives "100".
            String reason;
            if (winTimeout) {
                if (adnLoadTimeout) {
                    reason = "100"; //拉取广告超时 ,未参与竞价上报
                } else {
                    reason = "900"; //真实竞败,可正常参与竞价上报
                }
            } else {
                // getEcpm re-parses the price here, so a bad price string uploads another 70035
                // error log as a side effect.
                if (getEcpm() == getExceptionBidDefaultPrice()) {
                    reason = "201";//异常竞败 就是保护竞价
                } else {
                    reason = "203";//广告渲染超时 已经参与竞价竞败
                }
            }
            winInfo.put("ad_time", System.currentTimeMillis() / 1000L);//请求广告时间
            winInfo.put("bid_t", winAdData.isBidding() ? 3 : 1);//请求类型 1：普通模式 3：Bidding模式
            winInfo.put("reason", reason);//bid failed 原因
            // Only a reported failure from the SDK is logged, as 70017. doBidFail below runs right
            // after this call without using the callback's outcome.
            nativeResponse.biddingFail(winInfo, (success, msg, map) -> {
                if (!success) {
                    requestErrorLogUpLoad(String.valueOf(70017), msg, getErrorTypeOther());
                }
            });
            // The base class gets the same map that was sent to the SDK, converted by
            // BDInitAdapter.getBidExtraInfo.
            doBidFail(BDInitAdapter.getBidExtraInfo(winInfo));
            LogUtilsBridge.writeD(TAG, "竞价失败上报成功 reason=" + reason + " winInfo=" + winInfo);
        } else {
            LogUtilsBridge.writeD(TAG, "竞价失败上报失败 rewardVideoAd=null");
            requestErrorLogUpLoad(String.valueOf(70017), " nativeResponse=" + nativeResponse, getErrorTypeOther());
        }
    }

    @Override
    public void bidSuccess(LossAdData lossAdData) {
        if (nativeResponse != null) {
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
            // The time is in Unix seconds, from milliseconds divided by 1000.
            lossInfo.put("ad_time", System.currentTimeMillis() / 1000L);
            nativeResponse.biddingSuccess(lossInfo, (success, msg, map) -> {
                if (!success) {
                    requestErrorLogUpLoad(String.valueOf(70017), msg, getErrorTypeOther());
                }
            });
            doBidSuccess(BDInitAdapter.getBidExtraInfo(lossInfo));
            LogUtilsBridge.writeD(TAG, "竞胜上报成功 = " + getPrice());
        } else {
            LogUtilsBridge.writeD(TAG, "竞胜上报失败 = " + getPrice());
            requestErrorLogUpLoad(String.valueOf(70017), " nativeResponse=" + nativeResponse, getErrorTypeOther());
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

    /**
     * nativeResponse is dereferenced without a check, so this must run only after onNativeLoad has
     * stored a response. A null view holder ends the method with nothing bound.
     */
    private void createNativeAd(Activity activity) {
        viewHolder = getViewHolder(activity);
        if (viewHolder == null) {
            return;
        }
        // The return values of these getter calls are discarded. Only adActionType, the brand name
        // and, for download ads, the publisher, version and the three links are used below.
        nativeResponse.getTitle();//广告的标题
        nativeResponse.getDesc();//广告描述
        nativeResponse.getIconUrl();//广告的图标
        nativeResponse.getImageUrl();//广告的展示图片
        nativeResponse.getMainPicWidth();//广告大图宽度
        nativeResponse.getMainPicHeight();//广告大图高度

        nativeResponse.getAdLogoUrl(); //广告logo
        nativeResponse.getBaiduLogoUrl();//百度logo图片的url地址

        nativeResponse.isNeedDownloadApp();
        int adActionType = nativeResponse.getAdActionType();//广告动作类型（2 表示下载类广告）

        nativeResponse.isAdAvailable(activity);

        nativeResponse.getAppSize();//应用包大小
        nativeResponse.isAutoPlay();//是否允许wifi自动播放

        nativeResponse.getAppPackage();//应用的包名

        nativeResponse.getMultiPicUrls();//多图样式的广告图片集合

        nativeResponse.getVideoUrl();//视频下载地址
        nativeResponse.getDuration();//视频的播放时长
        nativeResponse.getMaterialType();//素材的类型

        nativeResponse.getHtmlSnippet();//三方广告的html代码片段
        nativeResponse.getWebView();//三方广告的webview

        nativeResponse.getECPMLevel();//价格信息
        nativeResponse.isNonWifiAutoPlay();
        nativeResponse.getDownloadStatus();

        nativeResponse.getMarketingPendant();//营销信息item
        nativeResponse.getActButtonString();//action按钮提示文字

        nativeResponse.getDislikeList();//dislike信息

        String sourceName = nativeResponse.getBrandName();
        // For download ads, the brand name is shown as the app name, along with the author and the
        // version, and the three links are stored in fields. For any other type, the app info is
        // hidden and the link fields keep whatever values they held before.
        if (adActionType == 2) {
            String appAuthor = nativeResponse.getPublisher();
            String versionName = nativeResponse.getAppVersion();
            appPrivacyLink = nativeResponse.getAppPrivacyLink();
            appPermissionLink = nativeResponse.getAppPermissionLink();
            appFunctionLink = nativeResponse.getAppFunctionLink();

            viewHolder.setAppInfoVisibility(true);
            viewHolder.setAppName(sourceName);
            viewHolder.setAppAuthorName(appAuthor);
            viewHolder.setAppVersion(versionName);
        } else
            viewHolder.setAppInfoVisibility(false);
    }

    private void loadAndBind(BaiduNativeManager baiduNativeManager) {
        // The request carries only the builder's default parameters.
        RequestParameters requestParameters = new RequestParameters.Builder().build();

        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            public void onNativeLoad(List<NativeResponse> adList) {
                // Only the first response is kept. A null or empty list is reported as load
                // failure 70020, so nativeResponse stays unchanged.
                if (adList != null && !adList.isEmpty()) {
                    nativeResponse = adList.get(0);
                    doAdLoadSuccess();
                } else {
                    doAdLoadFailed(String.valueOf(70020), "百度信息流自渲染广告加载成功，但是返回对象为空。list=" + adList);
                }
            }

            @Override
            public void onNoAd(int errorCode, String message, NativeResponse response) {
                // onNoAd reports the SDK's own error code but does not touch adnLoadTimeout, so a
                // later bidFail treats it as a non-timeout.
                doAdLoadFailed(String.valueOf(errorCode), "onNoAd:" + message);
            }

            @Override
            public void onNativeFail(int errorCode, String message, NativeResponse response) {
                doAdLoadFailed(String.valueOf(errorCode), message);
                // The flag is set after the failure is reported. It is true if either the numeric
                // code or the message text matches a timeout.
                adnLoadTimeout = BDInitAdapter.isTimeout(String.valueOf(errorCode)) || BDInitAdapter.isTimeout(message);
            }

            @Override
            public void onLpClosed() {
                LogUtilsBridge.writeD(getLogTag(),"onLpClosed");//广告点击进入落地页出现的遮罩层关闭，app回到前台
            }

            @Override
            public void onVideoDownloadFailed() {
                // A failed video-material download is reported as load failure 70037.
                doAdLoadFailed(String.valueOf(70037));
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtilsBridge.writeD(getLogTag(),"onVideoDownloadSuccess");//视频物料下载完成
            }
        });
    }
}
