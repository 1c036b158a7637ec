/*
 * Drives the CallCheck keypad opened for a dialled number. A wrong code is refused with a toast
 * and no call. The stored password places an ACTION_CALL to that number, stores value 1 and
 * finishes the screen.
 */
package com.midevex.callconfirm;

import static com.midevex.callconfirm.Screens.field;
import static com.midevex.callconfirm.Screens.nextStarted;
import static com.midevex.callconfirm.Screens.prefs;
import static com.midevex.callconfirm.Screens.press;
import static com.midevex.callconfirm.Screens.storePassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The lock keypad lets the call through only with the stored password. */
@RunWith(RobolectricTestRunner.class)
public class CallCheckTest {

	@Test
	public void storedPasswordPlacesTheCallAndAWrongOneIsRefused() {
		storePassword("1234567890");
		Intent intent = new Intent().putExtra("pnumber", "0123456789");
		CallCheck check = Robolectric.buildActivity(CallCheck.class, intent).setup().get();

		// The single digit 9 differs from the stored 1234567890, so the screen only toasts, starts
		// nothing and leaves value at 0.
		press(check, "X9G");
		assertEquals("sorry try again", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());
		assertEquals(0, prefs().getInt("value", 0));

		// After the failure, the leading X leaves the field empty. The X after 1234567890 drops
		// its 0, and the last key puts the 0 back.
		press(check, "X1234567890X0");
		assertEquals("1234567890", field(check));
		press(check, "G");
		assertEquals(1, prefs().getInt("value", 0));
		Intent call = nextStarted();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:0123456789", call.getDataString());
		assertTrue(check.isFinishing());
	}
}
