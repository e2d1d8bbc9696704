/*
 * Loads a KsAdSDK native ad that the host lays out itself, and fills a shared ViewHolder layout
 * with its text, images or video. toLoadAd requests one ad, and the load callback keeps it only if
 * its material type (video 1 or 8, image 2) has usable content and its interaction type is not 0.
 * toShowAd then runs createNativeAd, which fills the holder, wires the close and app-info views to
 * onClick, registers the holder's click views with the SDK and passes the container to
 * viewLoadToShow. The app-info fields and viewHolder are set during show and read later in
 * onClick, so clicks depend on createNativeAd having run. Bidding, pricing and usability checks
 * read ksNativeAd.
 */
package com.kc.openset.advertisers.ks;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.kc.openset.activity.OSETNativeViewAdAppInfoWebViewActivity;
import com.kc.openset.ad.base.ViewHolderManager;
import com.kc.openset.ad.base.bridge.BaseNativeViewBridge;
import com.kc.openset.ad.base.bridge.LossAdData;
import com.kc.openset.ad.base.bridge.WinAdData;
import com.kc.openset.ad.base.bridge.utils.ImgLoadUtilsBridge;
import com.kc.openset.ad.base.bridge.utils.LogUtilsBridge;
import com.kc.openset.advertisers.bash.BaseConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;
import java.util.List;

public class KSNativeViewAdapter extends BaseNativeViewBridge implements View.OnClickListener {
    private static final String ADVERTISERS = KSConfig.ADVERTISERS;
    private static final String FRONT = KSConfig.FRONT;
    private static final String TAG = "KSNativeViewAdapter";
    /**
     * Set for every shown ad, it is used as the title of app ads and sent to the info web page as
     * an extra.
     */
    private String appName;
    /**
     * The three URL fields are filled only for app ads and are opened from onClick by the matching
     * app-info view.
     */
    private String appPrivacyUrl;
    private String introductionInfoUrl;
    private KsNativeAd ksNativeAd;
    private String permissionInfoUrl;
    /**
     * Held so onClick can tell which view was tapped and so destroyAd can release it.
     */
    private ViewHolderManager.ViewHolder viewHolder;

