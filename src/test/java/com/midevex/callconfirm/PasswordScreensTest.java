/*
 * Walks the password screens through the shared keypad. OneActivity stores the first password and
 * hands off to EntryScreen, which accepts only the stored value. With a password stored,
 * OneActivity logs in with it. Settings in MainActivity leads through NewMain to Password, which
 * overwrites it. Each screen is built from the intent the previous one started.
 */
package com.midevex.callconfirm;

import static com.midevex.callconfirm.Screens.field;
import static com.midevex.callconfirm.Screens.nextStarted;
import static com.midevex.callconfirm.Screens.prefs;
import static com.midevex.callconfirm.Screens.press;
import static com.midevex.callconfirm.Screens.storePassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Setting, confirming, logging in with and changing the password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordScreensTest {

	@Test
	public void oneActivityWithNoPasswordStoresTheKeyedDigitsAndOpensEntryScreen() {
		OneActivity one = Robolectric.buildActivity(OneActivity.class).setup().get();
		// X on an empty field leaves it empty.
		press(one, "X");
		assertEquals("", field(one));
		// X drops the trailing 0, and the last key adds it back.
		press(one, "1234567890X0");
		assertEquals("1234567890", field(one));

		press(one, "G");
		// With no password stored, Go saves the field as typed.
		assertEquals("1234567890", prefs().getString("password", null));
		assertEquals(EntryScreen.class.getName(), nextStarted().getComponent().getClassName());
		assertTrue(one.isFinishing());
	}

	@Test
	public void entryScreenConfirmsOnlyTheStoredPassword() {
		storePassword("1234567890");
		EntryScreen entry = Robolectric.buildActivity(EntryScreen.class).setup().get();
		// Two Xs after one digit still give an empty field, so extra deletes stop at nothing.
		press(entry, "1XX");
		assertEquals("", field(entry));
		press(entry, "1G");
		assertEquals("not match", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());

		press(entry, "X1234567890X0");
		assertEquals("1234567890", field(entry));
		press(entry, "G");
		assertEquals("successfully set password", ShadowToast.getTextOfLatestToast());
		assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void oneActivityWithAPasswordLogsInOnlyWithIt() {
		storePassword("42");
		OneActivity one = Robolectric.buildActivity(OneActivity.class).setup().get();
		// A stored password shows waiting... in place of the welcome text that StartTest expects.
		assertEquals("waiting...", ((TextView) one.findViewById(R.id.textView1)).getText().toString());

		// 41 differs from 42. The field keeps 41, so next X drops the 1 and 2 makes 42.
		press(one, "41G");
		assertEquals("login failed! please enter correct password", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());
		assertFalse(one.isFinishing());

		press(one, "X2G");
		assertEquals("successfully", ShadowToast.getTextOfLatestToast());
		assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
		// Logging in leaves the stored password unchanged.
		assertEquals("42", prefs().getString("password", null));
	}

	@Test
	public void settingsLeadToPasswordWhichStoresTheNewPassword() {
		storePassword("42");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.settings).performClick();
		Intent toNewMain = nextStarted();
		assertEquals(NewMain.class.getName(), toNewMain.getComponent().getClassName());

		NewMain newMain = Robolectric.buildActivity(NewMain.class, toNewMain).setup().get();
		newMain.findViewById(R.id.setcallconfirmlayout).performClick();
		Intent toPassword = nextStarted();
		assertEquals(Password.class.getName(), toPassword.getComponent().getClassName());

		Password password = Robolectric.buildActivity(Password.class, toPassword).setup().get();
		press(password, "X1234567890X");
		// The closing X drops the 0, leaving 123456789.
		assertEquals("123456789", field(password));
		press(password, "G");
		// Go on Password replaces the stored 42 without the old one being keyed.
		assertEquals("123456789", prefs().getString("password", null));
		assertEquals("successfully change password", ShadowToast.getTextOfLatestToast());
		assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
	}
}
