/*
 * Click handler for one key of Password's keypad. It adds its TextView's text to the end of the
 * shared enteredText and refreshes inputField, so taps on all PasswordDigit keys build a single
 * string in order.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

/**
 * Password digit key listener. It appends to the shared input and refreshes the field.
 */
final class PasswordDigitFiveListener implements View.OnClickListener {
    private final TextView digitView;
    final Password activity;

    PasswordDigitFiveListener(Password passwordActivity, TextView digitView) {
    	activity = passwordActivity;
        this.digitView = digitView;
    }

    @Override
    public final void onClick(View v) {
        // Null means empty input. Otherwise the digit is appended, e.g. "6" then "0" gives "60".
        if (activity.enteredText == null) {
        	activity.enteredText = digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        } else {
        	// The label goes through toString() each time, so the stored value is always a plain
        	// String.
        	activity.enteredText = activity.enteredText + digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        }
    }
}
