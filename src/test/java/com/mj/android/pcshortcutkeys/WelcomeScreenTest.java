/*
 * Checks that the app's launcher entry is the splash screen, that the splash hides its action bar
 * and runs full screen, and that after its delay it starts MainActivity and finishes.
 */
package com.mj.android.pcshortcutkeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;

import com.mj.android.pcshortcutkeys.MainActivity.MainActivity;
import com.mj.android.pcshortcutkeys.welcomescreen.WelcomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeScreenTest {
    /** The launcher intent shows a full-screen splash that opens MainActivity and finishes. */
    @Test
    public void splashOpensMainActivityAndFinishes() throws InterruptedException {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mj.android.pcshortcutkeys");
        assertEquals(WelcomeScreen.class.getName(), launcher.getComponent().getClassName());
        WelcomeScreen splash = Robolectric.buildActivity(WelcomeScreen.class, launcher).setup().get();

        assertFalse(splash.getSupportActionBar().isShowing());
        assertNotEquals(0, splash.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The deadline allows 300 ms per delayUnits plus 5 seconds of slack in wall-clock time,
        // and the loop polls the shadow every 50 ms until something has started.
        long deadline = System.currentTimeMillis() + 300 * splash.delayUnits + 5000;
        Intent started = null;
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            started = shadowOf(splash).getNextStartedActivity();
        }
        // If nothing started before the deadline, started is still null, and this line fails with
        // a NullPointerException rather than an assertion message.
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
