/*
 * Static helpers that read device identifiers from Android system services and return them as
 * strings. DeviceApi.getDeviceInfo calls getMac, getIMEI and getAndroidId. getOaid instead reads
 * MiitHelper's static state and returns a failure message with MiitHelper's error code rather than
 * null.
 */
package com.dorrobex.moduledevice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public class DevicesUtil {

    public static String getOaid() {
        String id = "";
        if (MiitHelper.isSupportOaid()) {
            id = MiitHelper.getOaid();
        }else{
            id = "获取失败，ErrorCode: "+MiitHelper.getErrorCode();
        }
        return id;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        String deviceId = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Below API 21 the public getDeviceId is called; from 21 on, getImei is found and
            // invoked by reflection. Any exception on either path is printed and the empty default
            // is returned.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                assert tm != null;
                deviceId = tm.getDeviceId();
            } else {
                Method method = tm.getClass().getMethod("getImei");
                deviceId = (String) method.invoke(tm);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return deviceId;

    }

    public static String getMac(Context context) {
        String mac = null;
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wi = wm.getConnectionInfo();
        // Returns null for missing info, a missing address or the literal 02:00:00:00:00:00;
        // otherwise the address is trimmed before both the check and the return.
        if (wi != null && wi.getMacAddress() != null && !"02:00:00:00:00:00".equals(wi.getMacAddress().trim())) {
            mac = wi.getMacAddress().trim();
        }
        return mac;
    }

    public static String getAndroidId(Context context) {
        // The ANDROID_ID key is read through Settings.System and returned as is, with no fallback.
        return Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);
    }

}
