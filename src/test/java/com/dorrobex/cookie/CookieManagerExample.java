/*
 * Runs its single test from main and exits with 0 on success or 1 on any failure, printing each
 * failure's trace first. The test reads standard input line by line and acts on the first word.
 * For "console", it logs the rest at the named MessageLevel. Any other word names a CookieManager
 * script method, called by reflection with the rest of the line parsed as its JSON arguments.
 * Callbacks, returned results and any change in soft keyboard visibility are printed to standard
 * output.
 */
package com.dorrobex.cookie;

import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.InputMethodManager;
import android.webkit.ConsoleMessage.MessageLevel;

import com.uzmap.pkg.log.Logger;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.ModuleResult;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Plays the engine's part: each line of standard input is a script call or a console message. */
@RunWith(RobolectricTestRunner.class)
public class CookieManagerExample {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(CookieManagerExample.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		// Sends Robolectric's captured log lines to standard output, so they appear in order with
		// the printed results.
		ShadowLog.stream = System.out;
		CookieManager module = new CookieManager(new UZWebView(RuntimeEnvironment.getApplication()));
		InputMethodManager imm = RuntimeEnvironment.getApplication().getSystemService(InputMethodManager.class);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			// The limit of 2 keeps spaces inside the JSON intact, e.g. "getCookie {url: 'x'}"
			// gives ["getCookie", "{url: 'x'}"].
			String[] parts = line.trim().split("\\s+", 2);
			String rest = parts.length > 1 ? parts[1] : "{}";
			// A blank line trims to "" and splits to [""], so it is skipped.
			if (parts[0].isEmpty()) {
				continue;
			}
			if (parts[0].equals("console")) {
				String[] message = rest.split("\\s+", 2);
				// "console WARNING disk full" logs "disk full" at WARNING. An unknown level name
				// makes valueOf throw, which ends the test as a failure.
				Logger.logWithLevel(Logger.toPriority(MessageLevel.valueOf(message[0])), message.length > 1 ? message[1] : "");
				continue;
			}
			// The sync variant wins when both exist, so "getCookie" resolves to
			// jsmethod_getCookie_sync.
			Method method = find("jsmethod_" + parts[0] + "_sync");
			method = method != null ? method : find("jsmethod_" + parts[0]);
			if (method == null) {
				Logger.warnDefault("no method " + parts[0] + " in CookieManager");
				continue;
			}
			// Taken before the call so that only a change caused by this call is reported.
			boolean shown = shadowOf(imm).isSoftInputVisible();
			Object ret = method.invoke(module, new UZModuleContext(new JSONObject(rest),
					json -> System.out.println("callback: " + json)));
			// Methods returning void give null here, so only their callback output is printed.
			if (ret instanceof ModuleResult) {
				System.out.println("return: " + ((ModuleResult) ret).json);
			}
			if (shown != shadowOf(imm).isSoftInputVisible()) {
				System.out.println("keyboard: " + (shown ? "hidden" : "shown"));
			}
		}
	}

	private static Method find(String name) {
		try {
			// Only finds public methods, including inherited ones, whose single parameter is
			// UZModuleContext.
			return CookieManager.class.getMethod(name, UZModuleContext.class);
		} catch (NoSuchMethodException e) {
			return null;
		}
	}
}
