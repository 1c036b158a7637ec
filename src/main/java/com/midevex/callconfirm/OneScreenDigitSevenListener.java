/*
 * Keypad listener on OneActivity that concatenates its key label onto the shared enteredText and
 * mirrors the result into inputField. All OneScreenDigit listeners write the same field, so digit
 * order equals tap order.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

/**
 * Digit key listener. It appends its view's text to the shared entered text on this screen.
 */
final class OneScreenDigitSevenListener implements View.OnClickListener {
    private final TextView digitView;
    final OneActivity activity;

    /**
     * Both references are held for the listener's lifetime. Because the label is read on each
     * click, changing it later changes what is appended.
     */
    OneScreenDigitSevenListener(OneActivity oneActivity, TextView digitView) {
    	activity = oneActivity;
        this.digitView = digitView;
    }

    @Override
    public final void onClick(View v) {
        // Null input becomes the digit itself. Otherwise the digit is added at the end, e.g. "7"
        // then "1" gives "71".
        if (activity.enteredText == null) {
        	activity.enteredText = digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        } else {
        	activity.enteredText = activity.enteredText + digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        }
    }
}
