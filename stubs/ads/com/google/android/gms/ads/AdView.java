/*
 * Stand-in for the banner view of Google's ads library, which no registry here serves. A plain,
 * empty view: it serves no ads and opens no connection.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	/** Every banner here is the same empty view, whatever its size and unit. */
	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/** Asks for an ad; there is none to show, so the view stays empty. */
	public void loadAd(AdRequest request) {
	}
}
