/*
 * Stand-in for the ad listener of Google's ads library, which no registry here serves.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	/** Called when a shown ad is closed. */
	public void onAdClosed() {
	}
}
