/*
 * Adapts one Tanx feed ad to the self-rendered native view bridge. toLoadAd creates a request
 * loader and asks for one ad. The request listener keeps the first ad only when its bid info and
 * creative item are present, then signals load success. toShowAd later wraps the view holder's
 * container in a TanxAdView, fills text and images from the creative item, and binds SDK
 * interaction callbacks that forward impression, click and close to the base class. The cached ad
 * and loader are shared by pricing, the bid win/loss reports and isUsable, and destroyAd clears
 * both.
 */
package com.kc.openset.advertisers.tanx;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alimm.tanx.core.TanxCoreSdk;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedInteractionListener;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedVideoAdListener;
import com.alimm.tanx.core.ad.ad.feed.ITanxVideoView;
import com.alimm.tanx.core.ad.bean.CreativeItem;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.ad.loader.ITanxRequestLoader;
import com.alimm.tanx.core.ad.view.TanxAdView;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.request.TanxError;
import com.alimm.tanx.core.request.TanxPlayerError;
import com.kc.openset.ad.base.ViewHolderManager;
import com.kc.openset.ad.base.bridge.BaseNativeViewBridge;
import com.kc.openset.ad.base.bridge.LossAdData;
import com.kc.openset.ad.base.bridge.WinAdData;
import com.kc.openset.ad.base.bridge.utils.ImgLoadUtilsBridge;
import com.kc.openset.ad.base.bridge.utils.LogUtilsBridge;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TxNativeViewAdapter extends BaseNativeViewBridge {

    private static final String FRONT = TXConfig.FRONT;
    private static final String ADVERTISERS = TXConfig.ADVERTISERS;
    private static final String TAG = "TxNativeViewAdapter";
    /**
     * Set only from the first element of a validated load result. Pricing, bidding and show code
     * all read it, and destroyAd sets it back to null.
     */
    private ITanxFeedAd iTanxFeedAd;
    /**
     * Replaced on every toLoadAd call; the bid win/loss reports need it alongside the ad.
     */
    private ITanxRequestLoader iTanxRequestLoader;
    /**
     * Obtained at show time; the interaction callbacks test it for null because destroyAd may
     * clear it before they fire.
     */
    private ViewHolderManager.ViewHolder viewHolder;
    private ITanxVideoView iTanxVideoView;

    private void createNativeAd(Activity activity) {
        // Without a holder the method returns early, and nothing is rendered or bound.
        viewHolder = getViewHolder(activity);
        if (viewHolder == null) {
            return;
        }
        // The holder's container is placed inside a TanxAdView, and that TanxAdView becomes the
        // holder's content view, so the SDK binding below works on the view actually shown.
        TanxAdView adView = new TanxAdView(activity);
        adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adView.addView(viewHolder.getContainerView());

        viewHolder.setContentView(adView);
        // The load listener reports success only when getBidInfo() and getCreativeItem() are
        // non-null, so this chain relies on toShowAd being called after a successful load.
        CreativeItem creativeItem = iTanxFeedAd.getBidInfo().getCreativeItem();
        String title = creativeItem.getTitle(); //标题
        String advName = creativeItem.getAdvName(); // 广告商名称
        String sourceUrl = creativeItem.getImgSm(); // 广告商icon
        String imgSmWidth = creativeItem.getImgSmWidth(); // 广告商icon宽度
        String imgSmHeight = creativeItem.getImgSmHeight(); // 广告商icon高度
        String imgSmMd5 = creativeItem.getImgSmMd5(); // 广告商icon md5
        String imageUrl = creativeItem.getImageUrl(); //图片
        String imageWidth = creativeItem.getImageWidth(); //图片宽度
        String imageHeight = creativeItem.getImageHeight(); //图片高度
        String imageSize = creativeItem.getImageSize(); //图片大小
        String imageMd5 = creativeItem.getImageMd5(); //图片md5
        String advLogo = creativeItem.getAdvLogo(); // 广告商logo
        String description = creativeItem.getDescription(); //描述
        String actionText = creativeItem.getActionText();  // 按钮文字
        String video = creativeItem.getVideo();  // 视频url
        int adType = iTanxFeedAd.getAdType();
        String imgWidth = creativeItem.getImgWidth();
        String imgHeight = creativeItem.getImgHeight();

        viewHolder.setAppInfoVisibility(false);
        viewHolder.setTitle(title);
        viewHolder.setContent(description);
        viewHolder.setAct(actionText);
        viewHolder.setSourceImg(activity, sourceUrl);
        viewHolder.setSource(advName);
        viewHolder.setIcon(activity, advLogo);
        // The video view is hidden, so this path only shows the image; the image loads only when
        // the creative has a non-empty URL.
        if (viewHolder.getVideoView() != null) {
            viewHolder.getVideoView().setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            ImgLoadUtilsBridge.loadImage(activity, imageUrl, viewHolder.getAdImgView());
        }
        ViewGroup parentView = (ViewGroup) viewHolder.getContainerView();
        // Interaction callbacks are bound to the ad view before viewLoadToShow hands the container
        // on.
        setAdPlayEventListener(adView);//绑定广告视图并设置事件监听
        viewLoadToShow(parentView);
        LogUtilsBridge.writeD(getLogTag(), "阿里妈妈信息流自渲染广告数据 \n" +
                " title=" + title +
                "advName=" + advName +
                "imgSm=" + sourceUrl +
                "imgSmWidth=" + imgSmWidth +
                "imgSmHeight=" + imgSmHeight +
                "imgSmMd5=" + imgSmMd5 +
                "imageWidth=" + imageWidth +
                "imageHeight=" + imageHeight +
                "imageSize=" + imageSize +
                "imageMd5=" + imageMd5 +
                "advLogo=" + advLogo +
                "description=" + description +
                "actionText=" + actionText +
                "adType=" + adType +
                "avideo=" + video +
                "aimgWidth=" + imgWidth +
                "aimgHeight=" + imgHeight);

    }

    private View getVideoViewAndSetListener(ITanxVideoView iTanxVideoView) {
        return iTanxVideoView.getVideoAdView(new ITanxFeedVideoAdListener() {

            @Override
            public void onVideoAdStartPlay(ITanxFeedAd tanxFeedAd) {
                LogUtilsBridge.writeD(getLogTag(), "onVideoAdStartPlay");
            }

            @Override
            public void onVideoAdPaused(ITanxFeedAd tanxFeedAd) {
                LogUtilsBridge.writeD(getLogTag(), "onVideoAdPaused");
            }

            @Override
            public void onVideoLoad(ITanxFeedAd tanxFeedAd) {
                LogUtilsBridge.writeD(getLogTag(), "onVideoLoad");
            }

            @Override
            public void onVideoError(TanxPlayerError error) {
                doAdShowFail(String.valueOf(error.getCode()), error.getMessage());
            }

            @Override
            public void onVideoComplete() {
                LogUtilsBridge.writeD(getLogTag(), "onVideoComplete");
            }

            @Override
            public View onCustomLoadingIcon() {
                return null;
            }

            @Override
            public View onCustomPlayIcon() {
                return null;
            }

            @Override
            public void onError(TanxError error) {
                doAdShowFail(String.valueOf(error.getCode()), error.getMessage());
            }

            @Override
            public void onProgressUpdate(long current, long total) {
                LogUtilsBridge.writeD(getLogTag(), "onProgressUpdate + ");
            }
        });
    }

    private void loadAndSetAdLoadListener(ITanxRequestLoader adLoader, TanxAdSlot adSlot) {
        // Each request ends in one of three callbacks: error and timeout both report a load
        // failure, and success still validates the result.
        adLoader.request(adSlot, new ITanxRequestLoader.ITanxRequestListener<ITanxFeedAd>() {
            @Override
            public void onError(TanxError error) {
                doAdLoadFailed(String.valueOf(error.getCode()), error.getMessage());
            }

            @Override
            public void onTimeOut() {
                // A timeout has no SDK error object, so the fixed code 70038 and a request-timeout
                // message are reported instead.
                doAdLoadFailed(String.valueOf(70038), "阿里妈妈信息流自渲染广告请求超时");
            }

            @Override
            public void onSuccess(List<ITanxFeedAd> list) {
                // An empty or null list, a null first ad, missing bid info or a missing creative
                // item each report code 70020. doAdLoadSuccess is reached only when all are
                // present, which is what createNativeAd depends on.
                if (list != null && !list.isEmpty()) {
                    iTanxFeedAd = list.get(0); //取第一个广告
                    if (iTanxFeedAd == null) {
                        doAdLoadFailed(String.valueOf(70020), "阿里妈妈信息流自渲染广告加载成功，但是返回对象为空。iTanxFeedAd=" + iTanxFeedAd);
                        return;
                    }
                    if (iTanxFeedAd.getBidInfo() == null) {
                        doAdLoadFailed(String.valueOf(70020), "阿里妈妈信息流自渲染广告加载成功，但是返回对象为空。BidInfo=" + iTanxFeedAd.getBidInfo());
                        return;
                    }
                    if (iTanxFeedAd.getBidInfo().getCreativeItem() == null) {
                        doAdLoadFailed(String.valueOf(70020), "阿里妈妈信息流自渲染广告加载成功，但是返回对象为空。CreativeItem=" + iTanxFeedAd.getBidInfo().getCreativeItem());
                        return;
                    }
                    doAdLoadSuccess();
                } else {
                    doAdLoadFailed(String.valueOf(70020), "阿里妈妈信息流自渲染广告加载成功，但是返回对象为空。list=" + list);
                }
            }
        });
    }

    private void setAdPlayEventListener(TanxAdView adView) {
        // The holder's click views and close view are registered with the SDK; its show, click and
        // close callbacks forward the container view to the base class, or null once the holder is
        // gone.
        iTanxFeedAd.bindFeedAdView(adView, viewHolder.getClickViews(), viewHolder.getCloseView(), new ITanxFeedInteractionListener() {
            @Override
            public void onAdShow(ITanxFeedAd tanxFeedAd) {
                //广告展示回调
                doAdImp(viewHolder == null ? null : viewHolder.getContainerView());
            }

            @Override
            public void onAdDislike() {
                // Dislike is only logged; it does not close or fail the ad.
                LogUtilsBridge.writeD(getLogTag(), "onAdDislike");
            }

            @Override
            public void onAdClicked(TanxAdView tanxAdView, ITanxFeedAd tanxFeedAd) {
                doAdClick(viewHolder == null ? null : viewHolder.getContainerView());
            }

            @Override
            public void onAdClose() {
                doAdClose(viewHolder == null ? null : viewHolder.getContainerView());
            }
        });

    }

    @Override
    public void bidFail(WinAdData winAdData, boolean isBatch) {
        // Batch results return here without any report to the SDK or the base class.
        if (isBatch) {
            return;
        }
        // A loss is reported with bidResult false, the winner's price from winAdData and this ad's
        // own getPrice(). The single ad is wrapped in a list for biddingResult, whose callback
        // only logs, and doBidFail runs right away without waiting for that callback.
        if (iTanxFeedAd != null && iTanxRequestLoader != null) {
            TanxBiddingInfo biddingInfo = iTanxFeedAd.getBiddingInfo();
            biddingInfo.setBidResult(false);
            biddingInfo.setWinPrice(winAdData.getPrice());
            biddingInfo.setAdPrice(getPrice());
            iTanxFeedAd.setBiddingResult(biddingInfo);
            ArrayList<ITanxFeedAd> iTanxFeedAds = new ArrayList<>();
            iTanxFeedAds.add(iTanxFeedAd);
            LogUtilsBridge.writeD(getLogTag(), "阿里妈妈信息流自渲染广告发起竞败上报");
            iTanxRequestLoader.biddingResult(iTanxFeedAds, results -> {
                LogUtilsBridge.writeD(getLogTag(), "阿里妈妈信息流自渲染广告竞败上报回调");
            });
            doBidFail(TXInitAdapter.getBidExtraInfo(biddingInfo));
        } else {
            // Without an ad or loader, only an error log with code 70017 is uploaded, and
            // doBidFail is not called.
            requestErrorLogUpLoad(String.valueOf(70017), " iTanxFeedAd=" + iTanxFeedAd + ",iTanxAdLoader=" + iTanxRequestLoader, getErrorTypeOther());
        }
    }

    @Override
    public void bidSuccess(LossAdData lossAdData) {
        if (iTanxFeedAd != null && iTanxRequestLoader != null) {
            // On a win, both the win price and the ad price are this adapter's own getPrice(); the
            // report otherwise mirrors bidFail.
            TanxBiddingInfo biddingInfo = iTanxFeedAd.getBiddingInfo();//设置竞价结果
            biddingInfo.setBidResult(true);
            biddingInfo.setWinPrice(getPrice());
            biddingInfo.setAdPrice(getPrice());
            iTanxFeedAd.setBiddingResult(biddingInfo);
            ArrayList<ITanxFeedAd> iTanxFeedAds = new ArrayList<>();
            iTanxFeedAds.add(iTanxFeedAd);
            LogUtilsBridge.writeD(getLogTag(), "阿里妈妈信息流自渲染广告发起竞胜上报");
            iTanxRequestLoader.biddingResult(iTanxFeedAds, results -> {
                LogUtilsBridge.writeD(getLogTag(), "阿里妈妈信息流自渲染广告竞胜上报回调");
            });
            doBidSuccess(TXInitAdapter.getBidExtraInfo(biddingInfo));
        } else {
            // As with the loss case, a missing ad or loader uploads code 70016 and skips
            // doBidSuccess.
            requestErrorLogUpLoad(String.valueOf(70016), " iTanxFeedAd=" + iTanxFeedAd + ",iTanxRequestLoader=" + iTanxRequestLoader, getErrorTypeOther());
        }
    }

    @Override
    public String getAdvertisers() {
        return ADVERTISERS;
    }

    @Override
    public boolean isUsable() {
        // Usable needs a loaded ad, a live loader and a fresh cache. Age is measured on
        // elapsedRealtime, which wall-clock changes don't move. For example, a start cache time of
        // 10000 and a current reading of 40000 give an age of 30000, which must be below
        // getDefaultCacheTime().
        return iTanxRequestLoader != null && iTanxFeedAd != null && (SystemClock.elapsedRealtime() - getStartCacheTime() < getDefaultCacheTime());
    }

    @Override
    public String getAdFront() {
        return FRONT;
    }

    @Override
    public int getEcpm() {
        // The long bid price passes through BigDecimal.intValue, so a bid of 1500 returns 1500. An
        // exception such as a null bid info is uploaded with code 70035 and yields
        // getExceptionBidDefaultPrice(); with no ad, code 70043 is uploaded and
        // getAdObjIsNullBidDefaultPrice() is returned.
        if (iTanxFeedAd != null) {
            long ecpm = 0;
            try {
                ecpm = iTanxFeedAd.getBidInfo().getBidPrice();
                BigDecimal bigDecimal = new BigDecimal(ecpm);
                return bigDecimal.intValue();
            } catch (Exception e) {
                requestErrorLogUpLoad(String.valueOf(70035), "价格返回异常，原始价格 ecpm=" + ecpm + " 异常信息=" + e);
                return getExceptionBidDefaultPrice();
            }
        }
        requestErrorLogUpLoad(String.valueOf(70043), "价格获取异常，广告对象为空");
        return getAdObjIsNullBidDefaultPrice();
    }

    @Override
    public String getRawEcpm() {
        // Returns the bid price unconverted as text, or null when no ad is loaded.
        if (iTanxFeedAd != null) {
            return String.valueOf(iTanxFeedAd.getBidInfo().getBidPrice());
        }
        return null;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public String getParentAdId() {
        // The fixed label is replaced by the ad's request id when an ad exists. If getRequestId
        // throws, the exception's text is appended to the label instead.
        String parentAdId = "tx_native_view";
        if (iTanxFeedAd != null) {
            try {
                parentAdId = iTanxFeedAd.getRequestId();
            } catch (Exception e) {
                parentAdId += e;
            }
        }
        return parentAdId;
    }

    @Override
    public void destroyAd() {
        // With the ad and loader nulled, isUsable returns false, and later bid calls take their
        // error-log branches.
        iTanxFeedAd = null;
        iTanxRequestLoader = null;
        if (viewHolder != null) {
            viewHolder.destroy();
            viewHolder = null;
        }
        if (iTanxVideoView != null) {
            iTanxVideoView.destroy();
            iTanxVideoView = null;
        }
    }

    @Override
    public void toLoadAd() {
        // A new loader is created per load, replacing any earlier one. The slot asks for exactly
        // one ad for getPosId() with the feedback dialog off, matching the listener's use of only
        // the first result.
        iTanxRequestLoader = TanxCoreSdk.getSDKManager().createRequestLoader(getActivity());
        TanxAdSlot adSlot = new TanxAdSlot.Builder()
                .adCount(1)
                .pid(getPosId())
                .setFeedBackDialog(false)
                .build();
        loadAndSetAdLoadListener(iTanxRequestLoader, adSlot);
    }

    @Override
    public void toShowAd(Activity activity) {
        // Rendering uses the activity passed here rather than getActivity(), which toLoadAd used
        // to create the loader.
        createNativeAd(activity);
    }

}
