/*
 * Drives the task hall, fruit shop, ledger, transfer, invite and team screens under Robolectric
 * and checks what they show against server state set up through the API. Most tests call team(),
 * which builds one referral tree and caches it in the companion, then log in as one of its members
 * and open a screen. The tests reach screen state by running the main looper (idle, click) and by
 * waiting on conditions. They read lists after forcing a layout so that the rows exist. Toasts,
 * dialogs, started intents and the clipboard are read back through Robolectric's shadows.
 */
package com.zallevio.test_core.jobs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.zallevio.common.password.PasswordView
import com.zallevio.test_core.AppServers
import com.zallevio.test_core.R
import com.zallevio.test_core.activity.GuoShiLogActivity
import com.zallevio.test_core.activity.GuoTaoShopActivity
import com.zallevio.test_core.activity.HuaZhuanActivity
import com.zallevio.test_core.activity.HuaZhuanLogActivity
import com.zallevio.test_core.activity.HydLogActivity
import com.zallevio.test_core.activity.InviteFriendActivity
import com.zallevio.test_core.activity.MyTeamActivity
import com.zallevio.test_core.activity.RuleActivity
import com.zallevio.test_core.activity.ShiMingActivity
import com.zallevio.test_core.activity.TaskHomeActivity
import com.zallevio.test_core.activity.TeamSearchActivity
import com.zallevio.test_core.activity.ZhiTuiLogActivity
import com.zallevio.test_core.fragment.GeRenHydFragment
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.saveToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J53–J65: the task hall, the fruit shop, ledgers, transfers, invites and the team, through their screens. */
@RunWith(RobolectricTestRunner::class)
class TaskTeamJobsTest {
    /**
     * Runs before every test, because each test's API calls and screens rely on the servers it
     * starts.
     */
    @Before
    fun setUp() = AppServers.start()

    // ---- set-up through the server (what other jobs would have done before)

    private fun login(mobile: String) = saveToken(call { api.login_password(signed("mobile" to mobile, "password" to "123456")) }.data!!.token)

    /**
     * Reads the logged-in user's id, which team passes to register as the parent of the referrals.
     */
    private fun userId() = call { api.get_extend(signed()) }.data!!.userId

    /**
     * Counts one watched ad for the logged-in user on the server, without going through the
     * screen.
     */
    private fun watchAd() = call { api.renwu_callback(signed()) }

    /**
     * Exchanges task pack 1 for the logged-in user, proving identity with the last six characters
     * of the given card number.
     */
    private fun exchange(card: String) = call { api.exchangeFruit(signed("num" to card.takeLast(6), "task_pack_id" to 1, "type" to 2)) }

    /** A verified user with two verified direct referrals (one with a pack) and one unverified; two packs of their own. */
    private class Team(val a: String, val b: String, val c: String, val d: String)

    /**
     * The tree is built once and reused while shared is set, so later tests skip its many
     * requests. Callers still log in themselves, because other tests save other tokens in between.
     */
    private fun team(): Team = shared ?: run {
        val a = register(); val card = verify("赵六")
        val aId = userId()
        /**
         * Each register logs the new user in, so verify and exchange on this line act on b, giving
         * b one pack.
         */
        val b = register(aId); val cardB = verify(); exchange(cardB)
        val c = register(aId); verify()
        /**
         * d is registered under a but never verified.
         */
        val d = register(aId)
        /**
         * register and verify left d logged in, so a logs in again before making two exchanges on
         * a's own card.
         */
        login(a); exchange(card); exchange(card)
        Team(a, b, c, d).also { shared = it }
    }

    // ---- driving the screens

    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Builds the activity through create, start and resume. When no intent is given, it uses a
     * plain intent for cls.
     */
    private fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /**
     * Joins the text of every visible TextView under v, depth first and separated by spaces. A
     * view that is not visible hides its whole subtree, so contains checks only match what a user
     * could see.
     */
    private fun texts(v: View): String = when {
        v.visibility != View.VISIBLE -> ""
        v is TextView -> v.text.toString()
        v is ViewGroup -> (0 until v.childCount).joinToString(" ") { texts(v.getChildAt(it)) }
        else -> ""
    }

