/*
 * Deletes the last character of EntryScreen's typed number and shows the shorter text, e.g. "12"
 * becomes "1"; null or empty input is ignored.
 */
package com.midevex.callconfirm;

import android.view.View;

final class EntryBackspaceListener implements View.OnClickListener {

	final  EntryScreen entryScreen;

	EntryBackspaceListener(EntryScreen entryScreen) {
		this.entryScreen = entryScreen;
	}

	public void onClick(View v) {

		if (entryScreen.number == null || entryScreen.number.length() == 0) {
			return;
		}

		entryScreen.number = entryScreen.number.substring(0, entryScreen.number.length() - 1);
		entryScreen.numberInput.setText(entryScreen.number);
	}
}
