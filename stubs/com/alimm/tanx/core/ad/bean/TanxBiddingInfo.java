// Stand-in for the Tanx ad SDK: the result of an auction, as the app reports it.
package com.alimm.tanx.core.ad.bean;

public class TanxBiddingInfo {
    private boolean bidResult;
    private int winPrice;
    private int adPrice;

    public void setBidResult(boolean bidResult) {
        this.bidResult = bidResult;
    }

    public void setWinPrice(int winPrice) {
        this.winPrice = winPrice;
    }

    public void setAdPrice(int adPrice) {
        this.adPrice = adPrice;
    }

    public boolean isBidResult() {
        return bidResult;
    }

    public int getWinPrice() {
        return winPrice;
    }

    public int getAdPrice() {
        return adPrice;
    }
}
