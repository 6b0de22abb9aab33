// Stand-in for the Jiguang one-key login SDK's pre-login listener (a sign-in service that no registry serves).
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {

	void onResult(int code, String content);
}
