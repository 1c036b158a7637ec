/*
 * Checks the two on/off buttons of MainActivity, which store on_off_press and lockon_off_press and
 * show a tick or a cross. Also checks that every screen keeps exactly one banner through a pause
 * and resume, and that MainActivity's interstitial is loaded.
 */
package com.midevex.callconfirm;

import static com.midevex.callconfirm.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two switches, and the ads on every screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static void assertSwitches(MainActivity main, boolean on, boolean lockOn) {
		// Each default is the opposite of the expected value, so a flag that was never stored
		// fails the check.
		assertEquals(on, prefs().getBoolean("on_off_press", !on));
		assertEquals(lockOn, prefs().getBoolean("lockon_off_press", !lockOn));
		assertEquals(on ? R.drawable.tick : R.drawable.cross, shadowOf(main.onOffButton.getBackground()).getCreatedFromResId());
		assertEquals(lockOn ? R.drawable.tick : R.drawable.cross, shadowOf(main.lockOnOffButton.getBackground()).getCreatedFromResId());
	}

	@Test
	public void switchesFlipTheirStoredFlagsAndTheLockFollowsTheMainSwitch() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(R.drawable.tick, shadowOf(main.onOffButton.getBackground()).getCreatedFromResId());

		// Turning the main switch off also turns the lock off, and turning the lock on turns the
		// main switch on. Turning the main switch back on leaves the lock off.
		main.onOffButton.performClick();
		assertSwitches(main, false, false);
		main.lockOnOffButton.performClick();
		assertSwitches(main, true, true);
		main.lockOnOffButton.performClick();
		assertSwitches(main, true, false);
		main.onOffButton.performClick();
		main.onOffButton.performClick();
		assertSwitches(main, true, false);
		main.lockOnOffButton.performClick();
		assertSwitches(main, true, true);

		main.onOffButton.performClick();
		// The last click stored both flags as false, so a new instance reads them and draws two
		// crosses.
		MainActivity reopened = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(R.drawable.cross, shadowOf(reopened.onOffButton.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.cross, shadowOf(reopened.lockOnOffButton.getBackground()).getCreatedFromResId());
	}

	/** Counts the banners after the screen is left and resumed once more. */
	private static int adViews(Class<? extends Activity> screen, int container) {
		// Only direct AdView children are counted, so a banner added again on resume would give 2.
		ViewGroup banner = Robolectric.buildActivity(screen).setup().pause().resume().get().findViewById(container);
		int count = 0;
		for (int i = 0; i < banner.getChildCount(); i++) {
			count += banner.getChildAt(i) instanceof AdView ? 1 : 0;
		}
		return count;
	}

	@Test
	public void everyScreenKeepsOneBannerAcrossResumesAndMainShowsTheInterstitial() {
		assertEquals(1, adViews(MainActivity.class, R.id.banner));
		assertEquals(1, adViews(NewMain.class, R.id.banner));
		assertEquals(1, adViews(OneActivity.class, R.id.relativeLayout2));
		assertEquals(1, adViews(Password.class, R.id.relativeLayout2));
		assertEquals(1, adViews(EntryScreen.class, R.id.relativeLayout2));

		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// True because the stub InterstitialAd marks itself loaded as soon as loadAd is called.
		assertTrue(main.interstitialAd.isLoaded());
	}
}
