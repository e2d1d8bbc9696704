// Stand-in for the ad host: the self-render ad bridge: the adapter fills the host's ViewHolder.
package com.kc.openset.ad.base.bridge;

import android.app.Activity;
import android.view.View;

import com.kc.openset.ad.base.ViewHolderManager;

public abstract class BaseNativeViewBridge extends BaseAdBridge {
    private ViewHolderManager.ViewHolder viewHolder;

    /** The host's ad layout, one per ad, its views built in code. */
    public ViewHolderManager.ViewHolder getViewHolder(Activity activity) {
        if (viewHolder == null) {
            viewHolder = new ViewHolderManager.ViewHolder(activity);
        }
        return viewHolder;
    }

    /** Shows the holder's content view, which wraps the container the adapter filled. */
    protected void viewLoadToShow(View view) {
        report("viewLoadToShow", view);
        attach(viewHolder.getContentView());
    }
}
