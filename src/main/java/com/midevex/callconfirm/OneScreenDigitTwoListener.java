/*
 * Click handler for a OneActivity key that extends the shared enteredText with its own label and
 * copies the full string into inputField, so all digit keys on that screen feed one value.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

/**
 * Digit key listener for the same shared entered text on this screen.
 */
final class OneScreenDigitTwoListener implements View.OnClickListener {
    private final TextView digitView;
    final OneActivity activity;

    /**
     * Stores the activity whose enteredText is changed and the view whose text is appended.
     * Nothing else is set up here.
     */
    OneScreenDigitTwoListener(OneActivity oneActivity, TextView digitView) {
    	activity = oneActivity;
        this.digitView = digitView;
    }

    @Override
    public final void onClick(View v) {
        // Starts the text with this digit when null. Otherwise appends, e.g. "9" then "0" gives
        // "90".
        if (activity.enteredText == null) {
        	activity.enteredText = digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        } else {
        	activity.enteredText = activity.enteredText + digitView.getText().toString();
        	activity.inputField.setText(activity.enteredText);
        }
    }
}
