// Stand-in for the Kuaishou ad SDK: how a full-screen ad plays (defaults only).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public static class Builder {
        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
