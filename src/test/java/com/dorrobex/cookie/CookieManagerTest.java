/*
 * Robolectric tests call CookieManager's script methods by reflection and check their JSON
 * results, what they write to Android's cookie store and how they toggle the soft keyboard. They
 * also check how Logger maps console levels to log priorities and tags.
 */
package com.dorrobex.cookie;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ConsoleMessage.MessageLevel;

import com.uzmap.pkg.log.Logger;
import com.uzmap.pkg.uzcore.UZCoreUtil;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.ModuleResult;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CookieManagerTest {

	/**
	 * JUnit builds a new instance for each test method, so every test gets a fresh module and an
	 * empty callback list.
	 */
	private final CookieManager module = new CookieManager(new UZWebView(RuntimeEnvironment.getApplication()));
	private final List<JSONObject> callbacks = new ArrayList<>();

	/**
	 * The call must both return a ModuleResult and pass that same object to the callback. Removing
	 * index 0 throws if no callback came, and the cast fails for methods returning void.
	 */
	private JSONObject call(String name, String args) throws Exception {
		UZModuleContext context = new UZModuleContext(new JSONObject(args), callbacks::add);
		ModuleResult result = (ModuleResult) CookieManager.class.getMethod(name, UZModuleContext.class).invoke(module, context);
		assertSame(callbacks.remove(0), result.json);
		return result.json;
	}

	@Test
	public void getCookie() throws Exception {
		UZCoreUtil.setCookie("https://a.example/", "sid=42");
		assertEquals("{\"status\":true,\"cookie\":\"sid=42\"}", call("jsmethod_getCookie_sync", "{url:'https://a.example/'}").toString());
		// A URL with no cookies is expected to succeed with an empty string, not an error.
		assertEquals("{\"status\":true,\"cookie\":\"\"}", call("jsmethod_getCookie_sync", "{url:'https://b.example/'}").toString());
		// A missing url key counts as empty, since optString yields "" for absent keys.
		assertEquals("{\"status\":false,\"msg\":\"URL is empty!\"}", call("jsmethod_getCookie_sync", "{}").toString());
	}

	@Test
	public void setCookie() throws Exception {
		assertEquals("URL is empty!", call("jsmethod_setCookie_sync", "{url:'',cookie:'x=1'}").getString("msg"));
		// A rejected call must leave the cookie store untouched.
		assertFalse(android.webkit.CookieManager.getInstance().hasCookies());
		assertTrue(call("jsmethod_setCookie_sync", "{url:'https://a.example/',cookie:'sid=7'}").getBoolean("status"));
		assertEquals("sid=7", UZCoreUtil.getCookie("https://a.example/"));
	}

	@Test
	public void showKeyboardToggles() {
		InputMethodManager imm = RuntimeEnvironment.getApplication().getSystemService(InputMethodManager.class);
		// Null arguments and callback mean showKeyboard must neither read arguments nor report
		// success. The second call then hides the keyboard again.
		module.jsmethod_showKeyboard(new UZModuleContext(null, null));
		assertTrue(shadowOf(imm).isSoftInputVisible());
		module.jsmethod_showKeyboard(new UZModuleContext(null, null));
		assertFalse(shadowOf(imm).isSoftInputVisible());
	}

	@Test
	public void consoleLevelsLogUnderTheirPriority() {
		for (MessageLevel level : MessageLevel.values()) {
			Logger.logWithLevel(Logger.toPriority(level), level.name());
		}
		// Priority 7 is expected to be logged at INFO.
		Logger.logWithLevel(7, "other");
		StringBuilder logged = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("app3c")) {
			logged.append(item.type).append(item.msg).append(' ');
		}
		// Each entry is the numeric priority followed by the message, so TIP comes out as
		// Log.DEBUG then "TIP ".
		assertEquals(Log.DEBUG + "TIP " + Log.INFO + "LOG " + Log.WARN + "WARNING " + Log.ERROR + "ERROR " + Log.DEBUG + "DEBUG " + Log.INFO + "other ", logged.toString());
	}

	@Test
	public void warnDefault() {
		Logger.warnDefault("w");
		// warnDefault logs under the tag "acw", not the console tag "app3c", at WARN.
		assertEquals(Log.WARN, ShadowLog.getLogsForTag("acw").get(0).type);
	}
}
