/*
 * Tap handler on NewMain that opens the URL of the second entry in MainActivity's static apps list
 * with a VIEW intent, started from the NewMain activity.
 */
package com.midevex.callconfirm;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class NewMainApp2LayoutListener implements View.OnClickListener {
    final NewMain activity;

    NewMainApp2LayoutListener(NewMain newMain) {
    	activity = newMain;
    }

    @Override
    public final void onClick(View v) {
        // Index 1 needs at least two entries. Otherwise the tap is silently ignored.
        if (MainActivity.apps != null && MainActivity.apps.size() >= 2) {
            // For a list of size 3, this opens the URL stored at index 1.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.apps.get(1).getAppUrl())));
        }
    }
}
