// Replacement for the Jiguang analytics SDK's account callback (served by no registry): the
// answer to identifyAccount and detachAccount, code 0 on success.
package cn.jiguang.analytics.android.api;

public interface AccountCallback {

	void callback(int code, String msg);
}
