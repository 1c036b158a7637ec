/*
 * Tap listener for a Password keypad key. It joins its TextView's label onto Password.enteredText,
 * starting the string when null, and then sets inputField to the complete value so the field
 * matches what was typed.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

/**
 * Password digit key. It shares the entered text with the other keys on this screen.
 */
final class PasswordDigitFourListener implements View.OnClickListener {
    private final TextView digitView;
    final Password activity;

    PasswordDigitFourListener(Password passwordActivity, TextView digitView) {
    	activity = passwordActivity;
        this.digitView = digitView;
    }

    @Override
    public final void onClick(View v) {
        // The first press sets the text. Later presses append, e.g. "5" then "1" gives "51".
        if (activity.enteredText == null) {
        	activity.enteredText = digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        } else {
        	activity.enteredText = activity.enteredText + digitView.getText().toString();
        	// The field is updated after the assignment, so it shows the new text rather than the
        	// old one.
        	activity.inputField.setText(activity.enteredText);
        }
    }
}
