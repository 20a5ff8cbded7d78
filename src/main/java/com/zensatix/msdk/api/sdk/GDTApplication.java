/*
 * Sets up the app process: the base context is passed to IdsHelper as soon as it is attached, and
 * event tracking starts on creation only when the current process name equals the package name,
 * which marks the main process. Any other process of the app, or a failed name lookup, skips
 * tracking.
 */
package com.zensatix.msdk.api.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zensatix.msdk.GDApplication;
import com.oaid.IdsHelper;

import java.util.List;

public class GDTApplication extends GDApplication {
    private static final String TAG = "GDTApplication";
    @Override
    public void onCreate() {
        super.onCreate();

        Log.d(TAG, "current process: " + getCurrentProcessName());
        // Only initialize event tracking in the main process
        if (TextUtils.equals(getCurrentProcessName(), getPackageName())) {
            GDTEventManager.getInstance(this).init();
        }
    }

    /**
     * Finds the entry in the running-process list whose pid matches this process. It returns an
     * empty string if the activity manager, the list or a match is missing, and the main-process
     * check in onCreate then fails.
     */
    public String getCurrentProcessName() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return "";
        List<ActivityManager.RunningAppProcessInfo> runningApps =
                am.getRunningAppProcesses();
        if (runningApps == null) return "";
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo proInfo : runningApps) {
            if (proInfo.pid == pid) return proInfo.processName;
        }
        return "";
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Called after the superclass attaches the context, so IdsHelper gets it before onCreate
        // runs.
        IdsHelper.attachBaseContext(base);
    }
}
