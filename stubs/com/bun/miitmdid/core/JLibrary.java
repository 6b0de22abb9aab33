// Stand-in for the MSA OAID SDK (served by no registry; it reads the OAID from the phone maker's
// ID service, a device): InitEntry loads the SDK, and MdidSdkHelper answers only after it.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {

    static boolean loaded;

    public static void InitEntry(Context context) {
        loaded = true;
    }
}
