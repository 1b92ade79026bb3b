/*
 * Binds friend rows with avatar, name and a check mark. Two constructor flags decide what a tap
 * does. isZhuanfa wins and hands the item to zhuanBack. Otherwise isChoose toggles the item's
 * isCheck, redraws the list and calls checkBack. With neither flag set, a tap opens ChatActivity.
 */
package com.melsaren.chat.adapter

import com.zallevio.common.helper.GlideHelper
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.showOrGone
import com.zallevio.core.extension.toActivity
import com.melsaren.chat.R
import com.melsaren.chat.activity.ChatActivity
import com.melsaren.chat.beans.FriendsBean
import com.melsaren.chat.databinding.ItemFriendBinding

class FriendAdapter(val isChoose: Boolean = false, val isZhuanfa: Boolean = false) :
    BaseBindingAdapter<ItemFriendBinding, FriendsBean.DataDTO>() {
    /**
     * Has no arguments, so a listener must read the items' isCheck to learn the selection.
     */
    var checkBack: (() -> Unit) = { }
    var zhuanBack: ((FriendsBean.DataDTO) -> Unit) = { }
    override fun convert(holder: VBViewHolder<ItemFriendBinding>, item: FriendsBean.DataDTO) {
        holder.vb.apply {
            GlideHelper.loadImage(imgUser, item.img)
            tvName.text = item.name
            // Hidden outside choose mode, but its image is still set from isCheck.
            imgCheck.showOrGone(isChoose)
            if (item.isCheck) {
                imgCheck.setImageResource(R.drawable.d_user_choose_2)
            } else {
                imgCheck.setImageResource(R.drawable.d_user_choose_1)
            }
            root.safeClickListener {
                if (isZhuanfa) {
                    zhuanBack(item)
                } else {
                    if (isChoose) {
                        // The toggle is written into the item itself, so the state survives
                        // rebinding. notifyDataSetChanged redraws every row.
                        item.isCheck = !item.isCheck
                        notifyDataSetChanged()
                        checkBack()
                    } else {
                        // Either type value opens ChatActivity with the item under "data".
                        if (item.type == 1) {
                            this@FriendAdapter.context.toActivity<ChatActivity> {
                                putExtra("data", item)
                            }
                        } else {
                            this@FriendAdapter.context.toActivity<ChatActivity> {
                                putExtra("data", item)
                            }
                        }
                    }
                }
            }
        }
    }
}
