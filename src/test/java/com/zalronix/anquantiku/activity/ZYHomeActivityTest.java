/*
 * Tests ZYHomeActivity in three entry states: as a guest its two buttons start the code-login
 * screen and MainActivity, with a stored AuthKey it forwards to MainActivity and finishes during
 * setup, and a login-success broadcast closes it.
 */
package com.zalronix.anquantiku.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The guest home: its two buttons, the forward when logged in, closing on the login broadcast. */
@RunWith(RobolectricTestRunner.class)
public class ZYHomeActivityTest {

    /**
     * Checks that the button is visible, clicks it and returns the class name of the activity it
     * started; getNextStartedActivity takes that intent off the queue, so each call sees only its
     * own start.
     */
    private static String next(ZYHomeActivity home, int id) {
        View button = home.findViewById(id);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void guestButtons() {
        ZYHomeActivity home = Robolectric.buildActivity(ZYHomeActivity.class).setup().get();
        assertFalse(home.isFinishing());
        assertEquals(ZYYzmLoginActivity.class.getName(), next(home, R.id.tvLogin));
        assertEquals(MainActivity.class.getName(), next(home, R.id.home_look));
    }

    @Test
    public void loggedInForwards() {
        // A stored AuthKey, here just "k", is what this test sets to make the screen forward
        // during setup without any click.
        SpUtils.put(RuntimeEnvironment.getApplication(), "AuthKey", "k");
        ZYHomeActivity home = Robolectric.buildActivity(ZYHomeActivity.class).setup().get();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void closesOnLoginBroadcast() {
        ZYHomeActivity home = Robolectric.buildActivity(ZYHomeActivity.class).setup().get();
        // The action string has to match the one the activity listens for; idling the looper
        // delivers the broadcast.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.zalronix.login.success"));
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());
    }
}
