// Stand-in for Aliyun's face verification SDK (com.aliyun.aliyunface): no camera and no liveness check; verify answers "not passed" unless a test sets nextCode.
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class ZIMFacade {
    /** Code the next verify answers with; only a test's own call sets it (1000 = passed). */
    public static int nextCode = 2006;
    /** The certifyIds whose check did not pass: what the verification service answers the app's server. */
    public static final java.util.Set<String> failed = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private final Context mContext;

    ZIMFacade(Context context) {
        mContext = context;
    }

    /**
     * Empty here; Aliyun's install readies the SDK.
     */
    public static void install(Context context) {
    }

    /** The device description the verification server asks for. */
    public static String getMetaInfos(Context context) {
        try {
            return new JSONObject().put("deviceType", "android").put("deviceModel", Build.MODEL)
                    .put("osVersion", Build.VERSION.RELEASE).put("appName", context.getPackageName())
                    .put("bioMetaInfo", "stand-in").toString();
        } catch (Exception e) {
            return "{}";
        }
    }

    /**
     * Answers on the main thread with no capture screen; Aliyun's verify first shows its face
     * capture screen.
     */
    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        final ZIMResponse r = new ZIMResponse();
        r.code = nextCode;
        if (nextCode != 1000) failed.add(certifyId);
        r.msg = nextCode == 1000 ? "passed" : "not verified";
        r.reason = nextCode == 1000 ? "" : "no camera on this device";
        new Handler(Looper.getMainLooper()).post(() -> callback.response(r));
    }
}