    private void createNativeAd(Activity activity) {
        // A missing holder ends the show quietly, with no view shown and no failure callback.
        viewHolder = getViewHolder(activity);
        if (viewHolder == null) {
            return;
        }
        String desc = ksNativeAd.getAdDescription();
        String title = ksNativeAd.getProductName();
        String icon = ksNativeAd.getAppIconUrl();
        String adUrl = ksNativeAd.getAdSourceLogoUrl(1);
        String adSource = ksNativeAd.getAdSource();
        int materialType = ksNativeAd.getMaterialType();
        int interactionType = ksNativeAd.getInteractionType();
        List<KsImage> imageList = ksNativeAd.getImageList();
        // The video view is requested for every material type, but it is only added to the layout
        // when isVideo is true.
        View adVideoView = ksNativeAd.getVideoView(getContext(), new KsAdVideoPlayConfig.Builder().build());
        String buttonName = ksNativeAd.getActionDescription();
        boolean isVideo = false;

        // 交互类型为1时按应用类广告展示应用信息
        boolean isApp = interactionType == 1;

        // 素材类型1、8按视频展示，2按图片展示
        KsImage image = null;
        switch (materialType) {
            case 1:
                isVideo = true;
                break;
            case 8:
                isVideo = true;
                break;
            // The load callback has already rejected image ads whose list is empty, so get(0) has
            // an element here; for an unknown type, isVideo stays false and image stays null.
            case 2:
                if (imageList != null) {
                    image = imageList.get(0);
                }
                break;
        }

        appName = ksNativeAd.getAppName();
        if (isApp) {
            String author = ksNativeAd.getCorporationName();
            permissionInfoUrl = ksNativeAd.getPermissionInfoUrl();
            introductionInfoUrl = ksNativeAd.getIntroductionInfoUrl();
            appPrivacyUrl = ksNativeAd.getAppPrivacyUrl();
            String version = ksNativeAd.getAppVersion();
            viewHolder.setAppInfoVisibility(true);
            viewHolder.setAppName(appName);
            viewHolder.setAppAuthorName(author);
            viewHolder.setAppVersion(version);
            // These three views open the app's permission, privacy and introduction pages through
            // onClick.
            viewHolder.setClickListener(viewHolder.getPermission(), this);
            viewHolder.setClickListener(viewHolder.getAppPrivacy(), this);
            viewHolder.setClickListener(viewHolder.getAppFunction(), this);
        } else {
            viewHolder.setAppInfoVisibility(false);
        }

        viewHolder.setAct(buttonName);
        viewHolder.setSource(adSource);
        viewHolder.setSourceImg(activity, adUrl);
        // The close view is wired for every ad type, not only app ads.
        viewHolder.setClickListener(viewHolder.getCloseView(), this);
        // App ads show the app name as the title; the rest show the product name.
        viewHolder.setTitle(isApp ? appName : title);
        viewHolder.setContent(desc);
        viewHolder.setIcon(activity, icon);

        ViewGroup videoView = viewHolder.getVideoView();
        if (isVideo) {
            viewHolder.hideAdImg();
            // If the layout has no video container, a video ad shows neither the image nor the
            // video.
            if (videoView != null) {
                videoView.addView(adVideoView);
            }
        } else {
            if (videoView != null) {
                videoView.setVisibility(View.GONE);
            }
            if (image != null) {
                ImgLoadUtilsBridge.loadImage(activity, image.getImageUrl(), viewHolder.getAdImgView());
            }
        }

        ViewGroup convertView = (ViewGroup) viewHolder.getContainerView();
        HashMap<View, Integer> clickMap = new HashMap<>();
        // Every click view gets the same click type, chosen only by whether the ad is an app ad.
        for (View view : viewHolder.getClickViews()) {
            if (isApp) {
                // 应用类广告的点击类型为2，其余为1
                clickMap.put(view, 2);
            } else {
                clickMap.put(view, 1);
            }
        }
        // Registration happens before viewLoadToShow, so the SDK tracks clicks and impressions on
        // the container once it is shown.
        registerView(ksNativeAd, activity, convertView, clickMap, viewHolder);
        viewLoadToShow(convertView);
    }

