/*
 * Declares no members, so the app runs with android.app.Application's default behaviour.
 */
package com.zensatix.msdk;

import android.app.Application;

public class GDApplication extends Application {
}
