package com.galderel.modulemapsuper;

import android.app.Activity;

/**
 * The city selection screen that {@link MapPageManager#openCityCheck} opens.
 */
public class AppMeituanCheckCityActivity extends Activity {
}
