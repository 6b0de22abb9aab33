// Stand-in for the Jiguang one-key login SDK's callback of init (a sign-in service that no registry serves).
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {

	void onResult(int code, T result);
}
