/*
 * Static navigation entry point that opens the city-check screen through the inherited
 * page-opening helper.
 */
package com.galderel.modulemapsuper;

import android.content.Context;
import android.content.Intent;

import com.commonlib.manager.AppCbPageManager;

public class MapPageManager extends AppCbPageManager {

    public static void openCityCheck(Context context) {
        // An explicit intent is built from the caller's context and handed to openPage.
        openPage(context, new Intent(context, AppMeituanCheckCityActivity.class));
    }

}
