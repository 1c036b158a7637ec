/*
 * Opens the fourth promoted app's link with an ACTION_VIEW intent, using the app list held
 * statically on MainActivity.
 */
package com.midevex.callconfirm;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class FourthPromoClickListener implements View.OnClickListener {
    final MainActivity activity;

    FourthPromoClickListener(MainActivity mainActivity) {
    	activity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
        // Needs at least four entries because index 3 is read; with three or fewer the click is
        // ignored.
        if (MainActivity.apps != null && MainActivity.apps.size() >= 4) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.apps.get(3).getAppUrl())));
        }
    }
}
