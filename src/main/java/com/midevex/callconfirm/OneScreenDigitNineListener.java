/*
 * One key of the OneActivity keypad. Clicking appends the bound TextView's text to the enteredText
 * shared by all OneScreenDigit listeners and shows the complete string in inputField.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

/**
 * Digit key listener that appends to the shared entered text and refreshes the field.
 */
final class OneScreenDigitNineListener implements View.OnClickListener {
    private final TextView digitView;
    final OneActivity activity;

    OneScreenDigitNineListener(OneActivity oneActivity, TextView digitView) {
    	activity = oneActivity;
        this.digitView = digitView;
    }

    @Override
    public final void onClick(View v) {
        // Null means empty. Otherwise this digit is appended, e.g. "6" then "9" gives "69".
        if (activity.enteredText == null) {
        	// Taking the label alone avoids Java concatenation on a null String, which would put
        	// the text "null" at the front.
        	activity.enteredText = digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        } else {
        	activity.enteredText = activity.enteredText + digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        }
    }
}
