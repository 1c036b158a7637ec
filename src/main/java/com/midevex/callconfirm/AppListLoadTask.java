/*
 * Background task that downloads and parses a fixed XML feed URL off the UI thread. It returns
 * true when parsing finishes and false if any exception is thrown.
 */
package com.midevex.callconfirm;

import android.os.AsyncTask;

final class AppListLoadTask extends AsyncTask<String, Void, Boolean> {
    final MainActivity activity;

    AppListLoadTask(MainActivity mainActivity) {
    	activity = mainActivity;
    }

    @Override
    protected final Boolean doInBackground(String... urls) {
        try {
            new AppListParser().parseXmlData("http://promo-feed.example/apps.xml");
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
