/*
 * Lazily created singleton in front of GDTAction. init passes ZensaTixGdt.mSecretKey to
 * GDTAction.init and then sets a flag. Both logAction overloads forward to GDTAction only after
 * that flag is set, so events sent before init are dropped without notice.
 */
package com.zensatix.msdk.api.sdk;

import android.content.Context;
import android.os.Bundle;

import com.gdt.action.GDTAction;

public class GDTEventManager {
    static GDTEventManager instance;
    private Context context;
    private boolean inited;

    public static GDTEventManager getInstance(Context context) {
        if (instance == null) {
            instance = new GDTEventManager();
            // Only the first call's context is kept, and as its application context, so the static
            // field never holds an Activity.
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public void init() {
        GDTAction.init(context, ZensaTixGdt.mSecretKey);
        inited = true;
    }

    public boolean canLog() {
        return inited;
    }

    public void logAction(String action) {
        logAction(action, new Bundle());
    }

    public void logAction(String action, Bundle params) {
        if (canLog()) GDTAction.logAction(action, params);
    }
}
