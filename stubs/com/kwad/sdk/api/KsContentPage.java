// Stand-in for the Kuaishou ad SDK: a video content page. The caller plays its videos through the
// listener; back closes a page opened on top of it, if any.
package com.kwad.sdk.api;

import android.app.Fragment;

public class KsContentPage {
    public VideoListener videoListener;
    public int openedPages;
    private final Fragment fragment = new Fragment();

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public boolean onBackPressed() {
        if (openedPages > 0) {
            openedPages--;
            return true;
        }
        return false;
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    public static class ContentItem {
        public String id;
        public int position;
        public int materialType;
        public TubeData tubeData;
    }

    public static class TubeData {
        public boolean locked;

        public boolean isLocked() {
            return locked;
        }
    }
}
