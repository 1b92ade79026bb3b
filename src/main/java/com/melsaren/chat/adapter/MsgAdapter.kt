/*
 * Renders the conversation list, where each row shows an avatar, a name, an unread badge, a group
 * marker and a preview of the last message. The preview comes from end_cont, but the locally
 * stored chat record's content type can override it. Tapping a row opens ChatActivity with a
 * FriendsBean built from the row, and confirming delete sends a signed delete request and then
 * posts NewMsgEvent.
 */
package com.melsaren.chat.adapter

import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import com.zallevio.common.helper.GlideHelper
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.show
import com.zallevio.core.extension.startActivity
import com.zallevio.core.network.entity.toast
import com.zallevio.core.utils.token
import com.melsaren.chat.activity.ChatActivity
import com.melsaren.chat.beans.FriendsBean
import com.melsaren.chat.beans.MsgBean
import com.melsaren.chat.beans.NewMsgEvent
import com.melsaren.chat.chat
import com.melsaren.chat.databinding.ItemMsgAdapterBinding
import com.melsaren.chat.dbmanager.SQLiteTemplate
import com.melsaren.chat.emoji.EmojiUtil
import com.melsaren.chat.utils.toSign
import kotlinx.coroutines.GlobalScope
import org.greenrobot.eventbus.EventBus
import java.io.IOException

class MsgAdapter : BaseBindingAdapter<ItemMsgAdapterBinding, MsgBean.DataDTO>() {
    override fun convert(holder: VBViewHolder<ItemMsgAdapterBinding>, item: MsgBean.DataDTO) {
        with(holder.vb) {
            GlideHelper.loadImage(userHead, item.img)
            userName.text = item.name
            // jiao holds the unread count as text and must be non-null and numeric for toInt; the
            // same string fills the badge, so "3" shows a badge reading 3 and "0" hides it.
            if (item.jiao!!.toInt() > 0) {//是否显示未读消息
                tvMore.show()
            } else {
                tvMore.gone()
            }
            // Type 1 rows hide the group marker; any other type shows it.
            if (item.type == 1) {
                groupLogo.gone()
            } else {
                groupLogo.show()
            }
            tvMore.text = item.jiao
            // The stored chat for this room supplies the content type and fallback content used
            // below.
            val bean = SQLiteTemplate.qureyOneChat("${item.room_id}")
            try {
                EmojiUtil.handlerEmojiTextSmall(msgTv, item.end_cont, context)
            } catch (e: IOException) {
                e.printStackTrace()
                msgTv.text = bean.content
            }
            // These checks run after emoji rendering, so a media type replaces the text with a
            // placeholder; for example, cont_type 3 shows the voice label.
            if (bean.cont_type == 2) {
                msgTv.text = "[图片]"
            }
            if (bean.cont_type == 3) {
                msgTv.text = "[语音]"
            }
            if (bean.cont_type == 4) {
                msgTv.text = "[视频]"
            }
            if (bean.cont_type == 5) {
                msgTv.text = "[名片]"
            }
            // This check runs last, so an empty end_cont blanks the preview even after a
            // placeholder was set.
            if (TextUtils.isEmpty(item.end_cont)) {
                msgTv.text = ""
            }
            userHead.safeClickListener {
            }
            lyLeft.safeClickListener {
                // Copies the row into the bean that ChatActivity receives as the data extra;
                // group_ren goes into num.
                val bean = FriendsBean.DataDTO()
                bean.name = item.name
                bean.img = item.img
                bean.to_id = item.to_id
                bean.room_id = item.room_id
                bean.num = item.group_ren
                bean.chat_id = item.chat_id
                // Both branches open ChatActivity and differ only in chatType: 1 for type 1 rows
                // and 2 for all others.
                if (item.type == 1) {
                    context.startActivity {
                        setComponent(
                            context.gotoClass(
                                ChatActivity::class.java
                            )
                        )
                        putExtra("data", bean)
                        putExtra("chatType", 1)
                    }
                } else {
                    context.startActivity {
                        setComponent(
                            context.gotoClass(
                                ChatActivity::class.java
                            )
                        )
                        putExtra("data", bean)
                        putExtra("chatType", 2)
                    }
                }
            }
            tvDelete.safeClickListener {
                AlertDialog.Builder(context)
                    .setTitle("温馨提示")
                    .setMessage("确定删除该消息吗")
                    .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton("确认") { dialog, _ ->
                        dialog.dismiss()
                        // The request carries chat_id and the token, and toSign turns the map into
                        // the parameters that del_chat_list takes.
                        val map = hashMapOf<String, Any>()
                        map["chat_id"] = item.chat_id
                        map.put("token",token)
                        GlobalScope.launchUI({
                            chat.del_chat_list(map.toSign())
                        }) {
                            toast("刪除成功")
                            // The row is not removed here; posting NewMsgEvent leaves the list
                            // refresh to its subscribers.
                            EventBus.getDefault().post(NewMsgEvent())
                        }
                    }.show()
            }
        }
    }
}
