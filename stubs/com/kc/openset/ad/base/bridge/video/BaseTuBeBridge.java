// Stand-in for the ad host: the bridge of a short-drama (tube) page, whose locked episodes the host
// unlocks with a task (an ad) of its own.
package com.kc.openset.ad.base.bridge.video;

public abstract class BaseTuBeBridge extends BaseVideoContentBridge {
    private int freeEpisodeCount;
    private int unlockEpisodeCount;

    public abstract void onTaskFinish();

    public abstract void onTaskError(String advertisersErrorCode);

    public void setEpisodeCounts(int freeEpisodeCount, int unlockEpisodeCount) {
        this.freeEpisodeCount = freeEpisodeCount;
        this.unlockEpisodeCount = unlockEpisodeCount;
    }

    public int getFreeEpisodeCount() {
        return freeEpisodeCount;
    }

    public int getUnlockEpisodeCount() {
        return unlockEpisodeCount;
    }

    /** Asks the host to run the task that unlocks an episode; the host answers with onTaskFinish or onTaskError. */
    protected void doTask() {
        report("doTask");
    }
}
