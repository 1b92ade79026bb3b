/*
 * Drives the profile-side screens end to end under Robolectric against the servers AppServers
 * starts. Each test registers a user, clicks bound views on activities, fragments and dialogs,
 * then checks toasts, started intents and what the api now reports for that user. Server-side
 * helpers (info, addAddress) go through call and signed. Screen helpers (open, follow, idle,
 * toastIs, dashboard) work through the main looper and activity shadows. PayTask's paid flag and
 * ZIMFacade.nextCode are static switches that decide payment and face-check outcomes, so every
 * test that flips them relies on tearDown to put them back.
 */
package com.zallevio.test_core.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.aliyun.aliyunface.api.ZIMFacade
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zallevio.common.ui.WebViewActivity
import com.zallevio.core.utils.MMKVUtil
import com.zallevio.test_core.AppServers
import com.zallevio.test_core.R
import com.zallevio.test_core.activity.AddressActivity
import com.zallevio.test_core.activity.BindActivity
import com.zallevio.test_core.activity.ChangeInfoActivity
import com.zallevio.test_core.activity.ChangePassActivity
import com.zallevio.test_core.activity.GuoShiLogActivity
import com.zallevio.test_core.activity.HuaZhuanActivity
import com.zallevio.test_core.activity.InviteFriendActivity
import com.zallevio.test_core.activity.LoginActivity
import com.zallevio.test_core.activity.MainActivity
import com.zallevio.test_core.activity.MyTeamActivity
import com.zallevio.test_core.activity.OrderActivity
import com.zallevio.test_core.activity.SettingActivity
import com.zallevio.test_core.activity.ShiMingActivity
import com.zallevio.test_core.activity.ShouCangActivity
import com.zallevio.test_core.activity.ShoppingCartActivity
import com.zallevio.test_core.activity.VipActivity
import com.zallevio.test_core.activity.XingDaRenActivity
import com.zallevio.test_core.dialog.ShiMingPayDialog
import com.zallevio.test_core.dialog.ShimingDialog
import com.zallevio.test_core.fragment.MyFragment
import com.zallevio.test_core.net.api
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.time.LocalDate

