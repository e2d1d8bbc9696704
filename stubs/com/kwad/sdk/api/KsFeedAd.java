// Stand-in for the Kuaishou ad SDK: a feed ad that the SDK renders. Its view reports a show when on
// screen and a click when clicked; its first child is the dislike button.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class KsFeedAd extends KsAd {
    public AdInteractionListener interactionListener;
    private FrameLayout feedView;

    public KsFeedAd(int ecpm, String llsid) {
        super(ecpm, llsid);
    }

    public View getFeedView(Context context) {
        if (feedView == null) {
            feedView = adView(context, () -> interactionListener.onAdShow(), () -> interactionListener.onAdClicked());
            View dislike = new View(context);
            dislike.setOnClickListener(v -> interactionListener.onDislikeClicked());
            feedView.addView(dislike);
        }
        return feedView;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        interactionListener = listener;
    }

    public void render(AdRenderListener listener) {
        listener.onAdRenderSuccess(feedView);
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public interface AdRenderListener {
        void onAdRenderFailed(int code, String message);

        void onAdRenderSuccess(View view);
    }
}
