// Stand-in for the Kuaishou ad SDK: how a self-render ad's video view plays (defaults only).
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    public static class Builder {
        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig();
        }
    }
}
