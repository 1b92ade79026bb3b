// Stand-in for the OSET ad SDK (com.kc.openset): serves no ads; a splash closes at once, a draw ad is a plain placeholder view, a reward video ends (rewarded) at once.
package com.kc.openset;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

public final class OSETSDK {
    public interface SplashListener {
        void onClose();
    }

    public interface DrawListener {
        void onLoad(List<View> views);
    }

    public interface RewardListener {
        void onShow();

        void onReward();

        void onClose();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String sUserId = "";

    public static void setUserId(String userId) {
        sUserId = userId;
    }

    public static String getUserId() {
        return sUserId;
    }

    /**
     * Ignores container and posId: no splash ad is requested or drawn into container before
     * onClose fires.
     */
    public static void showSplash(Activity activity, ViewGroup container, String posId, SplashListener listener) {
        MAIN.post(listener::onClose);
    }

    public static void loadDraw(Activity activity, String posId, int widthPx, DrawListener listener) {
        TextView placeholder = new TextView(activity);
        placeholder.setText("广告");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        int height = (int) (60 * activity.getResources().getDisplayMetrics().density);
        placeholder.setLayoutParams(new ViewGroup.LayoutParams(widthPx > 0 ? widthPx : ViewGroup.LayoutParams.MATCH_PARENT, height));
        MAIN.post(() -> listener.onLoad(Collections.singletonList(placeholder)));
    }

    public static void showRewardVideo(Activity activity, String posId, RewardListener listener) {
        MAIN.post(() -> {
            listener.onShow();
            listener.onReward();
            listener.onClose();
        });
    }

    /** The content feed: an empty page. */
    public static Fragment contentFragment() {
        return new Fragment();
    }
}
