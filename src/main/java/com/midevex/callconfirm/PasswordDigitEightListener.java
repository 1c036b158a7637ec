/*
 * Keypad key listener on the Password screen. Each click reads the bound TextView's label, appends
 * it to Password's shared enteredText, which the other PasswordDigit listeners also extend, and
 * writes the full string to inputField.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

/**
 * Password digit key. It appends to the shared input and updates the field.
 */
final class PasswordDigitEightListener implements View.OnClickListener {
    /**
     * This view's label is read anew on every click. The View argument to onClick is not used.
     */
    private final TextView digitView;
    final Password activity;

    PasswordDigitEightListener(Password passwordActivity, TextView digitView) {
    	activity = passwordActivity;
        this.digitView = digitView;
    }

    @Override
    public final void onClick(View v) {
        // Null input becomes the digit itself. Otherwise the digit is appended, e.g. "9" then "5"
        // gives "95".
        if (activity.enteredText == null) {
        	activity.enteredText = digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        } else {
        	activity.enteredText = activity.enteredText + digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        }
    }
}
