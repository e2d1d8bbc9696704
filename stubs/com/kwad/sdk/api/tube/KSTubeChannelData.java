// Stand-in for the Kuaishou ad SDK: a channel tab of the short-drama page.
package com.kwad.sdk.api.tube;

public class KSTubeChannelData {
}
