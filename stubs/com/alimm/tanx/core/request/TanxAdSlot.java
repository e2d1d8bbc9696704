// Stand-in for the Tanx ad SDK: an ad request.
package com.alimm.tanx.core.request;

public class TanxAdSlot {
    public final int adCount;
    public final String pid;
    public final boolean feedBackDialog;
    public final int orientation;

    private TanxAdSlot(Builder builder) {
        adCount = builder.adCount;
        pid = builder.pid;
        feedBackDialog = builder.feedBackDialog;
        orientation = builder.orientation;
    }

    public static class Builder {
        private int adCount = 1;
        private String pid;
        private boolean feedBackDialog = true;
        private int orientation;

        public Builder adCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder pid(String pid) {
            this.pid = pid;
            return this;
        }

        public Builder setFeedBackDialog(boolean feedBackDialog) {
            this.feedBackDialog = feedBackDialog;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public TanxAdSlot build() {
            return new TanxAdSlot(this);
        }
    }
}
