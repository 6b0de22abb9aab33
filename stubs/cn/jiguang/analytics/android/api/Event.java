// Replacement for the Jiguang analytics SDK's event (served by no registry): its kind, the
// fields that its setters set and its key-values, reported by JAnalyticsInterface.onEvent.
package cn.jiguang.analytics.android.api;

import org.json.JSONObject;

public abstract class Event {

	final String type;
	final JSONObject fields = new JSONObject();
	final JSONObject keyValues = new JSONObject();

	Event(String type) {
		this.type = type;
	}

	public void addKeyValue(String key, String value) {
		JAnalyticsInterface.put(keyValues, key, value);
	}

	void set(String field, Object value) {
		JAnalyticsInterface.put(fields, field, value);
	}
}
