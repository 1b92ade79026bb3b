/*
 * Submits a transfer of the fixed amount num, confirmed by a verification code. tvGetCode first
 * shows a captcha and, once it completes, requests a code of type transfer with the current token.
 * tvOk adds num and the trimmed code to the token map, signs the map and calls fruit_to_mgt. Only
 * a successful call dismisses the dialog, shows a toast and fires callBack.
 */
package com.zallevio.test_core.dialog

import android.content.Context
import android.view.View
import com.zallevio.common.dx_captcha.CapchaUtils
import com.zallevio.common.password.utils.EdtCheckUtils
import com.zallevio.core.dialog.BaseDialog
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.network.entity.toast
import com.zallevio.test_core.databinding.DialogHuazhuanBinding
import com.zallevio.test_core.net.getApi
import com.zallevio.test_core.utils.CodeType
import com.zallevio.test_core.utils.getCode
import com.zallevio.test_core.utils.getToken
import com.zallevio.test_core.utils.getTokenMap
import com.zallevio.test_core.utils.toSign
import com.zallevio.core.extension.launchUI
import kotlinx.coroutines.GlobalScope

class HuaZhuanDialog(context: Context,val num:String) : BaseDialog(context) {
    private val binding by lazy {
        DialogHuazhuanBinding.inflate(layoutInflater)
    }
    override fun getDialogView(): View {
        return binding.root
    }
    /**
     * Called only from the success block of the transfer request, after dismissal and the toast.
     */
    var callBack:()->Unit = {}
    override fun initView() {

        binding.tvOk.safeClickListener {
            // Parameters are collected at click time, before the request starts
            val params = getTokenMap()
            params["num"] = num
            params["code"] = binding.edtCode.text.toString().trim()
            // The map is signed only after num and code are added, so both are part of the signed
            // parameters.
            GlobalScope.launchUI({
                getApi().fruit_to_mgt(toSign(params))
            },success = {
                dismiss()
                toast("划转成功")
                callBack.invoke()
            })
        }
        EdtCheckUtils.checkEnable(binding.tvOk, binding.edtCode)

        binding.imgClose.safeClickListener {
            dismiss()
        }
        binding.tvGetCode.safeClickListener {
            // getCode runs only inside the captcha's completion lambda, receiving the captcha
            // result as its second argument and an empty first argument.
            CapchaUtils.show(context) {
                binding.tvGetCode.getCode("",it, CodeType.transfer, getToken())
            }
        }
    }
}
