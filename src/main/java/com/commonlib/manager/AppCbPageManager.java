package com.commonlib.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the modules' page managers: opens a page from any context.
 */
public class AppCbPageManager {

    /**
     * Starts the page; a context that is not an Activity has no task to put it in, so the page
     * gets a new one.
     */
    public static void openPage(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
