// Stand-in for the ad host: the full-screen video ad bridge; the SDK shows the ad itself.
package com.kc.openset.ad.base.bridge;

public abstract class BaseFullVideoBridge extends BaseAdBridge {
}
