// Stand-in for the Tanx ad SDK: the interstitial ad kind.
package com.alimm.tanx.core.ad.ad.interstitial;

import com.alimm.tanx.core.ad.ad.express.ITanxExpressAd;

public interface ITanxInterstitialExpressAd extends ITanxExpressAd {
}
