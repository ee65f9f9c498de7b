/*
 * Stand-in for the full-screen ad of Google's ads library, which no registry here serves. It
 * serves no ads and opens no connection: show() after loadAd() closes at once, as an ad with
 * nothing to show would, and tells the listener.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	private AdListener listener;
	private AdRequest request;

	public InterstitialAd(Context context) {
	}

	/** There is no ad to fetch, so the unit does not matter. */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		this.request = request;
	}

	public void show() {
		if (request != null && listener != null)
			listener.onAdClosed();
	}
}
