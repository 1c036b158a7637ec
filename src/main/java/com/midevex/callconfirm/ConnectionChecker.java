/*
 * Answers whether the device is currently online by asking the system ConnectivityManager for its
 * active network, using the Context given at construction for every check.
 */
package com.midevex.callconfirm;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network, from Android's ConnectivityManager.
 */
final class ConnectionChecker {
	private final Context context;

	ConnectionChecker(Context context) {
		this.context = context;
	}

	public final Boolean isConnectingToInternet() {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network counts as not connected. The && stops before isConnected() is called
		// on null.
		return info != null && info.isConnected();
	}
}
