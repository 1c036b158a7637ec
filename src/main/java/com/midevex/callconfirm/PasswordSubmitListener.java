/*
 * Submit handler for OneActivity that either sets or checks the password, depending on the
 * activity's state field. In state 1 the entered text is stored as the password and EntryScreen
 * opens. In any other state the text is compared with the stored password. A match opens
 * MainActivity, and a mismatch shows an error toast and stays on the screen.
 */
package com.midevex.callconfirm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

final class PasswordSubmitListener implements View.OnClickListener {
	final OneActivity activity;

    PasswordSubmitListener(OneActivity oneActivity) {
    	activity = oneActivity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.state == 1) {
        	activity.prefs = activity.getSharedPreferences("com.midevex.callconfirm", Context.MODE_PRIVATE);
        	SharedPreferences.Editor editor = activity.prefs.edit();
            editor.putString("password", activity.enteredText);
            // commit is synchronous, so the password is saved before EntryScreen starts.
            editor.commit();

            final Intent entryIntent = new Intent(activity.getApplicationContext(), EntryScreen.class);
			activity.startActivity(entryIntent);
			activity.finish();
        } else {
        	activity.prefs = activity.getSharedPreferences("com.midevex.callconfirm", Context.MODE_PRIVATE);
            // Calling equals on the stored string means a null entered text does not throw; null
            // never matches.
            if (activity.prefs.getString("password", "").equals(activity.enteredText)) {
        	   Toast.makeText(activity.getApplicationContext(), "successfully", Toast.LENGTH_LONG).show();
        	   final Intent mainIntent = new Intent(activity.getApplicationContext(), MainActivity.class);
        	   activity.startActivity(mainIntent);
        	   activity.finish();
            } else {
            	Toast.makeText(activity.getApplicationContext(), "login failed! please enter correct password", Toast.LENGTH_LONG).show();
            }
        }
    }
}
