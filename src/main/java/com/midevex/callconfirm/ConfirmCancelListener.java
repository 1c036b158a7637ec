/*
 * Closes ConfirmDialogActivity when the bound view is clicked, with no call or message sent.
 */
package com.midevex.callconfirm;

import android.view.View;

final class ConfirmCancelListener implements View.OnClickListener{

	 final  ConfirmDialogActivity dialog;
	 ConfirmCancelListener(ConfirmDialogActivity confirmDialogActivity){
		 
		 this.dialog=confirmDialogActivity;
	 }

	   
	    public void onClick(View v) {

			dialog.finish();
	    }
	}
