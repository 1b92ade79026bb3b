/*
 * Full-width dialog aligned to the bottom of the screen, with two actions and a cancel button.
 * Each button closes the dialog.
 */
package com.melsaren.chat.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.zallevio.core.dialog.BaseDialog
import com.zallevio.core.extension.safeClickListener
import com.melsaren.chat.databinding.DialogQrcodeTipBinding

class ChooseDialog(context: Context) : BaseDialog(context, Gravity.BOTTOM) {

    val binding: DialogQrcodeTipBinding by lazy {
        DialogQrcodeTipBinding.inflate(layoutInflater)
    }

    /**
     * Receives 0 from btnSave and 1 from btnSendQr. Cancel never calls it, and the default does
     * nothing.
     */
    var callBack: (Int) -> Unit = {}

    override fun initView() {
        binding.btnSave.safeClickListener {
            callBack(0)
            dismiss()
        }
        binding.btnCancel.safeClickListener {
            dismiss()
        }
        binding.btnSendQr.safeClickListener {
            callBack(1)
            dismiss()
        }
    }

    override fun getDialogView(): View {
        return binding.root
    }

    override fun needMatch(): Boolean {
        return true
    }
}
