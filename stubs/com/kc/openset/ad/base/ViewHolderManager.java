// Stand-in for the ad host: the self-render ad layout an app hands the host, here built in code.
package com.kc.openset.ad.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kc.openset.ad.base.bridge.utils.ImgLoadUtilsBridge;

import java.util.Arrays;
import java.util.List;

public class ViewHolderManager {

    public static class ViewHolder {
        public final LinearLayout container;
        public final TextView title;
        public final TextView content;
        public final TextView act;
        public final TextView source;
        public final ImageView sourceImg;
        public final ImageView icon;
        public final ImageView adImg;
        public final FrameLayout videoView;
        public final TextView close;
        public final LinearLayout appInfo;
        public final TextView appName;
        public final TextView appAuthorName;
        public final TextView appVersion;
        public final TextView permission;
        public final TextView appPrivacy;
        public final TextView appFunction;
        private View contentView;

        public ViewHolder(Activity activity) {
            container = new LinearLayout(activity);
            container.setOrientation(LinearLayout.VERTICAL);
            title = add(container, new TextView(activity));
            content = add(container, new TextView(activity));
            icon = add(container, new ImageView(activity));
            adImg = add(container, new ImageView(activity));
            videoView = add(container, new FrameLayout(activity));
            source = add(container, new TextView(activity));
            sourceImg = add(container, new ImageView(activity));
            act = add(container, new TextView(activity));
            close = add(container, new TextView(activity));
            close.setText("×");
            appInfo = add(container, new LinearLayout(activity));
            appName = add(appInfo, new TextView(activity));
            appAuthorName = add(appInfo, new TextView(activity));
            appVersion = add(appInfo, new TextView(activity));
            permission = add(appInfo, new TextView(activity));
            permission.setText("权限");
            appPrivacy = add(appInfo, new TextView(activity));
            appPrivacy.setText("隐私");
            appFunction = add(appInfo, new TextView(activity));
            appFunction.setText("功能");
            contentView = container;
        }

        private static <T extends View> T add(ViewGroup parent, T view) {
            parent.addView(view);
            return view;
        }

        public ViewGroup getContainerView() {
            return container;
        }

        /** What the host puts on screen: the container, or a view the adapter wrapped it in. */
        public View getContentView() {
            return contentView;
        }

        public void setContentView(View contentView) {
            this.contentView = contentView;
        }

        public List<View> getClickViews() {
            return Arrays.asList(title, content, adImg, act);
        }

        public View getCloseView() {
            return close;
        }

        public View getPermission() {
            return permission;
        }

        public View getAppPrivacy() {
            return appPrivacy;
        }

        public View getAppFunction() {
            return appFunction;
        }

        public ViewGroup getVideoView() {
            return videoView;
        }

        public ImageView getAdImgView() {
            return adImg;
        }

        public void hideAdImg() {
            adImg.setVisibility(View.GONE);
        }

        public void setAppInfoVisibility(boolean visible) {
            appInfo.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        public void setAppName(String name) {
            appName.setText(name);
        }

        public void setAppAuthorName(String name) {
            appAuthorName.setText(name);
        }

        public void setAppVersion(String version) {
            appVersion.setText(version);
        }

        public void setTitle(String text) {
            title.setText(text);
        }

        public void setContent(String text) {
            content.setText(text);
        }

        public void setAct(String text) {
            act.setText(text);
        }

        public void setSource(String text) {
            source.setText(text);
        }

        public void setSourceImg(Activity activity, String url) {
            ImgLoadUtilsBridge.loadImage(activity, url, sourceImg);
        }

        public void setIcon(Activity activity, String url) {
            ImgLoadUtilsBridge.loadImage(activity, url, icon);
        }

        public void setClickListener(View view, View.OnClickListener listener) {
            view.setOnClickListener(listener);
        }

        /** Takes the ad off the screen. */
        public void destroy() {
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
        }
    }
}
