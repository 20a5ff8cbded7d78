/*
 * Writes each message to the Android debug log under the fixed tag ZensaTixCore.
 */
package com.zensatix.msdk;

import android.util.Log;

public class ZensaTixCore {
    public static void sendLog(String msg) {
        Log.d("ZensaTixCore", msg);
    }
}
