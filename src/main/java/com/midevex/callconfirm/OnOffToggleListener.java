/*
 * Click handler for the master switch that flips the stored "on_off_press" flag and its icon.
 * Turning it off also forces the lock flag and lock icon off. Turning it on leaves the lock flag
 * as it was.
 */
package com.midevex.callconfirm;

import android.content.SharedPreferences;
import android.view.View;

final class OnOffToggleListener implements View.OnClickListener {
    final MainActivity activity;

    OnOffToggleListener(MainActivity mainActivity) {
    	activity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
    	SharedPreferences.Editor editor = activity.prefs.edit();
        activity.onOffPressed = activity.prefs.getBoolean("on_off_press", true);
        if (activity.onOffPressed) {
        	 activity.onOffButton.setBackgroundResource(R.drawable.cross);
             editor.putBoolean("on_off_press", false);
             editor.commit();

             // The lock setting depends on the master switch, so it is cleared here as well.
             activity.lockOnOffButton.setBackgroundResource(R.drawable.cross);
             editor.putBoolean("lockon_off_press", false);
             editor.commit();
        } else {
        	activity.onOffButton.setBackgroundResource(R.drawable.tick);
        	editor.putBoolean("on_off_press", true);
            editor.commit();
        }
    }
}
