/*
 * Keypad handler that appends the text of its digit view to the activity's entered text and
 * mirrors the result into the input field.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

final class OneScreenDigitListener implements View.OnClickListener {
    private final TextView digitView;
    final OneActivity activity;

    OneScreenDigitListener(OneActivity oneActivity, TextView digitView) {
    	activity = oneActivity;
        this.digitView = digitView;
    }

    @Override
    public final void onClick(View v) {
        // Null means nothing has been typed yet, so the text starts from this digit instead of
        // becoming "null" plus the digit; e.g. "4" then "7" gives "47".
        if (activity.enteredText == null) {
        	activity.enteredText = digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        } else {
        	activity.enteredText = activity.enteredText + digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        }
    }
}
