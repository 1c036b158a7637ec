package com.midevex.callconfirm;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ThirdPromoClickListener implements View.OnClickListener {
    final MainActivity activity;

    ThirdPromoClickListener(MainActivity mainActivity) {
    	activity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
        // Index 2 needs at least three entries. Otherwise the tap is silently ignored.
        if (MainActivity.apps != null && MainActivity.apps.size() >= 3) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.apps.get(2).getAppUrl())));
        }
    }
}
