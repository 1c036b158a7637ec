// Stand-in for the Google Mobile Ads SDK: a request that asks for nothing and reaches no network.
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
