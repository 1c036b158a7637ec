/*
 * Handles one key of OneActivity's keypad. A tap reads the bound TextView's label, adds it to the
 * end of enteredText, and writes the combined string to inputField, like the other OneScreenDigit
 * listeners.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

/**
 * Digit key listener. It shares the entered text with the other keys on the same screen.
 */
final class OneScreenDigitSixListener implements View.OnClickListener {
    private final TextView digitView;
    final OneActivity activity;

    OneScreenDigitSixListener(OneActivity oneActivity, TextView digitView) {
    	activity = oneActivity;
        this.digitView = digitView;
    }

    @Override
    public final void onClick(View v) {
        // When null the digit starts the text. Otherwise it is appended, e.g. "2" then "6" gives
        // "26".
        if (activity.enteredText == null) {
        	activity.enteredText = digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        } else {
        	// An empty enteredText also lands here; "" plus the label equals the label, so it acts
        	// like the null case.
        	activity.enteredText = activity.enteredText + digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        }
    }
}
