/*
 * Keypad key for OneActivity. Each click reads the bound TextView's label, appends it to
 * OneActivity's shared enteredText, which the other OneScreenDigit listeners also extend, and
 * writes the full string to inputField.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

/**
 * Digit key listener writing into the same entered text and input field.
 */
final class OneScreenDigitEightListener implements View.OnClickListener {
    /**
     * Read at click time, so the appended text follows this view's current label. The clicked View
     * argument is ignored.
     */
    private final TextView digitView;
    final OneActivity activity;

    OneScreenDigitEightListener(OneActivity oneActivity, TextView digitView) {
    	activity = oneActivity;
        this.digitView = digitView;
    }

    @Override
    public final void onClick(View v) {
        // The first press starts the text. Later presses append, e.g. "8" then "4" gives "84".
        if (activity.enteredText == null) {
        	activity.enteredText = digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        } else {
        	activity.enteredText = activity.enteredText + digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        }
    }
}
