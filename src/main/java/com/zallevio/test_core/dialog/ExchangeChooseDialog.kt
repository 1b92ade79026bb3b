/*
 * Choice dialog that passes the chosen option to callBack and then closes itself.
 */
package com.zallevio.test_core.dialog

import android.content.Context
import android.view.View
import com.zallevio.core.dialog.BaseDialog
import com.zallevio.core.extension.safeClickListener
import com.zallevio.test_core.databinding.DialogExchangeChooseBinding

class ExchangeChooseDialog(context: Context) : BaseDialog(context) {

    /**
     * Defaults to a no-op, so assign it before the user taps. It receives 1 from tvGuoshi and 2
     * from tvZhongzhi; closing with imgClose calls nothing.
     */
    var callBack:(Int)->Unit={}
    private val binding by lazy { DialogExchangeChooseBinding.inflate(layoutInflater) }
    override fun getDialogView(): View  = binding.root

    override fun initView() {
        binding.tvGuoshi.safeClickListener {
           callBack.invoke(1)
            dismiss()
        }
        binding.tvZhongzhi.safeClickListener {
            callBack.invoke(2)
            dismiss()
        }
        binding.imgClose.safeClickListener { dismiss() }
    }
}
