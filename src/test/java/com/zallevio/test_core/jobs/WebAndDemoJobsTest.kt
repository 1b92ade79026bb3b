/*
 * Checks the web view screen, the two recharge screens and several demo screens under Robolectric.
 * The web tests build the screen with a URL on the shop server. They then act as the browser
 * engine through the system WebView's shadow, calling its clients and the JavaScript bridge
 * directly. The other tests build each activity or host a fragment in the demo home, click through
 * bindings, and read colours, list rows, started intents, toasts and drawn pixels. Lists are read
 * after a forced layout at screen size, so only rows that fit are returned unless the layout
 * manager lays out more.
 */
package com.zallevio.test_core.jobs

import android.Manifest
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zallevio.common.password.widget.TwoTextview
import com.zallevio.common.ui.WebViewActivity
import com.zallevio.common.utils.LocationUtils
import com.zallevio.test_core.AppServers
import com.zallevio.test_core.R
import com.zallevio.test_core.TestMainActivity
import com.zallevio.test_core.activity.ChongzhiDianFeiActivity
import com.zallevio.test_core.activity.ChongzhiHuafeiActivity
import com.zallevio.test_core.activity.DianfeiLogActivity
import com.zallevio.test_core.activity.HuafeiLogActivity
import com.zallevio.test_core.fragment.TeamHydFragment
import com.zallevio.test_core.fragment.VideoFragment
import com.zallevio.test_core.ui.AnimationActivity
import com.zallevio.test_core.ui.TestListActivity
import com.zallevio.test_core.ui.TestListFragment
import com.zallevio.test_core.ui.TestView
import com.zallevio.test_core.ui.TestView2
import com.zallevio.test_core.view.MyLayoutManager
import org.json.JSONArray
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration
import com.melsaren.chat.R as ChatR
import com.melsaren.chat.activity.TestActivity as ChatTestActivity
import com.zallevio.core.R as CoreR
import android.webkit.WebView as SysWebView

/** J66–J69, J98–J104: the web view, the recharge screens and the demo screens. */
@RunWith(RobolectricTestRunner::class)
class WebAndDemoJobsTest {
    /**
     * Starts the servers before each test. The web URLs are built from the shop's base URL.
     */
    @Before
    fun setUp() = AppServers.start()

    /**
     * A getter, so the application is read afresh on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Resolves a colour resource into the same integer that a TextView reports as its text colour.
     */
    private fun color(res: Int) = ContextCompat.getColor(app, res)

    /**
     * Lays the list out at 1080 by 1920 and returns its children. A standard layout manager
     * creates only the rows that fit that height.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Typed findViewById on a row view.
     */
    private fun <T : View> View.find(id: Int): T = findViewById(id)

    // ---- J69: the web page

    /**
     * Under Robolectric the X5 core is absent (x5WebViewExtension is null), so X5's WebView runs on its
     * system WebView, whose shadow records what the page asks for but holds no browser engine: the
     * test plays the engine's part (link taps, history entries, JS calls into the bridge).
     */
    private fun webView(url: String): Pair<WebViewActivity, SysWebView> {
        // The URL is passed in the WebViewActivity.URL extra.
        val intent = Intent(app, WebViewActivity::class.java).putExtra(WebViewActivity.URL, url)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // Confirms the page runs on the system WebView, which the cast on the next line relies on.
        assertNull(web.mWebView.x5WebViewExtension)
        return web to web.mWebView.view as SysWebView
    }

