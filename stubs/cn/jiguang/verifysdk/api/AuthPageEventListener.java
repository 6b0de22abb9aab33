// Stand-in for the Jiguang one-key login SDK's listener of the auth page's events (a sign-in service that no
// registry serves): 2 when the page opens, 1 when it closes.
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {

	void onEvent(int cmd, String msg);
}
