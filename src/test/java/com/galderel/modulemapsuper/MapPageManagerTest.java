/*
 * Checks that MapPageManager.openCityCheck starts the city check screen both from an activity and
 * from the application context, and that it adds FLAG_ACTIVITY_NEW_TASK only when the caller is
 * the application.
 */
package com.galderel.modulemapsuper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapPageManagerTest {

    @Test
    public void openCityCheckStartsTheCityScreenFromAnActivityAndFromTheApplication() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapPageManager.openCityCheck(activity);
        Intent fromActivity = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppMeituanCheckCityActivity.class.getName(), fromActivity.getComponent().getClassName());
        // Masking the flags isolates the new-task bit; a result of 0 means the start stays in the
        // calling activity's task.
        assertEquals(0, fromActivity.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        Application app = RuntimeEnvironment.getApplication();
        MapPageManager.openCityCheck(app);
        Intent fromApp = shadowOf(app).getNextStartedActivity();
        // Android needs the new-task flag to start an activity from a non-activity context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, fromApp.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // Building the screen from that same intent shows the target activity can be created from
        // it.
        assertNotNull(Robolectric.buildActivity(AppMeituanCheckCityActivity.class, fromApp).setup().get());
    }
}
