package com.dorrobex.moduledevice;

import android.content.Context;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.IdSupplier;
import com.bun.miitmdid.core.MdidSdkHelper;

/**
 * Asks the MSA SDK for the device's identifiers. What the SDK answered last is kept statically
 * for DevicesUtil.getOaid().
 */
public class MiitHelper implements IIdentifierListener {

    public interface AppIdsUpdater {
        void OnIdsAvalid(String ids);
    }

    private static boolean supportOaid;
    private static String oaid;
    private static int errorCode;

    private final AppIdsUpdater appIdsUpdater;

    public MiitHelper(AppIdsUpdater appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    public void getDeviceIds(Context context) {
        int code = MdidSdkHelper.InitSdk(context, true, this);
        // On an error code the SDK calls no listener, so the updater is not called either.
        if (code != 0) {
            supportOaid = false;
            errorCode = code;
        }
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        supportOaid = isSupport;
        if (isSupport) {
            oaid = supplier.getOAID();
            appIdsUpdater.OnIdsAvalid(oaid);
        }
    }

    public static boolean isSupportOaid() {
        return supportOaid;
    }

    public static String getOaid() {
        return oaid;
    }

    public static int getErrorCode() {
        return errorCode;
    }
}
