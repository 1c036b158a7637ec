/*
 * Opens the Password screen and finishes NewMain, so pressing back from Password does not return
 * to it.
 */
package com.midevex.callconfirm;

import android.content.Intent;
import android.view.View;

final class OpenPasswordListener implements View.OnClickListener {
	final NewMain activity;
	
	OpenPasswordListener(NewMain newActivity) {
		activity = newActivity;
	}
	
	@Override
	public final void onClick(View v) {
		final Intent passwordIntent = new Intent(activity, Password.class);
		activity.startActivity(passwordIntent);
		activity.finish();
	}

}
