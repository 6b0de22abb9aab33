// Replacement for the Jiguang analytics SDK's login event (served by no registry).
package cn.jiguang.analytics.android.api;

public class LoginEvent extends Event {

	public LoginEvent() {
		super("login");
	}

	public void setLoginMethod(String loginMethod) {
		set("loginMethod", loginMethod);
	}

	public void setLoginSuccess(boolean loginSuccess) {
		set("loginSuccess", loginSuccess);
	}
}
