/*
 * Checks that the consent screen sits on the shared ActivityStack while it lives, by reading the
 * stack's package-private field directly.
 */
package demo.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import demo.PrivacyActivity;

@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {
    @Test
    public void privacyActivityIsOnTheStackWhileItLives() {
        ActivityController<PrivacyActivity> controller = Robolectric.buildActivity(PrivacyActivity.class).setup();
        PrivacyActivity activity = controller.get();
        assertTrue(ActivityStack.getScreenManager().activityStack.contains(activity));
        // Runs the rest of the lifecycle in Android's order; the entry must be gone once destroy
        // has run.
        controller.pause().stop().destroy();
        assertFalse(ActivityStack.getScreenManager().activityStack.contains(activity));
    }
}
