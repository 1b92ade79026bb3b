/*
 * Shows a dialog whose title asks for the last six ID digits of the named user and hands what is
 * typed to callBack. Listener events from the password view enable or disable tvOk. Pressing tvOk
 * passes the entered text on and then dismisses the dialog.
 */
package com.zallevio.test_core.dialog

import android.content.Context
import android.view.View
import com.zallevio.common.password.PasswordView
import com.zallevio.core.dialog.BaseDialog
import com.zallevio.core.extension.safeClickListener
import com.zallevio.test_core.databinding.DialogExchangeBinding

class ExchangeDialog(context: Context,val user_name:String) : BaseDialog(context) {
    private val binding: DialogExchangeBinding by lazy {
        DialogExchangeBinding.inflate(layoutInflater)
    }
    var password:String = ""
    /**
     * Gets the password view's text when tvOk is pressed; the default is empty, so callers assign
     * it before showing the dialog.
     */
    var callBack:(password:String)->Unit = {}

    override fun getDialogView(): View {
       return binding.root
    }

    override fun initView() {
        binding.tvTitle.text = "请输入${user_name}身份证后六位"
        binding.tvOk.safeClickListener {
            // The callback runs before dismiss(), while the dialog is still showing.
            callBack.invoke(binding.tvPass.getPassword())
            dismiss()
        }
        binding.imgClose.safeClickListener {
            dismiss()
        }
        binding.tvPass.setPasswordListener(object : PasswordView.PasswordListener{
            override fun passwordChange(changeText: String) {
                // The length is rechecked on each change, so five characters disable tvOk and six
                // enable it.
                binding.tvOk.isEnabled = binding.tvPass.getPassword().length == 6
            }

            override fun passwordComplete() {
               binding.tvOk.isEnabled = true
            }

            override fun keyEnterPress(password: String?, isComplete: Boolean) {
                // Enter keeps tvOk in step with whether the password view reports it as complete.
                binding.tvOk.isEnabled = isComplete
            }

        })
    }
}
