// Stand-in for the Kuaishou ad SDK: an ad request.
package com.kwad.sdk.api;

/**
 * Only posId, adNum (default 1) and screenOrientation are kept; build copies them into final
 * fields.
 */
public class KsScene {
    public final long posId;
    public final int adNum;
    public final int screenOrientation;

    private KsScene(Builder builder) {
        posId = builder.posId;
        adNum = builder.adNum;
        screenOrientation = builder.screenOrientation;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;
        private int screenOrientation;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder screenOrientation(int screenOrientation) {
            this.screenOrientation = screenOrientation;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
