/*
 * On each broadcast it receives, decides whether to hold a call for confirmation. onReceive takes
 * the number from EXTRA_PHONE_NUMBER or, failing that, from the newest outgoing call-log entry,
 * and reads three preference values. It then either clears the broadcast result and starts
 * CallCheck (lock on) or ConfirmDialogActivity (lock off) with the number in "pnumber", or resets
 * "value" to 0.
 */
package com.midevex.callconfirm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.CallLog;

public class CallConfirmBroadCastReceiver extends BroadcastReceiver {
	private int count =1;
	SharedPreferences prefs;
	public static Boolean onOff; 
	public static Boolean lockOn; 
	public static String phoneNumber;

	@Override
	public void onReceive(Context context, Intent intent) {
		phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
	    
		count =1;

		if (phoneNumber == null) {
			// Rows come newest first. count starts at 1, so the loop reads only the first row and
			// breaks once count reaches 2, leaving the latest outgoing number.
			Cursor c = context.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, CallLog.Calls.TYPE + " = " + android.provider.CallLog.Calls.OUTGOING_TYPE, null, CallLog.Calls.DATE + " DESC");
			if (c.moveToFirst()) {
				do {
					if( count == 2)
						break;
					phoneNumber = c.getString(c.getColumnIndex(CallLog.Calls.NUMBER));
					count++;
				} while (c.moveToNext()); 
			}
			c.close();
		}
		//Retrieve the preferences.
		prefs = context.getSharedPreferences(
				"com.midevex.callconfirm", Context.MODE_PRIVATE);
		
		int value = prefs.getInt("value", 0);
		// Both switches default to true, so with no saved preferences every number of nine or more
		// characters is intercepted and the keypad screen is shown.
		onOff = prefs.getBoolean("on_off_press", true);
		lockOn  = prefs.getBoolean("lockon_off_press", true);

      // A non-zero "value", the switch off, no number, or a number shorter than nine characters
      // lets the call through, and "value" is then reset to 0.
      if(value == 0 && onOff == true && phoneNumber != null && phoneNumber.length()>=9) {
    	  if(lockOn){
			Intent btnIntent = new Intent(context, CallCheck.class);
			btnIntent.putExtra("pnumber", phoneNumber);
			btnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// Clearing the result data before starting the activity means the broadcast passes on
			// no number.
			setResultData(null);
			context.startActivity(btnIntent);
    	  }else {
			Intent btnIntent = new Intent(context, ConfirmDialogActivity.class);
			btnIntent.putExtra("pnumber", phoneNumber);
			btnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
			setResultData(null);
			context.startActivity(btnIntent);
    	  }
      }else {
    	  SharedPreferences.Editor editor = prefs.edit();
    	  editor.putInt("value", 0);
    	  editor.commit();
      }
	}
}
