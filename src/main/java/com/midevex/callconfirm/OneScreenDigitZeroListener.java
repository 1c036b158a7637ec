/*
 * One key on the OneActivity keypad. Each tap reads the bound TextView's label, appends it to
 * OneActivity.enteredText, and displays the result in inputField, together with the other
 * OneScreenDigit listeners.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

/**
 * Another digit key on the same screen, with the same append logic.
 */
final class OneScreenDigitZeroListener implements View.OnClickListener {
    private final TextView digitView;
    final OneActivity activity;

    OneScreenDigitZeroListener(OneActivity oneActivity, TextView digitView) {
    	activity = oneActivity;
        this.digitView = digitView;
    }

    @Override
    public final void onClick(View v) {
        // The first digit replaces null. Later digits are concatenated onto the existing text.
        if (activity.enteredText == null) {
        	activity.enteredText = digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        } else {
        	// For enteredText "10" and a label of "0", this produces "100", and inputField then
        	// shows "100".
        	activity.enteredText = activity.enteredText + digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        }
    }
}
