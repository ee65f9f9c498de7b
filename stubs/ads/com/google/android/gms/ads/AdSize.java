/*
 * Stand-in for the ad sizes of Google's ads library, which no registry here serves.
 */
package com.google.android.gms.ads;

public final class AdSize {

	/** The 320x50 banner. */
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
