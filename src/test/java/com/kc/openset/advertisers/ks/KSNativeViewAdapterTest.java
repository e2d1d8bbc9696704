/*
 * Loads Kuaishou native-view ads through the shared Host harness and checks how the adapter fills
 * the host's view holder. It checks the app-info row for app ads and the video area for other ads,
 * and that the app-info links open the info web page with the right extras. It also checks which
 * material and interaction combinations the adapter refuses and with which code. Each load
 * consumes an ad queued in the SDK stub's load manager beforehand, so every test queues first,
 * then creates and loads an adapter.
 */
package com.kc.openset.advertisers.ks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.kc.openset.activity.OSETNativeViewAdAppInfoWebViewActivity;
import com.kc.openset.ad.base.ViewHolderManager;
import com.kc.openset.ad.base.bridge.BaseNativeViewBridge;
import com.kc.openset.ad.config.AdapterType;
import com.kc.openset.advertisers.Host;
import com.kc.openset.advertisers.bash.BaseInit;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KSNativeViewAdapterTest {
    /**
     * The Host creates adapters by network and type, records each callback name in `events`, and
     * exposes the last arguments per callback through `last`.
     */
    private Host host;

    @Before
    public void setUp() {
        // init and addAdapter run before every test, so each test starts with the Kuaishou
        // adapters registered.
        BaseInit.setContext(RuntimeEnvironment.getApplication());
        KSConfig config = new KSConfig();
        config.init("ks-app", "key");
        config.addAdapter();
        host = new Host();
    }

    /**
     * Queues the one ad, then loads and shows it under slot "1001" in the host's activity. Load
     * must come before show.
     */
    private BaseNativeViewBridge loadAndShow(KsNativeAd ad) {
        KsAdSDK.getLoadManager().offer(KsNativeAd.class, List.of(ad));
        BaseNativeViewBridge adapter = host.create("kuaishou", AdapterType.ADAPTER_TYPE_NATIVE_VIEW, "1001");
        adapter.toLoadAd();
        adapter.toShowAd(host.activity);
        return adapter;
    }

    /**
     * Clicks a link view and checks the next activity started from the host activity. It must be
     * the app-info web page carrying the url, the urlType (read with default 0) and the app name
     * "Game". The url is returned so the caller can launch that page itself.
     */
    private String openedLink(View link, String url, int urlType) {
        link.performClick();
        Intent intent = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(OSETNativeViewAdAppInfoWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
        assertEquals(urlType, intent.getIntExtra("urlType", 0));
        assertEquals("Game", intent.getStringExtra("appName"));
        return intent.getStringExtra("url");
    }

    @Test
    public void anAppAdFillsTheAppInfoRowAndItsLinksOpenTheInfoPage() {
        KsNativeAd ad = new KsNativeAd(500, "llsid-1");
        // Material type 2 with interaction type 1 and an image list makes this an app ad. The same
        // pair without an image is refused with 70020 in the last test.
        ad.materialType = 2;
        ad.interactionType = 1;
        ad.imageList = List.of(new KsImage("https://img"));
        ad.appName = "Game";
        ad.productName = "Product";
        ad.corporationName = "Maker";
        ad.appVersion = "1.2";
        ad.permissionInfoUrl = "https://permission";
        ad.appPrivacyUrl = "https://privacy";
        ad.introductionInfoUrl = "https://function";
        BaseNativeViewBridge adapter = loadAndShow(ad);
        ViewHolderManager.ViewHolder holder = adapter.getViewHolder(host.activity);

        assertEquals(View.VISIBLE, holder.appInfo.getVisibility());
        assertEquals("Game", holder.title.getText().toString());
        assertEquals("Maker", holder.appAuthorName.getText().toString());
        assertEquals("1.2", holder.appVersion.getText().toString());
        assertEquals("https://img", holder.adImg.getTag());
        // The adapter registers the title as a click view with value 2 for this app ad, while the
        // video ad in the next test registers it with 1.
        assertEquals(2, (int) ad.clickViews.get(holder.title));
        // The three links carry different url types: 101 for permission, 102 for function and 100
        // for privacy.
        openedLink(holder.permission, "https://permission", 101);
        openedLink(holder.appFunction, "https://function", 102);
        // Rebuilds the privacy intent with only the url extra, then starts the web page activity
        // with it. The page's first content child must be a WebView that last loaded that url.
        Intent privacy = new Intent(host.activity, OSETNativeViewAdAppInfoWebViewActivity.class)
                .putExtra("url", openedLink(holder.appPrivacy, "https://privacy", 100));
        ViewGroup content = Robolectric.buildActivity(OSETNativeViewAdAppInfoWebViewActivity.class, privacy)
                .setup().get().findViewById(android.R.id.content);
        WebView page = (WebView) content.getChildAt(0);
        assertEquals("https://privacy", shadowOf(page).getLastLoadedUrl());

        // Clicking the action view reports doAdClick and clicking close reports doAdClose.
        // doAdClose's first argument is the holder's container.
        holder.act.performClick();
        holder.close.performClick();
        assertEquals(List.of("doAdLoadSuccess", "viewLoadToShow", "doAdImp", "doAdClick", "doAdClose"), host.events);
        assertSame(holder.container, host.last("doAdClose")[0]);
    }

    @Test
    public void aVideoAdThatIsNoAppShowsItsVideoAndProductName() {
        KsNativeAd ad = new KsNativeAd(500, "llsid-1");
        // Material type 8 with interaction type 2 and a video url is accepted. With interaction
        // type 0 the same material is refused with 70025.
        ad.materialType = 8;
        ad.interactionType = 2;
        ad.videoUrl = "https://video";
        ad.productName = "Product";
        ViewHolderManager.ViewHolder holder = loadAndShow(ad).getViewHolder(host.activity);
        // With no app the app-info row and the image are hidden. The title falls back to
        // productName and the video view gets exactly one child.
        assertEquals(View.GONE, holder.appInfo.getVisibility());
        assertEquals(View.GONE, holder.adImg.getVisibility());
        assertEquals("Product", holder.title.getText().toString());
        assertEquals(1, holder.videoView.getChildCount());
        assertEquals(1, (int) ad.clickViews.get(holder.title));
    }

    @Test
    public void unsupportedOrIncompleteMaterialIsRefused() {
        // material type, interaction type, has a video, the code it is refused with
        int[][] materials = {{3, 1, 0, 70025}, {8, 0, 1, 70025}, {2, 1, 0, 70020}, {1, 1, 0, 70020}};
        // Reading the rows: material 3 is refused with 70025 even as an app ad. Types 2 and 1
        // without an image or video fail with 70020.
        for (int[] material : materials) {
            KsNativeAd ad = new KsNativeAd(500, "llsid-1");
            ad.materialType = material[0];
            ad.interactionType = material[1];
            ad.videoUrl = material[2] == 1 ? "https://video" : null;
            KsAdSDK.getLoadManager().offer(KsNativeAd.class, List.of(ad));
            // A fresh adapter loads on each pass, and `last` returns the newest doAdLoadFailed, so
            // each row checks only its own failure code.
            host.<BaseNativeViewBridge>create("kuaishou", AdapterType.ADAPTER_TYPE_NATIVE_VIEW, "1001").toLoadAd();
            assertEquals(String.valueOf(material[3]), host.last("doAdLoadFailed")[0]);
        }
    }
}
