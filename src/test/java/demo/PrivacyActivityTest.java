/*
 * Checks the consent screen's three paths under Robolectric: a first launch shows the policy text
 * and both buttons and starts nothing; agreeing stores the "agree" key, finishes and opens
 * MainActivity, and a later launch then goes straight on; refusing finishes without storing
 * anything, so the next launch asks again.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.igame.mfsflymn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import demo.common.SPUtils;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    /**
     * Drives a new activity through create, start and resume, so its views exist and anything it
     * starts on launch is already recorded.
     */
    private static PrivacyActivity launch() {
        return Robolectric.buildActivity(PrivacyActivity.class).setup().get();
    }

    private static String text(PrivacyActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void firstLaunchShowsPolicyAndStartsNothing() {
        PrivacyActivity activity = launch();
        assertTrue(text(activity, R.id.privacy).startsWith("隐私协议"));
        assertEquals("同意", text(activity, R.id.agree));
        assertEquals("不同意", text(activity, R.id.refuse));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreeStoresConsentAndOpensMainActivityOnEveryLaterLaunch() {
        PrivacyActivity activity = launch();
        activity.findViewById(R.id.agree).performClick();
        // Only the key's presence is checked, since SPUtils.contains ignores the stored value.
        assertTrue(SPUtils.contains(activity, "agree"));
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // A non-null match shows the started activity is declared in the manifest, so Android
        // could really open it.
        assertNotNull(activity.getPackageManager().resolveActivity(started, 0));
        Robolectric.buildActivity(MainActivity.class, started).setup();

        // Within the same test the stored consent is still there, so this launch must start
        // MainActivity and finish itself.
        PrivacyActivity later = launch();
        assertEquals(MainActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void refuseFinishesWithoutConsentAndTheNextLaunchAsksAgain() {
        PrivacyActivity activity = launch();
        activity.findViewById(R.id.refuse).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(SPUtils.contains(activity, "agree"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A fresh launch after refusal again starts nothing, meaning the policy is shown once
        // more.
        assertNull(shadowOf(launch()).getNextStartedActivity());
    }
}