    @Test
    fun webPageLoadsFollowsLinksAndGoesBackThroughHistory() {
        val url = AppServers.shop.baseUrl() + "kefu?uid=10001"
        val (web, sys) = webView(url)
        val page = shadowOf(sys)
        // Opening the screen loads the given URL straight away, with JavaScript on.
        assertEquals(url, page.lastLoadedUrl)
        assertTrue(sys.settings.javaScriptEnabled)
        // The shadow keeps no history of its own, so each page the test treats as visited is
        // pushed by hand.
        page.pushEntryToHistory(url)
        val link = AppServers.shop.baseUrl() + "invite?parent=10001"
        // true means the screen handled the link itself, here by loading it in the same view.
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(sys, link))
        assertEquals(link, page.lastLoadedUrl)
        page.pushEntryToHistory(link)
        // weixin pay leaves the page for WeChat; alipay without the Alipay app says so.
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(sys, "weixin://wap/pay?prepayid=1"))
        assertEquals(Uri.parse("weixin://wap/pay?prepayid=1"), shadowOf(web).nextStartedActivity.data)
        // From here on, starting an intent that no installed activity resolves fails. That is how
        // the alipay link finds no app.
        shadowOf(app).checkActivities(true)
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(sys, "alipays://platformapi/startapp?x=1"))
        assertEquals("没有安装支付宝", ShadowToast.getTextOfLatestToast())
        // Neither payment link was loaded into the page.
        assertEquals(link, page.lastLoadedUrl)

        // With two history entries, the first back goes back one page and keeps the screen open.
        web.onBackPressed()
        assertEquals(1, page.goBackInvocations)
        assertEquals(url, sys.originalUrl)
        assertFalse(web.isFinishing)
        // Back at the first entry, the next back finishes the screen.
        web.onBackPressed()
        assertTrue(web.isFinishing)
    }

    @Test
    fun webBridgeToastsClearsCookiesAndAnswersWxLogin() {
        val url = AppServers.shop.baseUrl() + "kefu?uid=10002"
        val (_, sys) = webView(url)
        // Starting a page at the shop's own URL is what lets the bridge answer.
        shadowOf(sys).webViewClient.onPageStarted(sys, url, null)
        // The bridge object that the screen registered under this name.
        val bridge = shadowOf(sys).getJavascriptInterface("juiwan") as WebViewActivity.MyInterface
        bridge.toast("来自网页")
        // The toast is posted to the main thread, so the looper runs before the toast is read.
        idle(10)
        assertEquals("来自网页", ShadowToast.getTextOfLatestToast())

        CookieManager.getInstance().setCookie(url, "session=abc")
        assertNotNull(CookieManager.getInstance().getCookie(url))
        // clearCache also wipes the cookies of the page's URL.
        bridge.clearCache()
        assertNull(CookieManager.getInstance().getCookie(url))

        // The WeChat SDK finds no WeChat app on this device: the user is told, and the page's callback gets the empty result.
        bridge.wxLogin()
        idle(10)
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
        assertEquals("wxLoginCallback(\"null\")", shadowOf(sys).lastEvaluatedJavascript)

        // a page of another site, reached from a link, gets nothing from the bridge
        shadowOf(sys).webViewClient.onPageStarted(sys, "https://other.example/page", null)
        CookieManager.getInstance().setCookie(url, "session=abc")
        bridge.clearCache()
        assertNotNull(CookieManager.getInstance().getCookie(url))
        // Clears earlier toasts so that the count shows whether wxLogin made one.
        ShadowToast.reset()
        bridge.wxLogin()
        idle(10)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun webFileInputTakesThePickedImage() {
        val (web, sys) = webView(AppServers.shop.baseUrl() + "kefu")
        var chosen: Array<Uri>? = null
        val callback = ValueCallback<Array<Uri>> { chosen = it }
        AppServers.clearPickerGuard()
        // true: the screen takes over the chooser and starts the picker activity.
        assertTrue(shadowOf(sys).webChromeClient.onShowFileChooser(sys, callback, null))
        assertNotNull(shadowOf(web).nextStartedActivity)
        // Only the file's path matters here: it is handed to the picker's result listener as the
        // picked media's real path.
        val png = File(web.cacheDir, "pick.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = png.path }))
        // The page's callback receives the file URI of that path.
        assertEquals(listOf(Uri.fromFile(png)), chosen?.toList())
    }

    // ---- J66–J68: recharge screens

    @Test
    fun phoneTopUpSelectsOperatorAndAmountAndOpensItsRecords() {
        // Inside run, mBinding's views are reached by name.
        val screen = Robolectric.buildActivity(ChongzhiHuafeiActivity::class.java).setup().get()
        screen.mBinding.run {
            assertEquals("话费充值", screen.findViewById<TextView>(CoreR.id.tvTitle).text.toString())
            // The first operator is selected when the screen opens and is shown in white.
            assertEquals(color(R.color.white), tvYidong.currentTextColor)
            tvLiantong.performClick()
            // Picking the second operator turns it white and turns the other two to the tab
            // colour.
            assertEquals(listOf(R.color.tab_select_color, R.color.white, R.color.tab_select_color).map(::color),
                listOf(tvYidong, tvLiantong, tvDianxin).map { it.currentTextColor })
            tvPrice3.performClick()
            // The selected amount shows its top text in the tab colour, and the others stay grey.
            assertEquals(listOf(R.color.ps_color_66, R.color.ps_color_66, R.color.tab_select_color).map(::color),
                listOf(tvPrice1, tvPrice2, tvPrice3).map { it.tv_top.currentTextColor })
            tvLog.performClick()
        }
        // The records screen is built from the intent that the log click started.
        val log = Robolectric.buildActivity(HuafeiLogActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals(10, log.rvList.adapter!!.itemCount)
        // The status texts of the first three rows, in order.
        val statuses = rows(log.rvList).take(3).map { it.find<TextView>(R.id.tvStatus).text.toString() }
        assertEquals(listOf("等待付款", "交易失败", "交易成功"), statuses)
    }

    @Test
    fun electricityBillPicksRegionNeedsAccountAndOpensItsRecords() {
        val screen = Robolectric.buildActivity(ChongzhiDianFeiActivity::class.java).setup().get()
        screen.mBinding.run {
            // Commit stays disabled until an account number is typed.
            assertFalse(tvCommit.isEnabled)
            edtHu.setText("023545865")
            assertTrue(tvCommit.isEnabled)
            tvPrice2.performClick()
            // Choosing an amount colours its bottom text and greys the one chosen before.
            assertEquals(color(R.color.tab_select_color), tvPrice2.tv_bottom.currentTextColor)
            assertEquals(color(R.color.ps_color_66), tvPrice1.tv_bottom.currentTextColor)
            edtArea.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Accepting the region dialog without changes picks the first entries. The idle lets
            // that result reach the field.
            idle(10)
            // The expected text joins the first province, its first city and that city's first
            // area, read from the same asset the screen uses.
            val p = JSONArray(screen.assets.open("region.json").bufferedReader().readText()).getJSONObject(0)
            val c = p.getJSONArray("city").getJSONObject(0)
            assertEquals(p.getString("name") + c.getString("name") + c.getJSONArray("area").getJSONObject(0).getString("name"), edtArea.text.toString())
        }
        // The title bar's right button opens the records screen.
        screen.findViewById<TextView>(CoreR.id.tvRight).performClick()
        val log = Robolectric.buildActivity(DianfeiLogActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals(10, log.rvList.adapter!!.itemCount)
        val first = rows(log.rvList)[0]
        assertEquals("等待付款", first.find<TextView>(R.id.tvStatus).text.toString())
        assertEquals("四川成都锦江区", first.find<TextView>(R.id.tvAddress).text.toString())
    }

    // ---- J98–J104: demo screens

    @Test
    fun demoHomeListsRowsAndTakesTheLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // time orders the two locations: the one simulated later has the greater time.
        val last = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 30.65; longitude = 104.06; time = 1 }
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, last)
        val home = Robolectric.buildActivity(TestMainActivity::class.java).setup().get()
        // Starting the home screen reads the last known location into LocationUtils.
        assertEquals(30.65, LocationUtils.location!!.latitude, 1e-9)
        val fresh = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 39.9; longitude = 116.4; time = 2 }
        // A location update replaces the stored location.
        shadowOf(manager).simulateLocation(fresh)
        idle(10)
        assertEquals(39.9, LocationUtils.location!!.latitude, 1e-9)
        // The home screen hosts the list fragment in fl_fontent.
        val list = home.supportFragmentManager.findFragmentById(R.id.fl_fontent) as TestListFragment
        assertEquals(10, list.rvList.adapter!!.itemCount)
    }

    @Test
    fun demoHomeWithoutPermissionAsksForIt() {
        val home = Robolectric.buildActivity(TestMainActivity::class.java).setup().get()
        // This test grants no permission, so the screen must request fine location.
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(home).lastRequestedPermission.requestedPermissions)
    }

    /**
     * The shake's frames don't reach the button under Robolectric (its translationX stays 0 while the
     * looper idles through the 2.2 s), so the test reads the animator the click started and its values.
     */
    @Test
    fun animationButtonToastsAndShakes() {
        val screen = Robolectric.buildActivity(AnimationActivity::class.java).setup().get()
        val button = screen.mBinding.btTest
        button.performClick()
        assertEquals("点击了", ShadowToast.getTextOfLatestToast())
        // Reads the running animation callbacks by reflection. Exactly one ObjectAnimator must be
        // there: the one the click started.
        val handler = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.animation.AnimationHandler"), "getInstance")
        val shake = ReflectionHelpers.getField<List<Any?>>(handler, "mAnimationCallbacks").filterIsInstance<ObjectAnimator>().single()
        assertEquals(button, shake.target)
        assertEquals("translationX", shake.propertyName)
        assertEquals(2000L, shake.duration)
        // Seeking the animator by hand gives a value of 100 at 1000 ms and a value back at 0 at
        // 2000 ms.
        shake.currentPlayTime = 1000
        assertEquals(100f, shake.animatedValue as Float, 0.01f)
        shake.currentPlayTime = 2000
        assertEquals(0f, shake.animatedValue as Float, 0.01f)
        // The screen's stacking layout puts a child inside its margins.
        val child = View(screen).apply { layoutParams = ViewGroup.MarginLayoutParams(100, 50).apply { setMargins(20, 10, 30, 0) } }
        screen.mBinding.myFragmlayout.run {
            addView(child)
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            layout(0, 0, measuredWidth, measuredHeight)
        }
        // Left 20 and top 10 are the margins. Right is 20 + 100 = 120 and bottom is 10 + 50 = 60.
        assertEquals(listOf(20, 10, 120, 60), listOf(child.left, child.top, child.right, child.bottom))
    }

    @Test
    fun customLayoutManagerStacksRowsAndClampsScrolling() {
        val screen = Robolectric.buildActivity(TestListActivity::class.java).setup().get()
        val list = screen.rvList
        val manager = list.layoutManager as MyLayoutManager
        // There are 30 items, and rows gets 30 children even at 1920 px, so this manager lays out
        // every row.
        assertEquals(30, list.adapter!!.itemCount)
        val rows = rows(list)
        assertEquals(30, rows.size)
        // Rows stack edge to edge, each one starting where the one before it ends.
        for (i in 1 until rows.size) assertEquals(rows[i - 1].bottom, rows[i].top)
        assertTrue(rows[0].height > 0)
        // An oversized scroll is clamped: sumDy stops at totalHeight minus the list height, and
        // the first row moves up by exactly that amount.
        list.scrollBy(0, 100_000)
        assertEquals(manager.totalHeight - list.height, manager.sumDy)
        assertEquals(-manager.sumDy, rows[0].top)
        // Scrolling back past the top clamps sumDy at 0.
        list.scrollBy(0, -100_000)
        assertEquals(0, manager.sumDy)
        assertEquals(0, rows[0].top)
        // On a list shorter than its rows, laid out again (a data change) after scrolling to the end,
        // the rows keep the offset.
        fun short() = list.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 300) }
        // A 300 px list, so the rows overflow it and scrolling has room.
        short()
        list.scrollBy(0, 100_000)
        assertTrue(manager.sumDy > 0)
        list.adapter!!.notifyDataSetChanged()
        short()
        // After the new layout, the first child still sits sumDy above the top.
        assertEquals(-manager.sumDy, list.getChildAt(0).top)
    }

    /**
     * Measures and lays out the view at 1080 by 1920, then draws it onto a bitmap of that size.
     */
    private fun draw(view: View): Bitmap {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        return Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    /**
     * Native graphics mode, so that drawing writes real pixels the test can read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun customViewsDrawTheirShapes() {
        val one = draw(TestView(app))
        assertEquals(color(R.color.black), one.getPixel(540, 960))
        assertEquals(Color.RED, one.getPixel(640, 960))
        val two = draw(TestView2(app))
        assertEquals(Color.RED, two.getPixel(370, 580))
        assertEquals(Color.BLUE, two.getPixel(670, 580))
        // Pixels at fixed points in each view's drawing. A value of 0 at the far corner means
        // nothing was drawn there.
        assertEquals(0, two.getPixel(1000, 1800))
    }

    @Test
    fun chatLayoutPreviewShowsTheChatScreen() {
        val screen = Robolectric.buildActivity(ChatTestActivity::class.java).setup().get()
        // Both the message box and the title are shown once the screen starts.
        assertTrue(screen.findViewById<View>(ChatR.id.edit_msg).isShown)
        assertTrue(screen.findViewById<View>(ChatR.id.title_view).isShown)
    }

    private fun host(fragment: Fragment): Fragment {
        val home = Robolectric.buildActivity(TestMainActivity::class.java).setup().get()
        // commitNow swaps the fragment in synchronously, and the idle then lets its posted work
        // run.
        home.supportFragmentManager.beginTransaction().replace(R.id.fl_fontent, fragment).commitNow()
        idle(10)
        return fragment
    }

    @Test
    fun videoFragmentHoldsTheAdContent() {
        val video = host(VideoFragment())
        // The video fragment places a child fragment in flContent.
        assertNotNull(video.childFragmentManager.findFragmentById(R.id.flContent))
    }

    @Test
    fun teamActivityListShowsTabsAndRows() {
        val team = host(TeamHydFragment()) as TeamHydFragment
        assertTrue(team.mBinding.lltab.isShown)
        // Ten rows, of which the second row's title and count are checked.
        assertEquals(10, team.rvList.adapter!!.itemCount)
        val row = rows(team.rvList)[1]
        assertEquals("蓝岸时间", row.find<TextView>(R.id.tvTitle).text.toString())
        assertEquals("1号 +1", row.find<TextView>(R.id.tvNum).text.toString())
    }
}
