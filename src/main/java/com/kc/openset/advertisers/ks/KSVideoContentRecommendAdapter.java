/*
 * Loads a KsAdSDK content page for the configured position id, forwards its video playback events
 * to the bridge base class, and passes the page's fragment to the host through doAdLoadSuccess.
 * Each playback callback records the item's id as parentAdId and converts the SDK ContentItem into
 * a fresh VideoContentItemBridge, flagged as an ad when materialType equals 2. The loaded page is
 * the only state besides that id: loadVideoContent sets it, onBackPress forwards to it, and
 * destroy clears it. The reported price is fixed at 0.
 */
package com.kc.openset.advertisers.ks;

import com.kc.openset.ad.base.bridge.utils.LogUtilsBridge;
import com.kc.openset.ad.base.bridge.video.BaseVideoContentBridge;
import com.kc.openset.ad.base.bridge.video.VideoContentItemBridge;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

/**
 * 快手视频内容页相关回调<br></br>
 *
 */
public class KSVideoContentRecommendAdapter extends BaseVideoContentBridge {
    private static final String TAG = "KSVideoContentRecommendAdapter";
    private static final String FRONT = KSConfig.FRONT;
    private static final String ADVERTISERS = KSConfig.ADVERTISERS;
    /**
     * Null until loadVideoContent succeeds and again after destroy; onBackPress checks for null
     * before forwarding.
     */
    private KsContentPage ksContentPage;
    /**
     * Id of the item from the most recent playback callback, whatever its kind; null until the
     * first callback arrives.
     */
    private String parentAdId;

    /**
     * Registers one listener whose five callbacks follow the same steps: log, record the id, build
     * a new bridge item, then call the matching do* hook.
     */
    private void bindVideoListener(KsContentPage ksContentPage) {
        ksContentPage.setVideoListener(new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                LogUtilsBridge.writeD(getLogTag(), "onVideoPlayCompleted => 视频/广告唯一ID=" + contentItem.id + " 是否是广告" + (contentItem.materialType == 2) + " position=" + contentItem.position);
                // The id is stored before the hook runs, so a getParentAdId call made while the
                // event is handled returns this item's id.
                parentAdId = contentItem.id;
                VideoContentItemBridge videoContentItem = new VideoContentItemBridge();
                // Only materialType 2 counts as an ad; for example, an item with materialType 1 is
                // forwarded with setAd(false).
                videoContentItem.setAd(contentItem.materialType == 2);
                videoContentItem.setId(contentItem.id);
                videoContentItem.setPosition(contentItem.position);
                doVideoCompleted(videoContentItem);
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int errorCode, int extra) {
                LogUtilsBridge.writeD(getLogTag(), "onVideoPlayError => 视频/广告唯一ID=" + contentItem.id + " 是否是广告" + (contentItem.materialType == 2) + " position=" + contentItem.position + " errorCode=" + errorCode + " errorMessage=" + extra);
                parentAdId = contentItem.id;
                VideoContentItemBridge videoContentItem = new VideoContentItemBridge();
                videoContentItem.setAd(contentItem.materialType == 2);
                videoContentItem.setId(contentItem.id);
                videoContentItem.setPosition(contentItem.position);
                // Both ints are passed on as strings, with extra in the message slot; for example,
                // errorCode 3 and extra 0 become "3" and "0".
                doVideoError(videoContentItem, String.valueOf(errorCode), String.valueOf(extra));
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                LogUtilsBridge.writeD(getLogTag(), "onVideoPlayPaused => 视频/广告唯一ID=" + contentItem.id + " 是否是广告" + (contentItem.materialType == 2) + " position=" + contentItem.position);
                parentAdId = contentItem.id;
                VideoContentItemBridge videoContentItem = new VideoContentItemBridge();
                videoContentItem.setAd(contentItem.materialType == 2);
                videoContentItem.setId(contentItem.id);
                videoContentItem.setPosition(contentItem.position);
                doVideoPaused(videoContentItem);
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                LogUtilsBridge.writeD(getLogTag(), "onVideoPlayResume => 视频/广告唯一ID=" + contentItem.id + " 是否是广告" + (contentItem.materialType == 2) + " position=" + contentItem.position);
                parentAdId = contentItem.id;
                VideoContentItemBridge videoContentItem = new VideoContentItemBridge();
                videoContentItem.setAd(contentItem.materialType == 2);
                videoContentItem.setId(contentItem.id);
                videoContentItem.setPosition(contentItem.position);
                doVideoResume(videoContentItem);
            }

            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                LogUtilsBridge.writeD(getLogTag(), "onVideoPlayStart => 视频/广告唯一ID=" + contentItem.id + " 是否是广告" + (contentItem.materialType == 2) + " position=" + contentItem.position);
                parentAdId = contentItem.id;
                VideoContentItemBridge videoContentItem = new VideoContentItemBridge();
                videoContentItem.setAd(contentItem.materialType == 2);
                videoContentItem.setId(contentItem.id);
                videoContentItem.setPosition(contentItem.position);
                doVideoStart(videoContentItem);
            }
        });
    }

    @Override
    public void destroy() {
        // Only the page reference is dropped; after this, onBackPress returns false.
        ksContentPage = null;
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
            // A null or non-numeric position id makes parseLong throw; that error, like any from
            // loading the page or getting its fragment, lands in the catch below.
            KsScene scene = new KsScene.Builder(Long.parseLong(getPosId())).build();
            ksContentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
            // The listener is attached before the fragment is handed on through doAdLoadSuccess.
            bindVideoListener(ksContentPage);
            doAdLoadSuccess(ksContentPage.getFragment());
        } catch (Exception e) {
            // Every exception from the load steps is reported the same way, with code 70015 and
            // the exception text.
            doAdLoadFailed(String.valueOf(70015), e.toString());
        }
    }

    @Override
    public boolean onBackPress() {
        // With no page loaded, or after destroy, this returns false without calling the SDK.
        if (ksContentPage != null) {
            return ksContentPage.onBackPressed();
        }
        return false;
    }
}
