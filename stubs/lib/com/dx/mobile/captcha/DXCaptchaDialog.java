// Stand-in for the DingXiang slider captcha service (com.dx.mobile.captcha): a plain dialog whose "验证" button yields a token of the form "captcha-<digits>", the form the shop stand-in server accepts.
package com.dx.mobile.captcha;

import android.app.AlertDialog;
import android.content.Context;

public class DXCaptchaDialog {
    public interface DXCaptchaListener {
        void onSuccess(String token);

        void onCancel();
    }

    private final AlertDialog mDialog;

    /**
     * appId is unused here; DingXiang's dialog loads the slider captcha set up for it.
     */
    public DXCaptchaDialog(Context context, String appId, final DXCaptchaListener listener) {
        mDialog = new AlertDialog.Builder(context)
                .setTitle("安全验证")
                .setMessage("请点击验证")
                .setPositiveButton("验证", (d, w) -> listener.onSuccess("captcha-" + System.currentTimeMillis()))
                .setNegativeButton("取消", (d, w) -> listener.onCancel())
                .setOnCancelListener(d -> listener.onCancel())
                .create();
    }

    public AlertDialog getDialog() {
        return mDialog;
    }

    public void show() {
        mDialog.show();
    }
}
