// Stand-in for the ad host: receives every call an adapter makes to the host, with its arguments,
// in order.
package com.kc.openset.ad.base.bridge;

public interface BridgeEventListener {
    void onEvent(String event, Object... args);
}
