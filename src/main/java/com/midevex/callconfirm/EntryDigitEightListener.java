/*
 * Click handler for one EntryScreen keypad key. It reads the label of its bound TextView and
 * extends EntryScreen's shared number, which the other EntryDigit listeners also write, then shows
 * the full number in numberInput.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

/**
 * Same appending behaviour as the other digit listeners, bound to a different digit view on the
 * entry screen.
 */
final class EntryDigitEightListener implements View.OnClickListener {
    /**
     * This view's text is what gets appended. The View handed to onClick is not used.
     */
    private final TextView digitView;
    final EntryScreen screen;

    EntryDigitEightListener(EntryScreen entryScreen, TextView digitView) {
    	screen = entryScreen;
        this.digitView = digitView;
    }

    @Override
    public final void onClick(View v) {
        // The first press replaces null with the digit; later presses append, so "4" then "7"
        // gives "47".
        if (screen.number == null) {
        	screen.number = digitView.getText().toString();
        	screen.numberInput.setText(screen.number);
        } else {
        	screen.number = screen.number + digitView.getText().toString();
        	screen.numberInput.setText(screen.number);
        }
    }
}
