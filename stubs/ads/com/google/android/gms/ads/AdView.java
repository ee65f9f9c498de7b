/*
 * Stand-in for the banner view of Google's ads library, which no registry here serves. A plain,
 * empty view: it serves no ads and opens no connection.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	private AdSize adSize;
	private String adUnitId;
	private AdRequest request;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/** Asks for an ad; there is none to show, so the view stays empty. */
	public void loadAd(AdRequest request) {
		this.request = request;
	}
}
