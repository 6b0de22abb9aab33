// Replacement for the Jiguang analytics SDK's count event (served by no registry).
package cn.jiguang.analytics.android.api;

public class CountEvent extends Event {

	public CountEvent() {
		super("count");
	}

	public void setEventId(String eventId) {
		set("eventId", eventId);
	}
}
