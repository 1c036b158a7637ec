/*
 * Keypad handler that appends the text of its digit view to the Password screen's entered text and
 * mirrors it into the input field.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

final class PasswordDigitListener implements View.OnClickListener {
    private final TextView digitView;
    final Password activity;

    PasswordDigitListener(Password passwordActivity, TextView digitView) {
    	activity = passwordActivity;
        this.digitView = digitView;
    }

    @Override
    public final void onClick(View v) {
        // Null means no digit has been pressed yet, so the text starts from this digit instead of
        // concatenating onto null; e.g. "1" then "3" gives "13".
        if (activity.enteredText == null) {
        	activity.enteredText = digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        } else {
        	activity.enteredText = activity.enteredText + digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        }
    }
}
