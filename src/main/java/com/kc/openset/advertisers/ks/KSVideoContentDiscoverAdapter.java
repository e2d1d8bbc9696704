/*
 * Every load, report and show step is inherited; only getLogTag is overridden here.
 */
package com.kc.openset.advertisers.ks;

/**
 * 快手发现视频内容页：和推荐页一样加载、上报，只有日志标签不同
 */
public class KSVideoContentDiscoverAdapter extends KSVideoContentRecommendAdapter {
    private static final String TAG = "KSVideoContentDiscoverAdapter";

    @Override
    public String getLogTag() {
        return TAG;
    }
}
