/*
 * Fills one team-search row from a TeamSearchItem: the avatar is loaded through GlideHelper, and
 * several counts and the registration time are shown after fixed label prefixes. Two fields each
 * choose between two display styles: auth sets the real-name status badge, and renwuType sets the
 * task cell.
 */
package com.zallevio.test_core.adapter

import com.zallevio.common.helper.GlideHelper
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.setColor
import com.zallevio.core.extension.toCallPhone
import com.zallevio.test_core.R
import com.zallevio.test_core.bean.TeamSearchItem
import com.zallevio.test_core.databinding.ItemTeamSearchBinding

class TeamSearchAdapter : BaseBindingAdapter<ItemTeamSearchBinding, TeamSearchItem>() {

    override fun convert(holder: VBViewHolder<ItemTeamSearchBinding>, item: TeamSearchItem) {
        val vb = holder.vb
        GlideHelper.loadImage(vb.imgUser, item.avatar)

        vb.tvHyd.text = "活跃度：${item.huoyue}"
        vb.tvYouxiao.text = "有效人数：${item.zhiYouxiao}"
        vb.tvZhitui.text = "直推人数：${item.zhiReal}"

        vb.tvDaquR.text = "大区实名人数：${item.team_real_dq}"
        vb.tvXiaoquR.text = "小区实名人数：${item.team_real_xq}"
        // userId is converted to text and passed to the view's own setBottomText, not assigned to
        // a plain text property.
        vb.tvInvite.setBottomText(item.userId.toString())
        vb.tvPhone.text = item.mobile
        vb.tvTime.text = "注册时间：${item.regTime}"

        // The row shows item.mobile, but the call icon dials item.mobile2.
        vb.icPhone.safeClickListener { item.mobile2.toCallPhone(context) }

        // Only auth == 1 gets white text on the filled red background; any other value, 0
        // included, takes the outlined style. Both branches set text, colour and background, so a
        // reused row never keeps the previous item's badge.
        if (item.auth == 1) {
            vb.tvShimingStatus.text = "已实名"
            vb.tvShimingStatus.setColor(R.color.white)
            vb.tvShimingStatus.setBackgroundResource(R.drawable.bg_red)
        } else {
            vb.tvShimingStatus.text = "待实名"
            vb.tvShimingStatus.setColor(R.color.tab_select_color)
            vb.tvShimingStatus.setBackgroundResource(R.drawable.bg_red_stoke)
        }

        // Only renwuType == 1 shows the fixed completed label; any other value shows the renwuCont
        // text on the plain background.
        if (item.renwuType == 1) {
            vb.tvLianxu.text = "已完成"
            vb.tvLianxu.setBackgroundResource(R.drawable.ic_lianxu_2)
        } else {
            vb.tvLianxu.text = item.renwuCont
            vb.tvLianxu.setBackgroundResource(R.drawable.ic_lianxu_bg)
        }
    }
}
