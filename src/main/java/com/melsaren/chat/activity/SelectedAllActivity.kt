/*
 * Lists the user's contacts page by page from the chat service and, when one is tapped, either
 * opens ChatActivity with a link to share (type 1) or, after a confirm dialog, resends a ChatBean
 * passed in the intent (type 2). The adapter's tap callback sets selectedFriend, which sendMsg and
 * sendTextMsg read afterwards, so a tap must come first. A resend builds a new ChatBean, stores it
 * locally through SQLiteTemplate, sends it through WsManager as a direct or group request, then
 * broadcasts MSG_UPDATE_INTENT.
 */
package com.melsaren.chat.activity

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.simple.BaseSimpleListActivity
import com.zallevio.core.databinding.LayoutBaseListBinding
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.toast
import com.zallevio.core.utils.getToken
import com.melsaren.chat.adapter.FriendAdapter
import com.melsaren.chat.beans.FriendsBean
import com.melsaren.chat.chatutils.ChatBean
import com.melsaren.chat.chatutils.ICallback
import com.melsaren.chat.chatutils.WsManager
import com.melsaren.chat.chat
import com.melsaren.chat.dbmanager.SQLiteTemplate
import com.melsaren.chat.utils.toSign
import java.text.SimpleDateFormat
import java.util.Calendar

class SelectedAllActivity : BaseSimpleListActivity<FriendsBean.DataDTO, LayoutBaseListBinding>() {

    /**
     * Mode from the intent, defaulting to 1; with any value other than 1 or 2 a tap only records
     * selectedFriend.
     */
    val type by lazy {
        intent.getIntExtra("type", 1)
    }

    val url by lazy {
        intent.getStringExtra("url") ?: ""
    }

    /**
     * Only the tap callback assigns this, so reading it before a tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedFriend: FriendsBean.DataDTO

    val friendAdapter by lazy {
        FriendAdapter(isZhuanfa = true)
    }
    /**
     * Sets the title and installs the tap callback each time the base class asks for the adapter,
     * returning the same lazily built FriendAdapter.
     */
    override fun getAdapter(): BaseBindingAdapter<*,FriendsBean.DataDTO>{
        setTitle("选择好友转发")
        friendAdapter.zhuanBack = {
            selectedFriend = it
            if (type == 1) {
                val intent = Intent(this@SelectedAllActivity, ChatActivity::class.java)
                // chatType is 1 when the chosen entry's type is 1; any other value maps to 2.
                intent.putExtra("data", selectedFriend)
                if (selectedFriend.type == 1) {
                    intent.putExtra("chatType", 1)
                } else {
                    intent.putExtra("chatType", 2)
                }
                intent.putExtra("url", url)
                intent.putExtra("type", 1)
                startActivity(intent)
            } else if (type == 2) {
                sendMsg()
            }
        }


        return friendAdapter
    }

    val zfChatBean by lazy {
        // Cast throws if the "data" extra is missing. Being lazy, it is first read only on a
        // forward's confirm (type 2).
        intent.getSerializableExtra("data") as ChatBean
    }



    override fun loadListData() {
        // Adds the token and a fixed type of 1 to the base request map, and the whole map is
        // signed with toSign before the call.
        var requestParam = getRequestParam()
        requestParam.put("token", getToken())
        requestParam.put("type",1)
        launchUI({
            chat.get_mail_list_qr(requestParam.toSign())
        }, success = {
            it?.let {
                // Page 1 replaces the list and later pages append; more equal to "1" tells the
                // base class more pages exist, and a null response skips both the update and
                // finishRefreshUi.
                if (page == 1) {
                    friendAdapter.setNewInstance(it.data)
                } else {
                    friendAdapter.addData(it.data)
                }
                finishRefreshUi(it.more == "1")
            }
        })

    }


    /**
     * Asks for confirmation; only the positive button sends, and cancelling just closes the dialog
     * with the selection kept.
     */
    private fun sendMsg(){
        //确认是否转发
        AlertDialog.Builder(this)
            .setTitle("温馨提示")
            .setMessage("确定转发消息到该好友吗？")
            .setNegativeButton("取消") { dialog, which ->
                dialog.dismiss()
            }
            .setPositiveButton("确认") { dialog, which ->
                dialog.dismiss()
                // Text, image, voice and video are resent with their own cont_type. The toast and
                // finish below run for every cont_type.
                if (zfChatBean.cont_type == 1) {
                    sendTextMsg()
                } else if (zfChatBean.cont_type == 2 ||
                    zfChatBean.cont_type == 3 ||
                    zfChatBean.cont_type == 4
                ) {
                    // Media messages resend their file's address
                    sendTextMsg()
                }
                toast("转发成功")
                finish()
            }
            .show()

    }

    /**
     * Copies cont_type and content from the forwarded message and the recipient's to_id and
     * room_id from selectedFriend into a fresh ChatBean.
     */
    private fun sendTextMsg() {
        val bean = ChatBean()
        bean.user_id = WsManager.getWsManger().userId.toInt()
        bean.to_id = selectedFriend.to_id
        bean.cont_type = zfChatBean.cont_type
        bean.time = getTime()
        bean.time_stamp = System.currentTimeMillis().toString()
        bean.content = zfChatBean.content
        // chat_id and room_id both come from the selected contact's room, so the local row is
        // filed under that room.
        bean.chat_id = selectedFriend.room_id.toString()
        bean.room_id = selectedFriend.room_id
        bean.isRead = 1
        // The row is written before sending, so it is stored whatever the send outcome.
        SQLiteTemplate.insertChat(bean)
        // Contact type 1 goes out as a direct request; every other type goes out as a group
        // request.
        if (selectedFriend.type == 1) {
            WsManager.getWsManger().sendReq(bean, zfChatBean.cont_type, object : ICallback<Any> {
                override fun onSuccess(result: Any?) {

                }
                override fun onFail(msg: String) {
                    toast(msg)
                }
            })
        } else {
            WsManager.getWsManger().sendGroupReq(bean, zfChatBean.cont_type, object : ICallback<Any> {
                override fun onSuccess(result: Any) {

                }
                override fun onFail(msg: String) {
                    toast(msg)
                }
            })
        }
        // Sent right after the send call is made, without waiting for its callback, so listeners
        // can reload from the stored row.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(WsManager.MSG_UPDATE_INTENT))
    }

    /**
     * Formats the current time in the default time zone as year.month.day hour:minute:second, for
     * example 2023.07.05 14:03:09.
     */
    private fun getTime(): String {
        val format = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
        val calendar = Calendar.getInstance()
        return format.format(calendar.time)
    }
}
