// Stand-in for the hybrid-app engine's web view: the page a module is created with.
package com.uzmap.pkg.uzcore;

import android.content.Context;
import android.webkit.WebView;

public class UZWebView extends WebView {

	public UZWebView(Context context) {
		super(context);
	}
}
