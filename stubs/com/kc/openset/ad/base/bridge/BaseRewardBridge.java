// Stand-in for the ad host: the reward video ad bridge; the SDK shows the ad itself.
package com.kc.openset.ad.base.bridge;

public abstract class BaseRewardBridge extends BaseAdBridge {
    protected void doAdReward() {
        report("doAdReward");
    }
}
