// Stand-in for the GDT SDK: logs each call instead of sending it.
package com.gdt.action;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class GDTAction {
    public static void init(Context context, String secretKey) {
        Log.d("GDTAction", "init " + secretKey);
    }

    public static void logAction(String action, Bundle params) {
        Log.d("GDTAction", action + " " + params);
    }
}
