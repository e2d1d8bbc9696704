/*
 * Tests the Tanx native-view adapter from load through bidding, display and teardown against the
 * shared TanxCoreSdk stub. The adapter takes its price and request id from the loaded feed ad and
 * reports bid outcomes to the stub. It fills the host's view holder from the ad's creative and
 * falls back to a default price and error logs after destroy. A second test walks each kind of
 * unusable answer to its failure code.
 */
package com.kc.openset.advertisers.tanx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alimm.tanx.core.TanxCoreSdk;
import com.alimm.tanx.core.ad.ad.TanxAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.bean.BidInfo;
import com.alimm.tanx.core.ad.bean.CreativeItem;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.ad.view.TanxAdView;
import com.kc.openset.ad.base.ViewHolderManager;
import com.kc.openset.ad.base.bridge.BaseNativeViewBridge;
import com.kc.openset.ad.base.bridge.LossAdData;
import com.kc.openset.ad.base.bridge.WinAdData;
import com.kc.openset.ad.config.AdapterType;
import com.kc.openset.advertisers.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TxNativeViewAdapterTest {
    private final TanxCoreSdk sdk = TanxCoreSdk.getSDKManager();
    private Host host;

    @Before
    public void setUp() {
        new TXConfig().addAdapter();
        host = new Host();
    }

    /**
     * Queues feed ads under ITanxFeedAd unless the offer is null, then loads under slot "mm_1". A
     * null offer lets a queued timeout or nothing at all decide the result.
     */
    private BaseNativeViewBridge load(List<? extends ITanxFeedAd> offer) {
        if (offer != null) {
            sdk.offer(ITanxFeedAd.class, offer);
        }
        BaseNativeViewBridge adapter = host.create("tanx", AdapterType.ADAPTER_TYPE_NATIVE_VIEW, "mm_1");
        adapter.toLoadAd();
        return adapter;
    }

    @Test
    public void aLoadedAdIsPricedBidAndShownInTheHostsLayout() {
        // Each creative field lands in its own holder view: title, description as content, action
        // text as act, advertiser name as source, and the image url as the image view's tag.
        CreativeItem creative = new CreativeItem();
        creative.title = "Title";
        creative.description = "Description";
        creative.actionText = "Open";
        creative.advName = "Maker";
        creative.imageUrl = "https://img";
        TanxAd ad = new TanxAd(new BidInfo(321, creative), "request-1", 1);
        BaseNativeViewBridge adapter = load(List.of(ad));
        assertEquals("mm_1", sdk.lastSlot.pid);
        // The bid price 321 serves as both ecpm and price.
        assertEquals(321, adapter.getEcpm());
        assertEquals(321, adapter.getPrice());
        assertEquals("request-1", adapter.getParentAdId());

        adapter.bidSuccess(new LossAdData());
        TanxBiddingInfo win = sdk.biddingResults.get(sdk.biddingResults.size() - 1);
        assertTrue(win.isBidResult());
        assertEquals(321, win.getWinPrice());
        assertEquals(321, win.getAdPrice());
        // The host's doBidSuccess receives the same three values as a map.
        assertEquals(Map.of("bidResult", true, "winPrice", 321, "adPrice", 321), host.last("doBidSuccess")[0]);
        int reported = sdk.biddingResults.size();
        // A loss flagged true reports nothing to the SDK, so the result count stays unchanged;
        // only the false case adds a loss entry.
        adapter.bidFail(new WinAdData(900, "gdt"), true);
        assertEquals(reported, sdk.biddingResults.size());
        adapter.bidFail(new WinAdData(900, "gdt"), false);
        TanxBiddingInfo loss = sdk.biddingResults.get(sdk.biddingResults.size() - 1);
        assertFalse(loss.isBidResult());
        assertEquals(900, loss.getWinPrice());
        assertEquals(321, loss.getAdPrice());

        host.clear();
        adapter.toShowAd(host.activity);
        ViewHolderManager.ViewHolder holder = adapter.getViewHolder(host.activity);
        // The holder's content view is a TanxAdView that directly wraps the container.
        assertTrue(holder.getContentView() instanceof TanxAdView);
        assertSame(holder.getContentView(), holder.container.getParent());
        assertEquals("Title", holder.title.getText().toString());
        assertEquals("Description", holder.content.getText().toString());
        assertEquals("Open", holder.act.getText().toString());
        assertEquals("Maker", holder.source.getText().toString());
        assertEquals("https://img", holder.adImg.getTag());
        // Clicking the image reports doAdClick with the container, and close reports doAdClose.
        holder.adImg.performClick();
        holder.close.performClick();
        assertEquals(List.of("viewLoadToShow", "doAdImp", "doAdClick", "doAdClose"), host.events);
        assertSame(holder.container, host.last("doAdClick")[0]);

        adapter.destroyAd();
        assertFalse(adapter.isUsable());
        // After destroy the adapter behaves as with no ad: default price with 70043 logged, then
        // 70016 and 70017 on the bid calls.
        assertEquals(adapter.getAdObjIsNullBidDefaultPrice(), adapter.getEcpm());
        assertEquals("70043", host.last("requestErrorLogUpLoad")[0]);
        adapter.bidSuccess(new LossAdData());
        assertEquals("70016", host.last("requestErrorLogUpLoad")[0]);
        adapter.bidFail(new WinAdData(900, "gdt"), false);
        assertEquals("70017", host.last("requestErrorLogUpLoad")[0]);
    }

    @Test
    public void incompleteAnswersTimeoutsAndSdkErrorsFailTheLoad() {
        // Arrays.asList and singletonList are used because List.of rejects a null element. The
        // four answers are empty, a null ad, an ad without bid info, and bid info without a
        // creative; each fails with 70020.
        List<List<TanxAd>> incomplete = Arrays.asList(List.of(), Collections.singletonList(null),
                List.of(new TanxAd(null, "r", 1)), List.of(new TanxAd(new BidInfo(1, null), "r", 1)));
        for (List<TanxAd> offer : incomplete) {
            load(offer);
            assertEquals("70020", host.last("doAdLoadFailed")[0]);
        }
        // One queued timeout fails a single load with 70038. The next load, with nothing queued,
        // fails with NO_FILL.
        sdk.offerTimeOut(ITanxFeedAd.class);
        load(null);
        assertEquals("70038", host.last("doAdLoadFailed")[0]);
        load(null);
        assertEquals(String.valueOf(TanxCoreSdk.NO_FILL), host.last("doAdLoadFailed")[0]);
    }
}
