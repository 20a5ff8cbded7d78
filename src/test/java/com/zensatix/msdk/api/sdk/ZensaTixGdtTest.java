/*
 * Robolectric tests that drive ZensaTixGdt and check two outputs: the ResultListener callbacks,
 * which Heard records as strings, and the GDTAction calls, which the stub writes to the log and
 * sentToGdt reads back in order. Static singletons and the paid flag outlive a test, so
 * resetSingletons clears them after each one.
 */
package com.zensatix.msdk.api.sdk;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.os.Bundle;

import com.zensatix.msdk.api.InitBean;
import com.zensatix.msdk.api.ResultListener;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ZensaTixGdtTest {
    private final ZensaTixGdt gdt = new ZensaTixGdt(getApplication(), new InitBean(), new Heard());

    static class Heard extends ArrayList<String> implements ResultListener {
        public void onSuccess(Bundle params) {
            add("" + params);
        }

        public void onFailture(int code, String msg) {
            add(msg);
        }
    }

    @After
    public void resetSingletons() {
        // Without these resets the next test would reuse a manager bound to the previous test's
        // application.
        GDTEventManager.instance = null;
        SQAdEventManager.instance = null;
        DefaultPlatform.paid = false;
    }

    private static String sentToGdt() {
        String sent = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GDTAction")) sent += item.msg + "; ";
        return sent;
    }

    @Test
    public void hostStartsGdtApplicationWhichInitsTracking() {
        assertTrue(getApplication() instanceof GDTApplication);
        // Every expected log begins with this single init entry, which is logged before the test
        // body runs.
        assertEquals("init YOUR_SECRET_KEY; ", sentToGdt());
    }

    @Test
    public void accountsReachCallerAndRegisterOnce() {
        Heard caller = new Heard(), switcher = new Heard();
        gdt.setSwitchAccountListener(switcher);
        gdt.loginSQ(caller);
        gdt.changeAccount(getApplication(), caller);
        assertTrue(caller.get(0).startsWith("Bundle[{uid="));
        // The switched account reaches both the caller, as its second entry, and the switch
        // listener.
        assertEquals(caller.subList(1, 2), switcher);
        assertEquals("init YOUR_SECRET_KEY; REGISTER Bundle[{}]; ", sentToGdt());
    }

    @Test
    public void payFailsUnpaidAndOncePaidGivesEmptyBundleAndSendsPurchase() {
        Heard payer = new Heard();
        Runnable pay = () -> gdt.payPlatform(getApplication(), "o1", "t", "b", "1", "S1", "p", "n", "i", 7, 6f, 1, "60", "trm", payer);
        pay.run();
        DefaultPlatform.paid = true;
        pay.run();
        // The unpaid run fails with the stub's message. The paid run hands the payer an empty
        // Bundle and logs PURCHASE with 6f and "60".
        assertEquals("[unpaid, Bundle[{}]]", payer.toString());
        assertEquals("init YOUR_SECRET_KEY; PURCHASE Bundle[{amount=6.0, moBi=60}]; ", sentToGdt());
    }

    @Test
    public void everyResumeReportsActivationThenStart() {
        gdt.onResume();
        gdt.onResume();
        String resume = "ACTIVATE_APP Bundle[{}]; START_APP Bundle[{}]; ";
        // Activation is not deduplicated: each resume logs both actions again.
        assertEquals("init YOUR_SECRET_KEY; " + resume + resume, sentToGdt());
    }
}
