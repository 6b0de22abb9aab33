// Replacement for the Jiguang analytics SDK's calculate event (served by no registry).
package cn.jiguang.analytics.android.api;

public class CalculateEvent extends Event {

	public CalculateEvent() {
		super("calculate");
	}

	public void setEventId(String eventId) {
		set("eventId", eventId);
	}

	public void setEventValue(double eventValue) {
		set("eventValue", eventValue);
	}
}
