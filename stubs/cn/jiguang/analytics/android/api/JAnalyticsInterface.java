// Replacement for the Jiguang analytics SDK's entry point (served by no registry; its server
// can't be had). It does the SDK's work up to the upload, and in the upload's place writes each
// report as one JSON line to the Android log under the tag "JAnalytics".
package cn.jiguang.analytics.android.api;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JAnalyticsInterface {

	static final String TAG = "JAnalytics";
	public static final int ERROR_EMPTY_ACCOUNT = 1;
	public static final int ERROR_NO_ACCOUNT = 2;

	private static String channel = "";
	private static int reportPeriod;
	private static boolean debugMode;
	private static boolean crashHandlerOn;
	private static Thread.UncaughtExceptionHandler previousHandler;
	private static Account currentAccount;
	private static final Map<String, Long> pageStarts = new HashMap<>();

	public static void init(Context context) {
		// Nothing needs loading: the reports go to the log.
	}

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
		setting("debugMode", debug);
	}

	public static void initCrashHandler(Context context) {
		if (!crashHandlerOn) {
			final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
			previousHandler = previous;
			Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
				JSONObject fields = new JSONObject();
				put(fields, "thread", thread.getName());
				put(fields, "exception", e.toString());
				report("crash", fields, null);
				if (previous != null) {
					previous.uncaughtException(thread, e);
				}
			});
			crashHandlerOn = true;
		}
		setting("crashHandler", true);
	}

	public static void stopCrashHandler(Context context) {
		if (crashHandlerOn) {
			Thread.setDefaultUncaughtExceptionHandler(previousHandler);
			crashHandlerOn = false;
		}
		setting("crashHandler", false);
	}

	/**
	 * The period is only stored and, in debug mode, logged; report writes each line at once,
	 * unlike the SDK, which sends its reports in batches at this period.
	 */
	public static void setAnalyticsReportPeriod(Context context, int period) {
		reportPeriod = period;
		setting("reportPeriod", reportPeriod);
	}

	public static void setChannel(Context context, String newChannel) {
		channel = newChannel;
		setting("channel", channel);
	}

	public static void identifyAccount(Context context, Account account, AccountCallback callback) {
		if (TextUtils.isEmpty(account.accountId)) {
			callback.callback(ERROR_EMPTY_ACCOUNT, "account id is empty");
			return;
		}
		JSONObject fields = new JSONObject();
		put(fields, "accountId", account.accountId);
		report("account", fields, account.extraAttrs);
		currentAccount = account;
		callback.callback(0, "success");
	}

	public static void detachAccount(Context context, AccountCallback callback) {
		if (currentAccount == null) {
			callback.callback(ERROR_NO_ACCOUNT, "no account is identified");
			return;
		}
		currentAccount = null;
		callback.callback(0, "success");
	}

	public static void onPageStart(Context context, String pageName) {
		pageStarts.put(pageName, SystemClock.elapsedRealtime());
	}

	public static void onPageEnd(Context context, String pageName) {
		Long start = pageStarts.remove(pageName);
		if (start == null) {
			return;
		}
		JSONObject fields = new JSONObject();
		put(fields, "page", pageName);
		put(fields, "duration", SystemClock.elapsedRealtime() - start);
		report("page", fields, null);
	}

	public static void onEvent(Context context, Event event) {
		report(event.type, event.fields, event.keyValues);
	}

	/** Puts the value, or leaves the key out where JSON can't hold it (a NaN for a missing number). */
	static void put(JSONObject object, String key, Object value) {
		try {
			object.put(key, value);
		} catch (JSONException e) {
			Log.w(TAG, "left out " + key + ": " + e.getMessage());
		}
	}

	private static void report(String type, JSONObject fields, JSONObject keyValues) {
		JSONObject line = new JSONObject();
		put(line, "type", type);
		put(line, "channel", channel);
		put(line, "fields", fields);
		put(line, "keyValues", keyValues);
		Log.i(TAG, line.toString());
	}

	private static void setting(String name, Object value) {
		if (debugMode) {
			Log.d(TAG, name + " = " + value);
		}
	}
}
