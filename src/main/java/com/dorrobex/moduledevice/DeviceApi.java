/*
 * Exposes device identifiers to a script running in a UZ web view through jsmethod_ entry points.
 * deviceInit starts an OAID lookup through MiitHelper, and MiitHelper's callback stores the result
 * in the oaid field. getDeviceInfo later bundles that field with the MAC, IMEI and Android ID read
 * by DevicesUtil. Call deviceInit before getDeviceInfo, because oaid stays null until the callback
 * has run.
 */
package com.dorrobex.moduledevice;

import android.util.Log;
import android.widget.Toast;

import com.bun.miitmdid.core.JLibrary;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceApi extends UZModule {

    private MiitHelper miitHelper;
    private String oaid;

    public DeviceApi(UZWebView webView) {
        super(webView);
    }

    /**
     * Handed to MiitHelper in deviceInit; each ids string it delivers overwrites oaid, so the
     * latest value wins.
     */
    private MiitHelper.AppIdsUpdater appIdsUpdater = new MiitHelper.AppIdsUpdater() {
        @Override
        public void OnIdsAvalid(String ids) {
            Log.e("++++++ids: ", ids);
            oaid = ids;
        }
    };

    public void jsmethod_testDevice(UZModuleContext moduleContext) {
        String name = moduleContext.optString("test");
        Toast.makeText(moduleContext.getContext(), name, Toast.LENGTH_SHORT).show();
    }

    public void jsmethod_deviceInit(UZModuleContext moduleContext) {
        JLibrary.InitEntry(moduleContext.getContext());
        miitHelper = new MiitHelper(appIdsUpdater);
        miitHelper.getDeviceIds(mContext);
    }

    public void jsmethod_getDeviceInfo(UZModuleContext moduleContext) {
        JSONObject jsonObject = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a null MAC or a not-yet-set
            // oaid is simply absent from the result.
            jsonObject.put("mac", DevicesUtil.getMac(moduleContext.getContext()));
            jsonObject.put("imei", DevicesUtil.getIMEI(moduleContext.getContext()));
            jsonObject.put("android_id", DevicesUtil.getAndroidId(moduleContext.getContext()));
            jsonObject.put("oaid", oaid);
            moduleContext.success(jsonObject, true);
        } catch (JSONException e) {
            e.printStackTrace();
            // The error goes into the same partly filled object, so the error callback gets any
            // fields already set plus "error".
            try {
                jsonObject.put("error", e.getMessage());
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            moduleContext.error(jsonObject, true);
        }
    }
}