/** J39–J52: the "我的" dashboard, settings, profile, passwords, real-name verification, membership and star levels. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * Runs before every test, so each test begins with freshly started servers and must call
     * register itself before any signed request.
     */
    @Before
    fun setUp() = AppServers.start()

    /**
     * The payment flag and face-check code are static and outlive a test inside one JVM, so they
     * are restored here whether the test passed or failed.
     */
    @After
    fun tearDown() {
        PayTask.setPaidForTest(false)
        // Puts back 2006, the same code the failed-face-check test sets explicitly.
        ZIMFacade.nextCode = 2006
    }

    // ---- set-up through the server (what other jobs would have done before)

    private fun info() = call { api.get_info(signed()) }.data!!

    /**
     * Province, city and area are given as both code and name. is_moren is sent as 0 for every
     * address. The membership tests add two addresses because chooseAddress waits for at least two
     * rows.
     */
    private fun addAddress(name: String) = call {
        api.add_address(signed("name" to name, "mobile" to "13900000000", "cont" to "幸福路1号", "provinceCode" to 110000, "cityCode" to 110100,
            "areaCode" to 110101, "provinceName" to "北京市", "cityName" to "北京市", "areaName" to "东城区", "is_moren" to 0))
    }

    // ---- screens

    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * setup() takes the activity through create, start, resume and visible. The default intent
     * names the package explicitly, so the component is set just as it is on intents the app
     * starts itself.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent().setClassName("com.zallevio.test_core", cls.name)).setup().get()

    /** Opens the screen [from] just started, checking it is [cls]. */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        // nextStartedActivity removes the intent from the shadow's queue. If nothing was started
        // it is null, and the assertion then fails, comparing the expected name with null.
        val next = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, next?.component?.className)
        return open(cls, next)
    }

    /**
     * waitFor polls until the latest toast matches. The also block turns a timeout into a failure
     * whose message shows the toast that actually appeared.
     */
    private fun toastIs(text: String) = AppServers.waitFor { ShadowToast.getTextOfLatestToast() == text }.also { assertTrue("toast $text, got ${ShadowToast.getTextOfLatestToast()}", it) }

    /**
     * Throws ClassCastException if the view is not a TextView, which fails the test outright.
     */
    private fun text(v: View) = (v as TextView).text.toString()

    /** The app's "我的" tab as MainActivity shows it, once get_info has been bound. */
    private fun dashboard(): Pair<MainActivity, MyFragment> {
        val main = open(MainActivity::class.java)
        // Index 3 of the bottom layout is the tab that hosts MyFragment. single() fails if zero or
        // several MyFragment instances are attached.
        main.mBinding.bottomLayout.getChildAt(3).performClick()
        idle()
        val my = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
        // The nickname label only gets its "昵称:" prefix once get_info has been bound, so callers
        // read bound values and not layout defaults.
        assertTrue(AppServers.waitFor { my.userInfo != null && text(my.mBinding.tvUserName).startsWith("昵称:") })
        return main to my
    }

    // ---- J39, J45: dashboard and settings

    @Test
    fun dashboardShowsTheServersProfileAndEachEntryOpensItsScreen() {
        register()
        val me = info()
        val (main, my) = dashboard()
        my.mBinding.run {
            assertEquals("昵称:${me.nickname}", text(tvUserName))
            assertEquals("ID:${me.userId}", text(tvUserId))
            // A freshly registered account shows these starting balances.
            assertEquals("0.00", text(tvJifen))
            assertEquals("10.00", text(tvZhongzi))
            assertEquals("待实名", text(tvShimingStatus))
            assertEquals("开通会员享受更多权限~", text(tvHint))
            assertEquals(View.GONE, imgHasVip.visibility)
            // Several entries share a target: tvMore and flDpj both open OrderActivity, and
            // imgLevelXing and imgMyxing both open XingDaRenActivity.
            val entries = listOf(tvMore to OrderActivity::class.java, flDpj to OrderActivity::class.java, tvTeam to MyTeamActivity::class.java,
                tvInvite to InviteFriendActivity::class.java, tvSetting to SettingActivity::class.java, imgHuaZhuan to HuaZhuanActivity::class.java,
                llVip to VipActivity::class.java, imgLevelXing to XingDaRenActivity::class.java, imgMyxing to XingDaRenActivity::class.java,
                temp to GuoShiLogActivity::class.java, tvCang to ShouCangActivity::class.java, myCar to ShoppingCartActivity::class.java,
                tvAddress to AddressActivity::class.java, tvShiming to ShiMingActivity::class.java)
            for ((view, cls) in entries) {
                view.performClick()
                // Each click is checked against its own popped intent. The message is the view's
                // resource entry name, so a failure names the entry that misrouted.
                assertEquals(view.resources.getResourceEntryName(view.id), cls.name, shadowOf(main).nextStartedActivity?.component?.className)
            }
            idle()
            flDpj.performClick()
            // flDpj's intent carries position 4. The -1 default makes a missing extra fail visibly
            // rather than match.
            assertEquals(4, shadowOf(main).nextStartedActivity.getIntExtra("position", -1))
            tempZhong.performClick()
            assertEquals(2, shadowOf(main).nextStartedActivity.getIntExtra("type", -1))
            tvKefu.performClick()
            // The customer-service link starts its activity asynchronously, so the test polls with
            // peek, which leaves the intent queued for the next line.
            assertTrue(AppServers.waitFor { shadowOf(main).peekNextStartedActivity() != null })
            val web = shadowOf(main).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, web.component?.className)
            // The URL may sit under any extra key, so every key is scanned for baseUrl plus
            // "kefu".
            assertTrue(web.extras!!.keySet().any { web.extras!!.get(it) == AppServers.shop.baseUrl() + "kefu" })
        }
    }

    @Test
    fun settingsClearTheCacheShowTheVersionAndOpenTheirScreens() {
        register()
        val setting = open(SettingActivity::class.java)
        setting.mBinding.run {
            assertEquals("1.0", text(tvVersion))
            // A 64-byte file in cacheDir proves the clear action really deletes cache files and
            // does not just show a toast.
            val junk = File(setting.cacheDir, "junk.bin").apply { writeBytes(ByteArray(64)) }
            tvclear.performClick()
            toastIs("清除成功")
            assertFalse(junk.exists())
            tvabout.performClick()
            // tvabout starts no activity.
            assertNull(shadowOf(setting).nextStartedActivity)
            tvChangeInfo.performClick()
            assertEquals(ChangeInfoActivity::class.java.name, shadowOf(setting).nextStartedActivity.component?.className)
            tvChangePayPass.performClick()
            // The pay-password entry and the bank-binding entry both pass type 1.
            assertEquals(1, shadowOf(setting).nextStartedActivity.getIntExtra("type", -1))
            tvBindBank.performClick()
            assertEquals(1, shadowOf(setting).nextStartedActivity.getIntExtra("type", -1))
        }
    }

    // ---- J40, J41: profile

    @Test
    fun changeInfoRejectsAnEmptyNicknameAndSavesNicknameAndPickedAvatar() {
        register()
        val setting = open(SettingActivity::class.java)
        setting.mBinding.tvChangeInfo.performClick()
        val screen = follow(setting, ChangeInfoActivity::class.java)
        screen.mBinding.run {
            assertTrue(AppServers.waitFor { edtNickName.text.toString() == info().nickname })
            // Whitespace-only input counts as empty and is rejected before any request.
            edtNickName.setText("   ")
            tvCommit.performClick()
            toastIs("请输入昵称")
            idle()
            edtNickName.setText(" 果园新人 ")
            tvCommit.performClick()
            toastIs("修改成功")
            // The padded input " 果园新人 " is saved trimmed.
            assertEquals("果园新人", info().nickname)

            // Without this reset, the earlier "修改成功" would satisfy the next toastIs before the
            // avatar upload finishes.
            ShadowToast.reset()
            AppServers.clearPickerGuard()
            imgUser.performClick()
            val png = File(screen.cacheDir, "avatar.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3, 4)) }
            // Calls the picker's result listener directly with one LocalMedia whose realPath
            // points at the file, as a completed pick would.
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = png.path }))
            toastIs("修改成功")
        }
        val avatar = info().avatar
        assertTrue(avatar, avatar.startsWith(AppServers.shop.baseUrl() + "upload/"))
        // The uploaded avatar must be served under baseUrl plus "upload/" with exactly the bytes
        // written locally.
        assertEquals(File(screen.cacheDir, "avatar.png").readBytes().toList(), java.net.URL(avatar).readBytes().toList())
    }

    // ---- J42, J43, J44: passwords and binding

    @Test
    fun changeLoginPasswordChecksTheOldOneThenLogsOut() {
        val mobile = register()
        val screen = open(ChangePassActivity::class.java, Intent().putExtra("type", 0))
        assertEquals("修改登录密码", text(screen.findViewById(R.id.tvTitle)))
        screen.mBinding.run {
            // Commit stays disabled until the old password and both new-password fields are
            // filled.
            assertFalse(tvCommit.isEnabled)
            edtOld.setText("000000"); edtNew.setText("654321"); edtNew2.setText("654321")
            assertTrue(tvCommit.isEnabled)
            tvCommit.performClick()
            // A wrong old password leaves the user logged in, so no screen is started.
            toastIs("原密码错误")
            assertNull(shadowOf(screen).nextStartedActivity)
            idle()
            // "123456" is the password register leaves on the account, since it is accepted here.
            edtOld.setText("123456")
            tvCommit.performClick()
            toastIs("修改成功")
        }
        assertTrue(AppServers.waitFor { shadowOf(screen).peekNextStartedActivity() != null })
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // An absent key and an empty string both count as the token being cleared.
        assertEquals("", MMKVUtil.decodeString("token") ?: "")
        // Logging in with the new password proves the change reached the server.
        assertTrue(runBlocking { api.login_password(signed("mobile" to mobile, "password" to "654321")) }.isSuccess())
    }

    @Test
    fun tradePasswordAndBindFormsSwitchByType() {
        register()
        // The type extra picks the form: 1 shows llPaypass and 0 hides it. BindActivity uses 0 for
        // the account form and 1 for the bank form.
        val pay = open(ChangePassActivity::class.java, Intent().putExtra("type", 1))
        assertEquals("修改交易密码", text(pay.findViewById(R.id.tvTitle)))
        assertEquals(View.VISIBLE, pay.mBinding.llPaypass.visibility)
        val login = open(ChangePassActivity::class.java, Intent().putExtra("type", 0))
        assertEquals(View.GONE, login.mBinding.llPaypass.visibility)
        val zfb = open(BindActivity::class.java, Intent().putExtra("type", 0))
        assertEquals("支付宝账号", text(zfb.mBinding.tvType))
        assertEquals(View.GONE, zfb.mBinding.llBank.visibility)
        val bank = open(BindActivity::class.java, Intent().putExtra("type", 1))
        assertEquals("银行卡号", text(bank.mBinding.tvType))
        assertEquals(View.VISIBLE, bank.mBinding.llBank.visibility)
    }

    // ---- J46–J49: real-name verification

    private fun submitRealName(screen: ShiMingActivity, card: String) = screen.mBinding.run {
        edtName.setText("李四")
        edtCard.setText(card)
        // Lets the screen react to the typed fields before the click, so commit is enabled when it
        // is tapped.
        idle()
        tvCommit.performClick()
    }

    private fun payDialog(): ShiMingPayDialog {
        // The dialog is opened after a server round trip, so the test waits until it is the latest
        // dialog and is showing.
        assertTrue(AppServers.waitFor { ShadowDialog.getLatestDialog() is ShiMingPayDialog && ShadowDialog.getLatestDialog().isShowing })
        val d = ShadowDialog.getLatestDialog() as ShiMingPayDialog
        // The fee text arrives asynchronously. Waiting for "￥1.50" means payInfo and the price are
        // both loaded.
        assertTrue(AppServers.waitFor { d.binding.tvPrice.text.toString() == "￥1.50" })
        return d
    }

    @Test
    fun realNameNeedsTheFeeThenAPassedFaceCheckAndTheDashboardShowsTheResult() {
        register()
        val card = "11010119900101123X"
        // A screen left while its request is pending shows nothing afterwards.
        Robolectric.buildActivity(ShiMingActivity::class.java).setup().also { submitRealName(it.get(), card) }.pause().stop().destroy()
        val screen = open(ShiMingActivity::class.java)
        assertFalse(screen.mBinding.tvCommit.isEnabled)
        submitRealName(screen, card)
        payDialog()
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is ShiMingPayDialog })
        // unpaid: the stand-in answers cancelled
        payDialog().binding.tvCommit.performClick()
        // The paid flag is still false, so tapping pay yields the payment-failed toast.
        toastIs("支付失败")
        // Clears the toast so the next identical failure toast must be fresh.
        ShadowToast.reset()
        // closed without paying
        idle()
        screen.mBinding.tvCommit.performClick()
        payDialog().binding.imgClose.performClick()
        toastIs("支付失败")
        // paid: the gateway tells the server, the app sends callAuth again and gets the face check
        idle()
        screen.mBinding.tvCommit.performClick()
        val dialog = payDialog()
        // The server is told of the payment before the tap, so the app's repeated callAuth finds
        // it paid.
        AppServers.shop.notifyPaid(dialog.payInfo)
        PayTask.setPaidForTest(true)
        // With 1000 the face check passes, which leads to the success toast, the screen finishing
        // and auth becoming 1.
        ZIMFacade.nextCode = 1000
        dialog.binding.tvCommit.performClick()
        toastIs("认证成功")
        assertTrue(screen.isFinishing)
        assertEquals(1, info().auth)

        val (_, my) = dashboard()
        assertEquals("已实名", text(my.mBinding.tvShimingStatus))
        // Once verified, tapping the entry shows ShimingDialog with the verified name instead of
        // opening a screen.
        my.mBinding.tvShiming.performClick()
        val result = ShadowDialog.getLatestDialog() as ShimingDialog
        assertEquals("认证成功", text(result.findViewById(R.id.tvTitle)))
        assertEquals("李四", text(result.findViewById(R.id.tvName)))
    }

    @Test
    fun aFailedFaceCheckIsShownWithARetryAndAnAuditIsToldByToast() {
        register()
        val screen = open(ShiMingActivity::class.java)
        submitRealName(screen, "110101199202020022")
        val dialog = payDialog()
        AppServers.shop.notifyPaid(dialog.payInfo)
        PayTask.setPaidForTest(true)
        // With 2006 the face check fails. The server then records auth 2 with an authMsg that the
        // result dialog shows.
        ZIMFacade.nextCode = 2006
        dialog.binding.tvCommit.performClick()
        toastIs("认证失败：人脸核验未通过")
        assertTrue(screen.isFinishing)
        assertEquals(2, info().auth)

        val (main, my) = dashboard()
        assertEquals("待实名", text(my.mBinding.tvShimingStatus))
        my.mBinding.tvShiming.performClick()
        val result = ShadowDialog.getLatestDialog() as ShimingDialog
        assertEquals("认证失败", text(result.findViewById(R.id.tvTitle)))
        assertEquals(info().authMsg, text(result.findViewById(R.id.tvDes)))
        result.findViewById<View>(R.id.tvOk).performClick()
        // tvOk on the failure dialog starts verification again.
        assertEquals(ShiMingActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        // paid again and submitted, before the face check: under review
        val auth = signed("name" to "李四", "card" to "110101199202020022", "pay_type" to 1, "metaInfo" to "{}")
        // The first callAuth returns the payment reference that notifyPaid settles. The second,
        // identical call then answers 202 instead of starting a face check.
        AppServers.shop.notifyPaid(call { api.callAuth(auth) }.data!!.res)
        assertEquals(202, call { api.callAuth(signed("name" to "李四", "card" to "110101199202020022", "pay_type" to 1, "metaInfo" to "{}")) }.code)
        // refreshUi fetches get_info again. The test waits for auth 5 before tapping, so the tap
        // sees the new state.
        my.refreshUi()
        assertTrue(AppServers.waitFor { my.userInfo?.auth == 5 })
        idle()
        my.mBinding.tvShiming.performClick()
        toastIs("正在审核预计2分钟")
    }

    // ---- J50, J51: membership

    private fun chooseAddress(vip: VipActivity, row: Int) {
        val address = follow(vip, AddressActivity::class.java)
        val list = address.findViewById<RecyclerView>(R.id.rvList)
        // Checks both adapter count and laid-out children, because getChildAt only returns rows
        // that are already laid out.
        assertTrue(AppServers.waitFor { (list.adapter?.itemCount ?: 0) >= 2 && list.childCount >= 2 })
        // Tapping a row picks that address and finishes the address screen, which returns control
        // to the purchase flow.
        list.getChildAt(row).performClick()
        assertTrue(address.isFinishing)
    }

    @Test
    fun buyingVipNeedsTheAgreementAndAnAddressThenPays() {
        register()
        addAddress("收件甲"); addAddress("收件乙")
        val vip = open(VipActivity::class.java)
        vip.mBinding.run {
            // The button text is set once the VIP price loads, which also means the screen is
            // bound.
            assertTrue(AppServers.waitFor { text(tvCommit) == "￥9.90/月立即开通" })
            assertEquals(3, rvInfo.adapter!!.itemCount)
            assertEquals(View.GONE, clXufei.visibility)
            tvCommit.performClick()
            // Without the agreement ticked, nothing is started and only the toast appears.
            toastIs("请同意协议")
            assertNull(shadowOf(vip).nextStartedActivity)
            tvAgree.performClick()
            idle()
            tvCommit.performClick()
            chooseAddress(vip, 1)
            // The paid flag is false here, so the purchase fails after the address is chosen and
            // the VIP screen stays open.
            toastIs("购买失败")
            assertFalse(vip.isFinishing)
            PayTask.setPaidForTest(true)
            idle()
            tvCommit.performClick()
            chooseAddress(vip, 0)
            toastIs("购买成功")
            assertTrue(vip.isFinishing)
        }
    }

    @Test
    fun renewingVipShowsTheEndDateAndPays() {
        register()
        // The first address in get_address funds a purchase made straight through the server, so
        // the account is already a member.
        val addr = addAddress("收件甲").let { call { api.get_address(signed()) }.data!!.first() }
        addAddress("收件乙")
        AppServers.shop.notifyPaid(call { api.payVip(signed("address_id" to addr.addressId, "pay_type" to 1)) }.data!!.res)
        // The expected end date is 30 days after today, matching the "30天" countdown.
        val end = LocalDate.now().plusDays(30).toString()
        val (_, my) = dashboard()
        assertEquals("您好，尊敬的果淘VIP~", text(my.mBinding.tvHint))
        assertEquals(View.VISIBLE, my.mBinding.imgHasVip.visibility)

        val vip = open(VipActivity::class.java)
        vip.mBinding.run {
            assertTrue(AppServers.waitFor { text(tvTime) == "$end 到期" })
            assertEquals("距离会员到期还有30天", text(tvDay))
            // llbt is hidden for members.
            assertEquals(View.GONE, llbt.visibility)
            // 续费 stands inside the window, where a user can tap it.
            idle()
            val at = IntArray(2).also { tvXufei.getLocationInWindow(it) }
            // The button must have height and its bottom edge must lie within the decor view, so
            // it is reachable on screen.
            assertTrue(tvXufei.height > 0 && at[1] + tvXufei.height <= vip.window.decorView.height)
            tvXufei.performClick()
            chooseAddress(vip, 0)
            toastIs("购续费失败")
            PayTask.setPaidForTest(true)
            idle()
            tvXufei.performClick()
            // Any listed address works, so the second row is used this time.
            chooseAddress(vip, 1)
            toastIs("续费成功")
            assertTrue(vip.isFinishing)
        }
    }

    // ---- J52: star levels

    @Test
    fun starLevelsShowOwnProgressAndATappedLevelsTargets() {
        register()
        val me = info()
        val screen = open(XingDaRenActivity::class.java)
        screen.mBinding.run {
            // The screen is ready once the user ID line and the four progress rows are bound.
            // Progress starts on the first of five levels.
            assertTrue(AppServers.waitFor { text(tvUserId) == "会员${me.userId}" && rvProgress.adapter!!.itemCount == 4 })
            assertEquals(5, rvLevel.adapter!!.itemCount)
            assertEquals("一星达人升级进度", text(tvJIndu))
            assertEquals("送初级", text(tvGuoshiBao))
            assertEquals("星级分红 5%", text(tvFenghong))
            idle()
            // findViewHolderForAdapterPosition returns null until that row is laid out, so the
            // test waits before tapping.
            assertTrue(AppServers.waitFor { rvLevel.findViewHolderForAdapterPosition(2) != null })
            rvLevel.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            // Tapping a level swaps the title, dividend and gift texts to that level's values.
            assertEquals("三星达人升级进度", text(tvJIndu))
            assertEquals("星级分红 3%", text(tvFenghong))
            assertEquals("送中级", text(tvGuoshiBao))
            idle()
            // After idle, all four progress rows must be bound. They now show the tapped level's
            // targets, such as 0/500 and 0/5.
            val rows = (0 until 4).map { rvProgress.findViewHolderForAdapterPosition(it)!!.itemView }
            assertEquals("0/500", text(rows[0].findViewById(R.id.tvJindu)))
            assertEquals("有效直推人数", text(rows[2].findViewById(R.id.tvTitle)))
            assertEquals("0/5", text(rows[2].findViewById(R.id.tvJindu)))
            assertEquals("中级任务包", text(rows[3].findViewById(R.id.tvTitle)))
        }
    }
}
