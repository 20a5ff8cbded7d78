// Stand-in for the OAID device-id helper: reads no id.
package com.oaid;

import android.content.Context;

public class IdsHelper {
    public static void attachBaseContext(Context base) {
    }
}
