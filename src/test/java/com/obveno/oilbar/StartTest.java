/*
 * Tests the app's start. launchSplash builds SplashActivity only up to onCreate and advances the
 * main looper 1999 ms to show that nothing has started yet. It then advances 1 ms more to see the
 * splash finish and start the next screen. The tests check that a first launch goes to
 * GuideActivity, that leaving the guide's last page opens MainActivity on its home tab and makes
 * later launches skip the guide, and that the splash blanks an expired session but leaves a live
 * one.
 */
package com.obveno.oilbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obveno.oilbar.testing.StubApi;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: SplashActivity routes after its 2 s delay; the guide on first launch leads to Main. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startApi() {
        StubApi.server();
    }

    private static SharedPreferences prefs() {
        // The same file that LoginTest.prefs opens.
        return RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE);
    }

    /** Launches the splash, lets its delay run and returns the screen it started (it finishes). */
    private static Intent launchSplash() {
        // created only: the later steps of setup() let the clock run on
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // One millisecond short of the delay, so nothing may be started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // The last millisecond fires the delayed route, which also finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private static void assertStarts(Class<? extends Activity> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void firstLaunchShowsTheGuide() {
        // Robolectric gives each test empty preferences, so this counts as a first launch.
        assertStarts(GuideActivity.class, launchSplash());
    }

    @Test
    public void finishingTheGuideOpensMainAndLaterLaunchesSkipIt() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.guide_pager);
        // Three pages; jumping to the last one without animation and idling lets it be laid out as
        // a child.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the last page takes a click.
        View last = null;
        // Keeps the last child that has a click listener.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) {
                last = pager.getChildAt(i);
            }
        }
        last.performClick();
        assertTrue(guide.isFinishing());
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertStarts(MainActivity.class, main);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Main opens on the home tab, with the personal tab hidden.
        assertFalse(activity.getHomeFragment().isHidden());
        assertTrue(activity.getPersonalFragment().isHidden());

        // In the same test, after the guide was finished, the next launch goes straight to Main.
        assertStarts(MainActivity.class, launchSplash());
    }

    @Test
    public void anExpiredSessionIsCleared() {
        // An expiry one second in the past marks the session as expired.
        prefs().edit().putString("token", "t1").putString("deviceId", "d1").putString("deviceKey", "k1")
                .putLong("expire", System.currentTimeMillis() - 1000).commit();
        launchSplash();
        // token, deviceId and deviceKey are blanked to "", as the null default shows, and expire
        // is reset to 0.
        assertEquals("", prefs().getString("token", null));
        assertEquals("", prefs().getString("deviceId", null));
        assertEquals("", prefs().getString("deviceKey", null));
        assertEquals(0L, prefs().getLong("expire", -1));

        // An expiry a minute ahead keeps the session: token and expiry are left unchanged.
        long expire = System.currentTimeMillis() + 60_000;
        prefs().edit().putString("token", "t2").putLong("expire", expire).commit();
        launchSplash();
        assertEquals("t2", prefs().getString("token", null));
        assertEquals(expire, prefs().getLong("expire", -1));
    }
}
