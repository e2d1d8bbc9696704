// Stand-in for the Tanx ad SDK: an ad's bid, its price and creative set by the caller that offers it.
package com.alimm.tanx.core.ad.bean;

public class BidInfo {
    private final long bidPrice;
    private final CreativeItem creativeItem;

    public BidInfo(long bidPrice, CreativeItem creativeItem) {
        this.bidPrice = bidPrice;
        this.creativeItem = creativeItem;
    }

    public long getBidPrice() {
        return bidPrice;
    }

    public CreativeItem getCreativeItem() {
        return creativeItem;
    }
}
