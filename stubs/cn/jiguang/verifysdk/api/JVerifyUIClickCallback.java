// Stand-in for the Jiguang one-key login SDK's click callback of a custom view on the auth page (a sign-in
// service that no registry serves).
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {

	void onClicked(Context context, View view);
}
