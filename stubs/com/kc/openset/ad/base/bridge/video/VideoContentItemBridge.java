// Stand-in for the ad host: one video of a content page, as an adapter reports it.
package com.kc.openset.ad.base.bridge.video;

public class VideoContentItemBridge {
    private boolean ad;
    private String id;
    private int position;

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isAd() {
        return ad;
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }
}
