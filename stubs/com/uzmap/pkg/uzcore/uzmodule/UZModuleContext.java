// Stand-in for the APICloud engine's context of one JS call (a host program that no registry
// serves): the call's JSON arguments, the Context, and the JS callback function(ret, err).
package com.uzmap.pkg.uzcore.uzmodule;

import android.content.Context;

import org.json.JSONObject;

public class UZModuleContext {

	/** The JS callback: ret on success, err on error, the other one null. */
	public interface Callback {
		void onResult(JSONObject ret, JSONObject err);
	}

	private final JSONObject args;
	private final Context context;
	private Callback callback;

	public UZModuleContext(JSONObject args, Context context, Callback callback) {
		this.args = args;
		this.context = context;
		this.callback = callback;
	}

	public Context getContext() {
		return context;
	}

	public String optString(String name) {
		return args.optString(name);
	}

	public int optInt(String name) {
		return args.optInt(name);
	}

	public long optLong(String name) {
		return args.optLong(name);
	}

	public double optDouble(String name) {
		return args.optDouble(name);
	}

	public boolean optBoolean(String name) {
		return args.optBoolean(name);
	}

	public JSONObject optJSONObject(String name) {
		return args.optJSONObject(name);
	}

	/** Hands ret to the callback; with delete the callback is dropped and hears no later result. */
	public void success(JSONObject ret, boolean delete) {
		answer(ret, null, delete);
	}

	public void error(JSONObject err, boolean delete) {
		answer(null, err, delete);
	}

	private void answer(JSONObject ret, JSONObject err, boolean delete) {
		Callback current = callback;
		if (delete) {
			callback = null;
		}
		if (current != null) {
			current.onResult(ret, err);
		}
	}
}
