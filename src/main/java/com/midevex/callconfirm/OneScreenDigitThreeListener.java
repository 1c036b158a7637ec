/*
 * OneActivity keypad listener. On each click it appends its TextView's label to the shared
 * enteredText and refreshes inputField, so the field shows every key pressed since enteredText was
 * null.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

/**
 * Digit key listener. It appends to the same entered text as the other keys on this screen.
 */
final class OneScreenDigitThreeListener implements View.OnClickListener {
    private final TextView digitView;
    final OneActivity activity;

    OneScreenDigitThreeListener(OneActivity oneActivity, TextView digitView) {
    	activity = oneActivity;
        this.digitView = digitView;
    }

    @Override
    public final void onClick(View v) {
        // Null input takes the digit as its whole value. Non-null input gets the digit appended at
        // the end.
        if (activity.enteredText == null) {
        	activity.enteredText = digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        } else {
        	// For enteredText "12" and a label of "3", this gives "123".
        	activity.enteredText = activity.enteredText + digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        }
    }
}