    /**
     * 加载广告并设置广告加载回调函数
     */
    private void loadAndSetAdLoadListener(KsScene ksScene) {
        KsAdSDK.getLoadManager().loadNativeAd(ksScene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                doAdLoadFailed(String.valueOf(code), msg);
            }

            @Override
            public void onNativeAdLoad(List<KsNativeAd> list) {
                // A list whose first entry is null also counts as empty, so nativeAd below is
                // never null.
                if (list == null || list.isEmpty() || list.get(0) == null) {
                    String msg = "快手原生自渲染加载成功，但是返回的广告集合为空，list=" + list;
                    doAdLoadFailed(String.valueOf(70020), msg);
                    return;
                }
                KsNativeAd nativeAd = list.get(0);
                int materialType = nativeAd.getMaterialType();
                // Each supported material type is checked for the content createNativeAd will
                // need; any other type fails with its own error code.
                switch (materialType) {
                    case 2:
                        List<KsImage> ksImages = nativeAd.getImageList();
                        if (ksImages == null || ksImages.isEmpty()) {
                            String msg = "快手自渲染广告加载成功，图片集合返回空";
                            doAdLoadFailed(String.valueOf(70020), msg);
                            return;
                        }
                        break;
                    case 1:
                    case 8:
                        // For video types, load succeeds only if the SDK can already build a video
                        // view.
                        View videoView = nativeAd.getVideoView(getContext(), new KsAdVideoPlayConfig.Builder().build());
                        if (videoView == null) {
                            String msg = "快手自渲染广告加载成功，视频view对象返回空";
                            doAdLoadFailed(String.valueOf(70020), msg);
                            return;
                        }
                        break;
                    default:
                        String msg = "快手自渲染广告加载成功，但是返回的广告素材类型不是当前适配支持的广告类型，目前支持的广告类型有\"1、8、2\"，当前返回的广告素材类型是"
                                + "\"" + materialType + "\"";
                        doAdLoadFailed(String.valueOf(70025), msg);
                        return;
                }
                int type = nativeAd.getInteractionType();
                // Interaction type 0 is rejected; createNativeAd treats 1 as an app ad and any
                // other remaining value as a plain ad.
                if (type == 0) {
                    String msg = "快手自渲染广告加载成功，但是返回的广告素材交互类型不是当前所支持的类型，返回的广告交互类型是 interactionType=" + type;
                    doAdLoadFailed(String.valueOf(70025), msg);
                    return;
                }
                // The ad is stored only after every check passes, so a rejected ad leaves
                // ksNativeAd unchanged.
                ksNativeAd = nativeAd;
                doAdLoadSuccess();
            }
        });
    }

    private void registerView(KsNativeAd nativeAd, Activity activity, ViewGroup convertView, HashMap<View, Integer> clickMap, ViewHolderManager.ViewHolder viewHolder) {
        nativeAd.registerViewForInteraction(activity, convertView, clickMap, new KsNativeAd.AdInteractionListener() {
            @Override
            public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                LogUtilsBridge.writeD(TAG, "handleDownloadDialog");
                // Returning false leaves the download dialog to the SDK; the call is only logged.
                return false;
            }

            @Override
            public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                // Clicks and impressions are reported against the holder's container, whichever
                // registered view the SDK names.
                doAdClick(viewHolder.getContainerView());
            }

            @Override
            public void onAdShow(KsNativeAd ksNativeAd) {
                doAdImp(viewHolder.getContainerView());
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                LogUtilsBridge.writeD(TAG, "onDownloadTipsDialogDismiss");
            }

            @Override
            public void onDownloadTipsDialogShow() {
                LogUtilsBridge.writeD(TAG, "onDownloadTipsDialogShow");
            }
        });
    }

    /**
     * Shortcut for the common case where the page content is sent with isHtml set to true.
     */
    private void returnWebPage(Context context, String url, int urlType) {
        returnWebPage(context, url, urlType, true);
    }

    private void returnWebPage(Context context, String url, int urlType, boolean isHtml) {
        // The URL, its type code and the app name go to the in-app web activity, which is started
        // from the tapped view's context.
        Intent intent = new Intent(context, OSETNativeViewAdAppInfoWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isHtml", isHtml);
        intent.putExtra("appName", appName);
        intent.putExtra("urlType", urlType);
        context.startActivity(intent);
    }

    /**
     * 竞败上报
     */
    @Override
    public void bidFail(WinAdData winAdData, boolean isLoadFail) {
        // After a load failure, nothing is reported to the SDK and doBidFail is not called.
        if (isLoadFail) { // 过程中发生异常
            return;
        }
        if (ksNativeAd == null) {
            LogUtilsBridge.writeD(TAG, "竞败上报失败，广告对象为空");
            requestErrorLogUpLoad(String.valueOf(70017), " ksNativeAd=" + ksNativeAd,
                    getErrorTypeOther());
            return;
        }
        // The same reason object is sent to the SDK and packed into the doBidFail extras.
        AdExposureFailedReason reason = KSInitAdapter.getBiddingFailReason(winAdData);
        int lossReason;
        // For example, an ad still inside its cache window reports 2, and an expired one reports
        // 3; the same code goes into the extras.
        if (isUsable()) {// 广告是有效的（没有缓存失效）
            ksNativeAd.reportAdExposureFailed(2, reason);
            lossReason = 2;
        } else {// 广告过期了
            ksNativeAd.reportAdExposureFailed(3, reason);
            lossReason = 3;
        }
        doBidFail(KSInitAdapter.getBidFailExtraInfo(reason, lossReason));
        LogUtilsBridge.writeD(TAG, "竞败上报成功 快手价格:" + getEcpm() + "  竞胜信息:" + winAdData + " isLoadFail:" + isLoadFail);
    }

    /**
     * 竞胜上报
     */
    @Override
    public void bidSuccess(LossAdData lossAdData) {
        if (ksNativeAd != null) {
            // The second price is computed from the bridge's getPrice, and both values are passed
            // to the SDK before doBidSuccess.
            int biddingPrice = getPrice();
            int bidSuccessPrice = BaseConfig.getSecondPrice(biddingPrice);
            ksNativeAd.setBidEcpm(biddingPrice, bidSuccessPrice);
            doBidSuccess(KSInitAdapter.getBidSuccessExtraInfo(biddingPrice, bidSuccessPrice));
            LogUtilsBridge.writeD(TAG, "竞胜上报成功 快手价格:" + getEcpm() + " 上报二价:" + bidSuccessPrice);
        } else {
            LogUtilsBridge.writeD(TAG, "竞胜上报失败，广告对象为空");
            requestErrorLogUpLoad(String.valueOf(70017), " ksNativeAd=" + ksNativeAd,
                    getErrorTypeOther());
        }
    }

    @Override
    public void destroyAd() {
        // Clearing the ad makes isUsable false and sends getEcpm to its fallback price.
        ksNativeAd = null;
        // The holder is destroyed and dropped, so a later show has to fetch a new one through
        // getViewHolder.
        if (viewHolder != null) {
            viewHolder.destroy();
            viewHolder = null;
        }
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
     * 不同广告商源里通用的ecpm获取方法（基础api层兼容用）
     */
    @Override
    public int getEcpm() {
        int price;
        if (ksNativeAd != null) {
            price = ksNativeAd.getECPM();
        } else {
            // With no ad, an error is uploaded and the bridge's default price is used.
            requestErrorLogUpLoad(String.valueOf(70043),
                    "价格获取异常，广告对象为空");
            price = getAdObjIsNullBidDefaultPrice();
        }
        return price;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public String getParentAdId() {
        try {
            // A null ad or missing extra info throws, and the catch returns the exception text in
            // place of the id.
            String parentAdId = String.valueOf(ksNativeAd.getMediaExtraInfo().get("llsid"));
            LogUtilsBridge.writeD(TAG, "快手自渲染原生广告唯一id=" + parentAdId);
            return parentAdId;
        } catch (Exception e) {
            return e.toString();
        }
    }

    @Override
    public boolean isLoadByActivity() {
        return false;
    }

    /**
     * @return true表示广告可用  false表示广告不可用
     */
    @Override
    public boolean isUsable() {
        // For example, cache started at 2000 ms and now at 9000 ms gives 7000 ms elapsed, so the
        // ad is usable only if the default cache time is above 7000.
        return ksNativeAd != null && SystemClock.elapsedRealtime() - getStartCacheTime() < getDefaultCacheTime();
    }

    @Override
    public void onClick(View v) {
        // Views are compared in turn against the holder's close, permission, privacy and function
        // views; a view that matches none of them does nothing.
        Context context = v.getContext();
        if (v.equals(viewHolder.getCloseView())) {
            // Closing reports against the container, the same view used for clicks and
            // impressions.
            doAdClose(viewHolder.getContainerView());
            return;
        }
        if (v.equals(viewHolder.getPermission())) {
            // Each app-info view opens its own stored URL with its own type code for the web
            // activity.
            returnWebPage(context, permissionInfoUrl, 101);
            return;
        }
        if (v.equals(viewHolder.getAppPrivacy())) {
            returnWebPage(context, appPrivacyUrl, 100);
            return;
        }
        if (v.equals(viewHolder.getAppFunction())) {
            returnWebPage(context, introductionInfoUrl, 102);
        }
    }

    @Override
    public void toLoadAd() {
        try {
            // A non-numeric position id throws in parseLong and is reported as a load failure
            // below.
            KsScene ksScene = new KsScene.Builder(Long.parseLong(getPosId())).adNum(1).build();
            loadAndSetAdLoadListener(ksScene);
        } catch (Exception e) {
            doAdLoadFailed(String.valueOf(70015), e.toString());
        }
    }

    /**
     * 渲染广告
     */
    @Override
    public void toShowAd(Activity activity) {
        // Assumes a successful load has set ksNativeAd, since createNativeAd reads it directly.
        createNativeAd(activity);
    }
}
