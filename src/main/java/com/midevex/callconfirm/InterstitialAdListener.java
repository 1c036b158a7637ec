/*
 * Ad callback that shows the activity's interstitial ad as soon as it finishes loading; load
 * failures are ignored.
 */
package com.midevex.callconfirm;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
	final MainActivity activity;

	InterstitialAdListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public final void onAdLoaded() {
		// Checks again that the ad exists and reports itself loaded before calling show.
		if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
			activity.interstitialAd.show();
		}
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
	}
}
