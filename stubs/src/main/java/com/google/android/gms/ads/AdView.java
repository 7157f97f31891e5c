// Stand-in for the ad library's banner view: the ad service can't be had here and is not rebuilt.
// loadAd fetches nothing and tells the listener at once that a blank ad has loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		if (adListener != null)
			adListener.onAdLoaded();
	}
}
