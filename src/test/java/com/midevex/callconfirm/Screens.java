/*
 * Helpers the tests share: the app's preferences file, storing a password, tapping keys by label
 * inside R.id.pannel, reading R.id.editText1 and taking the next started intent.
 */
package com.midevex.callconfirm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

/** What the tests share: the app's preferences, its keypads and the activities it starts. */
final class Screens {

	private Screens() {
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("com.midevex.callconfirm", 0);
	}

	static void storePassword(String password) {
		// commit() writes at once, so a screen built right afterwards reads the password.
		prefs().edit().putString("password", password).commit();
	}

	/** Taps the keypad keys labelled by each character of keys ('G' for Go). */
	static void press(Activity activity, String keys) {
		for (char key : keys.toCharArray()) {
			// A label with no matching view gives null, and the click then throws, failing the
			// test.
			key(activity.findViewById(R.id.pannel), key == 'G' ? "Go" : String.valueOf(key)).performClick();
		}
	}

	private static View key(View view, String label) {
		// Searches depth-first, so the first view in layout order with exactly this text wins.
		if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = key(((ViewGroup) view).getChildAt(i), label);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static String field(Activity activity) {
		return ((TextView) activity.findViewById(R.id.editText1)).getText().toString();
	}

	static Intent nextStarted() {
		// Each call removes the intent it returns, or gives null when none is queued.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}
}
