/*
 * Sends ACTION_NEW_OUTGOING_CALL through the app's manifest receiver and reads the result data
 * that reaches a final receiver. Null means the call was cancelled and a check screen was started
 * in its place; the initial "dialled" means the call went through untouched. The preference
 * switches and value decide which happens. A test call log provider supplies the number when the
 * intent has none.
 */
package com.midevex.callconfirm;

import static com.midevex.callconfirm.Screens.nextStarted;
import static com.midevex.callconfirm.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The outgoing-call broadcast, delivered to the receiver that the manifest registers. */
@RunWith(RobolectricTestRunner.class)
public class CallReceiverTest {

	/** Sends the ordered broadcast as Android does and returns the call's number after it, null when cancelled. */
	private static String call(String number) {
		// A one-element array, because the anonymous receiver can only capture an effectively
		// final local.
		final String[] result = new String[1];
		Intent intent = new Intent(Intent.ACTION_NEW_OUTGOING_CALL);
		if (number != null) {
			intent.putExtra(Intent.EXTRA_PHONE_NUMBER, number);
		}
		// This receiver is the result receiver, so it runs after the app's receiver and sees
		// whatever data that receiver left. The initial data is "dialled".
		RuntimeEnvironment.getApplication().sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				result[0] = getResultData();
			}
		}, null, Activity.RESULT_OK, "dialled", null);
		// Delivery is queued on the main looper. Without idling it, result[0] would still be null
		// and every call would look cancelled.
		shadowOf(Looper.getMainLooper()).idle();
		return result[0];
	}

	private static void assertOpens(Class<?> screen, String number) {
		Intent started = nextStarted();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		assertEquals(number, started.getStringExtra("pnumber"));
	}

	@Test
	public void longNumberWithTheSwitchOnIsCancelledAndChecked() {
		// Nothing is stored, so both switches act as on, and a ten-digit number goes to the
		// CallCheck keypad.
		assertNull(call("0123456789"));
		assertOpens(CallCheck.class, "0123456789");

		prefs().edit().putBoolean("lockon_off_press", false).commit();
		// With the lock switch off, the nine-digit number is still held, but for the confirm
		// dialog instead.
		assertNull(call("012345678"));
		assertOpens(ConfirmDialogActivity.class, "012345678");
	}

	@Test
	public void shortNumberSwitchOffOrConfirmedCallGoesThroughAndResetsValue() {
		prefs().edit().putInt("value", 0).commit();
		// An eight-digit number passes with value 0, while the nine-digit one above was held.
		assertEquals("dialled", call("01234567"));
		prefs().edit().putInt("value", 1).commit();
		// Value 1, as a confirmed call leaves it, lets one long number through and is reset to 0
		// by that call.
		assertEquals("dialled", call("0123456789"));
		assertEquals(0, prefs().getInt("value", -1));
		prefs().edit().putBoolean("on_off_press", false).commit();
		assertEquals("dialled", call("0123456789"));
		assertNull(nextStarted());
	}

	/** The call log, newest outgoing call first. */
	public static class CallLogProvider extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Only the number column is returned, and projection, selection and order are ignored.
			// The test expects the first row.
			MatrixCursor cursor = new MatrixCursor(new String[] {CallLog.Calls.NUMBER});
			cursor.addRow(new Object[] {"0555123456"});
			cursor.addRow(new Object[] {"0999999999"});
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** A call log with no outgoing calls. */
	public static final class EmptyCallLogProvider extends CallLogProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			return new MatrixCursor(new String[] {CallLog.Calls.NUMBER});
		}
	}

	@Test
	public void noNumberInTheIntentTakesTheNewestOutgoingCall() {
		// Registered under the call log authority, so a call log query reaches CallLogProvider.
		Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
		assertNull(call(null));
		assertOpens(CallCheck.class, "0555123456");
	}

	@Test
	public void noNumberAndNoOutgoingCallLetsTheCallThrough() {
		Robolectric.setupContentProvider(EmptyCallLogProvider.class, CallLog.AUTHORITY);
		// The empty cursor yields no number, so the call keeps its "dialled" data.
		assertEquals("dialled", call(null));
		assertNull(nextStarted());
	}
}
