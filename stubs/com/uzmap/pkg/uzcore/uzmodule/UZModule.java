// Stand-in for the APICloud engine's module base class (a host program that no registry
// serves): the engine makes each module on a page, and the module reads that page's Context.
package com.uzmap.pkg.uzcore.uzmodule;

import android.content.Context;

import com.uzmap.pkg.uzcore.UZWebView;

public class UZModule {

	protected Context mContext;

	public UZModule(UZWebView webView) {
		mContext = webView.getContext();
	}
}
