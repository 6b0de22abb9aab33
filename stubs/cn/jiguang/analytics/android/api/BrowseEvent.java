// Replacement for the Jiguang analytics SDK's browse event (served by no registry).
package cn.jiguang.analytics.android.api;

public class BrowseEvent extends Event {

	public BrowseEvent() {
		super("browse");
	}

	public void setBrowseId(String browseId) {
		set("browseId", browseId);
	}

	public void setBrowseName(String browseName) {
		set("browseName", browseName);
	}

	public void setBrowseType(String browseType) {
		set("browseType", browseType);
	}

	public void setBrowseDuration(long browseDuration) {
		set("browseDuration", browseDuration);
	}
}
