/*
 * Binds each row of a friend-application list: name, avatar and note text, then a status area that
 * either offers two review buttons or shows a text label. Which one appears depends on whether the
 * current user may review the application and on its res value. Tapping a review button records
 * the decision on the bound item and posts that item on the default EventBus, leaving the handling
 * to subscribers.
 */
package com.melsaren.chat.adapter

import com.zallevio.common.helper.GlideHelper
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.show
import com.melsaren.chat.beans.FriendsApplyBean
import com.melsaren.chat.chatutils.WsManager
import com.melsaren.chat.databinding.ItemNewFriendBinding
import org.greenrobot.eventbus.EventBus

class NewFriendAdapter : BaseBindingAdapter<ItemNewFriendBinding, FriendsApplyBean.DataDTO>() {
    override fun convert(
        holder: VBViewHolder<ItemNewFriendBinding>,
        item: FriendsApplyBean.DataDTO
    ) {
        holder.vb.tvName.text = item.name
        GlideHelper.loadImage(holder.vb.imgUser, item.img)
        holder.vb.tvMark.text = item.cont
        // Type 1 items can be reviewed only when they are addressed to the logged-in user, meaning
        // to_id equals the WsManager user id. Every other type checks user_guanli instead.
        if (item.type == 1) {
            if (item.to_id == WsManager.getWsManger().userId) {
                // A reviewer sees both check buttons only while res is 0. When res is 1 or 2, the
                // buttons are hidden and a final label is shown instead.
                when (item.res) {
                    //0 未审核  1同意 2拒绝
                    0 -> {
                        holder.vb.tvAdd.gone()
                        holder.vb.imgCheck1.show()
                        holder.vb.imgCheck2.show()
                    }
                    1 -> {
                        holder.vb.imgCheck1.gone()
                        holder.vb.imgCheck2.gone()
                        holder.vb.tvAdd.show()
                        holder.vb.tvAdd.text = "已添加"
                    }
                    2 -> {
                        holder.vb.imgCheck1.gone()
                        holder.vb.imgCheck2.gone()
                        holder.vb.tvAdd.show()
                        holder.vb.tvAdd.text = "已拒绝"
                    }
                }
            } else {
                // The other side never gets buttons. The label starts as the pending text and is
                // replaced only when res is 1 or 2, so res 0 keeps showing pending.
                holder.vb.imgCheck1.gone()
                holder.vb.imgCheck2.gone()
                holder.vb.tvAdd.show()
                holder.vb.tvAdd.text = "审核中"
                when (item.res) {
                    1 -> {
                        holder.vb.tvAdd.text = "已添加"
                    }
                    2 -> {
                        holder.vb.tvAdd.text = "已拒绝"
                    }
                }
            }
        } else {
            // Any positive user_guanli grants the same review controls as being the addressee of a
            // type 1 item. For example, user_guanli = 2 with res 0 shows both buttons.
            if (item.user_guanli > 0) {
                when (item.res) {
                    //0 未审核  1同意 2拒绝
                    0 -> {
                        holder.vb.tvAdd.gone()
                        holder.vb.imgCheck1.show()
                        holder.vb.imgCheck2.show()
                    }
                    1 -> {
                        holder.vb.imgCheck1.gone()
                        holder.vb.imgCheck2.gone()
                        holder.vb.tvAdd.show()
                        holder.vb.tvAdd.text = "已添加"
                    }
                    2 -> {
                        holder.vb.imgCheck1.gone()
                        holder.vb.imgCheck2.gone()
                        holder.vb.tvAdd.show()
                        holder.vb.tvAdd.text = "已拒绝"
                    }
                }
            } else {
                holder.vb.imgCheck1.gone()
                holder.vb.imgCheck2.gone()
                holder.vb.tvAdd.show()
                holder.vb.tvAdd.text = "审核中"
                when (item.res) {
                    1 -> {
                        holder.vb.tvAdd.text = "已添加"
                    }
                    2 -> {
                        holder.vb.tvAdd.text = "已拒绝"
                    }
                }
            }
        }
        // Listeners are set again on every bind, so a recycled holder posts the item it currently
        // shows. imgCheck2 marks the application as accepted with isAgree = 1.
        holder.vb.imgCheck2.safeClickListener {
            item.isAgree = 1
            EventBus.getDefault().post(item)
        }
        // imgCheck1 marks the application as rejected with isAgree = 2. The bound item itself is
        // changed before it is posted.
        holder.vb.imgCheck1.safeClickListener {
            item.isAgree = 2
            EventBus.getDefault().post(item)
        }

    }

}
