// Stand-in for the hybrid-app engine's utilities: cookies go to Android's own cookie store.
package com.uzmap.pkg.uzcore;

public class UZCoreUtil {

	public static String getCookie(String url) {
		return android.webkit.CookieManager.getInstance().getCookie(url);
	}

	public static void setCookie(String url, String cookie) {
		android.webkit.CookieManager.getInstance().setCookie(url, cookie);
	}
}
