/*
 * Writes messages to the Android log at four levels. Console message levels are first mapped to
 * the numbers 0 to 3, which logWithLevel turns into the matching call under one fixed tag.
 */
package com.uzmap.pkg.log;

import android.util.Log;
import android.webkit.ConsoleMessage;

public class Logger {

	// Maps a console level to the internal level: 0 = info, 1 = warn, 2 = debug, 3 = error.
	public static int toPriority(ConsoleMessage.MessageLevel level) {
		switch (level) {
		case ERROR:
			return 3;
		case TIP:
		case DEBUG:
			return 2;
		case WARNING:
			return 1;
		case LOG:
			return 0;
		default:
			return 0;
		}
	}

	/**
	 * For example, toPriority(WARNING) gives 1, which logs as a warning, while any number outside
	 * 0 to 3 logs as info.
	 */
	public static void logWithLevel(int priority, String msg) {
		switch (priority) {
		case 0:
			info("app3c", msg);
			break;
		case 1:
			warn("app3c", msg);
			break;
		case 2:
			debug("app3c", msg);
			break;
		case 3:
			error("app3c", msg);
			break;
		default:
			info("app3c", msg);
			break;
		}
	}

    /**
     * This uses a different tag from logWithLevel.
     */
    public static void warnDefault(String msg) {
        warn("acw", msg);
    }

	public static void info(String tag, String msg) {
		Log.i(tag ,msg);
	}

	public static void debug(String tag, String msg) {
		Log.d(tag ,msg);
	}

	public static void warn(String tag, String msg) {
		Log.w(tag ,msg);
	}

	public static void error(String tag, String msg) {
		Log.e(tag ,msg);
	}
}
