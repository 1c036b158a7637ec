/*
 * Gives a Password digit key the same handling as the other keys. A tap appends the label of
 * digitView to the activity's enteredText and shows the whole string in inputField.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

/**
 * Password digit key, with the same append logic as the other keys on this screen.
 */
final class PasswordDigitZeroListener implements View.OnClickListener {
    private final TextView digitView;
    final Password activity;

    PasswordDigitZeroListener(Password passwordActivity, TextView digitView) {
    	activity = passwordActivity;
        this.digitView = digitView;
    }

    @Override
    public final void onClick(View v) {
        // The first digit replaces null. Later digits are concatenated onto the existing input.
        if (activity.enteredText == null) {
        	activity.enteredText = digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        } else {
        	activity.enteredText = activity.enteredText + digitView.getText().toString();
        	// inputField is set from enteredText on every tap, so it shows the full input rather
        	// than just the new digit.
        	activity.inputField.setText(activity.enteredText);
        }
    }
}
