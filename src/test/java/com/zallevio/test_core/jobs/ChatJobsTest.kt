/*
 * Robolectric tests for the chat and group screens, with the app signed in as user a. Users b and
 * c are each connected through Device, a plain websocket client that queues every pushed frame as
 * JSON. setUp runs before every test: it creates the three users, links a with b and with c, and
 * creates a group of all three. It also reads friendB, friendC and group from a's list, opens both
 * devices and signs the app in with its socket open. Tests drive screens, then check the frames
 * the devices receive (200 acknowledgements, 201 messages), the chat adapter, the local store,
 * toasts and started intents. tap advances the main looper a second before each click because the
 * screens ignore clicks closer than 500 ms.
 */
package com.zallevio.test_core.jobs

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.melsaren.chat.activity.ChangeGroupInfoAct
import com.melsaren.chat.activity.ChangeGroupNameAct
import com.melsaren.chat.activity.ChatActivity
import com.melsaren.chat.activity.GroupQrcodeAct
import com.melsaren.chat.activity.GroupSettingAct
import com.melsaren.chat.activity.SelectedAllActivity
import com.melsaren.chat.beans.FriendsBean
import com.melsaren.chat.chat
import com.melsaren.chat.chatutils.NoticatingBean
import com.melsaren.chat.chatutils.WsManager
import com.melsaren.chat.dbmanager.SQLiteTemplate
import com.melsaren.chat.emoji.Emoji
import com.melsaren.chat.medio.MediaManager
import com.melsaren.chat.utils.toSign
import com.zallevio.test_core.AppServers
import com.zallevio.test_core.R
import com.zallevio.test_core.utils.saveToken
import com.zallevio.test_core.utils.saveUserId
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URI
import java.net.URL
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import com.melsaren.chat.chat as chatApi

