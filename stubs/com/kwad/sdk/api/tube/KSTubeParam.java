// Stand-in for the Kuaishou ad SDK: how many episodes of a short drama are free, and how many an
// unlock opens.
package com.kwad.sdk.api.tube;

public class KSTubeParam {
    public int freeEpisodeCount;
    public int unlockEpisodeCount;

    public static KSTubeParam obtain() {
        return new KSTubeParam();
    }

    public KSTubeParam setFreeEpisodeCount(int freeEpisodeCount) {
        this.freeEpisodeCount = freeEpisodeCount;
        return this;
    }

    public KSTubeParam setUnlockEpisodeCount(int unlockEpisodeCount) {
        this.unlockEpisodeCount = unlockEpisodeCount;
        return this;
    }
}
