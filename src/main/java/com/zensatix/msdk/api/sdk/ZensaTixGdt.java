/*
 * Extends DefaultPlatform so that login, account change, account switch and payment callbacks are
 * wrapped. After the caller's listener hears of a success, a registration check or a pay record is
 * reported through SQAdEventManager, and failures pass through unchanged. On each resume, when
 * GDTEventManager allows logging, an activation report is sent and then a START_APP action is
 * logged.
 */
package com.zensatix.msdk.api.sdk;

import android.content.Context;
import android.os.Bundle;

import com.zensatix.msdk.ZensaTixCore;
import com.zensatix.msdk.api.InitBean;
import com.zensatix.msdk.api.ResultListener;

public class ZensaTixGdt extends DefaultPlatform {
    public static String mSecretKey = "YOUR_SECRET_KEY";

    public ZensaTixGdt(Context context, InitBean initBean, ResultListener listener) {
        super(context, initBean, listener);
    }

    @Override
    public void loginSQ(ResultListener sqResultListener) {
        super.loginSQ(getLoginListenerWrapper(sqResultListener));
    }

    @Override
    public void changeAccount(Context mContext, ResultListener sqResultListener) {
        super.changeAccount(mContext, getLoginListenerWrapper(sqResultListener));
    }

    @Override
    public void setSwitchAccountListener(ResultListener sqResultListener) {
        super.setSwitchAccountListener(getLoginListenerWrapper(sqResultListener));
    }

    /**
     * Used by loginSQ, changeAccount and setSwitchAccountListener. The caller is notified first,
     * and the registration upload is checked only on success, so a failed login reports nothing.
     * The outer context field is read when the callback fires.
     */
    private ResultListener getLoginListenerWrapper(final ResultListener sqResultListener) {
        return new ResultListener() {
            @Override
            public void onSuccess(Bundle params) {
                sqResultListener.onSuccess(params);
                // Report registration after a successful login
                SQAdEventManager.getInstance(context).checkUploadRegisterToGdt();
            }

            @Override
            public void onFailture(int code, String msg) {
                sqResultListener.onFailture(code, msg);
            }
        };
    }

    @Override
    protected void payPlatform(final Context context, String oid, String paytitle, String paybody,
                               String zone_id, String zone_num, String pcode, String pnick, String choosepayItem,
                               int UID, final float dmoney, int payType, final String moBi, String trm, final ResultListener payListener) {
        // On success the caller gets a new empty Bundle instead of the platform's params, and then
        // dmoney and moBi are uploaded. These are captured as final for use inside the anonymous
        // listener.
        super.payPlatform(context, oid, paytitle, paybody, zone_id, zone_num, pcode, pnick, choosepayItem, UID, dmoney, payType, moBi, trm, new ResultListener() {
            @Override
            public void onSuccess(Bundle params) {
                payListener.onSuccess(new Bundle());
                SQAdEventManager.getInstance(context).uploadPayDataToGdt(dmoney, moBi);
            }

            @Override
            public void onFailture(int code, String msg) {
                payListener.onFailture(code, msg);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ZensaTixCore.sendLog("调用onResume");
        // canLog is checked on every resume, and when it is true the activation upload runs before
        // the START_APP action.
        if (GDTEventManager.getInstance(context).canLog()) {
            // Report activation first, then log the app start action
            SQAdEventManager.getInstance(context).uploadActiveLog();
            GDTEventManager.getInstance(context).logAction("START_APP");
        }
    }
}
