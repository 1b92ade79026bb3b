/*
 * Binds referral log entries, showing nickname, phone number and registration time. A status
 * label, coloured by the auth flag, is shown as well.
 */
package com.zallevio.test_core.adapter

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.setColor
import com.zallevio.core.extension.toCallPhone
import com.zallevio.test_core.R
import com.zallevio.test_core.bean.ZhiTuiLogBean
import com.zallevio.test_core.databinding.ItemZhituiBinding

class ZhiTuiAdapter : BaseBindingAdapter<ItemZhituiBinding, ZhiTuiLogBean>() {

    override fun convert(holder: VBViewHolder<ItemZhituiBinding>, item: ZhiTuiLogBean) {
        val vb = holder.vb

        vb.tvName.text = item.nickname
        vb.tvPhone.text = item.mobile
        vb.tvTime.text = item.regTime
        // Only auth == 1 gets the selected colour and label; every other value shows the green
        // alternative.
        if(item.auth == 1) {
            vb.tvStatus.setColor(R.color.tab_select_color)
            vb.tvStatus.text = "已实名"
        } else {
            vb.tvStatus.setColor(R.color.color_green)
            vb.tvStatus.text = "未实名"
        }

        // Tapping the shown number dials item.mobile2, not the displayed item.mobile.
        vb.tvPhone.safeClickListener {
            item.mobile2.toCallPhone(context)
        }
    }
}
