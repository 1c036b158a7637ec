/*
 * Checks the number typed on EntryScreen against the password in the app's private preferences; on
 * a match it reports success, opens MainActivity and closes EntryScreen, otherwise it shows a
 * mismatch toast.
 */
package com.midevex.callconfirm;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class EntryConfirmListener implements View.OnClickListener {

	final  EntryScreen entryScreen;

	EntryConfirmListener(EntryScreen entryScreen) {
		this.entryScreen = entryScreen;
	}

	public void onClick(View v) {

		entryScreen.prefs = entryScreen.getSharedPreferences(
				"com.midevex.callconfirm", Context.MODE_PRIVATE);

		// A null number never matches, because String.equals(null) returns false.
		if(entryScreen.prefs.getString("password", "").equals(entryScreen.number))
		{
			Toast.makeText(entryScreen.getApplicationContext(), "successfully set password",
					Toast.LENGTH_LONG).show();
			final Intent intent = new Intent(entryScreen.getApplicationContext(),MainActivity.class);
			entryScreen.startActivity(intent);
			entryScreen.finish();
		}else Toast.makeText(entryScreen.getApplicationContext(), "not match",
				Toast.LENGTH_LONG).show();
	}
}
