/*
 * Binds chat messages into a row layout that holds both a received section and a sent section.
 * convert compares each message's form_id with mUserId to pick a side, hides leftover views, then
 * shows the views for cont_type 1 to 5: text, image, voice, video, or a card with an image, a name
 * and a number. Voice playback state lives in each ChatBean's is_play together with the
 * adapter-wide finish flag. Taps go out through onChatItemClickedListener and long presses through
 * the longClick lambda. Tapping a received avatar searches for the sender and opens
 * AddFriendInfoAct with the first result.
 */
package com.melsaren.chat.adapter

import android.view.View
import com.zallevio.common.helper.GlideHelper
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.show
import com.zallevio.core.extension.startActivity
import com.melsaren.chat.R
import com.melsaren.chat.activity.AddFriendInfoAct
import com.melsaren.chat.beans.ChatUserBean
import com.melsaren.chat.chat
import com.melsaren.chat.chatutils.ChatBean
import com.melsaren.chat.chatutils.WsManager
import com.melsaren.chat.databinding.ItemChatBinding
import com.melsaren.chat.emoji.EmojiUtil
import com.melsaren.chat.utils.tokenMap
import com.melsaren.chat.utils.toSign
import java.io.IOException
import kotlinx.coroutines.GlobalScope

/**
 * mUserId marks which messages count as sent by this side. isGroup chooses the avatar shown on
 * received rows: each message's own img in a group, otherwise the single senderHead.
 */
class ChatAdapter(val mUserId: Int, val isGroup: Boolean = false) :  BaseBindingAdapter<ItemChatBinding, ChatBean>() {
    /**
     * The voice callback passes the adapter position read at tap time, so the caller can tell
     * which row is playing.
     */
    interface OnChatItemClickedListener {
        fun onVideoItemClicked(videoPath: String)
        fun onVoiceItemClicked(voicePath: String, position: Int)
    }


    /**
     * Read once when the adapter is created. Rows for own messages read
     * WsManager.getWsManger().userHead on every bind instead.
     */
    var senderHead = WsManager.getWsManger().userHead
    /**
     * While this is 1, every voice row bound in either branch resets its bean's is_play to 0 and
     * shows the static icon. For example, setting it to 1 and rebinding all rows stops every
     * playing animation. Any voice tap puts it back to 0.
     */
    var finish = 0
    var onChatItemClickedListener: OnChatItemClickedListener? = null
    /**
     * Receives the message, the id of the pressed sub-view (or -1 for the whole row), the adapter
     * position at press time, and the row root. The default does nothing.
     */
    var longClick = { _: ChatBean, _: Int, _: Int, _: View -> }


