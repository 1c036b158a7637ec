/*
 * Click handler for an EntryScreen keypad key. Each tap reads the bound TextView's label, appends
 * it to EntryScreen's shared number, and displays the combined string in numberInput, alongside
 * the other EntryDigit listeners.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

/**
 * Appends the text of the pressed digit view to the screen's number and shows the whole number in
 * the input field.
 */
final class EntryDigitOneListener implements View.OnClickListener {
    private final TextView digitView;
    final EntryScreen screen;

    /**
     * Both references are stored for the listener's lifetime. Because the label is read at click
     * time, changing the view's text later changes what gets appended.
     */
    EntryDigitOneListener(EntryScreen entryScreen, TextView digitView) {
    	screen = entryScreen;
        this.digitView = digitView;
    }

    @Override
    public final void onClick(View v) {
        // Null means nothing typed yet, so the first digit starts the number; "1" then "2" gives
        // "12".
        if (screen.number == null) {
        	screen.number = digitView.getText().toString();
        	screen.numberInput.setText(screen.number);
        } else {
        	screen.number = screen.number + digitView.getText().toString();
        	screen.numberInput.setText(screen.number);
        }
    }
}
