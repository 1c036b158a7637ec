/*
 * Click handler for the lock button. It flips the stored "lockon_off_press" flag and swaps its
 * tick or cross icon, but only while the master "on_off_press" flag is on. When the master flag is
 * off, a click turns both flags and both icons back on together. Both flags count as true when
 * unset.
 */
package com.midevex.callconfirm;

import android.content.SharedPreferences;
import android.view.View;

final class LockToggleListener implements View.OnClickListener {
    final MainActivity activity;

    LockToggleListener(MainActivity mainActivity) {
    	activity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
    	SharedPreferences.Editor editor = activity.prefs.edit();
        // Reads the master flag from preferences rather than trusting the field, so the branch
        // follows the last committed value.
        activity.onOffPressed = activity.prefs.getBoolean("on_off_press", true);
        if (activity.onOffPressed) {
        	activity.lockOnPressed = activity.prefs.getBoolean("lockon_off_press", true);
            if (activity.lockOnPressed) {
            	 activity.lockOnOffButton.setBackgroundResource(R.drawable.cross);
                 editor.putBoolean("lockon_off_press", false);
                 editor.commit();
            } else {
            	activity.lockOnOffButton.setBackgroundResource(R.drawable.tick);
            	editor.putBoolean("lockon_off_press", true);
                editor.commit();
            }
        } else {
        	activity.lockOnOffButton.setBackgroundResource(R.drawable.tick);
            editor.putBoolean("lockon_off_press", true);

            activity.onOffButton.setBackgroundResource(R.drawable.tick);
            editor.putBoolean("on_off_press", true);

            editor.commit();
        }
    }
}
