/*
 * Removes the last character of the CallCheck's pending entry and shows the shorter text, e.g.
 * "1234" becomes "123"; a null or empty entry is left unchanged.
 */
package com.midevex.callconfirm;

import android.view.View;

final class CallCheckBackspaceListener implements View.OnClickListener {

	final  CallCheck callCheck;
	CallCheckBackspaceListener(CallCheck callCheck) {
		this.callCheck = callCheck;
	}

	public void onClick(View v) {

		if (callCheck.pendingNumber == null || callCheck.pendingNumber.length() == 0) {
			return;
		}

		callCheck.pendingNumber = callCheck.pendingNumber.substring(0, callCheck.pendingNumber.length() - 1);
		callCheck.numberField.setText(callCheck.pendingNumber);


	}
}
