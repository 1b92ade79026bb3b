// Replacement for hjq ToastUtils (com.hjq.toast), not served by any reachable registry: shows a plain Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application sApp;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Application application) {
        sApp = application;
    }

    private static Context context() {
        // hjq's ToastUtils throws when show runs before init. This one looks up the running
        // application instead, and skips the toast if that lookup fails.
        if (sApp == null) {
            try { // before init(): the running application
                sApp = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception ignored) {
            }
        }
        return sApp;
    }

    public static void show(CharSequence text) {
        final Context c = context();
        if (c == null || text == null || text.length() == 0) return;
        if (Looper.myLooper() == Looper.getMainLooper()) Toast.makeText(c, text, Toast.LENGTH_SHORT).show();
        else MAIN.post(() -> Toast.makeText(c, text, Toast.LENGTH_SHORT).show());
    }

    public static void show(int id) {
        Context c = context();
        if (c != null) show(c.getString(id));
    }
}
