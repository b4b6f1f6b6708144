/*
 * Gives page scripts access to web cookies and the soft keyboard. Both cookie methods first reject
 * an empty URL, then call the shared cookie utility. They report a JSON object whose "status" flag
 * marks success, both through the context callback and as the returned ModuleResult. If building
 * that JSON fails, they print the stack trace and return null.
 */
package com.dorrobex.cookie;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.uzmap.pkg.uzcore.UZCoreUtil;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.ModuleResult;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

public class CookieManager extends UZModule{


	public CookieManager(UZWebView webView) {
		super(webView);
	}

	public ModuleResult jsmethod_getCookie_sync(UZModuleContext moduleContext){
		String url = moduleContext.optString("url");
		if (null == url || 0 == url.length()) {
			try {
		    	JSONObject ret = new JSONObject();
		    	ret.put("status", false);
		    	ret.put("msg", "URL is empty!");
		    	moduleContext.success(ret, true);
		    	return new ModuleResult(ret);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return null;
		}
		// A null lookup becomes an empty string so that "cookie" is always present, since
		// org.json's put drops a key whose value is null.
		String cookie = UZCoreUtil.getCookie(url);
		if (null == cookie) {
			cookie = "";
		}
		try{
			JSONObject ret = new JSONObject();
			ret.put("status", true);
			ret.put("cookie", cookie);
			moduleContext.success(ret, true);
			return new ModuleResult(ret);
		}	catch(JSONException e){
			e.printStackTrace();
		}
		return null;
	}
	
	public ModuleResult jsmethod_setCookie_sync(UZModuleContext moduleContext){
		String url = moduleContext.optString("url");
		String cookie = moduleContext.optString("cookie");
		if (null == url || 0 == url.length()) {
			try {
		    	JSONObject ret = new JSONObject();
		    	ret.put("status", false);
		    	ret.put("msg", "URL is empty!");
		    	moduleContext.success(ret, true);
		    	return new ModuleResult(ret);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return null;
		}
		// The cookie value is passed on unchecked, and status true is reported without checking
		// what the call did.
		UZCoreUtil.setCookie(url, cookie);
		try{
			JSONObject ret = new JSONObject();
			ret.put("status", true);
			moduleContext.success(ret, true);
			return new ModuleResult(ret);
		}	catch(JSONException e){
			e.printStackTrace();
		}
		return null;
	}
	
	public void jsmethod_showKeyboard(UZModuleContext moduleContext){
   		InputMethodManager imm=(InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm!=null){
         // toggleSoftInput flips the keyboard's current state, so it hides the keyboard if it is
         // already shown, and no result is sent back to the script.
         imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS); 
        }
	}
}
