// Stand-in for the ad host: the losers of an auction that this adapter won.
package com.kc.openset.ad.base.bridge;

public class LossAdData {
}