    /**
     * Forces a 1080 by 20000 layout so the RecyclerView creates a child for every row the tests
     * read, not only for those that fit a phone screen. The children come back in layout order.
     */
    private fun rows(rv: RecyclerView): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Counts adapter items, which are known before any layout, unlike the children that rows
     * returns.
     */
    private fun rowCount(rv: RecyclerView) = rv.adapter?.itemCount ?: 0

    /**
     * Runs the main looper 600 ms before the click and 50 ms after it, so that work posted earlier
     * and work posted by the click itself have both run.
     */
    private fun click(v: View) { idle(); v.performClick(); idle(50) }

    /**
     * True once the newest toast has exactly this text. An older toast with the same text does not
     * count.
     */
    private fun toastIs(text: String) = AppServers.waitFor { ShadowToast.getTextOfLatestToast() == text }

    private fun <T : View> Activity.v(id: Int): T = findViewById(id)
    private fun <T : View> Dialog.v(id: Int): T = findViewById(id)

    /**
     * Waits for the captcha AlertDialog to show, then accepts it with its positive button.
     */
    private fun passCaptcha() {
        assertTrue(AppServers.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /**
     * Pops the activity's next started intent and answers its data only when it is a dial intent.
     * Each call therefore consumes one started activity.
     */
    private fun dialed(a: Activity): String? = shadowOf(a).nextStartedActivity?.takeIf { it.action == Intent.ACTION_DIAL }?.data?.toString()

    /**
     * Returns the text of the first clip item, or null when nothing has been copied.
     */
    private fun clip() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    // ---- J53 task hall and my packs

    @Test
    fun taskHallShowsTheTaskAndMyPacksByTab() {
        // team() gave a two packs of a's own, so the first list has at least two rows.
        val t = team()
        login(t.a)
        val act = open(TaskHomeActivity::class.java)
        val rv = act.v<RecyclerView>(R.id.rvGuotaoBao)
        assertTrue(AppServers.waitFor { act.v<TextView>(R.id.tvTaskIndex).text.toString() == "0/5" && rowCount(rv) >= 2 })
        assertEquals("每日任务", act.v<TextView>(R.id.tvRenwu).text.toString())
        assertEquals("去完成", act.v<TextView>(R.id.tvDo).text.toString())
        val row = texts(rows(rv)[0])
        assertTrue(row, row.contains("总产") && row.contains("已产量") && row.contains("体验任务包"))
        // The change button is hidden on the rows of the user's own packs.
        assertEquals(View.GONE, rows(rv)[0].findViewById<View>(R.id.tvChange).visibility)
        click(act.v(R.id.tvShixiao))
        // The other tab lists none of a's packs, and switching back to the first tab restores both
        // of them.
        assertTrue(AppServers.waitFor { rowCount(rv) == 0 })
        click(act.v(R.id.tvJinxing))
        assertTrue(AppServers.waitFor { rowCount(rv) == 2 })
        click(act.v(R.id.tvLog))
        // nextStartedActivity pops the queue, so each check sees only the screen opened by the
        // click just before it.
        assertEquals(GuoShiLogActivity::class.java.name, shadowOf(act).nextStartedActivity.component?.className)
        click(act.v(R.id.tvGoShop))
        assertEquals(GuoTaoShopActivity::class.java.name, shadowOf(act).nextStartedActivity.component?.className)
    }

    // ---- J54 daily task, J55 reward

    @Test
    fun dailyTaskAsksTheCaptchaThenCountsEachAdAndTheRewardIsClaimed() {
        // A fresh verified user, so the task count starts at 0 of 5 and the first ad asks for a
        // captcha.
        register(); verify()
        val act = open(TaskHomeActivity::class.java)
        val index = act.v<TextView>(R.id.tvTaskIndex)
        val doBtn = act.v<TextView>(R.id.tvDo)
        assertTrue(AppServers.waitFor { index.text.toString() == "0/5" })
        click(doBtn)
        passCaptcha()
        assertTrue(AppServers.waitFor { index.text.toString() == "1/5" })
        // Counted so that the next click can be shown to open no new dialog.
        val dialogs = ShadowDialog.getShownDialogs().size
        // Lets the countdown of the ad just played run out, so that the button takes clicks again.
        idle(16_000)
        click(doBtn) // isCheck is now 3: the ad plays without a captcha
        assertTrue(AppServers.waitFor { index.text.toString() == "2/5" })
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        // Counts one ad on the server. initData then reloads the screen, so it shows 3/5 without a
        // click.
        watchAd()
        act.initData()
        assertTrue(AppServers.waitFor { index.text.toString() == "3/5" })
        idle(16_000)
        click(doBtn) // the captcha comes back at 3 of 5
        passCaptcha()
        assertTrue(AppServers.waitFor { index.text.toString() == "4/5" })
        idle(16_000) // the ad's countdown keeps the button disabled for 15 s
        click(doBtn) // the reward of the last ad comes in while its countdown runs
        assertTrue(AppServers.waitFor { index.text.toString() == "5/5" })
        idle(16_000)
        assertEquals("领取", doBtn.text.toString()) // the countdown ends on the text the screen set last
        click(doBtn)
        assertTrue(AppServers.waitFor { doBtn.text.toString() == "已完成" })
        // The latest dialog is the popup that the claim opens.
        val shown = ShadowDialog.getLatestDialog()
        assertEquals("领取成功", shown.v<TextView>(R.id.tvTtile).text.toString())
        assertTrue(shown.v<TextView>(R.id.tvContent).text.isNotEmpty())
        assertFalse(doBtn.isEnabled)
        // The claimed reward shows as 1.00 in the fruit field of the same screen.
        assertEquals("1.00", act.v<TextView>(R.id.tvGuoshi).text.toString())
    }

    @Test
    fun vipClaimsWithoutAdsAndUnverifiedUsersAreStopped() {
        // A registered user who has not been verified: the task button must only show a toast.
        register()
        val plain = open(TaskHomeActivity::class.java)
        assertTrue(AppServers.waitFor { plain.v<TextView>(R.id.tvTaskIndex).text.toString() == "0/5" })
        click(plain.v(R.id.tvDo))
        assertTrue(toastIs("请先实名"))

        register(); verify(); makeVip()
        val act = open(TaskHomeActivity::class.java)
        val doBtn = act.v<TextView>(R.id.tvDo)
        // A member starts at 5/5 with the claim text already shown, so no ad is needed.
        assertTrue(AppServers.waitFor { act.v<TextView>(R.id.tvTaskIndex).text.toString() == "5/5" && doBtn.text.toString() == "领取" })
        click(doBtn)
        assertTrue(AppServers.waitFor { doBtn.text.toString() == "已完成" })
        assertEquals("领取成功", ShadowDialog.getLatestDialog().v<TextView>(R.id.tvTtile).text.toString())
    }

    // ---- J56 fruit shop, J57 exchange

    @Test
    fun fruitShopListsPacksAndShowsItsRules() {
        // An unverified user: the shop refuses with a toast, opens the verification screen and
        // finishes itself.
        register()
        val closed = open(GuoTaoShopActivity::class.java)
        assertTrue(toastIs("请先实名"))
        assertEquals(ShiMingActivity::class.java.name, shadowOf(closed).nextStartedActivity.component?.className)
        assertTrue(closed.isFinishing)

        // a is verified, so the shop opens for a and lists three packs.
        login(team().a)
        val act = open(GuoTaoShopActivity::class.java)
        val rv = act.v<RecyclerView>(R.id.rvList)
        assertTrue(AppServers.waitFor { rowCount(rv) == 3 })
        val row = texts(rows(rv)[1])
        // Checks the second row's texts as the shop shows them, including its 0/3 count.
        assertTrue(row, row.contains("初级任务包") && row.contains("100") && row.contains("125") && row.contains("0/3"))
        click(act.v(R.id.tvShuoming))
        val rule = shadowOf(act).nextStartedActivity
        assertEquals("果淘商店兑换须知", rule.getStringExtra("title"))
        // The rules screen is built from the very intent the click started, so its title extra and
        // its text are both checked.
        val ruleAct = open(RuleActivity::class.java, rule)
        assertTrue(texts(ruleAct.window.decorView).contains("兑换需验证身份证后六位"))
    }

    @Test
    fun exchangeAPackWithSeedsNeedsTheLastSixDigitsOfTheIdCard() {
        // verify returns the card number, whose last six characters the dialog expects, and the
        // name that the dialog title repeats.
        register(); val card = verify("钱七")
        val act = open(GuoTaoShopActivity::class.java)
        val rv = act.v<RecyclerView>(R.id.rvList)
        assertTrue(AppServers.waitFor { rowCount(rv) == 3 })
        // Runs one exchange from the first row: the seeds option opens a six-digit entry dialog
        // titled with the verified name.
        fun exchange(digits: String, ok: Boolean) {
            click(rows(rv)[0].findViewById(R.id.tvChange))
            click(ShadowDialog.getLatestDialog().v(R.id.tvZhongzhi))
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("请输入钱七身份证后六位", dialog.v<TextView>(R.id.tvTitle).text.toString())
            val pass = dialog.v<PasswordView>(R.id.tvPass)
            val ic = pass.onCreateInputConnection(EditorInfo())
            // All digits but the last: OK must stay disabled until all six have been entered.
            ic.commitText(digits.dropLast(1), 1)
            assertFalse(dialog.v<View>(R.id.tvOk).isEnabled)
            ic.commitText(digits.takeLast(1), 1)
            assertTrue(dialog.v<View>(R.id.tvOk).isEnabled)
            click(dialog.v(R.id.tvOk))
            assertTrue(toastIs(if (ok) "兑换成功" else "身份证后六位错误"))
        }
        // The card number always ends in X, so 000000 never matches it and this try must fail.
        exchange("000000", false)
        exchange(card.takeLast(6), true)
        // After the successful exchange, the user's seeds read 0.
        assertEquals(0.0, call { api.get_info(signed()) }.data!!.seed.toDouble(), 1e-9)
    }

    // ---- J58 ledgers

    @Test
    fun ledgersShowSeedsAndFruitsWithTheirSigns() {
        login(team().a)
        // type 2 selects the seed ledger. The fruit ledger further down is opened without any
        // extra.
        val seeds = open(GuoShiLogActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GuoShiLogActivity::class.java).putExtra("type", 2))
        val rv = seeds.v<RecyclerView>(R.id.rvList)
        assertTrue(AppServers.waitFor { rowCount(rv) >= 4 })
        assertTrue(texts(seeds.window.decorView).contains("种子明细"))
        val all = rows(rv).joinToString("|") { texts(it) }
        // Checks that both negative and positive signed amounts appear among a's rows, which come
        // from a's history set up by team().
        assertTrue(all, all.contains("-10") && all.contains("+5") && all.contains("+10"))

        // A new member with one claimed reward has exactly one fruit entry.
        register(); verify(); makeVip()
        call { api.vip_receive_reward(signed()) }
        val fruits = open(GuoShiLogActivity::class.java)
        val frv = fruits.v<RecyclerView>(R.id.rvList)
        assertTrue(AppServers.waitFor { rowCount(frv) == 1 })
        assertTrue(texts(rows(frv)[0]).contains("+1"))
        assertTrue(texts(fruits.window.decorView).contains("果实明细"))
    }

    // ---- J59 transfer, J60 records

    @Test
    fun transferShowsTheFeeAndMovesFruitWithAnSmsCode() {
        // Once the reward is claimed, the user holds 1.00 fruit, as the first wait below checks.
        val m = register(); verify(); makeVip()
        call { api.vip_receive_reward(signed()) }
        val act = open(HuaZhuanActivity::class.java)
        assertTrue(AppServers.waitFor { act.v<TextView>(R.id.tvMyGuoshi).text.toString() == "我的果实：1.00" })
        assertEquals("当前手续费：10.0%", act.v<TextView>(R.id.tvRate).text.toString())
        // With 1.00 fruit and a 10.0% fee, the all button fills in 0.9.
        click(act.v(R.id.tvHuaZhuanAll))
        assertEquals("0.9", act.v<EditText>(R.id.edtNum2).text.toString())
        act.v<EditText>(R.id.edtNum2).setText("0.5")
        // Entering 0.5 fills the other field with 0.55, which is the amount plus 10 %.
        assertEquals("0.55", act.v<EditText>(R.id.edtNum1).text.toString())
        click(act.v(R.id.tvCommit))
        val dialog = ShadowDialog.getLatestDialog()
        // The code request passes the captcha first. The shop then records a code under this
        // mobile and fruit_to_mgt.
        click(dialog.v(R.id.tvGetCode))
        passCaptcha()
        assertTrue(AppServers.waitFor { AppServers.shop.lastCode(m, "fruit_to_mgt") != null })
        dialog.v<EditText>(R.id.edtCode).setText(AppServers.shop.lastCode(m, "fruit_to_mgt"))
        click(dialog.v(R.id.tvOk))
        assertTrue(toastIs("划转成功"))
        assertTrue(act.isFinishing)
        // 1.00 minus the 0.55 taken leaves 0.45.
        assertEquals("0.45", call { api.transfer_index(signed()) }.data!!.fruit)

        // A second transfer made straight through the API takes 0.22, which at a 10 % fee moves
        // 0.20.
        call { api.getCode(signed("mobile" to "", "codetype" to "fruit_to_mgt", "dx_token" to "captcha-2")) }
        call { api.fruit_to_mgt(signed("num" to "0.22", "code" to AppServers.shop.lastCode(m, "fruit_to_mgt"))) }
        val logs = open(HuaZhuanLogActivity::class.java)
        val rv = logs.v<RecyclerView>(R.id.rvList)
        assertTrue(AppServers.waitFor { rowCount(rv) == 2 })
        val r = rows(rv).map { texts(it) }
        // Newest first: the 0.20 record, then the 0.50 made on the screen.
        assertTrue(r.toString(), r[0].contains("转入") && r[0].contains("0.20") && r[1].contains("0.50"))
    }

    // ---- J61 invites

    @Test
    fun invitePagesShowTheCodesAndQrAndCopy() {
        val t = team()
        login(t.a)
        val act = open(InviteFriendActivity::class.java)
        idle()
        // The activity's page fragments: the invite page first and the second code page next.
        val pages = act.fragments.map { it as Fragment }
        assertTrue(AppServers.waitFor { pages[0].view?.findViewById<TextView>(R.id.tvCode)?.text?.startsWith("邀请码:") == true })
        val invite = pages[0].requireView()
        // userId answers a's id, because a is the user logged in.
        val id = userId()
        assertEquals("邀请码:$id", invite.findViewById<TextView>(R.id.tvCode).text.toString())
        assertNotNull((invite.findViewById<ImageView>(R.id.imgqrcode1)).drawable)
        click(invite.findViewById(R.id.tvCopy))
        assertEquals("邀请码:$id", clip())
        click(invite.findViewById(R.id.tvCopyLink))
        // The copied link carries a's id as the parent.
        assertTrue(clip()!!.endsWith("invite?parent=$id"))
        click(act.v(R.id.rb2))
        assertTrue(AppServers.waitFor { pages[1].view?.findViewById<TextView>(R.id.tvCode)?.text?.startsWith("排线码:") == true })
        val paixian = pages[1].requireView().findViewById<TextView>(R.id.tvCode).text.toString()
        // The second page's code must differ from the invite code.
        assertFalse(paixian == "排线码:$id")
        // Saving the QR image needs storage access, which is granted here so that the save ends in
        // a toast.
        shadowOf(act.application).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        click(invite.findViewById(R.id.tvSave))
        assertTrue(AppServers.waitFor { ShadowToast.getTextOfLatestToast() == "保存成功" })
    }

    // ---- J62 team, J63 activity logs, J64 search, J65 referrals

    @Test
    fun myTeamShowsTheUplineAndFiguresAndCallsTheUpline() {
        login(team().a)
        val act = open(MyTeamActivity::class.java)
        // a was registered under register's default parent, whose profile is shown here as the
        // upline.
        assertTrue(AppServers.waitFor { act.v<TextView>(R.id.tvNickName).text.toString() == "昵称：果淘推荐官" })
        assertEquals("账号：138****0001", act.v<TextView>(R.id.tvId).text.toString())
        // b, c and d are a's three referrals.
        assertTrue(texts(act.v(R.id.tv_friend_num)).contains("3"))
        click(act.v(R.id.imgCall))
        // The call button dials the upline's number.
        assertEquals("tel:13800000001", dialed(act))
        click(act.v(R.id.tvHy_log))
        assertEquals(HydLogActivity::class.java.name, shadowOf(act).nextStartedActivity.component?.className)
    }

    @Test
    fun activityLogsShowMineAndMyTeams() {
        login(team().a)
        val act = open(HydLogActivity::class.java)
        idle()
        // Sorted by the type argument so that pages[0] holds the user's own log and pages[1] the
        // team's.
        val pages = act.supportFragmentManager.fragments.filterIsInstance<GeRenHydFragment>().sortedBy { it.requireArguments().getInt("type") }
        assertTrue(AppServers.waitFor { pages.all { p -> (p.view?.findViewById<RecyclerView>(R.id.rvList)?.adapter?.itemCount ?: 0) > 0 } })
        val mine = rows(pages[0].requireView().findViewById(R.id.rvList)).map { texts(it) }
        val theirs = rows(pages[1].requireView().findViewById(R.id.rvList)).map { texts(it) }
        // Every entry in the user's own log shows a gain.
        assertTrue(mine.toString(), mine.size >= 2 && mine.all { it.contains("+") })
        // b's pack exchange appears in the team log.
        assertTrue(theirs.toString(), theirs.any { it.contains("兑换体验任务包") })
        click(act.v(R.id.tabTeam))
        assertEquals(1, act.v<androidx.viewpager.widget.ViewPager>(R.id.vpLog).currentItem)
    }

    @Test
    fun teamSearchFindsAMemberByPhoneAndCallsThem() {
        val t = team()
        login(t.a)
        val act = open(TeamSearchActivity::class.java)
        // Searching with an empty box only shows a toast.
        click(act.v(R.id.tvCancle))
        assertTrue(toastIs("请输入搜索关键字"))
        act.v<EditText>(R.id.edtSearch).setText("13800000002")
        idle()
        // The keyboard's search action also runs the search. This number is not in a's team.
        act.v<EditText>(R.id.edtSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(toastIs("团队中没有该用户"))
        act.v<EditText>(R.id.edtSearch).setText(t.b)
        click(act.v(R.id.tvCancle))
        val rv = act.v<RecyclerView>(R.id.rvList)
        assertTrue(AppServers.waitFor { rowCount(rv) == 1 })
        val row = rows(rv)[0]
        // substring(7) is the last four digits of the 11-digit mobile, which the row shows.
        assertTrue(texts(row), texts(row).contains(t.b.substring(7)))
        click(row.findViewById(R.id.icPhone))
        assertEquals("tel:${t.b}", dialed(act))
    }

    @Test
    fun directReferralsByTabAndSearch() {
        val t = team()
        login(t.a)
        val act = open(ZhiTuiLogActivity::class.java)
        idle()
        val pages = act.fragments
        fun list(i: Int) = pages[i].view?.findViewById<RecyclerView>(R.id.rvList)
        // The first tab lists all three of a's referrals.
        assertTrue(AppServers.waitFor { list(0)?.adapter?.itemCount == 3 })
        act.v<androidx.viewpager.widget.ViewPager>(R.id.vpLog).currentItem = 2
        assertTrue(AppServers.waitFor { list(2)?.adapter?.itemCount == 1 })
        // The third tab lists only d, the referral that never ran verify.
        assertTrue(texts(rows(list(2)!!)[0]).contains(t.d.substring(7)))
        click(act.v(R.id.tvSearch))
        assertTrue(toastIs("请输入搜索内容"))
        act.v<androidx.viewpager.widget.ViewPager>(R.id.vpLog).currentItem = 0
        // Spaces around the number still find c.
        act.v<EditText>(R.id.edtSearch).setText(" ${t.c} ")
        click(act.v(R.id.tvSearch))
        assertTrue(AppServers.waitFor { list(0)?.adapter?.itemCount == 1 })
        click(rows(list(0)!!)[0].findViewById(R.id.icPhone))
        assertEquals("tel:${t.c}", dialed(act))
    }

    companion object {
        /**
         * Holds the tree from team() for the tests that run after the one that builds it.
         */
        private var shared: Team? = null
    }
}
