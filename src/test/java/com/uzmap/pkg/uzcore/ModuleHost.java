package com.uzmap.pkg.uzcore;

import static java.nio.charset.StandardCharsets.UTF_8;

import android.app.Application;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The example host: it plays the APICloud engine for one page. It reads the JSON file of calls
 * named by -Dcalls, makes each module once on one UZWebView, calls jsmethod_<method> with the
 * call's params, and prints each ret or err that reaches a callback and each Toast's text.
 * Run: mvn -q test -Dtest=ModuleHost -Dcalls=example/calls.json
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleHost {

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();
		UZWebView webView = new UZWebView(app);
		Map<String, Object> modules = new HashMap<>();
		String file = System.getProperty("calls", "example/calls.json");
		JSONArray calls = new JSONArray(new String(Files.readAllBytes(Paths.get(file)), UTF_8));
		for (int i = 0; i < calls.length(); i++) {
			JSONObject call = calls.getJSONObject(i);
			String module = call.getString("module");
			String name = "call " + (i + 1) + " " + module + "." + call.getString("method");
			Object instance = modules.get(module);
			if (instance == null) {
				instance = Class.forName(module).getConstructor(UZWebView.class).newInstance(webView);
				modules.put(module, instance);
			}
			JSONObject params = call.optJSONObject("params");
			UZModuleContext context = new UZModuleContext(params == null ? new JSONObject() : params, app,
					(ret, err) -> System.out.println(name + (ret != null ? " ret: " + ret : " err: " + err)));
			int toasts = ShadowToast.shownToastCount();
			System.out.println("> " + name);
			instance.getClass().getMethod("jsmethod_" + call.getString("method"), UZModuleContext.class)
					.invoke(instance, context);
			if (ShadowToast.shownToastCount() > toasts) {
				System.out.println(name + " toast: " + ShadowToast.getTextOfLatestToast());
			}
		}
	}
}