/** #16: chat messages and groups (J81-J89, J91-J94, J96, J97) between users of the stand-ins; the app is user A. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    /** A user's other device: a plain socket that keeps every frame pushed to it. */
    private inner class Device(val u: U) : WebSocketClient(URI(AppServers.chat.wsUrl() + u.token)) {
        /**
         * An unbounded queue filled on the socket's thread and drained by next.
         */
        val frames = LinkedBlockingQueue<JSONObject>()
        override fun onOpen(h: ServerHandshake?) {}
        override fun onMessage(m: String) { frames.add(JSONObject(m)) }
        override fun onClose(code: Int, reason: String?, remote: Boolean) {}
        override fun onError(ex: Exception?) {}

        /**
         * The frame carries no to_id, only the room, a fixed sq_id and the given cont_type. The
         * method returns only after the server acknowledges with code 200.
         */
        fun send(roomId: String, contType: Int, content: String) {
            send(JSONObject().put("type", "one_chat").put("data", JSONObject().put("cont_type", contType)
                .put("sq_id", "9").put("room_id", roomId).put("content", content)).toString())
            assertEquals(200, next { it.getInt("code") == 200 }.getInt("code"))
        }

        /** The next frame that [pred] accepts (10 s at most), idling the app meanwhile. */
        fun next(pred: (JSONObject) -> Boolean): JSONObject {
            var found: JSONObject? = null
            AppServers.waitFor {
                // Frames are polled until one matches, and the ones skipped are dropped. A later
                // call therefore cannot see them, so callers wait for frames in the order they
                // were sent.
                while (found == null) { val f = frames.poll() ?: break; if (pred(f)) found = f }
                found != null
            }
            // If nothing matched before waitFor gave up, the test fails here.
            return found ?: throw AssertionError("no frame")
        }

        /**
         * Code 201 frames carry a delivered message in "result". It is matched by its content
         * text.
         */
        fun message(content: String) =
            next { it.getInt("code") == 201 && it.getJSONObject("result").getString("content") == content }.getJSONObject("result")
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var a: U
    private lateinit var b: U
    private lateinit var c: U
    private lateinit var bDevice: Device
    private lateinit var cDevice: Device
    private lateinit var friendB: FriendsBean.DataDTO
    private lateinit var friendC: FriendsBean.DataDTO
    private lateinit var group: FriendsBean.DataDTO

    @Before
    fun setUp() {
        AppServers.start()
        a = newUser(); b = newUser(); c = newUser()
        befriend(a, b); befriend(a, c)
        // A group of a, b and c is created on the server.
        call(a, "users" to "${b.id},${c.id}") { chat.create_group_friend(it) }
        // friendB and friendC are a's entries matched by id. `group` is the only type 2 entry,
        // since a is in one group.
        val list = call(a, "type" to 1, "page" to 1) { chat.get_mail_list_qr(it) }!!.data
        friendB = list.first { it.to_id == "${b.id}" }
        friendC = list.first { it.to_id == "${c.id}" }
        group = list.first { it.type == 2 }
        bDevice = Device(b).apply { connectBlocking() }
        cDevice = Device(c).apply { connectBlocking() }
        // The app signs in after both devices are connected.
        signIn(a)
    }

    @After
    fun tearDown() {
        // Only the devices are closed here. Screens started by the tests are never destroyed.
        bDevice.closeBlocking(); cDevice.closeBlocking()
    }

    // ------------------------------------------------------------ helpers

    /** The app is logged in as [u] with its chat socket open. */
    private fun signIn(u: U) {
        saveToken(u.token)
        saveUserId(u.id.toLong())
        WsManager.getWsManger().setToken(u.token, u.id.toString())
        WsManager.getWsManger().connect()
        // Returns only when the app's own socket reports open.
        assertTrue(AppServers.waitFor { appSocketOpen() })
    }

    private fun appSocketOpen(): Boolean {
        // WsManager keeps its socket in a private field, read by reflection. A null or closed
        // socket counts as not open.
        val f = WsManager::class.java.getDeclaredField("ws").apply { isAccessible = true }
        return (f.get(WsManager.getWsManger()) as com.neovisionaries.ws.client.WebSocket?)?.isOpen == true
    }

    /**
     * The parameters are signed with toSign and the suspend API is called directly under
     * runBlocking, which reads the group as user u sees it.
     */
    private fun groupInfo(u: U) = runBlocking { chat.get_group_info(mutableMapOf<String, Any>("token" to u.token, "room_id" to group.room_id).toSign()) }

    private fun <A : Activity> start(cls: Class<A>, intent: Intent = Intent()) =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup()

    /**
     * Waits until the adapter holds exactly `rows` messages. data[0] is the newest, as the
     * assertions below rely on.
     */
    private fun openChat(with: FriendsBean.DataDTO, chatType: Int = 1, rows: Int): ChatActivity =
        start(ChatActivity::class.java, Intent().putExtra("data", with).putExtra("chatType", chatType)).get().also { chat ->
            assertTrue(AppServers.waitFor { chat.chatAdapter.data.size == rows })
        }

    /** Row [i] of the chat as laid out on screen. */
    private fun row(chat: ChatActivity, i: Int): View {
        val rv = chat.mBinding.chatList
        // Measuring and laying out at 1080×1920 makes the RecyclerView create holders for visible
        // positions. findViewHolderForAdapterPosition then returns the real on-screen row. `!!`
        // fails if position i was not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** A user's tap: the screens' click guard lets one click in 500 ms through. */
    private fun tap(v: View) {
        // One second of looper time puts the next click outside the 500 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        v.performClick()
    }

    private fun typeAndSend(chat: ChatActivity, text: String) {
        chat.mBinding.editMsg.setText(text)
        tap(chat.mBinding.btnSend)
    }

    /**
     * Clicks a view in the most recently shown popup.
     */
    private fun popupClick(id: Int) = shadowOf(app).latestPopupWindow.contentView.findViewById<View>(id).performClick()
    private fun next(a: Activity): Intent? = shadowOf(a).nextStartedActivity
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    private fun confirm(message: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(message, dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the dialog hands the click on through its handler
    }

    /** Opens the album from the chat's attachment panel (the picker's own double-click guard cleared) and picks [media]. */
    private fun pick(chat: ChatActivity, media: LocalMedia) {
        // The guard is cleared and the click is tapped, so repeated picks in one test all open the
        // album.
        AppServers.clearPickerGuard()
        tap(chat.mBinding.chooseImg)
        // The picker's result listener gets the media directly, as if it had been chosen.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    }

    // ------------------------------------------------------------ J81, J82, J86

    @Test
    fun oneToOneChatShowsHistoryAndSendsTextWithEmojiToTheFriendsSocket() {
        // Two messages from b's device, acknowledged before the chat opens.
        bDevice.send(friendB.room_id, 1, "在吗")
        bDevice.send(friendB.room_id, 1, "晚上吃饭[大笑]")
        val chat = openChat(friendB, rows = 2)
        assertEquals(friendB.name, chat.mBinding.titleTv.text.toString())
        // The group settings button is hidden in a one-to-one chat.
        assertEquals(View.GONE, chat.mBinding.chatDetail.visibility)
        assertEquals("晚上吃饭[大笑]", chat.chatAdapter.data[0].content)

        // An empty input shows a toast and sends nothing.
        chat.mBinding.btnSend.performClick()
        assertEquals("请输入聊天内容", toast())

        chat.mBinding.btnBq.performClick()
        assertEquals(View.VISIBLE, chat.mBinding.lyEmoji.visibility)
        chat.mBinding.editMsg.setText("好")
        // With the cursor after "好", the two emoji are inserted and then one delete removes the
        // whole "[哭]" token, leaving "好[微笑]".
        chat.mBinding.editMsg.setSelection(1)
        chat.onEmojiClick(Emoji("[微笑]", "e01.png"))
        chat.onEmojiClick(Emoji("[哭]", "e03.png"))
        chat.onEmojiDelete()
        assertEquals("好[微笑]", chat.mBinding.editMsg.text.toString())
        assertEquals(View.VISIBLE, chat.mBinding.btnSend.visibility)
        tap(chat.mBinding.btnSend)

        // b's device gets the text as cont_type 1, with a's id in form_id.
        val got = bDevice.message("好[微笑]")
        assertEquals(1, got.getInt("cont_type"))
        assertEquals(a.id, got.getInt("form_id"))
        // Sending clears the input. The new message becomes row 0 and the newest entry stored for
        // the room.
        assertEquals("", chat.mBinding.editMsg.text.toString())
        assertTrue(AppServers.waitFor { chat.chatAdapter.data.size == 3 && chat.chatAdapter.data[0].content == "好[微笑]" })
        assertEquals("好[微笑]", SQLiteTemplate.qureyOneChat(friendB.room_id).content)

        // J86: the voice controls start no recording and send nothing
        assertFalse(chat.mBinding.btnSendRadio.hasOnClickListeners() || chat.mBinding.imgYyin.hasOnClickListeners())

        // With no active network, sending is refused with a toast.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        typeAndSend(chat, "断网了")
        assertEquals("网络不可用", toast())
    }

    @Test
    fun groupChatShowsEveryonesHistorySendsToEachMemberAndOpensTheSettings() {
        bDevice.send(group.room_id, 1, "大家好")
        cDevice.send(group.room_id, 1, "你好")
        val chat = openChat(group, chatType = 2, rows = 2)
        // The settings button shows in a group chat.
        assertEquals(View.VISIBLE, chat.mBinding.chatDetail.visibility)
        typeAndSend(chat, "开会了")
        // One message from the app reaches both members' devices with the group's room id.
        assertEquals(group.room_id, bDevice.message("开会了").getString("room_id"))
        cDevice.message("开会了")
        assertTrue(AppServers.waitFor { chat.chatAdapter.data.size == 3 })

        chat.mBinding.chatDetail.performClick()
        // The settings button opens GroupSettingAct for this room.
        val settings = next(chat)!!
        assertEquals(GroupSettingAct::class.java.name, settings.component!!.className)
        assertEquals(group.room_id, settings.getStringExtra("roomId"))
    }

    // ------------------------------------------------------------ J83, J84

    @Test
    fun pickedImageAndVideoAreUploadedAndSentAndAnOversizedVideoIsRefused() {
        val chat = openChat(friendB, rows = 0)
        // btnAdd shows the attachment panel.
        chat.mBinding.btnAdd.performClick()
        assertEquals(View.VISIBLE, chat.mBinding.lyImgContent.visibility)

        // A small temp file with fixed bytes, picked as a PNG through both compressPath and
        // realPath.
        val png = File.createTempFile("pic", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        pick(chat, LocalMedia().apply { mimeType = "image/png"; compressPath = png.path; realPath = png.path })
        // While the upload runs, the progress dialog shows the image-upload message.
        assertEquals("图片上传中...", shadowOf(chat.mpDialog!!).message.toString())
        val img = bDevice.next { it.getInt("code") == 201 }.getJSONObject("result")
        assertEquals(2, img.getInt("cont_type"))
        // The delivered message is cont_type 2, and its URL serves back exactly the file's bytes.
        assertArrayEquals(png.readBytes(), URL(img.getString("content")).readBytes())
        assertFalse(chat.mpDialog!!.isShowing)

        // The size field is set to 31 MiB, over the 30 MiB limit, so the pick is refused with a
        // toast before the file is read.
        pick(chat, LocalMedia().apply { mimeType = "video/mp4"; size = 31L * 1024 * 1024; realPath = png.path })
        assertEquals("视频文件过大，不能超过30M！", toast())

        // 4096 bytes of a repeating pattern, uploaded as a video.
        val mp4 = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(4096) { (it % 251).toByte() }) }
        pick(chat, LocalMedia().apply { mimeType = "video/mp4"; size = mp4.length(); realPath = mp4.path })
        assertEquals("视频上传中...", shadowOf(chat.mpDialog!!).message.toString())
        val video = bDevice.next { it.getInt("code") == 201 }.getJSONObject("result")
        assertEquals(4, video.getInt("cont_type"))
        // The returned URL's fixed host prefix is stripped to get the file key, which is then
        // fetched from the chat server's files/ path.
        val key = video.getString("content").removePrefix("https://media.example/")
        assertArrayEquals(mp4.readBytes(), URL(AppServers.chat.httpUrl() + "files/" + key).readBytes())

        // J87 from my own video: a long press opens the message menu
        assertTrue(AppServers.waitFor { chat.chatAdapter.data.firstOrNull()?.cont_type == 4 })
        // A long press on one's own video shows the menu with the revoke button visible.
        assertTrue(row(chat, 0).findViewById<View>(R.id.ly_send_video).performLongClick())
        assertEquals(View.VISIBLE, shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btn_chehui).visibility)

        // a failed upload closes the progress dialog
        val gone = File(mp4.parent, "gone-" + mp4.name)
        pick(chat, LocalMedia().apply { mimeType = "video/mp4"; size = 4096; realPath = gone.path })
        assertTrue(AppServers.waitFor { toast() == "视频上传失败" })
        assertFalse(chat.mpDialog!!.isShowing)
        // The image path shows its dialog for the missing file too, and the dialog must close
        // again.
        pick(chat, LocalMedia().apply { mimeType = "image/png"; compressPath = gone.path; realPath = gone.path })
        assertEquals("图片上传中...", shadowOf(chat.mpDialog!!).message.toString())
        assertTrue(AppServers.waitFor { !chat.mpDialog!!.isShowing })
    }

    // ------------------------------------------------------------ J85

    @Test
    fun receivedVoiceMessagePlaysAndASecondTapStopsIt() {
        val voice = AppServers.chat.httpUrl() + "files/v1.mp3"
        // The shadow media player is told this URL lasts 60 s with no preparation delay, so
        // playing it can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), ShadowMediaPlayer.MediaInfo(60_000, 0))
        // Voice first, then text, so the voice message is row 1.
        bDevice.send(friendB.room_id, 3, voice)
        bDevice.send(friendB.room_id, 1, "听一下")
        val chat = openChat(friendB, rows = 2)
        // The first tap starts playback and marks the row with is_play 1. The second tap stops it
        // and sets 0.
        row(chat, 1).findViewById<View>(R.id.ly_receive_radio).performClick()
        assertTrue(MediaManager.isPlaying)
        assertEquals(1, chat.chatAdapter.data[1].is_play)
        row(chat, 1).findViewById<View>(R.id.ly_receive_radio).performClick()
        assertFalse(MediaManager.isPlaying)
        assertEquals(0, chat.chatAdapter.data[1].is_play)

        // a paused voice that is stopped stays stopped
        row(chat, 1).findViewById<View>(R.id.ly_receive_radio).performClick()
        // Stopping while paused must keep resume from restarting playback.
        MediaManager.pause()
        MediaManager.stop()
        MediaManager.resume()
        assertFalse(MediaManager.isPlaying)

        // my own voice message plays too; one that fails to load plays nothing
        val mine = AppServers.chat.httpUrl() + "files/v2.mp3"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mine), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val broken = AppServers.chat.httpUrl() + "files/v3.mp3"
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken), java.io.IOException())
        // a's own second connection sends `mine` and then `broken`, so `broken` is row 0 and
        // `mine` is row 1 of the four.
        Device(a).apply { connectBlocking() }.run { send(friendB.room_id, 3, mine); send(friendB.room_id, 3, broken); closeBlocking() }
        val again = openChat(friendB, rows = 4)
        row(again, 1).findViewById<View>(R.id.ly_send_radio).performClick()
        assertTrue(MediaManager.isPlaying)
        // The broken voice throws on load. Nothing plays, and the previous voice is not left
        // playing.
        row(again, 0).findViewById<View>(R.id.ly_send_radio).performClick()
        assertFalse(MediaManager.isPlaying)
    }

    // ------------------------------------------------------------ J87, J88, J89

    @Test
    fun ownMessageIsRevokedWithinThreeMinutesAndOnlyTextIsCopied() {
        // b sends an image first, so it is the oldest of the three rows.
        bDevice.send(friendB.room_id, 2, AppServers.chat.httpUrl() + "files/x.png")
        val chat = openChat(friendB, rows = 1)
        typeAndSend(chat, "旧消息")
        typeAndSend(chat, "发错了")
        // Both texts are awaited in sending order, because Device.next drops the frames it skips.
        bDevice.message("旧消息"); bDevice.message("发错了")
        assertTrue(AppServers.waitFor { chat.chatAdapter.data.size == 3 })

        row(chat, 2).performLongClick() // B's image
        // On b's image, the revoke button is hidden and copy is refused for a non-text message.
        assertEquals(View.GONE, shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btn_chehui).visibility)
        popupClick(R.id.chat_copy)
        assertEquals("只能复制文本消息", toast())

        // Row 0 is the app's newest text, "发错了". Copying puts it on the clipboard.
        row(chat, 0).performLongClick()
        assertEquals(View.VISIBLE, shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btn_chehui).visibility)
        popupClick(R.id.chat_copy)
        assertEquals("复制成功", toast())
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("发错了", clip.getItemAt(0).text.toString())

        // The older text's time is set four minutes back in the format the adapter holds, so
        // revoking it passes the three-minute limit and is refused.
        chat.chatAdapter.data[1].time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() - 4 * 60_000))
        row(chat, 1).performLongClick()
        popupClick(R.id.btn_chehui)
        assertEquals("不能撤回已发送超过3分钟的消息", toast())
        // The refused revoke leaves all three rows.
        assertEquals(3, chat.chatAdapter.data.size)

        // Revoking the newest text removes it locally. b receives a code 10001 frame, and b's
        // server history no longer holds it.
        row(chat, 0).performLongClick()
        popupClick(R.id.btn_chehui)
        assertEquals("撤回成功", toast())
        assertEquals(listOf("旧消息", AppServers.chat.httpUrl() + "files/x.png"), chat.chatAdapter.data.map { it.content })
        assertEquals("消息已撤回", bDevice.next { it.getInt("code") == 10001 }.getString("msg"))
        val history = call(b, "room_id" to friendB.room_id, "to_id" to a.id, "page" to 1, "type" to 1) { chatApi.get_chat_list_logs(it) }!!
        assertEquals(listOf("旧消息", AppServers.chat.httpUrl() + "files/x.png"), history.data.map { it.content })
    }

    /** The forward picker opened by [intent]: taps [u] among the two friends and the group, and confirms. */
    private fun forwardTo(intent: Intent, u: U): SelectedAllActivity {
        val picker = start(SelectedAllActivity::class.java, intent).get()
        val rv = picker.mBinding.rvList
        // Three rows: the two friends and the group.
        assertTrue(AppServers.waitFor { rv.adapter!!.itemCount == 3 })
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        // The row position is the index in friendAdapter's data, which assumes the list has no
        // header rows.
        tap(rv.findViewHolderForAdapterPosition(picker.friendAdapter.data.indexOfFirst { it.to_id == "${u.id}" })!!.itemView)
        confirm("确定转发消息到该好友吗？")
        return picker
    }

    @Test
    fun textMessageIsForwardedToTheFriendPicked() {
        bDevice.send(friendB.room_id, 1, "转给C看看")
        val chat = openChat(friendB, rows = 1)
        row(chat, 0).performLongClick()
        popupClick(R.id.btn_zhuanfa)
        val intent = next(chat)!!
        // Forwarding opens the picker with type 2.
        assertEquals(2, intent.getIntExtra("type", 0))

        val picker = forwardTo(intent, c)
        assertTrue(ShadowToast.showedToast("转发成功")) // screens of earlier tests, never unregistered, toast too
        val got = cDevice.message("转给C看看")
        // c receives the text in the room c shares with a.
        assertEquals(friendC.room_id, got.getString("room_id"))
        assertTrue(picker.isFinishing)

        // an image is forwarded as an image
        val image = AppServers.chat.httpUrl() + "files/y.png"
        bDevice.send(friendB.room_id, 2, image)
        // The chat is reopened with two rows, and the image is row 0.
        val chat2 = openChat(friendB, rows = 2)
        row(chat2, 0).performLongClick()
        popupClick(R.id.btn_zhuanfa)
        forwardTo(next(chat2)!!, c)
        // The forwarded image keeps cont_type 2.
        assertEquals(2, cDevice.message(image).getInt("cont_type"))
    }

    // ------------------------------------------------------------ J91, J92, J93, J94

    @Test
    fun groupSettingsShowMembersAndRenameEditNoticeAndQrCard() {
        val ctl = start(GroupSettingAct::class.java, Intent().putExtra("roomId", group.room_id))
        val settings = ctl.get()
        // The member list loads four entries.
        assertTrue(AppServers.waitFor { settings.adapter.data.size == 4 })
        assertEquals(group.name, settings.mBinding.groupName.text.toString())
        // The group notice starts out unset.
        assertEquals("未设置", settings.mBinding.tvGonggao.text.toString())

        settings.mBinding.changeName.performClick()
        val rename = start(ChangeGroupNameAct::class.java, next(settings)!!).get()
        assertEquals(group.name, rename.mBinding.edtName.text.toString())
        // Clearing the name and finishing only shows a toast.
        rename.mBinding.imgClear.performClick()
        rename.mBinding.btnFinish.performClick()
        assertEquals("请输入名称", toast())
        rename.mBinding.edtName.setText("周末爬山群")
        // tap is used because btnFinish was clicked just before, inside the 500 ms window.
        tap(rename.mBinding.btnFinish)
        assertTrue(AppServers.waitFor { rename.isFinishing })

        settings.mBinding.changGonggao.performClick()
        val notice = start(ChangeGroupInfoAct::class.java, next(settings)!!).get()
        // The notice screen shows its input field.
        assertEquals(View.VISIBLE, notice.mBinding.inputGonggao.visibility)
        notice.mBinding.inputGonggao.setText("周六八点集合")
        notice.mBinding.btnFinish.performClick()
        assertTrue(AppServers.waitFor { notice.isFinishing })
        // The new notice is read back as b sees it on the server.
        assertEquals("周六八点集合", groupInfo(b).data!!.cont)

        // Resuming reloads the settings with the new name and a notice marked as set.
        ctl.pause().resume()
        assertTrue(AppServers.waitFor { settings.mBinding.groupName.text.toString() == "周末爬山群" })
        assertEquals("已设置", settings.mBinding.tvGonggao.text.toString())

        settings.mBinding.groupQrCode.performClick()
        val card = next(settings)!!
        val qr = start(GroupQrcodeAct::class.java, card).get()
        assertEquals("周末爬山群", qr.mBinding.name.text.toString())
        // ivRight opens a dialog whose send button starts the picker with type 1 and the card's
        // url.
        qr.findViewById<View>(R.id.ivRight).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_send_qr).performClick()
        val send = next(qr)!!
        assertEquals(SelectedAllActivity::class.java.name, send.component!!.className)
        assertEquals(1, send.getIntExtra("type", 0))
        assertEquals(card.getStringExtra("url"), send.getStringExtra("url"))

        // A copy of the card's intent with type 0 is used. The dialog's save button then reports
        // success in a toast.
        val save = start(GroupQrcodeAct::class.java, Intent(card).putExtra("type", 0)).get()
        save.findViewById<View>(R.id.ivRight).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_save).performClick()
        assertTrue(AppServers.waitFor { toast() == "保存成功" })
    }

    // ------------------------------------------------------------ J96

    @Test
    fun memberLeavesTheGroupAndTheOwnerDissolvesIt() {
        // b, a member, leaves. Afterwards the server lists two members.
        signIn(b)
        val leave = start(GroupSettingAct::class.java, Intent().putExtra("roomId", group.room_id)).get()
        leave.mBinding.btnOutGroup.performClick()
        confirm("确定退出该群吗？")
        assertTrue(AppServers.waitFor { leave.isFinishing })
        assertEquals(2, groupInfo(a).data!!.member.size)

        signIn(a)
        // With qx 2, the same button reads as dissolve and dissolves the group. c then gets the
        // server's not-found message.
        val dissolve = start(GroupSettingAct::class.java, Intent().putExtra("roomId", group.room_id).putExtra("qx", 2)).get()
        assertEquals("解散群聊", dissolve.mBinding.tvDelete.text.toString())
        dissolve.mBinding.btnOutGroup.performClick()
        confirm("确定解散该群吗？")
        assertTrue(AppServers.waitFor { dissolve.isFinishing })
        assertEquals("群聊不存在", groupInfo(c).msg)
    }

    // ------------------------------------------------------------ J97

    class Notices {
        /**
         * Records every NoticatingBean that EventBus posts while it is registered.
         */
        val got = mutableListOf<NoticatingBean>()
        @Subscribe fun on(n: NoticatingBean) { got.add(n) }
    }

    @Test
    fun pushedMessageIsStoredAndShownAndArrivesAgainAfterTheSocketDrops() {
        // Registered for this test only and unregistered in finally.
        val notices = Notices().also { EventBus.getDefault().register(it) }
        try {
            val chat = openChat(friendB, rows = 0)
            bDevice.send(friendB.room_id, 1, "推送一条")
            assertTrue(AppServers.waitFor { chat.chatAdapter.data.size == 1 })
            assertEquals("推送一条", chat.chatAdapter.data[0].content)
            assertEquals("推送一条", SQLiteTemplate.qureyOneChat(friendB.room_id).content)
            // The pushed message is shown, stored and posted as exactly one notice.
            assertEquals("推送一条", notices.got.single().msg)

            // The server drops a's connection. The app must see it close and then reopen by
            // itself, and a message sent afterwards must still arrive.
            AppServers.chat.drop(a.id)
            assertTrue(AppServers.waitFor { !appSocketOpen() })
            assertTrue(AppServers.waitFor { appSocketOpen() })
            bDevice.send(friendB.room_id, 1, "重连后")
            assertTrue(AppServers.waitFor { chat.chatAdapter.data.size == 2 })
            assertEquals("重连后", SQLiteTemplate.qureyOneChat(friendB.room_id).content)

            // after three failed tries the next one still signs in
            WsManager::class.java.getDeclaredField("reconnectCount").apply { isAccessible = true }.setInt(WsManager.getWsManger(), 3)
            // The connection is dropped again, with the retry counter already at 3.
            AppServers.chat.drop(a.id)
            assertTrue(AppServers.waitFor { !appSocketOpen() })
            assertTrue(AppServers.waitFor { appSocketOpen() })
            bDevice.send(friendB.room_id, 1, "又连上")
            assertTrue(AppServers.waitFor { chat.chatAdapter.data.size == 3 })

            // a closed chat screen stops listening for updates
            val receivers = LocalBroadcastManager::class.java.getDeclaredField("mReceivers").apply { isAccessible = true }
            // The number of receivers registered in LocalBroadcastManager's private map.
            fun listening() = (receivers.get(LocalBroadcastManager.getInstance(app)) as Map<*, *>).size
            val before = listening()
            // A chat screen is created and destroyed right away. An unchanged count means it
            // unregistered what it had registered.
            start(ChatActivity::class.java, Intent().putExtra("data", friendB)).destroy()
            assertEquals(before, listening())

            // a disconnect, as at logout, is not undone by a reconnect
            WsManager.getWsManger().disconnect()
            // After an explicit disconnect, the socket closes.
            assertTrue(AppServers.waitFor { !appSocketOpen() })
            // Real-time sleeps let background reconnect work run. idleFor advances the looper ten
            // seconds past any scheduled retry. The socket must still be closed at the end.
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            Thread.sleep(500)
            assertFalse(appSocketOpen())
        } finally {
            EventBus.getDefault().unregister(notices)
        }
    }
}
