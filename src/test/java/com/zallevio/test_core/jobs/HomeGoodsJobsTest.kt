/*
 * Robolectric tests that open the app's screens, tap their views and compare what they show with
 * what the local servers hold. Before each test, setUp starts the servers and registers a user,
 * and the helpers read server state through signed API calls. Every tap goes through click, which
 * idles the main looper before and after it, and waitFor waits on AppServers until a condition
 * holds, since replies arrive asynchronously. row forces a layout so adapter rows are bound.
 * started, drain and assertOpens consume the queue of intents an activity launched, so tests drain
 * earlier launches before checking the one a tap caused.
 */
package com.zallevio.test_core.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melsaren.chat.fragment.MsgFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zallevio.common.ui.WebViewActivity
import com.zallevio.core.base.simple.PagedList
import com.zallevio.test_core.AppServers
import com.zallevio.test_core.R
import com.zallevio.test_core.activity.CategoryGoodActivity
import com.zallevio.test_core.activity.ConfirmActivity
import com.zallevio.test_core.activity.GongGaoFragment
import com.zallevio.test_core.activity.GoodDetailActivity
import com.zallevio.test_core.activity.InviteFriendActivity
import com.zallevio.test_core.activity.MainActivity
import com.zallevio.test_core.activity.ShoppingCartActivity
import com.zallevio.test_core.activity.ShouCangActivity
import com.zallevio.test_core.activity.TaskHomeActivity
import com.zallevio.test_core.activity.TimeGoodActivity
import com.zallevio.test_core.adapter.CategoryGoodAdapter
import com.zallevio.test_core.adapter.CategoryLeftAdapter
import com.zallevio.test_core.adapter.DetailImageAdapter
import com.zallevio.test_core.adapter.GongGaoAdapter
import com.zallevio.test_core.adapter.GoodAdapter
import com.zallevio.test_core.adapter.HomeTypeAdapter
import com.zallevio.test_core.adapter.HotGoodAdapter
import com.zallevio.test_core.adapter.MoreAdapter
import com.zallevio.test_core.adapter.ShouCangAdapter
import com.zallevio.test_core.adapter.TimeGoodAdapter
import com.zallevio.test_core.adapter.TimeTypeAdapter
import com.zallevio.test_core.bean.SegmentRequestBean
import com.zallevio.test_core.dialog.DarenRateDialog
import com.zallevio.test_core.dialog.NewSkuDialog
import com.zallevio.test_core.dialog.NoticeDialog
import com.zallevio.test_core.fragment.HomeFragment
import com.zallevio.test_core.fragment.MyFragment
import com.zallevio.test_core.fragment.NoticeFragment
import com.zallevio.test_core.fragment.ShangXueYuanFragment
import com.zallevio.test_core.net.api
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J10–J26: the main screen, notices, the home feed and the goods screens, through their views. */
@RunWith(RobolectricTestRunner::class)
class HomeGoodsJobsTest {
    /**
     * The servers are started before register so its requests can reach them.
     */
    @Before
    fun setUp() {
        AppServers.start()
        register()
    }

    // ---- set-up through the server

    private fun info(id: Int) = call { api.get_shop_info(signed("goods_id" to id)) }.data!!

