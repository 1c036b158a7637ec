/*
 * Keypad listener on EntryScreen that adds its label text to the shared number string and mirrors
 * the result into numberInput. All EntryDigit listeners write the same field, so the order of taps
 * decides the digit order.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

final class EntryDigitNineListener implements View.OnClickListener {

	private final TextView textView;
	final  EntryScreen entryScreen;
	EntryDigitNineListener(EntryScreen entryScreen, TextView textView) {
		this.entryScreen = entryScreen;
	    this.textView = textView;
	}

	public void onClick(View v) {

		// Appends this key's label text to the number, starting it when null, and shows it in the
		// input.
		if (entryScreen.number == null) {
			// Taking the label alone avoids Java's string concatenation turning a null number into
			// text beginning with "null".
			entryScreen.number = textView.getText().toString();
			entryScreen.numberInput.setText(entryScreen.number);
		} else {
			entryScreen.number += textView.getText().toString();
			entryScreen.numberInput.setText(entryScreen.number);
		}
	}
}
