/*
 * Tap handler for one OneActivity key. It joins its TextView's label onto OneActivity.enteredText,
 * starting the string when null, then sets inputField to the full value so the field matches what
 * was typed.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

/**
 * Digit key listener that writes into the shared entered text and input field.
 */
final class OneScreenDigitFourListener implements View.OnClickListener {
    private final TextView digitView;
    final OneActivity activity;

    OneScreenDigitFourListener(OneActivity oneActivity, TextView digitView) {
    	activity = oneActivity;
        this.digitView = digitView;
    }

    @Override
    public final void onClick(View v) {
        // The first press sets the text. Later presses append, e.g. "5" then "5" gives "55".
        if (activity.enteredText == null) {
        	activity.enteredText = digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        } else {
        	activity.enteredText = activity.enteredText + digitView.getText().toString();
        	// setText follows the assignment, so inputField shows the updated text, never the
        	// previous one.
        	activity.inputField.setText(activity.enteredText);
        }
    }
}
