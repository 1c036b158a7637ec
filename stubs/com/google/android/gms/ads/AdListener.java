// Stand-in for the Google Mobile Ads SDK: callbacks for an ad's loading, which do nothing here.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
