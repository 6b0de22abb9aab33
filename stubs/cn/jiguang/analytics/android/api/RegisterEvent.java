// Replacement for the Jiguang analytics SDK's register event (served by no registry).
package cn.jiguang.analytics.android.api;

public class RegisterEvent extends Event {

	public RegisterEvent() {
		super("register");
	}

	public void setRegisterMethod(String registerMethod) {
		set("registerMethod", registerMethod);
	}

	public void setRegisterSuccess(boolean registerSuccess) {
		set("registerSuccess", registerSuccess);
	}
}
