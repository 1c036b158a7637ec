/*
 * Click listener for a OneActivity keypad key. It adds its TextView's label to the end of the
 * shared enteredText and refreshes inputField, so taps on all OneScreenDigit keys build one string
 * in tap order.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

/**
 * Digit key listener that appends to this screen's shared entered text.
 */
final class OneScreenDigitFiveListener implements View.OnClickListener {
    private final TextView digitView;
    final OneActivity activity;

    OneScreenDigitFiveListener(OneActivity oneActivity, TextView digitView) {
    	activity = oneActivity;
        this.digitView = digitView;
    }

    @Override
    public final void onClick(View v) {
        // The first digit replaces null. Every later one is concatenated, e.g. "3" then "8" gives
        // "38".
        if (activity.enteredText == null) {
        	activity.enteredText = digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        } else {
        	// The label is converted with toString() each time, so any CharSequence text is stored
        	// as a plain String.
        	activity.enteredText = activity.enteredText + digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        }
    }
}
