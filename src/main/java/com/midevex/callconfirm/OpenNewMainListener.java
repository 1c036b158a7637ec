/*
 * Starts the NewMain screen from the main activity. The main activity is not finished, so it stays
 * on the back stack.
 */
package com.midevex.callconfirm;

import android.content.Intent;
import android.view.View;

final class OpenNewMainListener implements View.OnClickListener {
	final MainActivity activity;
	
	OpenNewMainListener(MainActivity mainActivity) {
		activity = mainActivity;
	}
	
	@Override
	public final void onClick(View v) {
		final Intent newMainIntent = new Intent(activity, NewMain.class);
		activity.startActivity(newMainIntent);
	}

}
