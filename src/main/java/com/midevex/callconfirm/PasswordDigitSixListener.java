/*
 * Password keypad listener that concatenates its key label onto the shared enteredText and copies
 * the result into inputField. All PasswordDigit listeners write the same field, so the digit order
 * follows the tap order.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

/**
 * Password digit key that appends its view's text to this screen's entered text.
 */
final class PasswordDigitSixListener implements View.OnClickListener {
    private final TextView digitView;
    final Password activity;

    PasswordDigitSixListener(Password passwordActivity, TextView digitView) {
    	activity = passwordActivity;
        this.digitView = digitView;
    }

    @Override
    public final void onClick(View v) {
        // When null the digit starts the input. Otherwise it is added at the end, e.g. "7" then
        // "7" gives "77".
        if (activity.enteredText == null) {
        	activity.enteredText = digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        } else {
        	// An empty enteredText also reaches this branch. "" plus the label equals the label,
        	// the same as the null case.
        	activity.enteredText = activity.enteredText + digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        }
    }
}
