/*
 * Click listener for one key: it appends that key's label text to the shared EntryScreen number
 * string and shows the result in the screen's numberInput field.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

final class DigitAppendListener implements View.OnClickListener {
	final EntryScreen screen;
	private final TextView label;
	
	DigitAppendListener(EntryScreen screen, TextView label) {
		this.screen = screen;
		this.label = label;
	}

	@Override
	public final void onClick(View v) {
		
		// A null number means nothing has been entered yet, so it starts from the label text
		// instead of concatenating onto the string "null".
		if(screen.number == null)
		{
			screen.number = label.getText().toString();
			screen.numberInput.setText(screen.number);
		}else{
			screen.number += label.getText().toString();
			screen.numberInput.setText(screen.number);
		}
		
	}
}
