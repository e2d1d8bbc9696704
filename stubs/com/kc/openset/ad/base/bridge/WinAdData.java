// Stand-in for the ad host: the winner of an auction that this adapter lost.
package com.kc.openset.ad.base.bridge;

public class WinAdData {
    private final int price;
    private final String advertisersName;

    public WinAdData(int price, String advertisersName) {
        this.price = price;
        this.advertisersName = advertisersName;
    }

    public int getPrice() {
        return price;
    }

    public String getAdvertisersName() {
        return advertisersName;
    }

    @Override
    public String toString() {
        return advertisersName + ":" + price;
    }
}
