/*
 * Robolectric tests for the chat module's conversation list, contacts, friend requests, groups and
 * QR screens, run against the servers that AppServers starts before each test. Each test creates
 * users and links them through `call` with the chat API functions. It then signs the app in as one
 * of them by saving that user's token and id and giving them to WsManager. Screens are launched
 * with start or startAndWait, which record every controller in `started` so tearDown destroys them
 * in reverse order. Assertions read the lists' adapter data and bind rows the way the lists do.
 * They also check the next started Intent, toasts, dialogs and popups through Robolectric shadows.
 * Server replies arrive asynchronously, so any check that depends on one is polled with
 * AppServers.waitFor.
 */
package com.zallevio.test_core.jobs

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.melsaren.chat.activity.AddFriendActivity
import com.melsaren.chat.activity.AddFriendInfoAct
import com.melsaren.chat.activity.ChatActivity
import com.melsaren.chat.activity.FriendActivity
import com.melsaren.chat.activity.NewFriendActivity
import com.melsaren.chat.activity.SelectedAllActivity
import com.melsaren.chat.activity.SysResultActivity
import com.melsaren.chat.beans.ChatUserBean
import com.melsaren.chat.beans.FriendsBean
import com.melsaren.chat.chat
import com.melsaren.chat.chatutils.WsManager
import com.melsaren.chat.fragment.MsgFragment
import com.melsaren.chat.qrcode.SysActivity
import com.melsaren.chat.qrcode.core.QRCodeView
import com.melsaren.chat.qrcode.zxing.QRCodeEncoder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.zallevio.test_core.AppServers
import com.zallevio.test_core.R
import com.zallevio.test_core.activity.MainActivity
import com.zallevio.test_core.utils.saveToken
import com.zallevio.test_core.utils.saveUserId
import com.zallevio.test_core.utils.setWsData
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import java.net.URL
import java.time.Duration

