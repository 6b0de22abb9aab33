// Stand-in for the Jiguang one-key login SDK's listener of loginAuth and getToken (a sign-in service that no
// registry serves): the code, the token or a message, and the carrier.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {

	void onResult(int code, String content, String operator);
}
