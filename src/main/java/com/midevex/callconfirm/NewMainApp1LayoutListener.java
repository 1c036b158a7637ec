/*
 * Tap handler on NewMain that opens the URL of the first entry in MainActivity's static apps list
 * through whichever app the platform resolves for a VIEW intent.
 */
package com.midevex.callconfirm;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class NewMainApp1LayoutListener implements View.OnClickListener {
    final NewMain activity;

    NewMainApp1LayoutListener(NewMain newMain) {
    	activity = newMain;
    }

    @Override
    public final void onClick(View v) {
        // Opens the first promoted app's URL through a VIEW intent. An empty or unloaded list
        // makes the tap do nothing.
        if (MainActivity.apps != null && MainActivity.apps.size() > 0) {
            // Only the string from getAppUrl() is parsed into a Uri. NewMain supplies the Context
            // that starts the activity.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.apps.get(0).getAppUrl())));
        }
    }
}
