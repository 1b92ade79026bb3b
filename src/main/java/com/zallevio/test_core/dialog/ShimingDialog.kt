/*
 * Shows the result of an identity check. Status 1 renders the failure layout, with msg as the
 * reason and a retry button, and any other status renders success, with msg as the name. The OK
 * button runs repeat only on failure, and both buttons dismiss the dialog.
 */
package com.zallevio.test_core.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import com.zallevio.core.dialog.BaseDialog
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.show
import com.zallevio.test_core.R
import com.zallevio.test_core.databinding.DialaogShimingBinding

/**
 *认证结果通知弹窗
 */
class ShimingDialog(context: Context, val status: Int = 0, val msg: String = "抱歉，你的认证未通过") :
    BaseDialog(context) {
    /**
     * Retry hook, which stays a no-op unless the caller sets it.
     */
    var repeat: (() -> Unit) = {}
    private val binding: DialaogShimingBinding by lazy {
        DialaogShimingBinding.inflate(layoutInflater)
    }

    override fun getDialogView(): View {
        return binding.root
    }

    override fun initView() {
        binding.run {
            // Only 1 means failure; the default 0 and every other value take the success branch,
            // so status 2 still shows the success title.
            if (status == 1) {
                imgBg.setImageResource(R.drawable.bg_shiming_fail)
                tvOk.text = "重新认证"
                tvDes.text = msg
                tvTitle.text = "认证失败"
                tvTitle.setTextColor(Color.parseColor("#FFFE7E3F"))
                tvName.gone()
                tvDes.show()
            } else {
                tvName.show()
                tvDes.gone()
                tvTitle.text = "认证成功"
                tvTitle.setTextColor(Color.parseColor("#FF05C160"))
                tvName.text = msg
            }
            tvOk.safeClickListener {
                if (status == 1) {
                    repeat.invoke()
                }
                dismiss()
            }
            imgClose.safeClickListener {
                dismiss()
            }
        }
    }

}
