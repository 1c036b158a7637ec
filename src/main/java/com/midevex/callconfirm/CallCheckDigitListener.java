/*
 * Keypad handler that appends the text of its digit view to the activity's pending number and
 * shows the result in the number field.
 */
package com.midevex.callconfirm;

import android.view.View;
import android.widget.TextView;

final class CallCheckDigitListener implements View.OnClickListener {
    private final TextView digitView;
    final CallCheck activity;

    CallCheckDigitListener(CallCheck callCheck, TextView digitView) {
    	activity = callCheck;
        this.digitView = digitView;
    }

    @Override
    public final void onClick(View v) {
        // Null means nothing has been typed yet, so the number starts from this digit instead of
        // concatenating onto null; e.g. null then "5" gives "5", then "2" gives "52".
        if (activity.pendingNumber == null) {
        	activity.pendingNumber = digitView.getText().toString();
        	activity.numberField.setText(activity.pendingNumber);
        } else {
        	activity.pendingNumber = activity.pendingNumber + digitView.getText().toString();
        	activity.numberField.setText(activity.pendingNumber);
        }
    }
}
