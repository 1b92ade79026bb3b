/*
 * Shows a notice's content and title with a close button, and reports the notice as viewed once
 * the view is set up. initView adds notice_id to the token map, signs it and sends watch_notice;
 * the dialog does not use the result.
 */
package com.zallevio.test_core.dialog

import android.content.Context
import com.zallevio.core.dialog.BaseDialog
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.setColorOfSubstring
import com.zallevio.test_core.R
import com.zallevio.test_core.bean.NoticeBean
import com.zallevio.test_core.databinding.DialogNoticeBinding
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.getTokenMap
import com.zallevio.test_core.utils.toSign
import kotlinx.coroutines.GlobalScope

class NoticeDialog(context: Context, val bean: NoticeBean) : BaseDialog(context) {
    private val binding by lazy { DialogNoticeBinding.inflate(layoutInflater) }
    override fun getDialogView() = binding.root
    override fun initView() {
        binding.apply {
            tvContent.text = bean.cont
            // Colors only that substring of the title.
            tvTitle.setColorOfSubstring("示例商城", R.color.color_333333)

            imgClose.safeClickListener {
                dismiss()
            }
            // The request is sent on every initView call whether or not the user closes the
            // dialog. It runs in GlobalScope, which is not tied to the dialog's lifetime.
            val tokenMap = getTokenMap()
            tokenMap["notice_id"] = bean.noticeId
            GlobalScope.launchUI({
                api.watch_notice(toSign(tokenMap))
            }) {
            }
        }
    }
}
