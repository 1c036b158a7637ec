/*
 * Handles the call button of ConfirmDialogActivity: it stores value 1 in the app's private
 * preferences, starts an ACTION_CALL intent for the dialog's number and closes the dialog.
 */
package com.midevex.callconfirm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

final class ConfirmCallListener implements View.OnClickListener{

	 final  ConfirmDialogActivity dialog;
	 ConfirmCallListener(ConfirmDialogActivity confirmDialogActivity){
		 
		 this.dialog=confirmDialogActivity;
	 }

	   
	    public void onClick(final View v) {

				dialog.prefs = dialog.getSharedPreferences(
						"com.midevex.callconfirm", Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = dialog.prefs.edit();
				edit.putInt("value", 1);
				// commit writes synchronously, so the flag is saved before the call starts.
				edit.commit();

				final Intent intent = new Intent(Intent.ACTION_CALL,
						Uri.parse("tel:" + dialog.number));
				dialog.startActivity(intent);

			
	    	
			dialog.finish();
	    }
	}
