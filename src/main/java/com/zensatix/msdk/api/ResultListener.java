/*
 * Reports a result either as a success Bundle or as a failure code plus message.
 */
package com.zensatix.msdk.api;

import android.os.Bundle;

public interface ResultListener {
    void onSuccess(Bundle params);

    void onFailture(int code, String msg);
}
