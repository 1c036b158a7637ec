/*
 * Handles submission on CallCheck: if the typed entry equals the password saved in the app's
 * private preferences, it writes value 1 there, calls CallCheck's phoneNumber and closes the
 * screen; otherwise it shows a retry toast.
 */
package com.midevex.callconfirm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

final class CallPasswordListener implements View.OnClickListener {

	final  CallCheck callCheck;
	CallPasswordListener(CallCheck callCheck) {
		this.callCheck = callCheck;
	}

	public void onClick(View v) {
		callCheck.prefs = callCheck.getSharedPreferences("com.midevex.callconfirm",
				Context.MODE_PRIVATE);

		// A null entry never matches, since String.equals(null) is false.
		if (callCheck.prefs.getString("password", "").equals(callCheck.pendingNumber)) {

			callCheck.prefs = callCheck.getSharedPreferences("com.midevex.callconfirm",
					Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = callCheck.prefs.edit();
			edit.putInt("value", 1);
			// commit writes synchronously, so the flag is saved before the call starts.
			edit.commit();
			final Intent newintent = new Intent(Intent.ACTION_CALL,
					Uri.parse("tel:" + callCheck.phoneNumber));
			callCheck.startActivity(newintent);
			callCheck.finish();

		} else {

			Toast.makeText(callCheck.getApplicationContext(),
					"sorry try again", Toast.LENGTH_LONG).show();

		}


	}

}