    /**
     * Rows are recycled, so every bind first hides views a previous message may have left visible.
     * Listeners set here capture the current item and replace those from the earlier bind.
     */
    override fun convert(holder: VBViewHolder<ItemChatBinding>, item: ChatBean) {
        val vb = holder.vb
        // Any sender other than mUserId, including a missing or default id, takes the received
        // branch.
        if (item.form_id != mUserId) {
            //接收的消息
            vb.lyReceive.gone()
            vb.lySend.gone()
            vb.mpReceive.gone()
            vb.msgImg.gone()
            vb.msgContent.gone()
            vb.lySendMp.gone()
            vb.lyReceiveRadio.gone()
            vb.lyReceiveVideo.gone()
            val heads = if (isGroup) item.img else senderHead
            if (item.cont_type == 1){
                //文本
                GlideHelper.loadImage(vb.receiveUserHead, heads)
                vb.lyReceive.show()
                vb.msgContent.show()
                vb.msgImg.gone()
                try {
                    EmojiUtil.handlerEmojiText(vb.msgContent, item.content, context)
                } catch (e: IOException) {
                    e.printStackTrace()
                    vb.msgContent.text = item.content
                }
            } else if (item.cont_type == 2){
                //图片
                GlideHelper.loadImage(vb.receiveUserHead, heads)
                vb.lyReceive.show()
                GlideHelper.loadImage(vb.msgImg, item.content)
                vb.msgImg.show()
                vb.msgContent.gone()
            }else if (item.cont_type == 3){
                //语音
                GlideHelper.loadImage(vb.receiveUserHead, heads)
                vb.lyReceive.show()
                vb.lyReceiveRadio.show()
                // This write persists in the bean, so the row keeps showing the static icon after
                // finish changes back.
                if (finish == 1) item.is_play = 0
                if(item.is_play == 0){
                    GlideHelper.loadFile(vb.imgReceiveRadioLogo, R.mipmap.icon_recevie_radio_logo)
                }else{
                    GlideHelper.loadGif(vb.imgReceiveRadioLogo, R.drawable.icon_audio_receive)
                }
                // Clearing finish and setting is_play before notifyItemChanged makes the rebind
                // load the animated GIF. The listener is told afterwards. Other rows' is_play
                // values are not touched here.
                vb.lyReceiveRadio.setOnClickListener {
                    finish = 0
                    item.is_play = 1
                    // adapterPosition reflects moves made since the bind. It can be
                    // RecyclerView.NO_POSITION (-1) while the row is being removed.
                    notifyItemChanged(holder.adapterPosition)
                    onChatItemClickedListener?.onVoiceItemClicked(item.content, holder.adapterPosition)
                }
            }else if (item.cont_type == 4){
                //视频
                GlideHelper.loadImage(vb.receiveUserHead, heads)
                vb.lyReceive.show()
                vb.lyReceiveVideo.show()
                vb.lyReceiveVideo.setOnClickListener {
                    onChatItemClickedListener?.onVideoItemClicked(item.content)
                }
            }else if(item.cont_type == 5){
                //小程序
                GlideHelper.loadImage(vb.receiveUserHead1, heads)
                vb.mpReceive.show()
                GlideHelper.loadImage(vb.mpReceiveUserHead, item.mp_img)
                vb.mpReceiveUserName.text = item.mp_name
                vb.mpReceiveUserNum.text = "亿聊号：${item.content}"
                vb.lyMp1.setOnClickListener {
                }

            }

            // Set for every received row whatever its cont_type. The search sends the sender's
            // user_id under the cont key, signed by toSign.
            vb.receiveUserHead.setOnClickListener {
                        var userinfo = ChatUserBean()
                        userinfo.id = item.user_id.toString()
                        userinfo.img = heads
                        userinfo.name = item.name
                        userinfo.type = item.type
                        val params = tokenMap.apply {
                            put("cont", item.user_id.toString())
                        }
                        GlobalScope.launchUI({ chat.search_user(toSign(params)) }) {
                            // Nothing opens when the lookup returns null or no user.
                            it?.firstOrNull()?.let {
                                context.startActivity {
                                    component = context.gotoClass(AddFriendInfoAct::class.java)
                                    // The extra is the first search result, not the locally built
                                    // userinfo. "from" tags the screen as opened from chat.
                                    putExtra("userinfo", it)
                                    putExtra("from", "来自聊天")
                                }
                            }
                        }
            }
        } else {
            //自己发的消息
            vb.lyReceive.gone()
            vb.lySend.gone()
            vb.mpReceive.gone()
            vb.msgContent1.gone()
            vb.msgImg1.gone()
            vb.lySendMp.gone()
            vb.lySendRadio.gone()
            vb.lySendVideo.gone()
            if (item.cont_type == 1){
                //文本
                GlideHelper.loadImage(vb.sendUserHead, WsManager.getWsManger().userHead)
                vb.lySend.show()
                vb.msgContent1.show()
                vb.msgImg1.gone()
                try {
                    EmojiUtil.handlerEmojiText(vb.msgContent1, item.content, context)
                } catch (e: IOException) {
                    e.printStackTrace()
                    vb.msgContent1.text = item.content
                }
            } else if (item.cont_type == 2){
                //图片
                GlideHelper.loadImage(vb.sendUserHead, WsManager.getWsManger().userHead)
                vb.lySend.show()
                GlideHelper.loadImage(vb.msgImg1, item.content)
                vb.msgImg1.show()
                vb.msgContent1.gone()
            }else if (item.cont_type == 3){
                //语音
                GlideHelper.loadImage(vb.sendUserHead, WsManager.getWsManger().userHead)
                vb.lySend.show()
                vb.lySendRadio.show()
                if (finish == 1) item.is_play = 0
                if(item.is_play == 0){
                    GlideHelper.loadFile(vb.iconSendAudioLogo, R.mipmap.icon_send_audio_logo)
                }else{
                    // On this side the playing state loads the same resource as the idle state,
                    // only through loadGif.
                    GlideHelper.loadGif(vb.iconSendAudioLogo, R.mipmap.icon_send_audio_logo)
                }
                vb.lySendRadio.setOnClickListener {
                    finish = 0
                    item.is_play = 1
                    notifyItemChanged(holder.adapterPosition)
                    onChatItemClickedListener?.onVoiceItemClicked(item.content, holder.adapterPosition)
                }
                // Only own voice, video and card rows report a sub-view id. Received rows get just
                // the row-level long press below.
                vb.lySendRadio.isLongClickable = true
                vb.lySendRadio.setOnLongClickListener {
                    longClick(item, R.id.ly_send_radio, holder.adapterPosition, vb.getRoot())
                    true
                }
            }else if (item.cont_type == 4){
                //视频
                GlideHelper.loadImage(vb.sendUserHead, WsManager.getWsManger().userHead)
                vb.lySend.show()
                vb.lySendVideo.show()
                vb.lySendVideo.setOnClickListener {
                    onChatItemClickedListener?.onVideoItemClicked(item.content)
                }
                vb.lySendVideo.isLongClickable = true
                vb.lySendVideo.setOnLongClickListener {
                    longClick(item, R.id.ly_send_video, holder.adapterPosition, vb.getRoot())
                    true
                }
            } else if(item.cont_type == 5){
                //小程序
                vb.lySendMp.show()
                GlideHelper.loadImage(vb.sendUserHead1, WsManager.getWsManger().userHead)
                GlideHelper.loadImage(vb.mpUserHead, item.mp_img)
                vb.mpUserName.text = item.mp_name
                vb.mpUserNum.text = "亿聊号：${item.content}"
                vb.lyMp.setOnClickListener {
                }
                vb.lyMp.setLongClickable(true)
                vb.lyMp.setOnLongClickListener {
                    longClick(item,R.id.ly_mp, holder.adapterPosition, vb.getRoot())
                    true
                }
            }
        }
        // Registered after the branches so every row has it. A sub-view whose long-press listener
        // returns true consumes the press, so this -1 callback fires only for presses outside
        // those sub-views.
        holder.vb.root.setOnLongClickListener {
            longClick(item, -1, holder.adapterPosition, holder.vb.root)
            true
        }
    }
}
