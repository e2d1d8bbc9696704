// Stand-in for the Tanx ad SDK: the feed ad kind.
package com.alimm.tanx.core.ad.ad.feed;

import com.alimm.tanx.core.ad.ad.express.ITanxExpressAd;

public interface ITanxFeedExpressAd extends ITanxExpressAd {
}
