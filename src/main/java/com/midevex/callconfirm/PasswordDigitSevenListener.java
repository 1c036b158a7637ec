/*
 * One key of the Password keypad. Clicking adds its TextView's text to the end of Password's
 * shared enteredText and mirrors the whole string into inputField, like every other PasswordDigit
 * listener.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

/**
 * Password digit key listener writing into the same shared entered text.
 */
final class PasswordDigitSevenListener implements View.OnClickListener {
    private final TextView digitView;
    final Password activity;

    /**
     * Keeps the screen whose enteredText changes and the view whose label is appended. Because the
     * label is read at click time, later label changes take effect.
     */
    PasswordDigitSevenListener(Password passwordActivity, TextView digitView) {
    	activity = passwordActivity;
        this.digitView = digitView;
    }

    @Override
    public final void onClick(View v) {
        // The first digit replaces null. Later digits are concatenated, e.g. "8" then "2" gives
        // "82".
        if (activity.enteredText == null) {
        	activity.enteredText = digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        } else {
        	activity.enteredText = activity.enteredText + digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        }
    }
}
