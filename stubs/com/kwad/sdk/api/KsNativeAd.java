// Stand-in for the Kuaishou ad SDK: a self-render ad, its material set by the caller that offers it.
// The app's container reports a show when on screen, and each registered view a click.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;
import java.util.Map;

/**
 * Every getter returns the field the offering caller set, with no default; getAdSourceLogoUrl
 * ignores darkMode, getVideoView returns an empty FrameLayout whenever videoUrl is non-null, and
 * registerViewForInteraction ignores the activity and the Integer values of clickViews.
 */
public class KsNativeAd extends KsAd {
    public String adDescription;
    public String productName;
    public String appIconUrl;
    public String adSourceLogoUrl;
    public String adSource;
    public int materialType;
    public int interactionType;
    public List<KsImage> imageList;
    public String videoUrl;
    public String actionDescription;
    public String appName;
    public String corporationName;
    public String permissionInfoUrl;
    public String introductionInfoUrl;
    public String appPrivacyUrl;
    public String appVersion;
    public Map<View, Integer> clickViews;

    public KsNativeAd(int ecpm, String llsid) {
        super(ecpm, llsid);
    }

    public String getAdDescription() {
        return adDescription;
    }

    public String getProductName() {
        return productName;
    }

    public String getAppIconUrl() {
        return appIconUrl;
    }

    public String getAdSourceLogoUrl(int darkMode) {
        return adSourceLogoUrl;
    }

    public String getAdSource() {
        return adSource;
    }

    public int getMaterialType() {
        return materialType;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public List<KsImage> getImageList() {
        return imageList;
    }

    /** A view playing the ad's video, or null for an ad without one. */
    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        return videoUrl == null ? null : new FrameLayout(context);
    }

    public String getActionDescription() {
        return actionDescription;
    }

    public String getAppName() {
        return appName;
    }

    public String getCorporationName() {
        return corporationName;
    }

    public String getPermissionInfoUrl() {
        return permissionInfoUrl;
    }

    public String getIntroductionInfoUrl() {
        return introductionInfoUrl;
    }

    public String getAppPrivacyUrl() {
        return appPrivacyUrl;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, Map<View, Integer> clickViews,
                                           AdInteractionListener listener) {
        this.clickViews = clickViews;
        for (View view : clickViews.keySet()) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        whenShown(container, () -> listener.onAdShow(this));
    }

    public interface AdInteractionListener {
        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogShow();
    }
}
