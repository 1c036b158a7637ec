/*
 * Handles a key on the Password keypad. A tap appends the bound TextView's label to the
 * enteredText shared by all PasswordDigit listeners and shows the combined value in inputField.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

/**
 * Appends the text of its own key label to the entered password, starting a new string when none
 * exists yet.
 */
final class PasswordDigitNineListener implements View.OnClickListener {

	private final TextView textView;
	final  Password password;
	PasswordDigitNineListener(Password password, TextView textView) {
		this.password = password;
	    this.textView = textView;
	}

	public void onClick(View v) {

		// The null check keeps Java concatenation from putting "null" at the start. For "12" and a
		// label of "9", the else branch gives "129".
		if (password.enteredText == null) {
			password.enteredText = textView.getText().toString();
			password.inputField.setText(password.enteredText);
		} else {
			password.enteredText += textView.getText().toString();
			password.inputField.setText(password.enteredText);
		}
	}
}
