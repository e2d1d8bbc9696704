// Stand-in for the Tanx ad SDK: the splash ad kind.
package com.alimm.tanx.core.ad.ad.splash;

import com.alimm.tanx.core.ad.ad.express.ITanxExpressAd;

public interface ITanxSplashExpressAd extends ITanxExpressAd {
}
