/*
 * Translates between WebView console message levels and android.util.Log priorities, and writes
 * messages to Logcat. The two conversions are not exact inverses: TIP and DEBUG both map to
 * Log.DEBUG, which maps back only to DEBUG, and any priority without a case, such as Log.VERBOSE,
 * becomes LOG.
 */
package com.uzmap.pkg.a.h;

import android.util.Log;
import android.webkit.ConsoleMessage;

public class h {

	public static int a(ConsoleMessage.MessageLevel level) {
		int priority = Log.INFO;
		switch (level) {
		case WARNING:
			priority = Log.WARN;
			break;
		case ERROR:
			priority = Log.ERROR;
			break;
		case TIP:
		case DEBUG:
			priority = Log.DEBUG;
			break;
		case LOG:
		default:
			priority = Log.INFO;
		}
		return priority;
	}
	
	public static ConsoleMessage.MessageLevel a(int priority) {
		ConsoleMessage.MessageLevel level;
		switch (priority) {
		case Log.INFO:
			level = ConsoleMessage.MessageLevel.LOG;
			break;
		case Log.WARN:
			level = ConsoleMessage.MessageLevel.WARNING;
			break;
		case Log.ERROR:
			level = ConsoleMessage.MessageLevel.ERROR;
			break;
		case Log.DEBUG:
			level = ConsoleMessage.MessageLevel.DEBUG;
			break;
		default:
			level = ConsoleMessage.MessageLevel.LOG;
		}
		return level;
	}
	
	/**
	 * Writes under the fixed tag "app3c". Priorities without a case, such as Log.VERBOSE or
	 * Log.ASSERT, are written at info level.
	 */
	public static void a(int priority, String message) {
		switch (priority) {
		case Log.DEBUG:
			b("app3c", message);
			break;
		case Log.INFO:
			a("app3c", message);
			break;
		case Log.WARN:
			c("app3c", message);
			break;
		case Log.ERROR:
			d("app3c", message);
			break;
		default:
			a("app3c", message);
			break;
		}
	}
	
	public static void a(String pMsg) {
		c("acw", pMsg);
	}
	
	public static void a(String pTag, String pMsg) {
		Log.i(pTag, pMsg);
	}
	
	public static void b(String pTag, String pMsg) {
		Log.d(pTag, pMsg);
	}
	
	public static void c(String pTag, String pMsg) {
		Log.w(pTag, pMsg);
	}
	
	public static void d(String pTag, String pMsg) {
		Log.e(pTag, pMsg);
	}


}
