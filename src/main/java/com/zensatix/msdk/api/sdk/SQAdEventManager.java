/*
 * Singleton that turns app events into GDT actions through GDTEventManager: a one-time REGISTER,
 * PURCHASE carrying amount and moBi, and ACTIVATE_APP. GDTEventManager drops each of these if its
 * init has not yet run.
 */
package com.zensatix.msdk.api.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

public class SQAdEventManager {
    static SQAdEventManager instance;
    private Context context;

    public static SQAdEventManager getInstance(Context context) {
        if (instance == null) {
            instance = new SQAdEventManager();
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public void checkUploadRegisterToGdt() {
        // The "registered" flag in the "gdt" preferences file survives restarts, so REGISTER is
        // sent at most once per install.
        SharedPreferences prefs = context.getSharedPreferences("gdt", 0);
        if (prefs.getBoolean("registered", false)) return;
        // The flag is stored before the action is logged, so every later call returns at the check
        // above, whatever happened to this log call.
        prefs.edit().putBoolean("registered", true).apply();
        GDTEventManager.getInstance(context).logAction("REGISTER");
    }

    public void uploadPayDataToGdt(float amount, String moBi) {
        Bundle params = new Bundle();
        params.putFloat("amount", amount);
        params.putString("moBi", moBi);
        GDTEventManager.getInstance(context).logAction("PURCHASE", params);
    }

    public void uploadActiveLog() {
        GDTEventManager.getInstance(context).logAction("ACTIVATE_APP");
    }
}
