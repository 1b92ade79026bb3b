/*
 * Payment dialog: on setup it requests the signed auth_index data and shows its price and cont
 * fields, then the commit button starts an Alipay payment with payInfo and the close icon cancels.
 * Both exits dismiss the dialog and report a Boolean through callBack, so the host learns the
 * outcome from one place.
 */
package com.zallevio.test_core.dialog

import android.app.Activity
import android.view.View
import com.zallevio.common.pay.alipay.AlipayHelper
import com.zallevio.core.dialog.BaseDialog
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.test_core.databinding.DialogShimingPayBinding
import com.zallevio.test_core.net.getApi
import com.zallevio.test_core.utils.getTokenMap
import com.zallevio.test_core.utils.toSign
import kotlinx.coroutines.GlobalScope

class ShiMingPayDialog(val context: Activity, val payInfo: String) : BaseDialog(context) {
    var callBack: ((Boolean) -> Unit) = {}
    val binding: DialogShimingPayBinding by lazy {
        DialogShimingPayBinding.inflate(layoutInflater)
    }

    override fun getDialogView(): View {
        return binding.root
    }

    override fun initView() {
        GlobalScope.launchUI({
            getApi().auth_index(getTokenMap().toSign())
        }, success = {
            if (it != null) {
                binding.tvPrice.text = "￥${it["price"]}"
                binding.tvContent.text = it["cont"].toString()
            }
        })
        binding.tvCommit.safeClickListener {
            // Disabled before paying so that a repeated tap cannot start a second payment while
            // the Alipay flow is open.
            binding.tvCommit.isEnabled = false
            AlipayHelper.pay(payInfo, context) {
                dismiss()
                callBack.invoke(it)
            }
        }
        binding.imgClose.safeClickListener {
            dismiss()
            callBack.invoke(false)
        }
    }
}
