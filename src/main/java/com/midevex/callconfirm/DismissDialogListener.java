/*
 * Closes the activity's exit dialog and leaves the activity running, unlike the dismiss-and-exit
 * handler.
 */
package com.midevex.callconfirm;

import android.view.View;

final class DismissDialogListener implements View.OnClickListener {
    final MainActivity activity;

    DismissDialogListener(MainActivity mainActivity) {
    	activity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
    	activity.exitDialog.dismiss();
    }
}
