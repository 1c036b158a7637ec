/*
 * Click listener for a CallCheck keypad key. It extends the screen's shared pendingNumber with the
 * text of its own TextView and mirrors the full string into numberField, so presses across all
 * keys accumulate in order.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

final class CallCheckDigit6Listener implements View.OnClickListener {

	private final TextView textView;
	/**
	 * Package-private, so code in the same package can reach the shared CallCheck through this
	 * listener.
	 */
	final  CallCheck callCheck;
	CallCheckDigit6Listener(CallCheck callCheck, TextView textView) {
		this.callCheck = callCheck;
	    this.textView = textView;
	}

	public void onClick(View v) {

		// Appends this key's label text to the pending number, starting it when null, then shows
		// the result in the number field.
		if (callCheck.pendingNumber == null) {
			callCheck.pendingNumber = textView.getText().toString();
			callCheck.numberField.setText(callCheck.pendingNumber);
		} else {
			callCheck.pendingNumber += textView.getText().toString();
			callCheck.numberField.setText(callCheck.pendingNumber);
		}
	}
}
