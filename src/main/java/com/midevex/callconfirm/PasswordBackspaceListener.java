/*
 * Backspace handler that drops the last character of the Password screen's entered text and shows
 * the shorter text.
 */
package com.midevex.callconfirm;

import android.view.View;

final class PasswordBackspaceListener implements View.OnClickListener {
    final Password activity;

    PasswordBackspaceListener(Password passwordActivity) {
    	activity = passwordActivity;
    }

    @Override
    public final void onClick(View v) {
        // Skips null or empty text, where substring(0, -1) would throw; e.g. "90" becomes "9".
        if (activity.enteredText != null && activity.enteredText.length() != 0) {
        	activity.enteredText = activity.enteredText.substring(0, activity.enteredText.length() - 1);
        	activity.inputField.setText(activity.enteredText);
        }
    }
}
