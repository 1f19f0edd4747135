// Stand-in for the Pangle SDK's error reporter (obfuscated com.bytedance.sdk.openadsdk.oty.sya, not
// served): only the member the copies call. It logs the error.
package com.bytedance.sdk.openadsdk.oty;

import android.util.Log;

public class sya {
    public static void ycx(Throwable t, String a, String b, String c, int code) {
        Log.w("Pangle", "error " + code + (a.isEmpty() ? "" : " " + a), t);
    }
}
