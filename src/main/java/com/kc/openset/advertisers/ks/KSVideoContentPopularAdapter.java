/*
 * All behavior is inherited from the recommend adapter; getLogTag is the only override.
 */
package com.kc.openset.advertisers.ks;

/**
 * 快手热门视频内容页：和推荐页一样加载、上报，只有日志标签不同
 */
public class KSVideoContentPopularAdapter extends KSVideoContentRecommendAdapter {
    private static final String TAG = "KSVideoContentPopularAdapter";

    @Override
    public String getLogTag() {
        return TAG;
    }
}
