/*
 * Drives the DeviceApi module under Robolectric the way a host page would. Each test builds a call
 * context from a JSON string, invokes a jsmethod_ and reads back the answers that the context's
 * callback collected. Device identifiers are planted beforehand through Robolectric shadows and
 * the system settings, so the asserted values are the planted ones.
 */
package com.dorrobex.moduledevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceApiTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final DeviceApi module = new DeviceApi(new UZWebView(app));
    private final List<JSONObject> rets = new ArrayList<>();

    /**
     * Each answer's ret is appended in arrival order and err is dropped, so tests index rets by
     * the order in which the module answered.
     */
    private UZModuleContext call(String params) throws JSONException {
        return new UZModuleContext(new JSONObject(params), app, (ret, err) -> rets.add(ret));
    }

    private void setMac(String mac) {
        // From here on, getConnectionInfo on the shadowed WifiManager returns this WifiInfo, so
        // the module reads the given MAC.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress(mac);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
    }

    @Test
    public void testDeviceShowsTheTestArgument() throws JSONException {
        module.jsmethod_testDevice(call("{test: '你好'}"));
        assertEquals("你好", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void getDeviceInfoGivesTheIdsAndTheOaidOnlyAfterDeviceInit() throws JSONException {
        shadowOf(app.getSystemService(TelephonyManager.class)).setImei("860000000000001");
        setMac("aa:bb:cc:dd:ee:ff");
        Settings.System.putString(app.getContentResolver(), Settings.System.ANDROID_ID, "9774d56d682e549c");

        module.jsmethod_getDeviceInfo(call("{}"));
        // Before deviceInit, DevicesUtil gives the error text with a code, not an OAID.
        assertTrue(DevicesUtil.getOaid().startsWith("获取失败，ErrorCode: "));
        module.jsmethod_deviceInit(call("{}"));
        module.jsmethod_getDeviceInfo(call("{}"));

        // The indexing expects deviceInit to answer nothing through the callback, so index 0 and
        // index 1 are the two getDeviceInfo answers.
        JSONObject before = rets.get(0);
        assertEquals("aa:bb:cc:dd:ee:ff", before.getString("mac"));
        assertEquals("860000000000001", before.getString("imei"));
        assertEquals("9774d56d682e549c", before.getString("android_id"));
        assertFalse(before.has("oaid"));
        String oaid = rets.get(1).getString("oaid");
        assertFalse(oaid.isEmpty());
        assertEquals(oaid, DevicesUtil.getOaid());
    }

    @Test
    public void theHiddenMacIsLeftOut() throws JSONException {
        // Android returns this fixed address in place of the real MAC when hardware addresses are
        // hidden from apps.
        setMac("02:00:00:00:00:00");
        module.jsmethod_getDeviceInfo(call("{}"));
        assertFalse(rets.get(0).has("mac"));
    }
}