/** #15: conversations, contacts, friend requests, groups and QR codes (J70-J80, J90, J95), between users of the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ChatFriendsJobsTest {

    /**
     * The Robolectric application. Intents are pointed at activity classes against it, and the
     * clipboard, popup and permission shadows are read from it.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Every screen a test starts, destroyed after it so that none stays subscribed to EventBus. */
    private val started = mutableListOf<ActivityController<*>>()

    /**
     * AppServers.start runs before every test, so each helper call and each screen below has its
     * servers up before the test body begins.
     */
    @Before
    fun setUp() = AppServers.start()

    /**
     * Screens are destroyed newest first. runCatching keeps one destroy that throws from stopping
     * the others from being destroyed.
     */
    @After
    fun tearDown() = started.reversed().forEach { runCatching { it.destroy() } }

    // ------------------------------------------------------------ helpers

    /** The app is logged in as [u]; [ws] also connects its chat socket. */
    private fun signIn(u: U, ws: Boolean = false) {
        // The token and user id are saved first, so requests the screens make carry this user.
        saveToken(u.token)
        saveUserId(u.id.toLong())
        // WsManager gets the same token and id. The socket is connected here only when ws is true,
        // so tests that need no pushed messages do not open it here.
        WsManager.getWsManger().setToken(u.token, u.id.toString())
        if (ws) WsManager.getWsManger().connect()
    }

    /**
     * The first page of u's mail list of type 1, with an empty keyword. `!!` fails the test if the
     * call returns null. Tests search these entries by to_id to find a friend's room.
     */
    private fun friends(u: U) = call(u, "type" to 1, "keyword" to "", "page" to 1) { chat.get_mail_list(it) }!!.data
    /**
     * Only entries of type 2 are kept from the qr mail list. groupOf uses this list.
     */
    private fun groups(u: U) = call(u, "type" to 1, "page" to 1) { chat.get_mail_list_qr(it) }!!.data.filter { it.type == 2 }
    /**
     * The first page of u's message list. Tests use it to confirm on the server side that a room
     * was added or removed.
     */
    private fun conversations(u: U) = call(u, "page" to 1) { chat.get_msg_list(it) }!!.data

    /**
     * Member ids are joined with commas, so users 4 and 7 give "4,7". The new room id is taken as
     * the last group in the owner's list, so this relies on the server listing the newest group
     * last.
     */
    private fun groupOf(owner: U, vararg members: U): String {
        call(owner, "users" to members.joinToString(",") { "${it.id}" }) { chat.create_group_friend(it) }
        return groups(owner).last().room_id
    }

    /** [u]'s other device: a plain websocket client that sends one chat frame. */
    private fun sendFrom(u: U, roomId: String, toId: Int, text: String) {
        // The latch opens on the first frame whose text contains "code":200. `last` keeps the most
        // recent frame, so a timeout message shows what arrived instead.
        val done = java.util.concurrent.CountDownLatch(1)
        var last: String? = null
        // The token is appended to the socket URL, which is how the connection is tied to u.
        val c = object : WebSocketClient(URI(AppServers.chat.wsUrl() + u.token)) {
            // The frame is sent from onOpen, so it never goes out before the handshake. roomId,
            // toId and text are placed into the JSON template as given, with cont_type 1 and a
            // fixed sq_id.
            override fun onOpen(h: ServerHandshake?) =
                send("""{"type":"one_chat","data":{"cont_type":1,"sq_id":"1","room_id":"$roomId","to_id":"$toId","content":"$text"}}""")
            override fun onMessage(m: String?) { last = m; if (m?.contains("\"code\":200") == true) done.countDown() }
            override fun onClose(code: Int, reason: String?, remote: Boolean) {}
            override fun onError(ex: Exception?) {}
        }
        // Both the connection and the acknowledgement get 20 seconds each. If either fails, the
        // test fails, and the second assertion's message is the last frame received.
        assertTrue(c.connectBlocking(20, java.util.concurrent.TimeUnit.SECONDS))
        assertTrue("$last", done.await(20, java.util.concurrent.TimeUnit.SECONDS))
        // The connection is closed before returning, so this extra client does not stay open into
        // later steps.
        c.closeBlocking()
    }

    /**
     * setClass points the caller's intent at cls, so callers only add extras. setup() takes the
     * activity through create, start and resume. The controller is then recorded for tearDown.
     */
    private fun <A : Activity> start(cls: Class<A>, intent: Intent = Intent()): ActivityController<A> =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().also { started += it }

    /**
     * The activity is returned only after `loaded` turns true inside AppServers.waitFor. If it
     * does not, the assertion fails the test.
     */
    private fun <A : Activity> startAndWait(cls: Class<A>, intent: Intent = Intent(), loaded: (A) -> Boolean): A =
        start(cls, intent).get().also { a -> assertTrue(AppServers.waitFor { loaded(a) }) }

    /**
     * This counts the adapter's data list, not itemCount, so header rows are never included.
     */
    private fun rows(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<*, *>).data.size

    /** Row [i] of the list's data (after any header), bound as the list binds it. */
    private fun row(rv: RecyclerView, i: Int): View {
        @Suppress("UNCHECKED_CAST")
        val a = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The data index is shifted past the headers. With one header, i = 0 binds adapter
        // position 1.
        val pos = (rv.adapter as BaseQuickAdapter<*, *>).headerLayoutCount + i
        // The view type is taken from the shifted position, so a data row gets its own layout.
        // Each call creates and binds a fresh holder outside any layout pass. Clicking views on it
        // runs the listeners the adapter attached when binding.
        val h = a.createViewHolder(rv, a.getItemViewType(pos))
        a.bindViewHolder(h, pos)
        return h.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.click(id: Int) = findViewById<View>(id).performClick()
    private fun next(a: Activity): Intent? = shadowOf(a).nextStartedActivity
    /**
     * Returns null when no toast has been shown yet.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
    /** Lets a reply that changes nothing arrive. */
    private fun idle() = (System.currentTimeMillis() + 1500).let { end -> AppServers.waitFor { System.currentTimeMillis() > end } }

    /**
     * The latest dialog must be an AppCompat AlertDialog that is showing. Its message must match
     * exactly before the positive button is pressed.
     */
    private fun confirm(message: String) {
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(message, dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * This one-argument overload only takes an Activity. Calls such as listOf(c.name, b.name)
     * still resolve to the standard library function.
     */
    private fun listOf(a: Activity) = a.findViewById<RecyclerView>(R.id.rvList)

    // ------------------------------------------------------------ J70, J71, J72

    @Test
    fun conversationListShowsLastMessageAndUnreadReloadsOnNewMessageAndDeletes() {
        // Three fresh users. b's mail list must end up holding a, which is looked up below to find
        // their room.
        val a = newUser(); val b = newUser(); val c = newUser()
        befriend(b, a); befriend(a, c)
        // The group of a, b and c gives a its second conversation, which the list is expected to
        // show after b's.
        val group = groupOf(a, b, c)
        // The room a and b share, taken from b's side by matching a's id.
        val room = friends(b).first { it.to_id == "${a.id}" }.room_id
        sendFrom(b, room, a.id, "在吗") // the newest conversation comes first
        // The socket is connected so that messages pushed to a reach the open message fragment.
        signIn(a, ws = true)
        val mainCtl = start(MainActivity::class.java, Intent(Intent.ACTION_MAIN))
        val main = mainCtl.get()
        // single() fails if the main screen holds no MsgFragment or more than one.
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<MsgFragment>().single()
        val rv = fragment.mBinding.list.rvList
        // Two rows are expected: b's conversation and the group.
        assertTrue(AppServers.waitFor { rows(rv) == 2 })
        var friendRow = row(rv, 0)
        assertEquals(b.name, friendRow.text(R.id.user_name))
        assertEquals("在吗", friendRow.text(R.id.msg_tv))
        // tv_more shows the unread count. One message from b gives "1".
        assertEquals("1", friendRow.text(R.id.tv_more))
        assertEquals(View.GONE, friendRow.findViewById<View>(R.id.group_logo).visibility)
        val groupRow = row(rv, 1)
        assertEquals(View.VISIBLE, groupRow.findViewById<View>(R.id.group_logo).visibility)
        // The group row shows its logo and hides the unread counter.
        assertEquals(View.GONE, groupRow.findViewById<View>(R.id.tv_more).visibility)

        // a new message over the socket reloads the list
        sendFrom(b, room, a.id, "还在吗")
        // A second message from b must reload the list with b's row still first and the count
        // raised from "1" to "2".
        assertTrue(AppServers.waitFor { rows(rv) == 2 && row(rv, 0).text(R.id.tv_more) == "2" })
        friendRow = row(rv, 0)
        assertEquals("还在吗", friendRow.text(R.id.msg_tv))

        // A tap on a friend row opens ChatActivity with chatType 1 and the row's room in "data". A
        // tap on the group row opens it with chatType 2.
        friendRow.click(R.id.ly_left)
        val open = next(main)!!
        assertEquals(ChatActivity::class.java.name, open.component?.className)
        assertEquals(1, open.getIntExtra("chatType", 0))
        assertEquals(room, (open.getSerializableExtra("data") as FriendsBean.DataDTO).room_id)
        row(rv, 1).click(R.id.ly_left)
        assertEquals(2, next(main)!!.getIntExtra("chatType", 0))

        // a second page, then leaving and coming back, lists each conversation once
        fragment.requestParam["limit"] = 1
        main.mBinding.vpMain.currentItem = 2 // the 趣聊 tab, resumed, loads again
        // After the reload, only the first page with one row is shown.
        assertTrue(AppServers.waitFor { rows(rv) == 1 })
        // The load-more listener is a private field of SmartRefreshLayout. It is read by
        // reflection and called directly, as a pull-up gesture would call it, to fetch page two.
        fragment.refreshLayout.let { // pulled up to its end
            (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }.get(it) as OnLoadMoreListener).onLoadMore(it)
        }
        assertTrue(AppServers.waitFor { rows(rv) == 2 })
        // Pausing and resuming reloads from the first page. Waiting for the count to leave 2 and
        // then asserting exactly 1 shows the reload replaces the list rather than appending to it.
        mainCtl.pause().resume()
        assertTrue(AppServers.waitFor { rows(rv) != 2 })
        assertEquals(1, rows(rv))
        // Without the limit, the next resume lists both conversations again.
        fragment.requestParam.remove("limit")
        mainCtl.pause().resume()
        assertTrue(AppServers.waitFor { rows(rv) == 2 })

        // J71: delete the group conversation
        row(rv, 1).click(R.id.tv_delete)
        confirm("确定删除该消息吗")
        // The toast and the row count must both hold in the same poll. The remaining row must be
        // b's conversation.
        assertTrue(AppServers.waitFor { toast() == "刪除成功" && rows(rv) == 1 })
        assertEquals(b.name, row(rv, 0).text(R.id.user_name))
        // The group room must also be gone from a's message list on the server.
        assertFalse(conversations(a).any { it.room_id == group })
    }

    @Test
    fun plusMenuAndContactsButtonOpenTheirScreens() {
        // A fresh user with no socket is enough, since this test only opens screens.
        signIn(newUser())
        val main = start(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).get()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<MsgFragment>().single()
        fragment.mBinding.btnTxl.performClick()
        val contacts = next(main)!!
        assertEquals(FriendActivity::class.java.name, contacts.component?.className)
        // getBooleanExtra defaults to false, so this holds whether the extra is absent or false.
        assertFalse(contacts.getBooleanExtra("isChoose", false))

        // Each call reads the latest popup. Clicking its content view still runs the button
        // listeners after the popup is dismissed, so one opening serves all three buttons.
        fun popup() = shadowOf(app).latestPopupWindow
        fragment.mBinding.btnAdd.performClick()
        assertTrue(popup().isShowing)
        popup().contentView.click(R.id.btn_add_friends)
        assertFalse(popup().isShowing)
        assertEquals(AddFriendActivity::class.java.name, next(main)!!.component?.className)
        popup().contentView.click(R.id.btn_add_group)
        // The add-group button opens the contact picker in choosing mode.
        assertTrue(next(main)!!.getBooleanExtra("isChoose", false))

        // the scanner needs the camera
        popup().contentView.click(R.id.btn_sys)
        // Under Robolectric, a permission request is recorded as a started intent with
        // ACTION_REQUEST_PERMISSIONS.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(main)!!.action)
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions.single())
        // The denial is delivered by calling the activity's result callback directly with
        // PERMISSION_DENIED.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("请打开摄像头权限", toast())
        // After the denial, nothing else was started.
        assertNull(next(main))
        // With the camera granted, the same button opens SysActivity directly, without asking
        // again.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        popup().contentView.click(R.id.btn_sys)
        assertEquals(SysActivity::class.java.name, next(main)!!.component?.className)
    }

    // ------------------------------------------------------------ J73, J74

    private fun png(bitmap: Bitmap): String {
        // Writes the bitmap to a temp file as PNG and returns its path. PNG is lossless, so the
        // quality argument has no effect.
        val f = File.createTempFile("album", ".png")
        FileOutputStream(f).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return f.path
    }

    /** Picks [path] in the album picker that "相册" opened. */
    private fun pickFromAlbum(scanner: Activity, path: String) {
        // the picker ignores an open within 600 ms (of the device clock) of the last one
        AppServers.clearPickerGuard()
        // Advancing the main looper one second, together with clearing the guard, lets the next
        // album open go through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // tvRight is the button on the scanner screen that opens the album.
        scanner.findViewById<View>(R.id.tvRight).performClick()
        // The picker's result listener is called directly with one LocalMedia whose realPath is
        // `path`, as if the user had chosen that file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = path }))
    }

    /**
     * spotting is a private flag of QRCodeView, read by reflection from the zx_scan view. It tells
     * whether the view is still scanning.
     */
    private fun spotting(scanner: Activity) =
        QRCodeView::class.java.getDeclaredField("spotting").apply { isAccessible = true }.getBoolean(scanner.findViewById(R.id.zx_scan))

    /**
     * NATIVE graphics gives bitmaps real pixel data, so the PNGs written and decoded here hold
     * actual QR images.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scanningAGroupQrFromTheAlbumOpensItsResult() {
        val a = newUser(); val b = newUser()
        befriend(a, b)
        val group = groupOf(a, b)
        // The group's QR image is downloaded from the chat server's qr/<room id>.png into a temp
        // file.
        val qr = File.createTempFile("group", ".png").apply { writeBytes(URL(AppServers.chat.httpUrl() + "qr/$group.png").readBytes()) }
        // A third, unrelated user scans the code.
        signIn(newUser())
        val scanner = start(SysActivity::class.java).get()
        pickFromAlbum(scanner, qr.path)
        // A recognised group code finishes the scanner. If it does not, the failure message shows
        // the last toast.
        assertTrue("${toast()}", AppServers.waitFor { scanner.isFinishing })
        val result = next(scanner)!!
        assertEquals(SysResultActivity::class.java.name, result.component?.className)
        // The result screen receives type "2" and the room id as its id.
        assertEquals("2", result.getStringExtra("type"))
        assertEquals(group, result.getStringExtra("id"))

        // The camera is granted so the second scanner can start scanning and keep it going after
        // bad picks.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val otherCtl = start(SysActivity::class.java)
        val other = otherCtl.get()
        // A valid QR code whose content is not one of the app's codes is rejected with a toast.
        pickFromAlbum(other, png(QRCodeEncoder.syncEncodeQRCode("https://shop.example/item/7", 300, Color.BLACK, null)))
        assertTrue(AppServers.waitFor { toast() == "请扫正确的果淘鲜生二维码" })
        assertTrue(spotting(other)) // scanning goes on
        // A plain white bitmap contains no QR code at all.
        pickFromAlbum(other, png(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }))
        assertTrue(AppServers.waitFor { toast() == "没有识别到二维码" })
        assertTrue(spotting(other))
        assertFalse(other.isFinishing)
        // leaving the screen stops the scan; coming back starts it again
        otherCtl.pause().stop()
        // After pause and stop, the scan flag is off. restart and resume must turn it back on.
        assertFalse(spotting(other))
        otherCtl.restart().resume()
        assertTrue(spotting(other))
    }

    @Test
    fun scanResultOfAGroupSendsAJoinRequestTheOwnerAccepts() {
        // c is linked with b only, so c is not a member of a's group.
        val a = newUser(); val b = newUser(); val c = newUser()
        befriend(a, b); befriend(c, b)
        val group = groupOf(a, b)
        signIn(c)
        val intent = Intent().putExtra("type", "2").putExtra("id", group) // as the scanner sends them
        // Waits until the result screen has bound the name from the server.
        val result = startAndWait(SysResultActivity::class.java, intent) { it.mBinding.tvName.text.isNotEmpty() }
        // The name shown must be the group's name as the owner's list has it.
        assertEquals(groups(a).single().name, result.mBinding.tvName.text.toString())
        // Tapping the card opens the add screen, tagged as coming from a QR scan.
        result.mBinding.userView.performClick()
        val add = next(result)!!
        assertEquals("来自二维码扫描", add.getStringExtra("from"))
        // The intent the result screen started is passed straight to start.
        val info = start(AddFriendInfoAct::class.java, add).get()
        info.mBinding.tvAdd.performClick()
        // On success, the request screen shows its toast and finishes.
        assertTrue(AppServers.waitFor { toast() == "添加成功" && info.isFinishing })
        // c's list: the pending join request, then the answered friend request; a row reused for the first shows it pending
        val mine = listOf(startAndWait(NewFriendActivity::class.java) { rows(listOf(it)) == 2 })
        @Suppress("UNCHECKED_CAST")
        val ad = mine.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A holder is created and bound for row 1, then rebound with row 0. This checks that
        // binding resets tv_add when a view is reused, instead of keeping the previous row's text.
        val holder = ad.createViewHolder(mine, ad.getItemViewType(1)).also { ad.bindViewHolder(it, 1) }
        assertEquals("已添加", holder.itemView.text(R.id.tv_add))
        ad.bindViewHolder(holder, 0)
        assertEquals("审核中", holder.itemView.text(R.id.tv_add))

        // the owner sees the join request with the answer buttons and accepts it
        signIn(a)
        val review = startAndWait(NewFriendActivity::class.java) { rows(listOf(it)) == 2 } // and A's own request to B
        // Row 0 of the owner's list is c's join request.
        val req = row(listOf(review), 0)
        assertEquals(c.name, req.text(R.id.tvName))
        // imgCheck2 is the accept control. It is visible because a is the one who must answer.
        assertEquals(View.VISIBLE, req.findViewById<View>(R.id.imgCheck2).visibility)
        req.click(R.id.imgCheck2)
        confirm("确认同意该好友申请吗？")
        assertTrue(AppServers.waitFor { toast() == "操作成功" })
        // After acceptance, c's list holds exactly one group.
        assertEquals(1, groups(c).size)

        // a member scanning it gets no add screen; a user's code shows that user
        signIn(b)
        // b is already a member, so tapping the card starts nothing.
        val member = startAndWait(SysResultActivity::class.java, intent) { it.mBinding.tvName.text.isNotEmpty() }
        member.mBinding.userView.performClick()
        assertNull(next(member))
        // Type "1" with a user id shows that user's profile instead of a group.
        val user = startAndWait(SysResultActivity::class.java, Intent().putExtra("type", "1").putExtra("id", "${c.id}")) {
            it.mBinding.tvName.text.isNotEmpty()
        }
        assertEquals(c.name, user.mBinding.tvName.text.toString())
    }

    // ------------------------------------------------------------ J75, J76, J80

    @Test
    fun findUserByChatIdCopyMyIdAndSendAFriendRequest() {
        val a = newUser(); val b = newUser()
        signIn(a)
        // The test waits until WsManager holds a's name after setWsData, so the add screen opens
        // with the signed-in user's data in place.
        setWsData()
        assertTrue(AppServers.waitFor { WsManager.getWsManger().userName == a.name })
        val add = start(AddFriendActivity::class.java).get()
        assertEquals("我的趣聊号：${a.id}", add.mBinding.tvId.text.toString())
        // Tapping the id line copies just the numeric id to the clipboard.
        add.mBinding.tvId.performClick()
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("${a.id}", clip.primaryClip!!.getItemAt(0).text.toString())

        // An id no user has must open nothing. idle gives the server's reply time to arrive.
        add.mBinding.editSearch.setText("99999999")
        add.mBinding.tvSearch.performClick()
        idle()
        assertNull(next(add))
        // The surrounding spaces must not stop the search from matching b.
        add.mBinding.editSearch.setText(" ${b.id} ")
        add.mBinding.tvSearch.performClick()
        // Peeking leaves the intent in place, so next(add) below still returns it.
        assertTrue(AppServers.waitFor { shadowOf(add).peekNextStartedActivity() != null })
        val found = next(add)!!
        assertEquals(AddFriendInfoAct::class.java.name, found.component?.className)
        assertEquals(b.name, (found.getSerializableExtra("userinfo") as ChatUserBean).name)
        // The group entry opens the contact picker in choosing mode.
        add.mBinding.clGroup.performClick()
        assertTrue(next(add)!!.getBooleanExtra("isChoose", false))

        // J76
        val info = start(AddFriendInfoAct::class.java, found).get()
        assertEquals(b.name, info.mBinding.tvName.text.toString())
        assertEquals("地区：未知", info.mBinding.tvLocation.text.toString())
        assertEquals("来自趣聊号搜索", info.mBinding.tvFrom.text.toString())
        info.mBinding.tvAdd.performClick()
        assertTrue(AppServers.waitFor { toast() == "添加成功" && info.isFinishing })
        // b has exactly one pending request. It carries a's name and a greeting built from that
        // name.
        val req = call(b, "page" to 1) { chat.add_friends_add_list(it) }!!.data.single()
        assertEquals(a.name, req.name)
        assertEquals("你好，我是${a.name}", req.cont)
        // asking again, once friends, is refused by the server and the screen stays
        befriend(b, a)
        // A new screen is opened from the same intent after the two users became friends.
        val again = start(AddFriendInfoAct::class.java, found).get()
        again.mBinding.tvAdd.performClick()
        assertTrue(AppServers.waitFor { toast() == "对方已是你的好友" })
        assertFalse(again.isFinishing)
    }

    @Test
    fun friendRequestsAreAcceptedOrRejectedWithOneDialog() {
        val a = newUser(); val b = newUser(); val c = newUser()
        // b and then c send a friend request of type 1 to a, each with a note.
        call(b, "id" to a.id, "type" to 1, "cont" to "我是B") { chat.add_friends(it) }
        call(c, "id" to a.id, "type" to 1, "cont" to "我是C") { chat.add_friends(it) }
        signIn(a)
        val contactsCtl = start(FriendActivity::class.java)
        val contacts = contactsCtl.get()
        // The contacts header badge counts the two pending requests.
        assertTrue(AppServers.waitFor { contacts.header.tvMore.text.toString() == "2" })
        assertEquals(View.VISIBLE, contacts.header.tvMore.visibility)
        contacts.header.clNew.performClick()
        val open = next(contacts)!!
        contactsCtl.pause().stop() // the new screen covers the contacts
        // The request screen is opened from the intent the contacts screen started.
        val review = startAndWait(NewFriendActivity::class.java, open) { rows(listOf(it)) == 2 }
        // The newest request comes first: c, then b.
        assertEquals(listOf(c.name, b.name), (0..1).map { row(listOf(review), it).text(R.id.tvName) })

        // b's request is accepted from row 1.
        row(listOf(review), 1).click(R.id.imgCheck2)
        // Exactly one dialog is showing, so the tap did not stack two.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
        confirm("确认同意该好友申请吗？")
        // Accepting finishes the screen, and a's friend list then holds only b.
        assertTrue(AppServers.waitFor { toast() == "操作成功" && review.isFinishing })
        assertEquals(listOf("${b.id}"), friends(a).map { it.to_id })

        val again = startAndWait(NewFriendActivity::class.java) { rows(listOf(it)) == 2 }
        // c's request, still pending at row 0, is rejected with imgCheck1.
        row(listOf(again), 0).click(R.id.imgCheck1)
        confirm("确认拒绝该好友申请吗？")
        assertTrue(AppServers.waitFor { again.isFinishing })
        val done = startAndWait(NewFriendActivity::class.java) { rows(listOf(it)) == 2 }
        // Both answered requests show their result, and the rejected row no longer shows its
        // controls.
        assertEquals(listOf("已拒绝", "已添加"), (0..1).map { row(listOf(done), it).text(R.id.tv_add) })
        assertEquals(View.GONE, row(listOf(done), 0).findViewById<View>(R.id.imgCheck1).visibility)
        // Typing a name filters the list to the matching request.
        done.mBinding.editSearch.setText(c.name)
        assertTrue(AppServers.waitFor { rows(listOf(done)) == 1 })
        assertEquals(c.name, row(listOf(done), 0).text(R.id.tvName))

        // the sender sees the answer, without buttons
        signIn(c)
        // c, who sent the request, sees one row with the rejection and no accept control.
        val sent = startAndWait(NewFriendActivity::class.java) { rows(listOf(it)) == 1 }
        assertEquals("已拒绝", row(listOf(sent), 0).text(R.id.tv_add))
        assertEquals(View.GONE, row(listOf(sent), 0).findViewById<View>(R.id.imgCheck2).visibility)
    }

    // ------------------------------------------------------------ J77, J78, J79

    @Test
    fun contactsSearchLiveAndOpenAChat() {
        val a = newUser(); val b = newUser(); val c = newUser()
        befriend(b, a); befriend(c, a)
        signIn(a)
        val contacts = startAndWait(FriendActivity::class.java) { rows(listOf(it)) == 2 }
        assertEquals("通讯录", contacts.mBinding.myTitle.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Typing filters the list without any search tap.
        contacts.mBinding.editSearch.setText(c.name)
        assertTrue(AppServers.waitFor { rows(listOf(contacts)) == 1 })
        assertEquals(c.name, row(listOf(contacts), 0).text(R.id.tvName))
        // Tapping a contact opens a chat with that friend's id.
        row(listOf(contacts), 0).performClick()
        val chat = next(contacts)!!
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals("${c.id}", (chat.getSerializableExtra("data") as FriendsBean.DataDTO).to_id)
        // Clearing the text brings both contacts back.
        contacts.mBinding.editSearch.setText("")
        assertTrue(AppServers.waitFor { rows(listOf(contacts)) == 2 })
    }

    @Test
    fun createAGroupFromSelectedFriends() {
        val a = newUser(); val b = newUser(); val c = newUser()
        befriend(b, a); befriend(c, a)
        signIn(a)
        // In choosing mode, both of a's friends are listed for selection.
        val choose = startAndWait(FriendActivity::class.java, Intent().putExtra("isChoose", true)) { rows(listOf(it)) == 2 }
        val button = choose.mBinding.tvUserNum
        // With nothing selected, the button only shows a toast.
        button.performClick()
        assertEquals("请选择群成员", toast())
        // Each tap toggles a row. Select 0 and 1 gives 2, deselect 1 gives 1, select 1 again gives
        // 2 members.
        row(listOf(choose), 0).performClick()
        row(listOf(choose), 1).performClick()
        assertEquals("创建群聊（2）", button.text.toString())
        row(listOf(choose), 1).performClick()
        assertEquals("创建群聊（1）", button.text.toString())
        row(listOf(choose), 1).performClick()
        // idle lets the last toggle settle before the create tap.
        idle()
        button.performClick()
        assertTrue(AppServers.waitFor { toast() == "创建成功" && choose.isFinishing })
        val group = groups(b).single()
        // The new group counts a plus the two selected friends, which is 3.
        assertEquals("3", group.num)
        // c gets the group conversation as a type 2 room.
        assertTrue(conversations(c).any { it.room_id == group.room_id && it.type == 2 })
    }

    @Test
    fun inviteFriendsIntoAGroup() {
        val a = newUser(); val b = newUser(); val c = newUser(); val d = newUser()
        befriend(b, a); befriend(c, a); befriend(d, a)
        val group = groupOf(a, b)
        signIn(a)
        // With a roomId extra, the picker lists a's three friends for an invite.
        val pick = startAndWait(FriendActivity::class.java, Intent().putExtra("roomId", group)) { rows(listOf(it)) == 3 }
        assertEquals("选择好友", pick.mBinding.myTitle.findViewById<TextView>(R.id.tvTitle).text.toString())
        (1..2).forEach { row(listOf(pick), it).performClick() }
        assertEquals("加入群聊（2）", pick.mBinding.tvUserNum.text.toString())
        pick.mBinding.tvUserNum.performClick()
        assertTrue(AppServers.waitFor { toast() == "邀请成功" && pick.isFinishing })
        // d joins the existing room, and the group now counts a, b, c and d, which is 4.
        assertEquals(group, groups(d).single().room_id)
        assertEquals("4", groups(c).single().num)
    }

    // ------------------------------------------------------------ J90, J95

    @Test
    fun senderAvatarInAChatOpensTheirProfile() {
        val a = newUser(); val b = newUser()
        befriend(b, a)
        val item = friends(a).single()
        sendFrom(b, item.room_id, a.id, "看我头像")
        signIn(a)
        // A fresh bean is filled with just the fields copied from a's mail entry.
        val data = FriendsBean.DataDTO().apply { name = item.name; img = item.img; to_id = item.to_id; room_id = item.room_id; chat_id = item.chat_id }
        val chatScreen = startAndWait(ChatActivity::class.java, Intent().putExtra("data", data).putExtra("chatType", 1)) {
            // The chat loads the single message b sent.
            rows(it.mBinding.chatList) == 1
        }
        // Tapping the sender's avatar opens the profile screen for b, tagged as coming from a
        // chat.
        row(chatScreen.mBinding.chatList, 0).click(R.id.receive_user_head)
        assertTrue(AppServers.waitFor { shadowOf(chatScreen).peekNextStartedActivity() != null })
        val profile = next(chatScreen)!!
        assertEquals(AddFriendInfoAct::class.java.name, profile.component?.className)
        assertEquals("来自聊天", profile.getStringExtra("from"))
        assertEquals("${b.id}", (profile.getSerializableExtra("userinfo") as ChatUserBean).id)
        // a sender whose account is gone opens nothing, and the app goes on
        chatScreen.chatAdapter.data[0].user_id = 99_999_999
        var crash: Throwable? = null
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        // A throwable that reaches the main thread's handler while the tap is handled is recorded
        // instead of ending the run. The previous handler is restored in finally.
        main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crash = e }
        try {
            row(chatScreen.mBinding.chatList, 0).click(R.id.receive_user_head)
            idle()
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        // Neither a recorded crash nor a started screen may follow.
        assertNull(crash)
        assertNull(next(chatScreen))
    }

    @Test
    fun groupQrIsSentToTheFriendPickedFromTheList() {
        val a = newUser(); val b = newUser(); val c = newUser()
        befriend(a, b); befriend(a, c)
        val group = groupOf(a, b, c)
        signIn(a)
        val url = AppServers.chat.httpUrl() + "qr/$group.png"
        // With a url and type 1, the picker lists b, c and the group.
        val picker = startAndWait(SelectedAllActivity::class.java, Intent().putExtra("url", url).putExtra("type", 1)) {
            rows(listOf(it)) == 3
        }
        // Row 1 is c. The chat opens with c's id and carries the QR url and type, so that chat can
        // send the image.
        row(listOf(picker), 1).performClick()
        val open = next(picker)!!
        assertEquals(ChatActivity::class.java.name, open.component?.className)
        assertEquals("${c.id}", (open.getSerializableExtra("data") as FriendsBean.DataDTO).to_id)
        assertEquals(1, open.getIntExtra("chatType", 0))
        assertEquals(1, open.getIntExtra("type", 0))
        assertEquals(url, open.getStringExtra("url"))
        // Row 2 is the group, which opens a group chat for its room.
        row(listOf(picker), 2).performClick()
        val toGroup = next(picker)!!
        assertEquals(group, (toGroup.getSerializableExtra("data") as FriendsBean.DataDTO).room_id)
        assertEquals(2, toGroup.getIntExtra("chatType", 0))
    }
}
