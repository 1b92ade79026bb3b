/*
 * Binds a group's members to a grid of avatars with nicknames, and treats the item at the last
 * adapter position as an add tile rather than a member. That tile shows a fixed add icon with its
 * name hidden. Tapping it opens FriendActivity with the roomId given to the constructor; taps on
 * other rows do nothing.
 */
package com.melsaren.chat.adapter

import com.zallevio.common.helper.GlideHelper
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.hide
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.show
import com.zallevio.core.extension.startActivity
import com.melsaren.chat.R
import com.melsaren.chat.activity.FriendActivity
import com.melsaren.chat.beans.GroupSettingBean
import com.melsaren.chat.chatutils.WsManager
import com.melsaren.chat.databinding.ItemMemberBinding

class MemberAdapter(val roomId: String) : BaseBindingAdapter<ItemMemberBinding, GroupSettingBean.MemberDTO>() {
    override fun convert(holder: VBViewHolder<ItemMemberBinding>, item: GroupSettingBean.MemberDTO) {
        with(holder.vb) {
            if (holder.layoutPosition == data.size - 1) {
                tvMember.hide()
                memberHead.setImageResource(R.mipmap.icon_add_head)
            } else {
                tvMember.show()
                // A member with no avatar falls back to the current user's head image held by
                // WsManager.
                GlideHelper.loadImage(memberHead, item.avatar ?: WsManager.getWsManger().userHead)
                tvMember.text=item.nickname
            }
            root.safeClickListener {
                if (holder.layoutPosition==data.size-1){//添加好友
                    context.startActivity {
                        setComponent(context.gotoClass(FriendActivity::class.java))
                        putExtra("roomId",roomId)
                    }
                }
            }
        }
    }
}
