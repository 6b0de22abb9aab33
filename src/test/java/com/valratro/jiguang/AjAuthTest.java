package com.valratro.jiguang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.TelephonyManager;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AjAuthTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final AjAuth module = new AjAuth(new UZWebView(app));
	private final List<JSONObject> rets = new ArrayList<>();

	private UZModuleContext call(String params) throws JSONException {
		return new UZModuleContext(new JSONObject(params), app, (ret, err) -> rets.add(ret));
	}

	private JSONObject last() {
		return rets.get(rets.size() - 1);
	}

	@Test
	public void initTurnsColoursIntoIntsFillsDefaultsAndPreLogsIn() throws JSONException {
		module.jsmethod_init(call("{phoneNum: {color: '#333333'}}"));

		// '#333333' becomes the opaque int 0xFF333333, since the six-digit colour gets full alpha.
		assertEquals(0xFF333333, AjAuth.phoneNum.getInt("color"));
		assertEquals("登录", AjAuth.loginTitle.getString("title"));
		assertEquals(0xFF0086D0, AjAuth.loginTitle.getInt("bgColor"));
		assertEquals(0xFFFFFFFF, AjAuth.oneKeylogin.getInt("color"));
		assertEquals(0xFF0085D0, AjAuth.appPrivacy.getInt("color"));
		assertEquals("preLogin", last().getString("cmd"));
		assertEquals(7000, last().getInt("code"));
	}

	@Test
	public void aSectionWithoutColoursGetsTheDefaultColours() throws JSONException {
		module.jsmethod_init(call("{loginTitle: {title: 'Sign in'}}"));

		assertEquals("Sign in", AjAuth.loginTitle.getString("title"));
		assertEquals(0xFFFFFFFF, AjAuth.loginTitle.getInt("color"));
		assertEquals(0xFF0086D0, AjAuth.loginTitle.getInt("bgColor"));
		assertEquals("preLogin", last().getString("cmd"));
	}

	@Test
	public void withoutASimEachCallAnswersNetwork9999() throws JSONException {
		shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		module.jsmethod_init(call("{}"));
		module.jsmethod_getToken(call("{}"));
		module.jsmethod_loginAuth(call("{}"));

		// There are three answers for three calls, so init with no SIM answers only the network
		// error and does no pre-login.
		assertEquals(3, rets.size());
		for (JSONObject ret : rets) {
			assertEquals("network", ret.getString("cmd"));
			assertEquals(9999, ret.getInt("code"));
		}
	}

	@Test
	public void loginAuthAnswersThePageEventsAndATokenAndGetTokenAnotherToken() throws JSONException {
		module.jsmethod_init(call("{}"));
		// Drops init's answers so that the indexes below start at loginAuth.
		rets.clear();
		module.jsmethod_loginAuth(call("{}"));
		module.jsmethod_getToken(call("{}"));

		assertEquals("2", rets.get(0).getString("cmd"));
		assertEquals(8888, rets.get(0).getInt("code"));
		assertEquals("loginAuth", rets.get(1).getString("cmd"));
		assertEquals(6000, rets.get(1).getInt("code"));
		assertFalse(rets.get(1).getString("result").isEmpty());
		assertEquals("1", rets.get(2).getString("cmd"));
		assertEquals(8888, rets.get(2).getInt("code"));
		assertEquals("getToken", rets.get(3).getString("cmd"));
		assertEquals(2000, rets.get(3).getInt("code"));
		// Each token is a fresh random UUID, so the two differ.
		assertNotEquals(rets.get(1).getString("result"), rets.get(3).getString("result"));
	}

	@Test
	public void afterDelPreLoginCacheThePreLoginIsFetchedAfresh() throws JSONException {
		module.jsmethod_delPreLoginCache(call("{}"));
		module.jsmethod_init(call("{}"));
		String fetched = last().getString("result");
		module.jsmethod_init(call("{}"));
		// The second init is answered from the cache, whose text differs from a fresh fetch.
		assertNotEquals(fetched, last().getString("result"));
		module.jsmethod_delPreLoginCache(call("{}"));
		module.jsmethod_init(call("{}"));
		assertEquals(fetched, last().getString("result"));
	}
}
