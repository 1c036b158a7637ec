/*
 * Handles one digit key on the Password screen. Each tap appends the key's label to the activity's
 * enteredText and rewrites inputField from it, so all the keys build one shared string held by the
 * activity.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

/**
 * Password digit key. It appends its view's text to the shared input on this screen.
 */
final class PasswordDigitTwoListener implements View.OnClickListener {
    private final TextView digitView;
    /**
     * Package-visible, so that enteredText and inputField stay owned by the activity and every key
     * writes the same state.
     */
    final Password activity;

    PasswordDigitTwoListener(Password passwordActivity, TextView digitView) {
    	activity = passwordActivity;
        this.digitView = digitView;
    }

    @Override
    public final void onClick(View v) {
        // Starts the input with this digit when null. Otherwise appends, e.g. "3" then "3" gives
        // "33".
        if (activity.enteredText == null) {
        	activity.enteredText = digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        } else {
        	activity.enteredText = activity.enteredText + digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        }
    }
}
