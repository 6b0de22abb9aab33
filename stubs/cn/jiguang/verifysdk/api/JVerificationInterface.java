// Stand-in for the Jiguang one-key login SDK (a sign-in service that no registry serves). The
// auth page is the SDK's and is not rebuilt. Answers use the SDK's documented codes; tokens are
// fresh random ones, and the carrier is the SIM's.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.UUID;

public class JVerificationInterface {

	public static final int CODE_TOKEN_SUCCESS = 2000;
	public static final int CODE_LOGIN_SUCCESS = 6000;
	public static final int CODE_PRELOGIN_SUCCESS = 7000;
	public static final int CODE_INIT_SUCCESS = 8000;
	public static final int PAGE_CLOSED = 1;
	public static final int PAGE_OPENED = 2;

	private static String preLoginCache;
	private static JVerifyUIConfig portraitConfig;
	private static JVerifyUIConfig landscapeConfig;

	public static void init(Context context, RequestCallback<String> callback) {
		callback.onResult(CODE_INIT_SUCCESS, "init success");
	}

	/** One-key login goes through the SIM's carrier, so it needs a ready SIM. */
	public static boolean checkVerifyEnable(Context context) {
		return telephony(context).getSimState() == TelephonyManager.SIM_STATE_READY;
	}

	public static void preLogin(Context context, int timeout, PreLoginListener listener) {
		if (preLoginCache != null) {
			listener.onResult(CODE_PRELOGIN_SUCCESS, preLoginCache + " (from the pre-login cache)");
			return;
		}
		preLoginCache = "pre-login success";
		listener.onResult(CODE_PRELOGIN_SUCCESS, preLoginCache);
	}

	public static void clearPreLoginCache() {
		preLoginCache = null;
	}

	public static void setCustomUIWithConfig(JVerifyUIConfig uiConfig, JVerifyUIConfig landscapeUIConfig) {
		portraitConfig = uiConfig;
		landscapeConfig = landscapeUIConfig;
	}

	public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
			AuthPageEventListener eventListener) {
		eventListener.onEvent(PAGE_OPENED, "auth page opened");
		listener.onResult(CODE_LOGIN_SUCCESS, UUID.randomUUID().toString(), telephony(context).getSimOperatorName());
		if (autoFinish) {
			eventListener.onEvent(PAGE_CLOSED, "auth page closed");
		}
	}

	public static void getToken(Context context, int timeout, VerifyListener listener) {
		listener.onResult(CODE_TOKEN_SUCCESS, UUID.randomUUID().toString(), telephony(context).getSimOperatorName());
	}

	private static TelephonyManager telephony(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}
}
