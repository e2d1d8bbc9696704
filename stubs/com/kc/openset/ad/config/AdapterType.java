// Stand-in for the ad host: the ad types an adapter can be registered for.
package com.kc.openset.ad.config;

public final class AdapterType {
    public static final String ADAPTER_TYPE_SPLASH = "splash";
    public static final String ADAPTER_TYPE_BANNER = "banner";
    public static final String ADAPTER_TYPE_INTERSTITIAL = "interstitial";
    public static final String ADAPTER_TYPE_INTERSTITIAL_HORIZONTAL = "interstitial_horizontal";
    public static final String ADAPTER_TYPE_FULL_VIDEO = "full_video";
    public static final String ADAPTER_TYPE_REWARD = "reward";
    public static final String ADAPTER_TYPE_NATIVE = "native";
    public static final String ADAPTER_TYPE_DRAW_NATIVE = "draw_native";
    public static final String ADAPTER_TYPE_NATIVE_VIEW = "native_view";
    public static final String ADAPTER_TYPE_VIDEO_CONTENT_RECOMMEND = "video_content_recommend";
    public static final String ADAPTER_TYPE_VIDEO_CONTENT_POPULAR = "video_content_popular";
    public static final String ADAPTER_TYPE_VIDEO_CONTENT_DISCOVER = "video_content_discover";
    public static final String ADAPTER_TYPE_VIDEO_CONTENT_TUBE = "video_content_tube";
}
