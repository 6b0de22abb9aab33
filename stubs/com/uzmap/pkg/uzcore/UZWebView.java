// Stand-in for the APICloud engine's page (a host program that no registry serves): it only
// carries the Context that the app runs in, for the modules made on it.
package com.uzmap.pkg.uzcore;

import android.content.Context;

public class UZWebView {

	private final Context context;

	public UZWebView(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}
}
