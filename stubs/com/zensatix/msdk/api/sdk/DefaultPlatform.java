// Stand-in for the core SDK's sign-in and billing; pay answers unpaid.
package com.zensatix.msdk.api.sdk;

import android.content.Context;
import android.os.Bundle;

import com.zensatix.msdk.api.InitBean;
import com.zensatix.msdk.api.ResultListener;

public class DefaultPlatform {
    static boolean paid;
    private static int lastUid;
    protected Context context;
    private ResultListener switchListener;

    public DefaultPlatform(Context context, InitBean initBean, ResultListener listener) {
        this.context = context;
        listener.onSuccess(new Bundle());
    }

    public void loginSQ(ResultListener listener) {
        listener.onSuccess(bundle("uid", ++lastUid));
    }

    public void changeAccount(Context context, ResultListener listener) {
        Bundle account = bundle("uid", ++lastUid);
        listener.onSuccess(account);
        if (switchListener != null) switchListener.onSuccess(account);
    }

    public void setSwitchAccountListener(ResultListener listener) {
        switchListener = listener;
    }

    protected void payPlatform(Context context, String oid, String paytitle, String paybody, String zone_id,
            String zone_num, String pcode, String pnick, String choosepayItem, int UID, float dmoney,
            int payType, String moBi, String trm, ResultListener payListener) {
        if (paid) payListener.onSuccess(bundle("oid", oid));
        else payListener.onFailture(-1, "unpaid");
    }

    public void onResume() {
    }

    private static Bundle bundle(String key, Object value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, "" + value);
        return bundle;
    }
}
