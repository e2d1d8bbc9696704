// Stand-in for the Tanx ad SDK: the reward ad kind.
package com.alimm.tanx.core.ad.ad.reward;

import com.alimm.tanx.core.ad.ad.express.ITanxExpressAd;

public interface ITanxRewardExpressAd extends ITanxExpressAd {
}
