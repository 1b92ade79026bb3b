// Stand-in for the Alipay payment SDK (com.alipay.sdk): no payment is made; payV2 answers unpaid (6001, cancelled) unless a test's own call setPaidForTest(true).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean sPaidForTest;

    public PayTask(Activity activity) {
    }

    /** For tests only: answer the next payments as paid (9000). */
    public static void setPaidForTest(boolean paid) {
        sPaidForTest = paid;
    }

    /**
     * Returns at once; Alipay's payV2 shows its payment screen and blocks until done.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", sPaidForTest ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", sPaidForTest ? "" : "用户取消");
        return result;
    }
}
