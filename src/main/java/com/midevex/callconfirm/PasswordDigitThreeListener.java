/*
 * Tap handler for one key of Password's keypad. It reads its TextView's label, adds it to the end
 * of enteredText, and sets inputField to the full string, so the field always shows every key
 * pressed since enteredText was null.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

/**
 * Password digit key listener that writes into the same entered text and input field.
 */
final class PasswordDigitThreeListener implements View.OnClickListener {
    private final TextView digitView;
    final Password activity;

    PasswordDigitThreeListener(Password passwordActivity, TextView digitView) {
    	activity = passwordActivity;
        this.digitView = digitView;
    }

    @Override
    public final void onClick(View v) {
        // Null input takes the digit as its whole value. Otherwise the digit goes on the end, e.g.
        // "4" then "2" gives "42".
        if (activity.enteredText == null) {
        	activity.enteredText = digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        } else {
        	// Each tap builds a new String. For "8" and a label of "3", the result is "83".
        	activity.enteredText = activity.enteredText + digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        }
    }
}
