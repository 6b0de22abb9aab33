// Stand-in for the MSA OAID SDK's entry point (served by no registry; the real one asks the
// phone maker's ID service, a device). The device's OAID is a random UUID, made the first time
// and kept in the app's SharedPreferences.
package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class MdidSdkHelper {

    /** Returned while JLibrary.InitEntry has not loaded the SDK. */
    public static final int INIT_ERROR_NOT_LOADED = 1;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (!JLibrary.loaded) {
            return INIT_ERROR_NOT_LOADED;
        }
        SharedPreferences preferences = context.getSharedPreferences("msa_oaid", Context.MODE_PRIVATE);
        String oaid = preferences.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            preferences.edit().putString("oaid", oaid).apply();
        }
        final String deviceOaid = oaid;
        listener.OnSupport(true, () -> deviceOaid);
        return 0;
    }
}
