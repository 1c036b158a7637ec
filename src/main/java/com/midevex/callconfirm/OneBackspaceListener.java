/*
 * Backspace handler that drops the last character of the activity's entered text and shows the
 * shorter text.
 */
package com.midevex.callconfirm;

import android.view.View;

final class OneBackspaceListener implements View.OnClickListener {
    final OneActivity activity;

    OneBackspaceListener(OneActivity oneActivity) {
    	activity = oneActivity;
    }

    @Override
    public final void onClick(View v) {
        // Skips null or empty text, where substring(0, -1) would throw; e.g. "123" becomes "12".
        if (activity.enteredText != null && activity.enteredText.length() != 0) {
        	activity.enteredText = activity.enteredText.substring(0, activity.enteredText.length() - 1);
        	activity.inputField.setText(activity.enteredText);
        }
    }
}
