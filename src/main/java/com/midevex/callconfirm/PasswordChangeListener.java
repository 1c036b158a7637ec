/*
 * Saves the Password screen's entered text as the stored password and confirms this with a toast.
 * It then returns to MainActivity and closes the Password screen.
 */
package com.midevex.callconfirm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

final class PasswordChangeListener implements View.OnClickListener {
	final Password activity;

    PasswordChangeListener(Password passwordActivity) {
    	activity = passwordActivity;
    }

    @Override
    public final void onClick(View v) {
    	// Reloads the app's private preferences file into the activity's field before editing it.
    	activity.prefs = activity.getSharedPreferences("com.midevex.callconfirm", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putString("password", activity.enteredText);
        // commit writes synchronously, so the new password is saved before the main screen starts.
        editor.commit();

        Toast.makeText(activity.getApplicationContext(), "successfully change password", Toast.LENGTH_LONG).show();
        final Intent main = new Intent(activity.getApplicationContext(), MainActivity.class);
	    activity.startActivity(main);
	    activity.finish();
    }
}
