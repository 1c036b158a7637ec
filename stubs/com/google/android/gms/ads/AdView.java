// Stand-in for the Google Mobile Ads SDK: a plain, empty banner view that serves no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public final class AdView extends View {
	private AdSize adSize;
	private String adUnitId;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest adRequest) {
	}
}
