/*
 * Opens the confirm dialog for 0123456789 and checks what it shows and what each button does. Call
 * stores value 1 and places the call. Message opens the SMS app addressed to the number. Cancel
 * only finishes.
 */
package com.midevex.callconfirm;

import static com.midevex.callconfirm.Screens.nextStarted;
import static com.midevex.callconfirm.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The confirm dialog's number, contact and its Call, Message and Cancel buttons. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

	/**
	 * setup() runs create, start and resume, so the views are already filled from the pnumber
	 * extra.
	 */
	private static ConfirmDialogActivity open() {
		Intent intent = new Intent().putExtra("pnumber", "0123456789");
		return Robolectric.buildActivity(ConfirmDialogActivity.class, intent).setup().get();
	}

	@Test
	public void showsTheNumberAndAnUnknownContact() {
		ConfirmDialogActivity dialog = open();
		assertEquals("0123456789", ((TextView) dialog.findViewById(R.id.number)).getText().toString());
		// No contact is set up in this test, so the number shows as Unknown with the contact12
		// image.
		assertEquals("Unknown", ((TextView) dialog.findViewById(R.id.contact_name)).getText().toString());
		assertEquals(R.drawable.contact12, shadowOf(((ImageView) dialog.findViewById(R.id.contact_img)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void callStoresValueOneAndPlacesTheCall() {
		ConfirmDialogActivity dialog = open();
		dialog.findViewById(R.id.call_btn).performClick();
		// Value 1 is the flag that CallReceiverTest shows letting the next long number through.
		assertEquals(1, prefs().getInt("value", 0));
		Intent call = nextStarted();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:0123456789", call.getDataString());
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void messageOpensTheSmsAppAndCancelOnlyCloses() {
		ConfirmDialogActivity dialog = open();
		dialog.findViewById(R.id.msg_btn).performClick();
		Intent sms = nextStarted();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals("0123456789", sms.getStringExtra("address"));

		// nextStarted() has already taken the SMS intent off the queue, so the null below concerns
		// only Cancel.
		dialog = open();
		dialog.findViewById(R.id.cancel_btn).performClick();
		assertTrue(dialog.isFinishing());
		assertNull(nextStarted());
		assertEquals(0, prefs().getInt("value", 0));
	}
}
