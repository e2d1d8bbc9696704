/*
 * Checks that the Tanx configuration class registers its bean and its six type-to-adapter mappings
 * with AdvertisersConfigBridge under "tanx", and that init and the version forward to the TanxSdk
 * stub.
 */
package com.kc.openset.advertisers.tanx;

import static com.kc.openset.ad.config.AdapterType.*;
import static org.junit.Assert.assertEquals;

import com.alimm.tanx.ui.TanxSdk;
import com.kc.openset.advertisers.bash.AdvertisersConfigBridge;
import com.kc.openset.advertisers.bash.OriginalInitConfigBeanBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TXConfigTest {

    @Test
    public void initializeAndAddAdapterRegisterTheSdkAndEachTypeToItsClass() {
        TXConfig config = new TXConfig();
        config.initialize();
        config.addAdapter();
        OriginalInitConfigBeanBridge bean = AdvertisersConfigBridge.getInitConfigBean("tanx");
        assertEquals(TXConfig.class, bean.getSdkConfigClass());
        // The check list here is the single class name of TanxSdk.
        assertEquals("com.alimm.tanx.ui.TanxSdk", bean.getCheckPackageList());
        assertEquals("3.3.0", bean.getMiniSupportVersion());
        assertEquals("3.5.5.1", bean.getAdapterVersion());
        // Both interstitial orientations map to TXInterstitialAdapter, giving six types over five
        // classes.
        Object[][] expected = {{ADAPTER_TYPE_SPLASH, TXSplashAdapter.class},
                {ADAPTER_TYPE_INTERSTITIAL, TXInterstitialAdapter.class},
                {ADAPTER_TYPE_INTERSTITIAL_HORIZONTAL, TXInterstitialAdapter.class},
                {ADAPTER_TYPE_REWARD, TxRewardAdapter.class}, {ADAPTER_TYPE_NATIVE, TxNativeAdapter.class},
                {ADAPTER_TYPE_NATIVE_VIEW, TxNativeViewAdapter.class}};
        for (Object[] entry : expected) {
            assertEquals(entry[1], AdvertisersConfigBridge.getAdapterClass("tanx", (String) entry[0]));
        }
    }

    @Test
    public void initAndVersionGoThroughTheOneInitAdapter() {
        TXConfig config = new TXConfig();
        // Unlike the Kuaishou test, init runs here without an application context being set first.
        config.init("tx-app", "tx-key");
        assertEquals("tx-app", TanxSdk.getAppId());
        // Compared with the stub's reported version, so only the forwarding is checked.
        assertEquals(TanxSdk.getSDKVersion(), config.getCurrentVersion());
    }
}
