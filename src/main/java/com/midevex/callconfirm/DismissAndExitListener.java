/*
 * Closes the activity's exit dialog and then finishes the activity itself.
 */
package com.midevex.callconfirm;

import android.view.View;

final class DismissAndExitListener implements View.OnClickListener {
    final MainActivity activity;

    DismissAndExitListener(MainActivity mainActivity) {
    	activity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
    	// The dialog is dismissed before finish so it is not left showing over a closing activity.
    	activity.exitDialog.dismiss();
    	activity.finish();
    }
}
