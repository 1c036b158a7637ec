/*
 * Opens a messaging screen addressed to the dialog's number through a view intent with the SMS/MMS
 * content type and an address extra, then closes ConfirmDialogActivity.
 */
package com.midevex.callconfirm;

import android.content.Intent;
import android.view.View;

final class ConfirmMessageListener implements View.OnClickListener{

	 final  ConfirmDialogActivity dialog;
	 ConfirmMessageListener(ConfirmDialogActivity confirmDialogActivity){
		 
		 this.dialog=confirmDialogActivity;
	 }

	   
	    public void onClick(View v) {
			final Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.putExtra("address", dialog.number);
			intent.setType("vnd.android-dir/mms-sms");
			dialog.startActivity(intent);

			dialog.finish();
	    }
	}
