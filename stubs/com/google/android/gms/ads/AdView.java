// Stand-in for the Google Mobile Ads SDK: a plain, empty banner view that serves no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public final class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
	}
}
