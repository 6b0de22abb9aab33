/*
 * Checks the AjAnalytics module against the analytics SDK replacement, which logs each report as
 * one JSON line instead of uploading it. Each test starts with init on channel 'store', so
 * rets.get(0) is always init's answer and later answers follow in call order. reports() parses the
 * logged lines back, so each test can check what the module passed to the SDK.
 */
package com.valratro.jiguang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Log;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class AjAnalyticsTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final AjAnalytics module = new AjAnalytics(new UZWebView(app));
	private final List<JSONObject> rets = new ArrayList<>();

	private UZModuleContext call(String params) throws JSONException {
		return new UZModuleContext(new JSONObject(params), app, (ret, err) -> rets.add(ret));
	}

	/** The report lines that the SDK replacement wrote in place of its uploads. */
	private List<JSONObject> reports() throws JSONException {
		List<JSONObject> reports = new ArrayList<>();
		// Only report lines are logged at INFO, while the replacement's debug settings go out at
		// DEBUG and dropped keys at WARN, so this filter keeps reports alone.
		for (LogItem item : ShadowLog.getLogsForTag("JAnalytics")) {
			if (item.type == Log.INFO) {
				reports.add(new JSONObject(item.msg));
			}
		}
		return reports;
	}

	@Before
	public void init() throws JSONException {
		module.jsmethod_init(call("{channel: 'store'}"));
	}

	@Test
	public void initAnswersSuccess() {
		// Comparing the whole string also pins the key order, which org.json keeps as inserted.
		assertEquals("{\"cmd\":\"init\",\"code\":0,\"result\":\"success\"}", rets.get(0).toString());
	}

	@Test
	public void identifyReportsTheAccountAndRefusesAnEmptyOne() throws JSONException {
		module.jsmethod_identify(call("{account: 'user-1', attrs: {level: '3'}}"));
		// The empty account gets the replacement's ERROR_EMPTY_ACCOUNT answer and no report, which
		// is why only one report is expected below.
		module.jsmethod_identify(call("{account: ''}"));
		// detachAccount succeeds here only because user-1 was identified first; with no account it
		// answers ERROR_NO_ACCOUNT.
		module.jsmethod_unIdentify(call("{}"));

		assertEquals("identify", rets.get(1).getString("cmd"));
		assertEquals(0, rets.get(1).getInt("code"));
		assertNotEquals(0, rets.get(2).getInt("code"));
		assertEquals("unIdentify", rets.get(3).getString("cmd"));
		assertEquals(0, rets.get(3).getInt("code"));
		List<JSONObject> reports = reports();
		assertEquals(1, reports.size());
		assertEquals("user-1", reports.get(0).getJSONObject("fields").getString("accountId"));
		assertEquals("3", reports.get(0).getJSONObject("keyValues").getString("level"));
		// The channel given to init reaches every report, since the replacement keeps it
		// statically.
		assertEquals("store", reports.get(0).getString("channel"));
	}

	@Test
	public void pageEndReportsHowLongThePageWasOpen() throws JSONException {
		module.jsmethod_onPageStart(call("{pageName: 'home'}"));
		// idleFor advances SystemClock.elapsedRealtime by exactly 1500 ms, and onPageEnd reports
		// end minus start, so the duration is exact rather than approximate.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		module.jsmethod_onPageEnd(call("{pageName: 'home'}"));

		JSONObject fields = reports().get(0).getJSONObject("fields");
		assertEquals("home", fields.getString("page"));
		assertEquals(1500, fields.getLong("duration"));
	}

	@Test
	public void onEventReportsTheEventOfItsType() throws JSONException {
		// 'Login' is expected to give a login event, so eventType is matched without regard to
		// case.
		module.jsmethod_onEvent(call("{eventType: 'Login', method: 'phone', success: true, attrs: {from: 'ad'}}"));
		module.jsmethod_onEvent(call("{eventType: 'purchase', price: 9.5, count: 2}"));
		// A type with no event class of its own is expected to become a count event carrying the
		// eventId.
		module.jsmethod_onEvent(call("{eventType: 'share', eventId: 'share_home'}"));

		List<JSONObject> reports = reports();
		assertEquals("login", reports.get(0).getString("type"));
		assertEquals("phone", reports.get(0).getJSONObject("fields").getString("loginMethod"));
		assertEquals(true, reports.get(0).getJSONObject("fields").getBoolean("loginSuccess"));
		assertEquals("ad", reports.get(0).getJSONObject("keyValues").getString("from"));
		assertEquals("purchase", reports.get(1).getString("type"));
		assertEquals(9.5, reports.get(1).getJSONObject("fields").getDouble("purchasePrice"), 0);
		assertEquals(2, reports.get(1).getJSONObject("fields").getInt("purchaseGoodsCount"));
		assertEquals("count", reports.get(2).getString("type"));
		assertEquals("share_home", reports.get(2).getJSONObject("fields").getString("eventId"));
	}
}
