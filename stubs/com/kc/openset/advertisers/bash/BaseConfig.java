// Stand-in for the ad host: what it calls on each ad platform's config class.
package com.kc.openset.advertisers.bash;

public abstract class BaseConfig {

    public abstract void initialize();

    public abstract void addAdapter();

    public abstract void init(String appId, String appKey);

    public abstract String getCurrentVersion();

    /** The price reported to a platform as the runner-up's, derived from the winning price. */
    public static int getSecondPrice(int price) {
        return price * 9 / 10;
    }
}
