// Stand-in for the ad host: the interstitial ad bridge; the SDK shows the ad itself.
package com.kc.openset.ad.base.bridge;

public abstract class BaseInterstitialBridge extends BaseAdBridge {
}
