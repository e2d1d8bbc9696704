// Stand-in for the Tanx ad SDK: an ad the SDK renders itself, in a view the app places or over an
// activity. The listener hears only the events that the ad's kind has.
package com.alimm.tanx.core.ad.ad.express;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.alimm.tanx.core.ad.ad.ITanxAd;
import com.alimm.tanx.core.request.TanxError;

public interface ITanxExpressAd extends ITanxAd {
    View getAdView(Context context);

    void showAd(Activity activity);

    void setOnExpressAdListener(OnExpressAdListener listener);

    interface OnExpressAdListener {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onAdClose() {
        }

        default void onSkip() {
        }

        default void onVideoComplete() {
        }

        default void onRewardArrived() {
        }

        default void onError(TanxError error) {
        }
    }
}