    // ---- driving the views

    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Taps [v] as a user would (after the tap guard's interval) and lets the screen work. */
    private fun click(v: View) {
        // The 600 ms default idle lets enough time pass since the previous tap that the next one
        // is not ignored.
        idle()
        // performClick returns true only when a click listener ran, so a view without a handler
        // fails here.
        assertTrue(v.performClick())
        // The shorter idle runs work the tap posted; results that depend on a server reply still
        // need waitFor.
        idle(100)
    }

    /**
     * The result of AppServers.waitFor is asserted with what as the message, so a timeout names
     * the awaited state.
     */
    private fun waitFor(what: String, cond: () -> Boolean) = assertTrue(what, AppServers.waitFor(cond))

    /** The row at [pos], laid out on a tall area so every row is bound. */
    private fun row(rv: RecyclerView, pos: Int): View {
        fun lay() {
            // An exact 1080×6000 area is tall enough that a vertical list binds all its rows
            // without scrolling.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 6000)
        }
        lay()
        // Returns at once when the row is already bound; otherwise the list is scrolled to it and
        // laid out again.
        rv.findViewHolderForAdapterPosition(pos)?.let { return it.itemView }
        rv.scrollToPosition(pos) // a horizontal strip of wide cards
        lay()
        // The !! fails if the row is still not bound after scrolling.
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun text(root: View, text: String): TextView {
        if (root is TextView && root.text.toString() == text) return root
        // Depth-first search: runCatching swallows a child's AssertionError so the search moves to
        // the next sibling, and the first match returns through every level.
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return text(root.getChildAt(i), text) }
        // Thrown when nothing under root matches; a parent's runCatching turns it into trying the
        // next sibling.
        throw AssertionError("no view shows $text")
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call yields the next launch in
     * order, or null once none remain.
     */
    private fun started(a: Activity): Intent? = shadowOf(a).nextStartedActivity

    /**
     * Empties the queue so a later assertOpens sees only launches caused by the taps that follow.
     */
    private fun drain(a: Activity) { while (started(a) != null) Unit }

    /**
     * Fails with a null-pointer error if nothing was started; otherwise compares the launched
     * class name with cls.
     */
    private fun assertOpens(a: Activity, cls: Class<*>): Intent = started(a)!!.also { assertEquals(cls.name, it.component?.className) }

    private fun pull(layout: SmartRefreshLayout, field: String) {
        // Reads SmartRefreshLayout's private listener field through reflection so a refresh or
        // load-more runs without a drag gesture.
        val l = SmartRefreshLayout::class.java.getDeclaredField(field).apply { isAccessible = true }.get(layout)
        // Any listener that is not an OnRefreshListener is cast to OnLoadMoreListener, and the
        // cast fails if it is neither.
        if (l is OnRefreshListener) l.onRefresh(layout) else (l as OnLoadMoreListener).onLoadMore(layout)
    }

    /** The stand-in pages by 10: a page of [size] makes the seeded rows span pages, then pulls and loads more. */
    private fun pages(list: PagedList<*>, size: Int, first: Int, all: Int) {
        // Setting limit before the refresh makes the first request use it; for example, size 3
        // over four goods gives 3 rows, then 4 after loading more.
        list.requestParam["limit"] = size
        pull(list.refreshLayout, "mRefreshListener")
        // Cast to BaseQuickAdapter so rows can be counted whatever the concrete adapter is.
        waitFor("first page") { list.rvList.adapter!!.let { (it as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size == first } }
        pull(list.refreshLayout, "mLoadMoreListener")
        waitFor("next page appended") { (list.rvList.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size == all }
    }

    /**
     * setup() drives the activity through create, start, resume and visible.
     */
    private fun openMain(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * Finds a page by type among the activity's fragments; first throws if that page was never
     * attached.
     */
    private inline fun <reified F> MainActivity.page(): F = supportFragmentManager.fragments.filterIsInstance<F>().first()

    private fun detail(id: Int): ActivityController<GoodDetailActivity> =
        Robolectric.buildActivity(GoodDetailActivity::class.java, Intent().putExtra("id", id)).setup().also {
            // The title fills only once the goods info has been bound, so callers receive a loaded
            // screen.
            waitFor("detail loaded") { it.get().mBinding.tvTitle.text.isNotEmpty() }
        }

    /**
     * Index 1 of compoundDrawables is the top drawable, and createdFromResId tells which resource
     * it came from.
     */
    private fun topIcon(v: TextView) = shadowOf(v.compoundDrawables[1] as Drawable).createdFromResId

    // ---- J10–J14 main screen and notices

    @Test
    fun j10TheFourTabsShowTheirPagesAndBackStays() {
        val main = openMain().get()
        val expected = listOf(HomeFragment::class.java, NoticeFragment::class.java, MsgFragment::class.java, MyFragment::class.java)
        // Tabs are visited out of order so every tap is a real page change.
        for (i in listOf(3, 1, 2, 0)) {
            click(main.mBinding.bottomLayout.getBottomItem(i))
            assertEquals(i, main.mBinding.vpMain.currentItem)
            assertTrue(main.mBinding.bottomLayout.getBottomItem(i).isItemSelected)
            // instantiateItem returns the page already held at index i, which must be of the
            // expected class.
            assertEquals(expected[i], main.mBinding.vpMain.adapter!!.instantiateItem(main.mBinding.vpMain, i).javaClass)
        }
        // Pressing back on the main screen does not finish it.
        main.onBackPressed()
        assertFalse(main.isFinishing)
    }

    @Test
    fun j11TheLatestUnreadNoticePopsUpOnceAndIsMarkedRead() {
        openMain()
        // The dialog shows only after the main screen has loaded the notices, so it is awaited.
        waitFor("notice pop-up") { ShadowDialog.getLatestDialog() is NoticeDialog }
        val dialog = ShadowDialog.getLatestDialog() as NoticeDialog
        // The first notice on page 1 is taken as the one the dialog must show.
        val latest = call { api.get_notices(signed("page" to 1)) }.data!!.data.first()
        assertEquals(latest.cont, dialog.findViewById<TextView>(R.id.tvContent).text.toString())
        // get_one_notice reports type 1 only after the screen has sent the read mark.
        waitFor("read mark sent") { call { api.get_one_notice(signed()) }.data!!.type == 1 }
        click(dialog.findViewById(R.id.imgClose))
        assertFalse(dialog.isShowing)
        // Read (type 1): the next main screen shows no pop-up.
        openMain()
        idle(2000)
        // After a second main screen has had two seconds to load, only one NoticeDialog has ever
        // been shown.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is NoticeDialog })
    }

    @Test
    fun j12To14NoticeListPagesOpensLinksShowsTheDividendPieAndTheSchoolTab() {
        val main = openMain().get()
        click(main.mBinding.bottomLayout.getBottomItem(1))
        val notice = main.page<NoticeFragment>()
        // The notice list is the GongGaoFragment among NoticeFragment's child fragments.
        val list = notice.childFragmentManager.fragments.filterIsInstance<GongGaoFragment>().first()
        val adapter = list.rvList.adapter as GongGaoAdapter
        waitFor("notices") { adapter.data.size == 2 }
        val rv = list.rvList
        assertEquals(adapter.data[0].cont, (row(rv, 0).findViewById<TextView>(R.id.tvContent)).text.toString())
        assertEquals("示例商城官方号", row(rv, 1).findViewById<TextView>(R.id.tvTitle).text.toString())
        // A page size of 1 splits the two notices over two pages: one after the refresh, two after
        // loading more.
        pages(list, 1, 1, 2)
        // J12: a notice with a link opens it in the web view; one without opens nothing.
        val linked = adapter.data.indexOfFirst { it.imgUrl.isNotEmpty() }
        drain(main)
        click(row(rv, linked))
        assertEquals(adapter.data[linked].imgUrl, assertOpens(main, WebViewActivity::class.java).getStringExtra(WebViewActivity.URL))
        click(row(rv, 1 - linked))
        assertNull(started(main))

        // J13: the pie of the server's split per star level. A verified member claims today's
        // reward first, so today's pool holds fruit for the levels to share.
        verify(); makeVip()
        call { api.vip_receive_reward(signed()) }
        click(list.mBinding.imgFenhong)
        val pie = ShadowDialog.getLatestDialog() as DarenRateDialog
        waitFor("pie data") { pie.binding.pieChart.data != null }
        val bonus = call { api.get_team_bonus(signed()) }.data!!
        val entries = pie.binding.pieChart.data.dataSet.entries
        assertEquals(listOf("一星", "二星", "三星", "四星", "五星"), entries.map { it.label })
        // Each slice's value equals the server's seed for its level, in the server's order.
        assertEquals(bonus.data!!.map { it.seed.toFloat() }, entries.map { it.value })
        // Each row's caption names the level whose share stands beside it, in that slice's colour.
        assertEquals(5, entries.map { it.value }.toSet().size)
        val rows = with(pie.binding) {
            listOf(Triple(tvHin1, tvLevel1, block1), Triple(tvHin2, tvLevel2, block2), Triple(tvHin3, tvLevel3, block3),
                Triple(tvHin4, tvLevel4, block4), Triple(tvHin5, tvLevel5, block5))
        }
        for ((caption, value, block) in rows) {
            // The slice is found by the caption's label, so rows may come in any order as long as
            // each row's value and colour match its slice.
            val slice = entries.indexOfFirst { it.label == caption.text.toString() }
            assertEquals(entries[slice].value, value.text.toString().toFloat())
            assertEquals(pie.binding.pieChart.data.dataSet.getColor(slice), (block.background as ColorDrawable).color)
        }
        assertTrue(pie.binding.tvUpdateTime.text.isNotEmpty())
        click(pie.binding.imgClose)
        assertFalse(pie.isShowing)

        // J14: the business-school inner tab.
        click(text(notice.mBinding.indicator, "商学院"))
        assertEquals(1, notice.mBinding.vpNotice.currentItem)
        assertTrue(notice.childFragmentManager.fragments.any { it is ShangXueYuanFragment })
    }

    // ---- J15–J16 home

    @Test
    fun j15HomeFeedFillsBannerGridTimedStripAndPagedGoods() {
        val main = openMain().get()
        val home = main.page<HomeFragment>()
        val goods = home.rvList.adapter as GoodAdapter
        // The first load brings four goods.
        waitFor("home feed") { goods.data.size == 4 }
        val header = goods.headerLayout!!
        val banner = header.findViewById<com.zhpan.bannerview.BannerViewPager<*>>(R.id.banner)
        assertEquals(2, banner.data.size)
        val grid = header.findViewById<RecyclerView>(R.id.rvType)
        assertEquals(View.VISIBLE, grid.visibility)
        assertEquals(8, (grid.adapter as HomeTypeAdapter).data.size)
        val strip = header.findViewById<RecyclerView>(R.id.rvTimeGood)
        assertEquals(listOf(1, 2), (strip.adapter as TimeGoodAdapter).data.map { it.goodsId })
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.clTime).visibility)
        // The strip's countdown runs from 24 h.
        val clock = header.findViewById<View>(R.id.timeView)
        // Reads the six digit views as HHMMSS; for example, 23:59:58 gives 23*3600 + 59*60 + 58 =
        // 86398 seconds.
        fun secondsLeft() = listOf(R.id.tvHourDecade, R.id.tvHourUnit, R.id.tvMinDecade, R.id.tvMinUnit, R.id.tvSecDecade, R.id.tvSecUnit)
            .map { clock.findViewById<TextView>(it).text.toString().toInt() }.let { d -> (d[0] * 10 + d[1]) * 3600 + (d[2] * 10 + d[3]) * 60 + d[4] * 10 + d[5] }
        val before = secondsLeft()
        // The range 86000..86400 allows for the time spent loading and idling since the countdown
        // started at 24 h.
        assertTrue("$before", before in 86000..86400)
        idle(3000)
        // Three seconds of idling must take 2 to 4 seconds off, which allows a tick either way.
        assertTrue(before - secondsLeft() in 2..4)

        // Size 3 puts goods 1–3 on the first page and good 4 on the next.
        pages(home, 3, 3, 4)
        assertEquals(listOf(1, 2, 3, 4), goods.data.map { it.goodsId })

        drain(main)
        // Adapter positions count the header, so headerLayoutCount + 2 is the third good, id 3.
        click(row(home.rvList, goods.headerLayoutCount + 2))
        assertEquals(3, assertOpens(main, GoodDetailActivity::class.java).getIntExtra("id", 0))
        click(row(strip, 1))
        assertEquals(2, assertOpens(main, GoodDetailActivity::class.java).getIntExtra("id", 0))
        click(home.mBinding.tvSearch)
        // The search bar opens the list without isTime, the first More link opens it with isTime
        // true, and the second with false.
        assertFalse(assertOpens(main, TimeGoodActivity::class.java).hasExtra("isTime"))
        click(header.findViewById(R.id.tvMore))
        assertTrue(assertOpens(main, TimeGoodActivity::class.java).getBooleanExtra("isTime", false))
        click(header.findViewById(R.id.tvMore2))
        assertFalse(assertOpens(main, TimeGoodActivity::class.java).getBooleanExtra("isTime", false))
        click(header.findViewById(R.id.imgTask))
        assertOpens(main, TaskHomeActivity::class.java)
    }

    @Test
    fun j16EntriesNotOpenYetOnlySayNotOpen() {
        val main = openMain().get()
        val home = main.page<HomeFragment>()
        val goods = home.rvList.adapter as GoodAdapter
        waitFor("home feed") { goods.data.isNotEmpty() }
        val header = goods.headerLayout!!
        val grid = header.findViewById<RecyclerView>(R.id.rvType)
        // The scan icon, imgGo and the eight grid entries all get the same not-open check.
        val entries = listOf<View>(home.mBinding.imgShaoma, header.findViewById(R.id.imgGo)) +
                (0 until 8).map { row(grid, it).findViewById<View>(R.id.tvType) }
        drain(main)
        for (v in entries) {
            // Each tap must add exactly one toast.
            val shown = ShadowToast.shownToastCount()
            click(v)
            assertEquals(shown + 1, ShadowToast.shownToastCount())
            assertEquals("暂未开放", ShadowToast.getTextOfLatestToast())
        }
        // None of these taps launched an activity.
        assertNull(started(main))
    }

    // ---- J17 goods list

    @Test
    fun j17SearchCategoryChipsAndTheTimedList() {
        val c = Robolectric.buildActivity(TimeGoodActivity::class.java, Intent()).setup()
        val a = c.get()
        val list = a.mBinding.list.rvList.adapter as MoreAdapter
        val chips = a.mBinding.rvType.adapter as TimeTypeAdapter
        waitFor("goods and chips") { list.data.size == 4 && chips.data.size == 3 }
        // The plain list hides the countdown row of its first good.
        assertEquals(View.GONE, row(a.mBinding.list.rvList, 0).findViewById<View>(R.id.lltime).visibility)
        // A timed good listed below one without a countdown.
        val more = MoreAdapter().apply { setNewInstance(mutableListOf(info(3), info(1))) }
        // A bare RecyclerView with a LinearLayoutManager is enough for row to lay it out.
        assertEquals(View.GONE, row(RecyclerView(a).apply { layoutManager = LinearLayoutManager(a); adapter = more }, 1).findViewById<View>(R.id.lltime).visibility)

        click(a.mBinding.tvSearch)
        // A search with an empty keyword only shows a toast.
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast())
        // The spaces around the keyword must not stop it from matching good 2.
        a.mBinding.edtSearch.setText(" 香蕉 ")
        click(a.mBinding.tvSearch)
        waitFor("keyword result") { list.data.map { it.goodsId } == listOf(2) }
        a.mBinding.edtSearch.setText("大米")
        // The idle lets the text change settle before the search action is sent straight to the
        // field.
        idle()
        a.mBinding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("keyboard search") { list.data.map { it.goodsId } == listOf(3) }
        drain(a)
        click(row(a.mBinding.list.rvList, 0))
        assertEquals(3, assertOpens(a, GoodDetailActivity::class.java).getIntExtra("id", 0))

        // Chips: a fresh screen, choose 新鲜水果, then tap it again to drop the filter.
        val b = Robolectric.buildActivity(TimeGoodActivity::class.java, Intent()).setup().get()
        val list2 = b.mBinding.list.rvList.adapter as MoreAdapter
        waitFor("chips") { (b.mBinding.rvType.adapter as TimeTypeAdapter).data.size == 3 && list2.data.size == 4 }
        // The first chip narrows the list to goods 1 and 2, and tapping the same chip again
        // restores all four.
        click(row(b.mBinding.rvType, 0))
        waitFor("category 1") { list2.data.map { it.goodsId } == listOf(1, 2) }
        click(row(b.mBinding.rvType, 0))
        waitFor("filter dropped") { list2.data.size == 4 }
        // imgType toggles the chip row between hidden and shown.
        click(b.mBinding.imgType)
        assertEquals(View.GONE, b.mBinding.rvType.visibility)
        click(b.mBinding.imgType)
        assertEquals(View.VISIBLE, b.mBinding.rvType.visibility)
        drain(b)
        click(b.mBinding.imgCar)
        assertOpens(b, ShoppingCartActivity::class.java)

        // The time-limited list: only goods on sale, each with its countdown row.
        val t = Robolectric.buildActivity(TimeGoodActivity::class.java, Intent().putExtra("isTime", true)).setup().get()
        val timed = t.mBinding.list.rvList.adapter as MoreAdapter
        waitFor("timed goods") { timed.data.map { it.goodsId } == listOf(1, 2) }
        // In the timed list, the countdown row is shown.
        assertEquals(View.VISIBLE, row(t.mBinding.list.rvList, 1).findViewById<View>(R.id.lltime).visibility)
        click(t.mBinding.imgBack)
        assertTrue(t.isFinishing)
    }

    // ---- J18–J24 product detail

    @Test
    fun j18DetailShowsTheProductAndItsRecommendations() {
        val c = detail(1)
        val a = c.get()
        // The server's copy of good 1 is the reference for every field checked below.
        val g = info(1)
        a.mBinding.run {
            assertEquals(g.name, tvTitle.text.toString())
            assertEquals(g.namemin, tvDes.text.toString())
            assertEquals(g.jifen, tvChangePrice.text.toString())
            assertEquals("已售${g.maichuNum}件", tvSaleNum.text.toString())
            assertEquals("已收藏${g.follow}件", tvCangNum.text.toString())
            assertEquals(3, banner.data.size)
            assertEquals(2, (rvImage.adapter as DetailImageAdapter).data.size)
            // A row bound again before its earlier picture has loaded shows only the new picture.
            val images = rvImage.adapter as DetailImageAdapter
            fun shown(v: View) = (v.findViewById<ImageView>(R.id.imgDetail).drawable as? BitmapDrawable)?.bitmap
            waitFor("first picture") { shown(row(rvImage, 0)) != null }
            // Good 2's first picture is appended as position 2, so one holder can be bound to it
            // and then rebound to position 0 before that load finishes.
            images.addData(info(2).detail[0])
            val h = images.createViewHolder(rvImage, images.getItemViewType(2))
            images.bindViewHolder(h, 2)
            images.bindViewHolder(h, 0)
            // The same picture is loaded separately so the test knows when the earlier load would
            // have completed.
            val late = Glide.with(a).asBitmap().load(images.data[2]).submit()
            waitFor("the other picture") { late.isDone && shown(h.itemView) != null }
            idle()
            // The rebound holder must show the very same bitmap object as the real row 0, not the
            // late picture.
            assertSame(shown(row(rvImage, 0)), shown(h.itemView))
            assertEquals(listOf(2, 3), (rvHot.adapter as HotGoodAdapter).data.map { it.goodsId })
            assertEquals(View.VISIBLE, lltime.visibility)
            assertEquals(View.GONE, tvRank.visibility)
            // Row 1 of the recommendations is good 3.
            click(row(rvHot, 1))
            assertEquals(3, assertOpens(a, GoodDetailActivity::class.java).getIntExtra("id", 0))
            click(imgBack)
            assertTrue(a.isFinishing)
        }
        // Not on sale and not exchangeable for fruit: no countdown row, the rank mark shows.
        detail(4).get().mBinding.run {
            assertEquals(View.GONE, lltime.visibility)
            assertEquals(View.VISIBLE, tvRank.visibility)
        }
    }

    /**
     * Reads the cart lines from page 1 of the user's cart.
     */
    private fun cart() = call { api.get_my_shop_cart(signed("page" to 1)) }.data!!.car

    @Test
    fun j19j20SpecAndQuantityChecksThenAddToCartWithAndWithoutSkus() {
        val a = detail(4).get()
        click(a.mBinding.imgAddCar)
        val d = ShadowDialog.getLatestDialog() as NewSkuDialog
        assertTrue(d.isShowing)
        d.binding.run {
            assertEquals("加入购物车", btnSubmit.text.toString())
            click(btnSubmit)
            assertEquals("请选择规格", ShadowToast.getTextOfLatestToast())
            // Binds row 1 of the SKU list so its option views exist for text to find.
            row(scrollSkuList, 1)
            click(text(root, "白"))
            assertEquals("请选择商品", tvSkuInfo.text.toString())
            click(btnSubmit)
            assertEquals("请选择规格", ShadowToast.getTextOfLatestToast())
            click(text(root, "大"))
            assertEquals("选中：白大", tvSkuInfo.text.toString())
            // Tapping 大 a second time deselects it, and the info goes back to the prompt.
            click(text(root, "大"))
            assertEquals("请选择商品", tvSkuInfo.text.toString())
            click(text(root, "小"))
            val sku = info(4).sku!!.first { it.skuName == "白小" }
            assertEquals("选中：白小", tvSkuInfo.text.toString())
            assertEquals("库存：${sku.levelnum}", tvKucun.text.toString())
            assertEquals(sku.price, tvSkuSellingPrice.text.toString())
            // An empty quantity is rejected with its own toast.
            tvNum.setText("")
            click(btnSubmit)
            assertEquals("请添加数量", ShadowToast.getTextOfLatestToast())
            // From the empty field, plus then minus leaves 1; two plus and one minus then leave 2.
            click(tvPlus)
            click(tvReduce)
            assertEquals("1", tvNum.text.toString())
            click(tvPlus)
            click(tvPlus)
            click(tvReduce)
            assertEquals("2", tvNum.text.toString())
            click(btnSubmit)
        }
        waitFor("added") { "添加成功" == ShadowToast.getTextOfLatestToast() }
        assertFalse(d.isShowing)
        // The cart holds exactly one line: good 4, SKU 41, quantity 2.
        assertEquals(listOf(Triple(4, 41, 2)), cart().map { Triple(it.goodsId, it.skuId, it.num) })

        // Without SKUs the tap adds one at once.
        val b = detail(2).get()
        click(b.mBinding.imgAddCar)
        waitFor("added without sku") { cart().size == 2 }
        // first() is the newly added line, so the cart lists its newest line first.
        assertEquals(Triple(2, 0, 1), cart().first().let { Triple(it.goodsId, it.skuId, it.num) })
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        drain(b)
        click(b.mBinding.imgCar)
        assertOpens(b, ShoppingCartActivity::class.java)
    }

    /**
     * The cast from Serializable to a typed list cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    private fun segment(i: Intent) = i.getSerializableExtra("Segment") as List<SegmentRequestBean>

    @Test
    fun j21BuyNowOpensConfirmWithTheChosenLine() {
        val a = detail(2).get()
        drain(a)
        click(a.mBinding.tvImgBuy)
        // Good 2 has no SKUs, so buy now goes straight to the confirm screen with a single segment
        // line.
        assertEquals(listOf(SegmentRequestBean(0, 2, 1, 0)), segment(assertOpens(a, ConfirmActivity::class.java)))

        val b = detail(1).get()
        click(b.mBinding.tvImgBuy)
        val d = ShadowDialog.getLatestDialog() as NewSkuDialog
        assertEquals("确认购买", d.binding.btnSubmit.text.toString())
        row(d.binding.scrollSkuList, 0)
        // The 10斤 option is chosen and the quantity raised once before the dialog confirms.
        click(text(d.binding.root, "10斤"))
        click(d.binding.tvPlus)
        drain(b)
        click(d.binding.btnSubmit)
        assertEquals(listOf(SegmentRequestBean(0, 1, 1, 12)), segment(assertOpens(b, ConfirmActivity::class.java)))
    }

    @Test
    fun j22To24FavouriteShareAndCustomerService() {
        val a = detail(3).get()
        a.mBinding.run {
            // The top icon's resource shows the favourite state: ic_shoucang when not followed,
            // ic_shoucang_2 after following.
            assertEquals(R.drawable.ic_shoucang, topIcon(tvShouchang))
            click(tvShouchang)
            waitFor("favourite") { topIcon(tvShouchang) == R.drawable.ic_shoucang_2 }
            // The server now lists good 3 as the only followed good.
            assertEquals(listOf(3), call { api.get_my_shop_follow(signed("page" to 1)) }.data!!.data.map { it.goodsId })
            click(tvShouchang)
            waitFor("unfavourite") { topIcon(tvShouchang) == R.drawable.ic_shoucang }
            assertTrue(call { api.get_my_shop_follow(signed("page" to 1)) }.data!!.data.isEmpty())

            drain(a)
            click(imgShare)
            assertOpens(a, InviteFriendActivity::class.java)
            click(tvZixun)
            // The service link comes from a server reply, so the launch is awaited with a peek,
            // which leaves the intent in place for assertOpens.
            waitFor("kefu page") { shadowOf(a).peekNextStartedActivity() != null }
            val url = call { api.get_kefu_url(signed()) }.data!!["kefu_url"]
            assertTrue(url!!.isNotEmpty())
            assertEquals(url, assertOpens(a, WebViewActivity::class.java).getStringExtra(WebViewActivity.URL))
        }
    }

    // ---- J25–J26

    @Test
    fun j25MyFavouritesFromTheProfileReloadOnResume() {
        // Goods 1 and 3 are followed in that order, and the screen must list 3 before 1.
        call { api.shop_follow(signed("goods_id" to 1)) }
        call { api.shop_follow(signed("goods_id" to 3)) }
        val main = openMain().get()
        drain(main)
        click(main.page<MyFragment>().mBinding.tvCang)
        // The intent launched by the profile tap is used to build the favourites screen itself.
        val c = Robolectric.buildActivity(ShouCangActivity::class.java, assertOpens(main, ShouCangActivity::class.java)).setup()
        val a = c.get()
        val adapter = a.rvList.adapter as ShouCangAdapter
        waitFor("favourites") { adapter.data.map { it.goodsId } == listOf(3, 1) }
        assertEquals(info(3).name, row(a.rvList, 0).findViewById<TextView>(R.id.tvName).text.toString())
        click(row(a.rvList, 1))
        assertEquals(1, assertOpens(a, GoodDetailActivity::class.java).getIntExtra("id", 0))
        // Following good 3 again removes it, which the screen shows only after it has been paused
        // and resumed.
        call { api.shop_follow(signed("goods_id" to 3)) }
        c.pause().resume()
        waitFor("reloaded") { adapter.data.map { it.goodsId } == listOf(1) }
    }

    @Test
    fun j26CategoryScreenListsTheServersCategories() {
        val a = Robolectric.buildActivity(CategoryGoodActivity::class.java, Intent()).setup().get()
        val left = a.mBinding.rvLeft.adapter as CategoryLeftAdapter
        // The server has three categories.
        waitFor("categories") { left.data.size == 3 }
        assertEquals(call { api.get_shop_sort(signed()) }.data!!.map { it.name }, left.data.map { it.name })
        // The first category's list holds ten goods.
        assertEquals(10, (a.mBinding.list.rvList.adapter as CategoryGoodAdapter).data.size)
        // imgBlock marks the selected category, first row 0 and then the row that was tapped.
        assertEquals(View.VISIBLE, row(a.mBinding.rvLeft, 0).findViewById<View>(R.id.imgBlock).visibility)
        click(row(a.mBinding.rvLeft, 2).findViewById(R.id.llParent))
        // The adapter's position follows the tapped row.
        assertEquals(2, left.position)
        assertEquals(View.VISIBLE, row(a.mBinding.rvLeft, 2).findViewById<View>(R.id.imgBlock).visibility)
        click(a.mBinding.flCar)
        click(a.mBinding.imgBack)
        assertTrue(a.isFinishing)
    }
}
