// Replacement for the Jiguang analytics SDK's account (served by no registry): an account id and
// its extra attributes, reported by JAnalyticsInterface.identifyAccount.
package cn.jiguang.analytics.android.api;

import org.json.JSONObject;

public class Account {

	final String accountId;
	final JSONObject extraAttrs = new JSONObject();

	public Account(String accountId) {
		this.accountId = accountId;
	}

	public void setExtraAttr(String key, String value) {
		JAnalyticsInterface.put(extraAttrs, key, value);
	}
}
