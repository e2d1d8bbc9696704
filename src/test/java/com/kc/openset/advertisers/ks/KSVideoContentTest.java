/*
 * Drives the Kuaishou video-content adapters through the SDK stub's content and tube pages. Each
 * load hands the host the page's fragment and relays play events as VideoContentItemBridge items.
 * Back presses go to the page until it is destroyed. The tube adapter holds back locked episodes
 * until the host reports its task finished. Only addAdapter runs in setup; these content adapters
 * load without init or a context.
 */
package com.kc.openset.advertisers.ks;

import static com.kc.openset.ad.config.AdapterType.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kc.openset.ad.base.bridge.video.BaseTuBeBridge;
import com.kc.openset.ad.base.bridge.video.BaseVideoContentBridge;
import com.kc.openset.ad.base.bridge.video.VideoContentItemBridge;
import com.kc.openset.advertisers.Host;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsTubePage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KSVideoContentTest {
    private Host host;

    @Before
    public void setUp() {
        new KSConfig().addAdapter();
        host = new Host();
    }

    /**
     * Builds a content item whose tubeData always exists, so the lock flag can be read later. In
     * these tests material type 2 is reported as an ad and 1 as not.
     */
    private static KsContentPage.ContentItem item(String id, int position, int materialType, boolean locked) {
        KsContentPage.ContentItem item = new KsContentPage.ContentItem();
        item.id = id;
        item.position = position;
        item.materialType = materialType;
        item.tubeData = new KsContentPage.TubeData();
        item.tubeData.locked = locked;
        return item;
    }

    @Test
    public void contentPagesHandTheHostAFragmentAndReportEachPlayEvent() {
        for (String type : new String[]{ADAPTER_TYPE_VIDEO_CONTENT_RECOMMEND, ADAPTER_TYPE_VIDEO_CONTENT_POPULAR,
                ADAPTER_TYPE_VIDEO_CONTENT_DISCOVER}) {
            // Clearing the host before each type keeps the events list for that pass alone.
            host.clear();
            BaseVideoContentBridge adapter = host.create("kuaishou", type, "2002");
            adapter.loadVideoContent();
            KsContentPage page = KsAdSDK.getLoadManager().lastContentPage;
            // The position id string "2002" reaches the SDK scene as the int 2002.
            assertEquals(2002, KsAdSDK.getLoadManager().lastScene.posId);
            assertSame(page.getFragment(), host.last("doAdLoadSuccess")[0]);

            KsContentPage.ContentItem ad = item("ad-7", 7, 2, false);
            page.videoListener.onVideoPlayStart(ad);
            page.videoListener.onVideoPlayPaused(ad);
            page.videoListener.onVideoPlayResume(ad);
            page.videoListener.onVideoPlayCompleted(ad);
            // The two int error codes are relayed as the strings "3" and "4" after the item.
            page.videoListener.onVideoPlayError(item("video-8", 8, 1, false), 3, 4);
            assertEquals(List.of("doAdLoadSuccess", "doVideoStart", "doVideoPaused", "doVideoResume",
                    "doVideoCompleted", "doVideoError"), host.events);
            VideoContentItemBridge completed = (VideoContentItemBridge) host.last("doVideoCompleted")[0];
            assertEquals("ad-7", completed.getId());
            assertEquals(7, completed.getPosition());
            assertTrue(completed.isAd());
            Object[] error = host.last("doVideoError");
            assertFalse(((VideoContentItemBridge) error[0]).isAd());
            assertEquals("3", error[1]);
            assertEquals("4", error[2]);
            // The parent ad id follows the most recent item reported, here the failed video-8
            // rather than ad-7.
            assertEquals("video-8", adapter.getParentAdId());

            // With one opened page the first back press is consumed and returns true. The page
            // count drops to 0, so the second returns false.
            page.openedPages = 1;
            assertTrue(adapter.onBackPress());
            assertFalse(adapter.onBackPress());
            page.openedPages = 1;
            // After destroy, back presses are no longer consumed even with a page open.
            adapter.destroy();
            assertFalse(adapter.onBackPress());
        }
        // A non-numeric position id "x" cannot become a scene id, and the load fails with 70015.
        host.<BaseVideoContentBridge>create("kuaishou", ADAPTER_TYPE_VIDEO_CONTENT_RECOMMEND, "x").loadVideoContent();
        assertEquals("70015", host.last("doAdLoadFailed")[0]);
    }

    @Test
    public void aLockedEpisodePlaysOnceTheHostsTaskHasFinished() {
        BaseTuBeBridge adapter = host.create("kuaishou", ADAPTER_TYPE_VIDEO_CONTENT_TUBE, "3003");
        // The counts reach the tube page parameters: 5 free episodes and 2 unlocked episodes per
        // unlock.
        adapter.setEpisodeCounts(5, 2);
        adapter.loadVideoContent();
        KsTubePage page = KsAdSDK.getLoadManager().lastTubePage;
        assertEquals(5, page.param.freeEpisodeCount);
        assertEquals(2, page.param.unlockEpisodeCount);
        assertSame(page.getFragment(), host.last("doAdLoadSuccess")[0]);

        // An unlocked episode plays at once, while a locked one is refused and raises doTask for
        // the host.
        assertTrue(page.play(host.activity, item("episode-1", 1, 1, false)));
        KsContentPage.ContentItem locked = item("episode-6", 6, 1, true);
        assertFalse(page.play(host.activity, locked));
        assertEquals(List.of("doAdLoadSuccess", "doTask"), host.events);
        // A task error leaves the pending episode locked; only onTaskFinish unlocks it, after
        // which play succeeds.
        adapter.onTaskError("500");
        assertTrue(locked.tubeData.isLocked());
        adapter.onTaskFinish();
        assertTrue(page.play(host.activity, locked));
        assertEquals("episode-6", adapter.getParentAdId());

        page.openedPages = 1;
        assertTrue(adapter.onBackPress());
        // A consumed back press on the tube page lowers openedPages from 1 to 0.
        assertEquals(0, page.openedPages);

        KsContentPage.ContentItem next = item("episode-7", 7, 1, true);
        page.play(host.activity, next);
        // Once the adapter is destroyed, a late onTaskFinish no longer unlocks the episode that
        // was waiting.
        adapter.destroy();
        adapter.onTaskFinish();
        assertTrue(next.tubeData.isLocked());
    }
}
