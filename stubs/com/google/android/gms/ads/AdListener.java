// Stand-in for the ad SDK (not the real service): only what this app calls.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
