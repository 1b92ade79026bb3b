package com.zallevio.common.password.paydialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.zallevio.common.password.PasswordView

/**
 * Payment-password dialog of [activity]: six boxes; [show] hands the password on once all six
 * are typed.
 */
class MyInputPwdUtil(private val activity: Activity) {

    private val dialog by lazy { Dialog(activity) }

    fun show(onComplete: (password: String) -> Unit) {
        val pad = (16 * activity.resources.displayMetrics.density).toInt()
        val passwordView = PasswordView(activity)
        passwordView.setPasswordListener(object : PasswordView.PasswordListener {
            override fun passwordChange(changeText: String) {}
            override fun passwordComplete() {
                dialog.dismiss()
                onComplete(passwordView.getPassword())
            }

            override fun keyEnterPress(password: String?, isComplete: Boolean) {}
        })
        dialog.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(activity).apply { text = "请输入支付密码"; gravity = Gravity.CENTER })
            addView(passwordView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
        dialog.show()
        passwordView.requestFocus()
    }

    fun dismiss() = dialog.dismiss()
}
