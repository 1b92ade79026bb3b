/*
 * Runs one chat conversation screen: a reversed message list loaded page by page from the server,
 * an input bar with emoji, image and video panels, and a long-press popup for revoke, copy and
 * forward. Most setup happens inside getAdapter, which registers a local receiver for
 * WsManager.MSG_UPDATE_INTENT. Every send path stores a ChatBean in SQLite, sends it through
 * WsManager and broadcasts that action, so the receiver then calls loadListData to refetch the
 * list. Images and videos are uploaded first while mpDialog blocks the screen, and the resulting
 * URL is sent as a message. The long-press handler fills shared fields that the popup buttons read
 * later, so those buttons act on the most recently long-pressed message.
 */
package com.melsaren.chat.activity

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.zallevio.common.helper.PictureSelectorHelper
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.simple.BaseSimpleListActivity
import com.zallevio.core.extension.addTextChangedListener
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.hideKeyboard
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.screenWidth
import com.zallevio.core.extension.showOrGone
import com.zallevio.core.extension.toPartBody2
import com.zallevio.core.extension.toast
import com.zallevio.core.utils.token
import com.luck.picture.lib.entity.LocalMedia
import com.melsaren.chat.R
import com.melsaren.chat.adapter.ChatAdapter
import com.melsaren.chat.beans.FriendsBean
import com.melsaren.chat.chat
import com.melsaren.chat.chatutils.ChatBean
import com.melsaren.chat.chatutils.ICallback
import com.melsaren.chat.chatutils.WsManager
import com.melsaren.chat.databinding.ActivityChatBinding
import com.melsaren.chat.dbmanager.SQLiteTemplate
import com.melsaren.chat.emoji.Emoji
import com.melsaren.chat.emoji.EmojiUtil
import com.melsaren.chat.emoji.FaceFragment
import com.melsaren.chat.medio.AudioManager
import com.melsaren.chat.medio.MediaManager
import com.melsaren.chat.utils.QiniuManager
import com.melsaren.chat.utils.toSign
import com.melsaren.chat.utils.toSignString
import com.melsaren.chat.utils.tokenMap
import net.lucode.hackware.magicindicator.buildins.UIUtil
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class ChatActivity : BaseSimpleListActivity<ChatBean, ActivityChatBinding>(),
    FaceFragment.OnEmojiClickListener {
    /**
     * Created and registered in getAdapter and unregistered in onDestroy; each matching broadcast
     * triggers a list reload.
     */
    private var localReceiver: LocalReceiver? = null
    private var localBroadcastManager: LocalBroadcastManager? = null
    private var intentFilter: IntentFilter? = null

    private var audioManager: AudioManager? = null
    private var audioTimes = 0
    /**
     * Shared progress dialog built by initProgress; its message text is replaced before each
     * upload, and the upload callbacks dismiss it.
     */
    var mpDialog: ProgressDialog? = null
    private var qiniuManager: QiniuManager? = null
    /**
     * Room id as text, set in getAdapter from chatInfo.room_id; loadListData and the send methods
     * dereference it with !!, so it must be set before any of them run.
     */
    var chatId: String? = null
    /**
     * Read lazily from the "data" extra; a missing extra or one of another type makes the cast
     * throw on first access.
     */
    private val chatInfo: FriendsBean.DataDTO by lazy {
        intent.getSerializableExtra("data") as FriendsBean.DataDTO
    }
    /**
     * Filled by the long-press handler from chat_cont_id and passed to sendChehuiMag by the revoke
     * button.
     */
    private var msgId = 0//消息id
    private var sendType = 0 //0 默认  1 发送图片给新频道 ，2：发送文字给新频道
    /**
     * Position of the last voice item started; -1 never matches a position, so the first tap
     * always starts playback.
     */
    private var lastPosition = -1

    /**
     * Defaults to 1 when the extra is absent; 1 routes sends through sendReq, any other value
     * through sendGroupReq, and 2 also shows the group settings button.
     */
    private val chatType: Int by lazy {
        intent.getIntExtra("chatType", 1)
    }

    /**
     * 本机用户 id
     */
    private val userId: Int
       = WsManager.getWsManger().userId.toInt()

    /**
     * msgContent and msgTime also come from the long-pressed item: msgTime feeds the revoke time
     * check and msgContent the SQLite delete.
     */
    private var msgContent: String? = null
    private var msgTime = ""
    /**
     * Built lazily with the local user id, read from WsManager when the activity is constructed,
     * and with whether chatType is 2.
     */
    val chatAdapter: ChatAdapter by lazy {
        ChatAdapter(userId, chatType == 2)
    }
    /**
     * Both are created once in initPopupwindow, which runs from initListLayout; the long-press
     * handler uses them with !!.
     */
    private var popupWindow: PopupWindow? = null
    private var popupView: View? = null
    /**
     * longPosition is the adapter index removed on revoke; selectedChatBean is what copy and
     * forward act on.
     */
    private var longPosition = 0//长按位置
    private var selectedChatBean: ChatBean? = null

    /**
     * reverseLayout puts adapter position 0 at the bottom, so scrollToPosition(0) elsewhere jumps
     * to the bottom edge of the list.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this).apply {
            stackFromEnd = true
            reverseLayout = true
        }
    }

    /**
     * Does the screen's setup besides returning the adapter. chatId must be set and the receiver
     * registered before the optional send below, because the send methods use chatId!! and rely on
     * their broadcast to reload the list.
     */
    override fun getAdapter(): BaseBindingAdapter<*, ChatBean> {
        supportFragmentManager.beginTransaction()
            .add(R.id.lyEmoji, FaceFragment.Instance())
            .commit()
        // Reading the lazy property resolves chatType from the intent at this point.
        chatType
        chatId = chatInfo.room_id.toString()
        initAudio()
        initProgress()
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        intentFilter = IntentFilter()
        intentFilter!!.addAction(WsManager.MSG_UPDATE_INTENT) // 只有接收到 此Action的广播才匹配
        localReceiver = LocalReceiver()
        localBroadcastManager?.registerReceiver(
            localReceiver!!,
            intentFilter!!
        ) // 注册本地广播监听器
        // The "type" extra selects a send on open: 1 sends the "url" extra as an image, 2 sends
        // the "id" extra as text, and any other value sends nothing; the chosen extra must be
        // present or !! throws.
        sendType = intent.getIntExtra("type", 0)
        if (sendType == 1) { //接收图片
            sendImgMsg(intent.getStringExtra("url")!!)
        } else if (sendType == 2) { //接收文本
            sendTextMsg(intent.getStringExtra("id")!!)
        }
        initListener()
        return chatAdapter
    }

    /**
     * Hands the list and refresh views to the base class, hides its title bar and fills the header
     * from chatInfo; the popup is built last so it exists before any long-press.
     */
    override fun initListLayout() {
        super.initListLayout()
        mBinding.let {
            setRvList(it.chatList)
            setRefreshLayout(it.lyRefresh)
            baseBindView.titleView.gone()
            ImmersionBar.with(this).run {
                reset()
                init()
            }
            // The group settings entry is shown only when chatType is 2 and opens GroupSettingAct
            // with the room id.
            it.chatDetail.showOrGone(chatType == 2)
            it.chatDetail.safeClickListener {
                Intent().apply {
                    setComponent(this@ChatActivity.gotoClass(GroupSettingAct::class.java))
                    putExtra("roomId", chatId)
                }.run {
                    this@ChatActivity.startActivity(this)
                }

            }
            chatAdapter.senderHead = chatInfo.img
            it.titleTv.text = chatInfo.name
        }
        initPopupwindow()
    }

    /**
     * 广播接收者
     * @title LocalReceiver
     */
    inner class LocalReceiver : BroadcastReceiver() {
        /**
         * Each matching broadcast, including those sent by this screen's own send methods, calls
         * loadListData with whatever page the base class holds.
         */
        override fun onReceive(context: Context, intent: Intent) {
            Log.e("聊天页面收到新消息", "--------")
            loadListData()
        }
    }

    private fun initListener() {
        // Stores the pressed message in the shared fields, then places the popup. Own messages
        // show revoke and sit 65dp left of the right-aligned x; others hide revoke and start 25dp
        // from the left edge. Both move 50dp down from the spot above the anchor.
        chatAdapter.longClick = setLongClick@{ chatBean, index, position, view ->
            selectedChatBean = chatBean
            longPosition = position
            Log.e("test", "" + longPosition)
            msgId = chatBean.chat_cont_id
            msgTime = chatBean.time
            msgContent = chatBean.content
            val pos: IntArray = calculatePopWindowPos(view, popupView!!)
            if (chatBean.form_id != userId) {
                popupView!!.findViewById<View>(R.id.btn_chehui).visibility = View.GONE
            } else {
                popupView!!.findViewById<View>(R.id.btn_chehui).visibility = View.VISIBLE
                // With a 1080px screen, a 400px popup and density 3, x becomes 1080 − 400 − 195 =
                // 485; an anchor top of 900 and popup height 174 give y = 900 − 174 + 150 = 876.
                pos[0] -= UIUtil.dip2px(this, 65.0)
                pos[1] += UIUtil.dip2px(this, 50.0)
                popupWindow!!.showAtLocation(view, Gravity.START or Gravity.TOP, pos[0], pos[1])
                return@setLongClick
            }
            pos[0] = UIUtil.dip2px(this, 25.0)
            pos[1] += UIUtil.dip2px(this, 50.0)
            popupWindow!!.showAtLocation(view, Gravity.START or Gravity.TOP, pos[0], pos[1])
        }
        chatAdapter.onChatItemClickedListener = (
            object : ChatAdapter.OnChatItemClickedListener {
                override fun onVoiceItemClicked(
                    voicePath: String,
                    position: Int
                ) {
                    // A tap on the item already playing stops it and clears its playing flag; any
                    // other tap records the position and starts playback, and the completion
                    // callback does the same reset.
                    if (MediaManager.isPlaying && lastPosition == position) {
                        MediaManager.stop()
                        chatAdapter.getItem(position).setIs_play(0)
                        chatAdapter.finish = 1
                        chatAdapter.notifyItemChanged(position)
                        return
                    }
                    lastPosition = position
                    MediaManager.playSound(this@ChatActivity, voicePath) {
                        chatAdapter.getItem(position).setIs_play(0)
                        chatAdapter.finish = 1
                        chatAdapter.notifyItemChanged(position)
                        Log.e("onCompletion", "播放完成")
                        MediaManager.stop()
                    }
                }

                override fun onVideoItemClicked(videoPath: String) {
                }
            })
        mBinding.let { binding ->
            binding.chatList.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
                if (oldBottom == -1 || oldBottom <= bottom) {
                    return@addOnLayoutChangeListener
                }
                binding.chatList.requestLayout()
                binding.chatList.post { binding.chatList.scrollToPosition(0) }
            }
            // Focusing the input closes both the emoji and the image panels.
            binding.editMsg.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        binding.lyEmoji.visibility = View.GONE
                        binding.lyImgContent.visibility = View.GONE
                    }
                }
            // Shows the send button only while the input has text; an empty input brings the add
            // button back.
            binding.editMsg.addTextChangedListener {
                onAfterTextChanged {
                    if (binding.editMsg.text.toString().isNotEmpty()) {
                        binding.btnAdd.visibility = View.GONE
                        binding.btnSend.visibility = View.VISIBLE
                    } else {
                        binding.btnAdd.visibility = View.VISIBLE
                        binding.btnSend.visibility = View.GONE
                    }
                }
            }

            binding.editMsg.safeClickListener {
                binding.lyImgContent.visibility = View.GONE
                binding.lyEmoji.visibility = View.GONE
            }
            binding.btnSend.safeClickListener {
                // An empty input only shows a prompt; sendTextMsg() reads the text itself.
                if (binding.editMsg.text.toString().isNotEmpty()) sendTextMsg() else toast("请输入聊天内容")
            }
            // Any finger down on the list closes both panels and the keyboard; returning the super
            // result lets the list still handle the touch.
            rvList.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    when (e.action) {
                        MotionEvent.ACTION_DOWN -> {
                            binding.lyImgContent.visibility = View.GONE
                            binding.lyEmoji.visibility = View.GONE
                            hideKeyboard(rv)
                        }
                    }
                    return super.onInterceptTouchEvent(rv, e)
                }
            })


            binding.run {
                // Toggles the image panel: a tap while it is shown closes it, otherwise it opens
                // and the emoji panel closes.
                btnAdd.safeClickListener {
                    hideKeyboard(btnAdd)
                    if (lyImgContent.isShown) {
                        lyImgContent.visibility = View.GONE
                        return@safeClickListener
                    }
                    binding.lyEmoji.visibility = View.GONE
                    lyImgContent.visibility = View.VISIBLE
                }
                btnBq.safeClickListener {
                    hideKeyboard(btnAdd)
                    lyEmoji.visibility = View.VISIBLE
                    lyImgContent.visibility = View.GONE
                }
                chooseImg.safeClickListener {
                    PictureSelectorHelper.pickPhoto(
                        this@ChatActivity,
                        true,
                        callBack = { result: ArrayList<LocalMedia>? ->
                            if (result != null) {
                                // Only the first picked item is used; videos upload from realPath
                                // and images from compressPath.
                                val media = result[0]
                                if (media.mimeType.contains("video")) {
                                    // Whole megabytes after integer division: 31.5 MB gives 31 and
                                    // is rejected, while 30.9 MB gives 30 and passes.
                                    if (media.size / 1024 / 1024 > 30) {
                                        toast("视频文件过大，不能超过30M！")
                                    } else {
                                        uploadVideo(media.realPath)
                                    }
                                } else {
                                    upLoadImg(media.compressPath)
                                }
                            }
                        })
                }
                backToPre.safeClickListener {
                    finish()
                }
            }
        }
    }

    /**
     * The dialog is not cancelable and is dismissed when the upload succeeds or fails.
     */
    fun uploadVideo(videoPath: String?) {
        // Replaces the dialog's default text before showing it.
        mpDialog!!.setMessage("视频上传中...")
        mpDialog!!.show()
        // On success the returned key is appended to the media base URL and sent as a video
        // message after the dialog closes.
        qiniuManager!!.updataToQiniu(
            videoPath,
            object : QiniuManager.QnUpdataListener {
                override fun onSuccess(key: String) {
                    Log.e("视频七牛地址", "https://media.example/$key")
                    mpDialog!!.dismiss()
                    sendVideoMsg("https://media.example/$key")
                }

                override fun onFailed() {
                    mpDialog!!.dismiss()
                    toast("视频上传失败")
                }
            })
    }

    /**
     * Adds token and signature parts to the multipart body. The callback runs only on a non-null
     * result, and it receives "" when the response has no "url". A failed upload closes the
     * progress dialog.
     */
    fun uploadImage(path: String, callBack: ((url: String) -> Unit)) {
        launchUI(
            request = {
                val uploadInfo = path.toPartBody2()
                uploadInfo["token"] = token.toRequestBody(null)
                uploadInfo["signature"] = toSignString(tokenMap).toRequestBody(null)
                chat.uploadFile(uploadInfo)
            },
            error = { _, _ -> mpDialog!!.dismiss() },
            success = {
                it?.let { data -> callBack.invoke(data["url"] ?: "") }
            },
        )
    }


    /**
     * Shows the dialog and uploads through uploadImage; the callback closes the dialog and sends
     * the returned URL as an image message.
     */
    fun upLoadImg(imageUrl: String) {
        mpDialog!!.setMessage("图片上传中...")
        mpDialog!!.show()
        uploadImage(imageUrl) {
            mpDialog!!.dismiss()
            sendImgMsg(it)
        }
    }

    /**
     * Requests one page of history for this room; page 1 replaces the adapter's data, later pages
     * append, and finishRefreshUi is told more exist only when the response's more field is "1".
     */
    override fun loadListData() {
        // to_id, token, room_id, page and type are signed together by toSign before the request.
        val params: MutableMap<String, Any> = HashMap()
        params["to_id"] = chatInfo.to_id
        params["token"] = token
        params["room_id"] = chatId!!
        params["page"] = page
        params["type"] = chatType

        launchUI(
            request = {
                chat.get_chat_list_logs(params.toSign())
            },
            success = {
                it?.let { data ->
                    if (page == 1) {
                        chatAdapter
                            .setNewInstance(data.data.toMutableList())
                    } else {
                        chatAdapter.addData(data.data)
                    }
                    finishRefreshUi(data.more == "1")
                }
            }
        )

    }


    /*
     * 初始化录音
     */
    private fun initAudio() {
        // Registers a listener whose callbacks do nothing, then creates and initialises the
        // manager used by uploadVideo.
        audioManager = AudioManager.instance
        audioManager?.setOnAudioStateListenter(object : AudioManager.AudioStateListenter {
            override fun wellPrepared() {}

            override fun radioFinish(audioPath: String?) {}
        })
        qiniuManager = QiniuManager()
        qiniuManager?.initQnFpInit()
    }

    /**
     * Back and outside taps cannot dismiss the dialog, so only the upload callbacks close it.
     */
    private fun initProgress() {
        mpDialog = ProgressDialog(this)
        mpDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        mpDialog!!.setMessage("视频上传中，请稍等")
        mpDialog!!.isIndeterminate = false
        mpDialog!!.setCancelable(false)
        mpDialog!!.setCanceledOnTouchOutside(false)
    }

    /**
     * 初始化弹窗
     */
    private fun initPopupwindow() {
        // Inflated once; its three buttons read the fields the long-press handler filled.
        popupView = LayoutInflater.from(this@ChatActivity)
            .inflate(R.layout.popup_msg_ch, null)
        popupView!!.findViewById<View>(R.id.btn_chehui).setOnClickListener {
            // calcTime returns true when the message is older than three minutes or its time could
            // not be parsed, and revoke is then refused.
            if (calcTime()) {
                toast("不能撤回已发送超过3分钟的消息")
                popupWindow!!.dismiss()
            } else {
                // Revoke order: tell the server, drop the item at longPosition from the adapter,
                // close the popup, then delete the local SQLite row matching chatId and the
                // message content.
                WsManager.getWsManger().sendChehuiMag(msgId)
                chatAdapter.data.removeAt(longPosition)
                chatAdapter.notifyDataSetChanged()
                popupWindow!!.dismiss()
                SQLiteTemplate.deletChat(chatId, msgContent)
                toast("撤回成功")
            }
        }
        popupView!!.findViewById<View>(R.id.chat_copy).setOnClickListener(
            View.OnClickListener { v: View? ->
                copyMsg()
            }
        )
        popupView!!.findViewById<View>(R.id.btn_zhuanfa).setOnClickListener(
            View.OnClickListener { v: View? -> zhuanfaMsg() }
        )
        popupWindow = PopupWindow(
            popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
            UIUtil.dip2px(this@ChatActivity, 58.0)
        )
        // With a background set and both outside touch and focus enabled, a tap outside or Back
        // closes the popup.
        popupWindow!!.setBackgroundDrawable(BitmapDrawable())
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isFocusable = true
    }

    /**
     * 消息转发
     */
    private fun zhuanfaMsg() {
        // Opens SelectedAllActivity with type 2 and the selected message so a forward target can
        // be picked.
        val intent = Intent(this@ChatActivity, SelectedAllActivity::class.java)
        intent.putExtra("type", 2)
        intent.putExtra("data", selectedChatBean)
        startActivity(intent)
        popupWindow!!.dismiss()
    }

    /**
     * 消息复制
     */
    private fun copyMsg() {
        // Only text messages (cont_type 1) are copied; a null selection or any other type shows
        // the text-only prompt instead, and both paths close the popup.
        if (selectedChatBean != null) {
            if (selectedChatBean!!.cont_type == 1) {
                val myClipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val myClip = ClipData.newPlainText(null, selectedChatBean?.content)
                myClipboard.setPrimaryClip(myClip)
                toast("复制成功")
                popupWindow!!.dismiss()
                return
            }
        }
        toast("只能复制文本消息")
        popupWindow!!.dismiss()
    }

    /**
     * True when more than 180000 ms have passed since msgTime. A message sent 2 minutes ago gives
     * 120000, which is not over the limit, so revoke goes ahead. An unparsable time yields 0,
     * making the gap huge and the result true.
     */
    private fun calcTime(): Boolean {
        val now = System.currentTimeMillis()
        val time = getTime(msgTime)
        val revokeLimit = 1000 * 60 * 3
        return now - time > revokeLimit
    }

    /**
     * Parses in the device's default time zone; a ParseException leaves the result at 0.
     */
    private fun getTime(user_time: String): Long {
        val d: Date
        var time: Long = 0
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            d = format.parse(user_time)!!
            time = d.time
        } catch (e: ParseException) {
        }
        return time
    }

    /**
     * Local time text stored in each outgoing message's time field.
     */
    private val currentTime: String
        private get() {
            val sd = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
            val calendar = Calendar.getInstance()
            return sd.format(calendar.time)
        }

    /**
     * 获取PopupWindow的显示位置
     *
     * @return 位置数组
     */
    private fun calculatePopWindowPos(anchorView: View, contentView: View): IntArray {
        val windowPos = IntArray(2)
        val anchorLoc = IntArray(2)
        anchorView.getLocationOnScreen(anchorLoc)
        val screenWidth = this.screenWidth
        // measure(0, 0) passes UNSPECIFIED specs, so the popup reports its natural size before it
        // is shown.
        contentView.measure(0, 0)
        val windowHeight = contentView.measuredHeight
        val windowWidth = contentView.measuredWidth
        // 弹窗贴右侧，显示在锚点上方
        windowPos[0] = screenWidth - windowWidth
        // The anchor's top minus the popup height; callers then add their own offsets.
        windowPos[1] = anchorLoc[1] - windowHeight
        return windowPos
    }

    /**
     * 发送文本消息
     */
    fun sendTextMsg() {
        // Send path shared by the send methods: build a ChatBean, store it in SQLite, send it,
        // broadcast MSG_UPDATE_INTENT so the receiver reloads, then clear the input. cont_type 1
        // marks text, and the same number is passed as the request kind.
        Log.e("聊天室id", chatId!!)
        val bean = ChatBean()
        bean.user_id = userId
        bean.to_id = chatInfo.to_id
        bean.cont_type = 1
        bean.time = currentTime
        bean.time_stamp = System.currentTimeMillis().toString()
        bean.content = mBinding.editMsg.text.toString()
        bean.chat_id = chatInfo.room_id + ""
        bean.room_id = chatInfo.room_id
        bean.isRead = 1
        // The local insert happens before the socket send, and a failed send only shows a toast.
        SQLiteTemplate.insertChat(bean)
        if (chatType == 1) {
            WsManager.getWsManger().sendReq(bean, 1,
                object : ICallback<Any> {
                    override fun onSuccess(result: Any?) {}
                    override fun onFail(msg: String) {
                        toast(msg)
                    }
                })
        } else {
            WsManager.getWsManger().sendGroupReq(bean, 1,
                object : ICallback<Any> {
                    override fun onSuccess(result: Any?) {}
                    override fun onFail(msg: String) {
                        toast(msg)
                    }
                })
        }
        val intent = Intent(WsManager.MSG_UPDATE_INTENT)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        mBinding.editMsg.setText("")
    }

    /**
     * 发送文本消息
     */
    private fun sendTextMsg(s: String) {
        // Used for text sent on open; unlike sendTextMsg(), it passes request kind 5 and goes
        // through sendReq whatever chatType is.
        Log.e("聊天室id", chatId!!)
        val bean = ChatBean()
        bean.user_id = userId
        bean.to_id = chatInfo.to_id
        bean.cont_type = 1
        bean.time = currentTime
        bean.time_stamp = System.currentTimeMillis().toString()
        bean.content = s
        bean.chat_id = chatInfo.room_id + ""
        bean.room_id = chatInfo.room_id
        bean.isRead = 1
        SQLiteTemplate.insertChat(bean)
        WsManager.getWsManger().sendReq(bean, 5,
            object : ICallback<Any> {
                override fun onSuccess(result: Any?) {}
                override fun onFail(msg: String) {
                    toast(msg)
                }
            })
        val intent = Intent(WsManager.MSG_UPDATE_INTENT)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        mBinding.editMsg.setText("")
    }

    /**
     * 发送图片消息
     */
    private fun sendImgMsg(url: String) {
        // Image sends use cont_type and request kind 2, and chat_id comes from chatId rather than
        // from chatInfo.room_id.
        Log.e("聊天室id", chatId!!)
        val bean = ChatBean()
        bean.user_id = userId
        bean.to_id = chatInfo.to_id
        bean.time = currentTime
        bean.time_stamp = System.currentTimeMillis().toString()
        bean.content = url
        bean.chat_id = chatId
        bean.cont_type = 2
        bean.isRead = 1
        SQLiteTemplate.insertChat(bean)
        if (chatType == 1) {
            WsManager.getWsManger().sendReq(bean, 2,
                object : ICallback<Any> {
                    override fun onSuccess(result: Any?) {}
                    override fun onFail(msg: String) {
                        toast(msg)
                    }
                })
        } else {
            WsManager.getWsManger().sendGroupReq(bean, 2,
                object : ICallback<Any> {
                    override fun onSuccess(result: Any?) {}
                    override fun onFail(msg: String) {
                        toast(msg)
                    }
                })
        }
        val intent = Intent(WsManager.MSG_UPDATE_INTENT)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        mBinding.editMsg.setText("")
    }

    /** Voice and video sends: a failed send only shows its message. */
    private val sendFailToast = object : ICallback<Any> {
        override fun onSuccess(result: Any?) {}
        override fun onFail(msg: String) {
            toast(msg)
        }
    }

    /**
     * 发送语音消息
     */
    private fun sendRadioMsg(url: String) {
        // Voice messages use cont_type and request kind 3 and report a failed send through
        // sendFailToast.
        Log.e("聊天室id", chatId!!)
        val bean = ChatBean()
        bean.user_id = userId
        bean.to_id = chatInfo.to_id
        bean.time = currentTime
        bean.time_stamp = System.currentTimeMillis().toString()
        bean.content = url
        bean.chat_id = chatId
        bean.cont_type = 3
        bean.isRead = 1
        SQLiteTemplate.insertChat(bean)
        if (chatType == 1) WsManager.getWsManger().sendReq(bean, 3, sendFailToast)
        else WsManager.getWsManger().sendGroupReq(bean, 3, sendFailToast)
        val intent = Intent(WsManager.MSG_UPDATE_INTENT)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        mBinding.editMsg.setText("")
    }

    /**
     * 发送视频消息
     */
    private fun sendVideoMsg(url: String) {
        // Video messages use cont_type and request kind 4; the URL comes from uploadVideo.
        Log.e("聊天室id", chatId!!)
        val bean = ChatBean()
        bean.user_id = userId
        bean.to_id = chatInfo.to_id
        bean.time = currentTime
        bean.time_stamp = System.currentTimeMillis().toString()
        bean.content = url
        bean.chat_id = chatId
        bean.cont_type = 4
        bean.isRead = 1
        SQLiteTemplate.insertChat(bean)
        if (chatType == 1) WsManager.getWsManger().sendReq(bean, 4, sendFailToast)
        else WsManager.getWsManger().sendGroupReq(bean, 4, sendFailToast)
        val intent = Intent(WsManager.MSG_UPDATE_INTENT)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        mBinding.editMsg.setText("")
    }

    /**
     * Deletes backwards: if the text ends with ']' and contains '[', everything from the last '['
     * is removed as one emoji code, so "ab[xy]" becomes "ab"; otherwise a single delete key event
     * is sent. The text is re-rendered each time.
     */
    override fun onEmojiDelete() {
        val binding = mBinding
        val text: String = binding.editMsg.text.toString()
        if (text.isEmpty()) {
            return
        }
        if ("]" == text.substring(text.length - 1, text.length)) {
            val index: Int = text.lastIndexOf("[")
            if (index == -1) {
                val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                binding.editMsg.onKeyDown(KeyEvent.KEYCODE_DEL, event)
                displayTextView()
                return
            }
            binding.editMsg.text.delete(index, text.length)
            displayTextView()
        } else {
            val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
            binding.editMsg.onKeyDown(KeyEvent.KEYCODE_DEL, event)
            displayTextView()
        }
    }

    /**
     * Re-renders the input's emoji codes through EmojiUtil and moves the cursor to the end; an
     * IOException is only printed.
     */
    private fun displayTextView() {
        val binding = mBinding
        try {
            EmojiUtil.handlerEmojiText(
                binding.editMsg,
                binding.editMsg.text.toString(),
                this@ChatActivity
            )
            binding.editMsg.setSelection(binding.editMsg.text.toString().length)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Inserts the emoji text at the cursor, or appends it when selectionStart is below 0; a null
     * emoji still re-renders the input.
     */
    override fun onEmojiClick(emoji: Emoji?) {
        val binding = mBinding
        if (emoji != null) {
            val index = binding.editMsg.selectionStart
            val editable = binding.editMsg.editableText
            if (index < 0) {
                editable.append(emoji.content)
            } else {
                editable.insert(index, emoji.content)
            }
        }
        displayTextView()
    }


    /**
     * Returning false tells the base list class that this screen has no load-more.
     */
    override fun canLoadMore() = false

    /**
     * Unregisters the receiver registered in getAdapter before the base teardown runs.
     */
    override fun onDestroy() {
        localReceiver?.let { localBroadcastManager?.unregisterReceiver(it) }
        super.onDestroy()
    }
}
