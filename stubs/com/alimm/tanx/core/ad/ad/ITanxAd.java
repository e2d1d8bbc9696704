// Stand-in for the Tanx ad SDK: what every ad it answers with has.
package com.alimm.tanx.core.ad.ad;

import com.alimm.tanx.core.ad.bean.BidInfo;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;

public interface ITanxAd {
    BidInfo getBidInfo();

    TanxBiddingInfo getBiddingInfo();

    void setBiddingResult(TanxBiddingInfo biddingInfo);

    int getAdType();

    String getRequestId();
}
