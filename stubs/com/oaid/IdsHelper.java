// Stand-in for the OAID device-id helper: keeps the base context.
package com.oaid;

import android.content.Context;

public class IdsHelper {
    private static Context context;

    public static void attachBaseContext(Context base) {
        context = base;
    }
}
