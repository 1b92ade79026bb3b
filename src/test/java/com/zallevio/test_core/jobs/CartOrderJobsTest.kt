/*
 * Robolectric tests that open the cart, order-confirmation, order-list, order-detail and address
 * screens against in-process stub servers and check both what the screens show and what the server
 * then reports. Each test follows the same path: seed data through the signed API helpers, open a
 * real activity, drive its views with click, wait for the asynchronous load to land, then read the
 * server back through the same API to confirm the effect. The view helpers share the paused main
 * looper. They advance simulated time around every click and lay out a RecyclerView before reading
 * its rows. Payment outcome is a switch on PayTask that each test starts unpaid and resets
 * afterwards. Because buyWithAlipay uses the first stored address, a test must add an address
 * before buying.
 */
package com.zallevio.test_core.jobs

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.zallevio.test_core.AppServers
import com.zallevio.test_core.R
import com.zallevio.test_core.activity.AddAddressActivity
import com.zallevio.test_core.activity.AddressActivity
import com.zallevio.test_core.activity.ConfirmActivity
import com.zallevio.test_core.activity.GuoTaoShopActivity
import com.zallevio.test_core.activity.OrderActivity
import com.zallevio.test_core.activity.OrderDetailActivity
import com.zallevio.test_core.activity.OrderFragment
import com.zallevio.test_core.activity.PaySuccessActivity
import com.zallevio.test_core.activity.ShoppingCartActivity
import com.zallevio.test_core.bean.AddressBean
import com.zallevio.test_core.bean.CarInfo
import com.zallevio.test_core.bean.OrderBean
import com.zallevio.test_core.bean.SegmentRequestBean
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.saveToken
import com.zallevio.test_core.utils.toSign
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.Serializable
import java.time.Duration

/** J27–J38: the cart, confirming and paying an order, my orders, and delivery addresses, through their screens. */
@RunWith(RobolectricTestRunner::class)
class CartOrderJobsTest {
    @Before
    fun setUp() {
        // The servers are started before register() and before any API helper runs, because every
        // helper goes through api.
        AppServers.start()
        // Each test begins with Alipay reporting unpaid. j30 and j32 rely on this to check the
        // unpaid path before flipping it.
        PayTask.setPaidForTest(false)
        register()
    }

    /**
     * Resetting after the test as well keeps a test that set the paid flag to true from leaking it
     * into the next one.
     */
    @After
    fun unpaid() = PayTask.setPaidForTest(false)

    // ---- set-up through the server

    private fun addToCart(goods: Int, sku: Int, num: Int) = call { api.add_shop_cart(signed("goods_id" to goods, "sku_id" to sku, "num" to num)) }

    /**
     * A null data payload fails here with a NullPointerException instead of producing an empty
     * list.
     */
    private fun cart(): List<CarInfo> = call { api.get_my_shop_cart(signed("page" to 1)) }.data!!.car

    private fun addAddress(name: String, mobile: String) = call {
        // Every address gets the same region codes, and its door field is the name followed by a
        // fixed suffix. j30 and j38 compare tvAddress against exactly that text.
        api.add_address(signed("name" to name, "mobile" to mobile, "cont" to "$name 的门牌", "is_moren" to "0", "provinceCode" to 110000, "cityCode" to 110100, "areaCode" to 110101))
    }

    /**
     * The list comes back in the order the server stores it. j36 and j38 expect the first added
     * address first.
     */
    private fun addresses(): List<AddressBean> = call { api.get_address(signed()) }.data!!

    /**
     * The type number filters by order status. As j31 shows, 0 lists every order newest first, 1
     * holds the unpaid order, 2 the paid one, 3 the shipped one and 4 the received one.
     */
    private fun orders(type: Int): List<OrderBean> = call { api.get_my_order(signed("type" to type, "page" to 1)) }.data!!.data

    /**
     * The goods parameter is a JSON array of the lines, so one line of SegmentRequestBean(0, 2, 1,
     * 0) becomes a one-element array.
     */
    private fun goods(vararg lines: SegmentRequestBean) = Gson().toJson(lines.toList())

    /** Buys [lines] with Alipay on the server (orders wait for payment); the Alipay order string. */
    private fun buyWithAlipay(vararg lines: SegmentRequestBean): String {
        // The order goes to addresses()[0], so the test must have added an address first, as
        // threeOrders does. The response is read raw instead of through call so its code can be
        // asserted directly.
        val r = runBlocking { api.buy_shops(signed("address_id" to addresses()[0].addressId, "pay_type" to 1, "goods" to goods(*lines))) }
        assertEquals(201, r.code)
        // The returned string is what the test later passes to notifyPaid to mark the order paid.
        return r.data!!.res
    }

    /** The out_trade_no of the newest payment the shop opened (what the Alipay gateway would notify). */
    private fun lastTradeNo(): String {
        // payments is a private field of StubServer, so it is read through reflection.
        val f = StubServer::class.java.getDeclaredField("payments").apply { isAccessible = true }
        // The lock on the shop instance is taken while reading. last() depends on the map
        // iterating its keys in the order the payments were opened.
        return synchronized(AppServers.shop) { (f.get(AppServers.shop) as Map<*, *>).keys.last() as String }
    }

    // ---- driving the views

    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Idling first lets pending loads and posted work finish, so the view is in its settled state
     * before the click.
     */
    private fun click(v: View) {
        idle()
        // performClick returns false when no click listener is attached, so an unwired view fails
        // here instead of silently doing nothing.
        assertTrue(v.performClick())
        // A short idle afterwards runs whatever the listener posted, such as toasts or started
        // activities, before the caller asserts.
        idle(100)
    }

    /**
     * Both overloads go through AppServers.waitFor and fail with a message when the condition
     * never holds.
     */
    private fun waitFor(what: String, cond: () -> Boolean) = assertTrue(what, AppServers.waitFor(cond))

    /**
     * This overload builds its message only on failure, so the adapter data it prints is read at
     * the moment of timeout.
     */
    private fun waitFor(what: () -> String, cond: () -> Boolean) { if (!AppServers.waitFor(cond)) throw AssertionError(what()) }

    /**
     * The failure message carries the latest toast text, so a wrong toast is visible in the
     * report.
     */
    private fun waitToast(text: String) = waitFor("toast $text, last: ${ShadowToast.getTextOfLatestToast()}") { ShadowToast.getTextOfLatestToast() == text }

    /**
     * findViewHolderForAdapterPosition only finds bound holders, so the list is first measured and
     * laid out at a fixed size.
     */
    private fun row(rv: RecyclerView, pos: Int): View {
        // The height of 8000 pixels is large enough for every row these tests reach to be bound. A
        // position outside the laid-out area would make the !! below throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 8000)
        // Calling row again after notifyItemChanged re-lays out the list, so it returns the holder
        // bound most recently. j36 relies on this.
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * nextStartedActivity consumes the recorded intent. A second call sees only activities started
     * after this one.
     */
    private fun started(a: Activity): Intent = shadowOf(a).nextStartedActivity!!

    /**
     * setClass fills in the component on the caller's intent, and setup() takes the activity
     * through create, start and resume.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /**
     * The cart loads after setup returns, so the helper waits until the adapter holds the expected
     * number of lines.
     */
    private fun openCart(lines: Int): ShoppingCartActivity = open(ShoppingCartActivity::class.java).also { c ->
        waitFor("cart rows") { c.cartAdapter.data.size == lines }
    }

    /** The cart row of data index [i] (the header sits above the rows). */
    private fun cartRow(c: ShoppingCartActivity, i: Int) = row(c.mBinding.list.rvList, i + c.cartAdapter.headerLayoutCount)

    // ---- J27–J29 cart

    @Test
    fun j27_selectItemsAndAllTotalsTheChosen() {
        // The cart lists rows newest first, so the towel added last is row 0 and the banana added
        // first is row 2, matching the expected names below.
        addToCart(2, 0, 1); addToCart(1, 11, 2); addToCart(4, 42, 1)
        val c = openCart(3)
        val names = c.cartAdapter.data.map { it.name }
        assertEquals(listOf("纯棉毛巾 白大", "红富士苹果 5斤装 5斤", "海南香蕉"), names)
        // Worked totals: row 1 (apple, 2 units) gives 59.8. Adding row 2 (banana) adds 19.8 for
        // 79.6. Adding row 0 (towel) adds 16.0 for 95.6, at which point every row is chosen and
        // isCheckAll turns true.
        click(cartRow(c, 1))
        assertEquals("59.8", c.mBinding.tvTotalPrice.text.toString())
        click(cartRow(c, 2))
        assertEquals("79.6", c.mBinding.tvTotalPrice.text.toString())
        assertFalse(c.cartAdapter.isCheckAll)
        click(cartRow(c, 0))
        assertEquals("95.6", c.mBinding.tvTotalPrice.text.toString())
        assertTrue(c.cartAdapter.isCheckAll)
        // Select-all toggles: from fully chosen it clears every row and the total to 0.0, and a
        // second tap chooses all again.
        click(c.mBinding.tvCheckAll)
        assertEquals("0.0", c.mBinding.tvTotalPrice.text.toString())
        assertTrue(c.cartAdapter.data.none { it.choose })
        click(c.mBinding.tvCheckAll)
        assertEquals("95.6", c.mBinding.tvTotalPrice.text.toString())
        assertTrue(c.cartAdapter.data.all { it.choose })
        // The shop name in the header opens GuoTaoShopActivity.
        click(c.header.tvShop)
        assertEquals(GuoTaoShopActivity::class.java.name, started(c).component?.className)
    }

    @Test
    fun j28_plusAndMinusChangeTheQuantityOnTheServer() {
        addToCart(2, 0, 1); addToCart(4, 41, 1)
        val c = openCart(2)
        // Row 0 is the sku 41 line, added last, at 12.5 per unit. Choosing it first makes
        // tvTotalPrice follow its quantity.
        click(cartRow(c, 0))
        assertEquals("12.5", c.mBinding.tvTotalPrice.text.toString())
        click(cartRow(c, 0).findViewById(R.id.tvPlus))
        // The plus button goes through the server, so the test waits for the total to double to
        // 25.0 and then checks the stored quantity.
        waitFor("plus") { c.mBinding.tvTotalPrice.text.toString() == "25.0" }
        idle()
        assertEquals(2, cart().first { it.skuId == 41 }.num)
        // cartRow is called again because the adapter may rebind the row after the change.
        assertEquals("2", cartRow(c, 0).findViewById<TextView>(R.id.tvNum).text.toString())
        click(cartRow(c, 0).findViewById(R.id.tvReduce))
        waitFor("minus") { c.mBinding.tvTotalPrice.text.toString() == "12.5" }
        assertEquals(1, cart().first { it.skuId == 41 }.num)
        // Down to 0: the server drops the line, the row stays at 0.
        click(cartRow(c, 0).findViewById(R.id.tvReduce))
        waitFor("minus to 0") { c.mBinding.tvTotalPrice.text.toString() == "0.0" }
        idle()
        // Only the banana line (goods 2) is left on the server.
        assertEquals(listOf(2), cart().map { it.goodsId })
        // The row for the removed sku 41 line still shows 0.
        assertEquals("0", cartRow(c, 0).findViewById<TextView>(R.id.tvNum).text.toString())
    }

    @Test
    fun j29_checkoutSendsTheChosenItemsToConfirm() {
        addToCart(2, 0, 1); addToCart(1, 11, 2); addToCart(4, 42, 1)
        val c = openCart(3)
        // With nothing chosen, checkout shows a toast and starts no activity.
        click(c.mBinding.tvJieSuan)
        assertEquals("请选择结算的商品", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(c).nextStartedActivity)
        // Rows 1 and 2 are the apple and the banana, the two lines expected in the Segment extra.
        click(cartRow(c, 1)); click(cartRow(c, 2))
        click(c.mBinding.tvJieSuan)
        val intent = started(c)
        assertEquals(ConfirmActivity::class.java.name, intent.component?.className)
        val lines = cart()
        val apple = lines.first { it.goodsId == 1 }; val banana = lines.first { it.goodsId == 2 }
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(SegmentRequestBean(apple.goodsCarId, 1, 2, 11), SegmentRequestBean(banana.goodsCarId, 2, 1, 0)),
            intent.getSerializableExtra("Segment") as List<SegmentRequestBean>)
        val confirm = open(ConfirmActivity::class.java, intent)
        // 79.60 is 59.8 for the apple plus 19.8 for the banana, and the item count in tvHeJi is 2
        // + 1 = 3.
        waitFor("settlement") { confirm.mBinding.tvPrice.text.toString() == "￥79.60" }
        assertEquals("合计（共3件）：", confirm.mBinding.tvHeJi.text.toString())
        assertEquals(2, confirm.adapter.data.size)
    }

    // ---- J30 confirm order

    @Test
    fun j30_chooseAnAddressAndPayWithAlipay() {
        addToCart(1, 11, 2); addToCart(4, 42, 1)
        // The Segment extra is built straight from the server cart instead of through the cart
        // screen.
        val segment = cart().map { SegmentRequestBean(it.goodsCarId, it.goodsId, it.num, it.skuId) }
        val confirm = open(ConfirmActivity::class.java, Intent().putExtra("Segment", ArrayList(segment) as Serializable))
        // 75.80 is the apple line at 59.8 plus the towel line at 16.0.
        waitFor("settlement") { confirm.mBinding.tvPrice.text.toString() == "￥75.80" }
        click(confirm.mBinding.tvCommit)
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast())
        // The towel can't be paid with fruit: Alipay is chosen instead of the preset fruit.
        click(confirm.mBinding.clguoshi)
        assertEquals("该商品不支持果实兑换", ShadowToast.getTextOfLatestToast())
        // After the refused fruit tap, payType is asserted to be 0.
        assertEquals(0, confirm.payType)

        // The addresses are added only after the first commit, so that commit sees no address and
        // shows the address toast.
        addAddress("张一", "13900000001"); addAddress("李二", "13900000002")
        click(confirm.mBinding.clLocation)
        val pick = started(confirm)
        // The address screen is opened in choose mode. In that mode a row tap returns its address
        // and finishes the list.
        assertTrue(pick.getBooleanExtra("isCheck", false))
        val list = open(AddressActivity::class.java, pick)
        val rv = list.mBinding.list.rvList
        // Two addresses plus one ad row make an item count of 3.
        waitFor({ "addresses and ad: " + (rv.adapter as com.zallevio.test_core.adapter.AddressAdapter).data }) { rv.adapter!!.itemCount == 3 }
        // Row 1 is the second address. Picking it must close the list and fill the confirm screen.
        click(row(rv, 1))
        assertTrue(list.isFinishing)
        waitFor("chosen") { confirm.mBinding.tvInfo.text.toString() == "李二 139****0002" }
        assertEquals("李二 的门牌", confirm.mBinding.tvAddress.text.toString())

        assertEquals(View.GONE, confirm.mBinding.tvGuoshiRate.visibility)
        click(confirm.mBinding.tvCommit)
        // shiming is set once the server has returned the Alipay order.
        waitFor("alipay order") { confirm.shiming != null }
        idle(1000)
        // With Alipay unpaid the screen stays open. The orders are already created and waiting for
        // payment, one per cart line, and the cart has been emptied.
        assertFalse("unpaid: stays", confirm.isFinishing)
        val pending = orders(1)
        assertEquals(2, pending.size)
        assertEquals(setOf("李二"), pending.map { call { api.get_my_order_info(signed("order_id" to it.orderId)) }.data!!.address_name }.toSet())
        assertTrue("the cart lines are bought", cart().isEmpty())

        // After the flag flips, committing again takes the success path.
        PayTask.setPaidForTest(true)
        click(confirm.mBinding.tvCommit)
        waitToast("购买成功")
        waitFor("closes") { confirm.isFinishing }
        // notifyPaid with the order string stands in for the gateway notification. Only after it
        // do the two orders move to the paid list.
        assertTrue(AppServers.shop.notifyPaid(confirm.shiming!!.res))
        assertEquals(2, orders(2).size)
    }

    @Test
    fun j30_fruitPaymentBuysOnTheServer() {
        // This test logs in as a fixed account, so the fruit balance it reads belongs to that
        // account. An address is added only if that account has none.
        saveToken(call { api.login_password(mutableMapOf<String, Any>("mobile" to "13800000001", "password" to "123456").toSign()) }.data!!.token)
        if (addresses().isEmpty()) addAddress("张三", "13800000001")
        val line = SegmentRequestBean(0, 2, 1, 0)
        // The balance is read before buying so the deduction can be measured.
        val fruitBefore = call { api.settlement(signed("goods" to goods(line))) }.data!!.fruit.toDouble()
        val confirm = open(ConfirmActivity::class.java, Intent().putExtra("Segment", arrayListOf(line) as Serializable))
        // Both the settlement, which sets canGuoshi, and the default address must arrive before
        // committing.
        waitFor("settlement and default address") { confirm.canGuoshi && confirm.addressId != 0 }
        assertEquals("消耗：20.00个果实 手续费：1.00个果实", confirm.mBinding.tvGuoshiRate.text.toString())
        assertEquals(View.VISIBLE, confirm.mBinding.tvGuoshiRate.visibility)
        // The test taps Alipay first and then fruit, so the switch back to fruit is what sets
        // payType to 2.
        click(confirm.mBinding.clZFB)
        click(confirm.mBinding.clguoshi)
        assertEquals(2, confirm.payType)
        val before = orders(2).size
        click(confirm.mBinding.tvCommit)
        waitToast("购买成功")
        assertTrue(confirm.isFinishing)
        // The balance drops by the consumption of 20 plus the fee of 1, that is 21, as the
        // tvGuoshiRate text states.
        assertEquals(fruitBefore - 21, call { api.settlement(signed("goods" to goods(line))) }.data!!.fruit.toDouble(), 0.001)
        // A fruit order goes straight to the paid list without any notifyPaid call.
        assertEquals(before + 1, orders(2).size)
    }

    // ---- J31–J35 orders

    private fun orderList(a: FragmentActivity, tab: Int): RecyclerView =
        a.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().first { it.requireArguments().getInt("type") == tab }
            .requireView().findViewById(R.id.rvList)

    /**
     * The adapter is cast to OrderAdapter to read its data rows.
     */
    private fun rows(rv: RecyclerView) = (rv.adapter as com.zallevio.test_core.adapter.OrderAdapter).data

    /**
     * The action text is the tvAction inside the second child of llAction, so this depends on that
     * layout having at least two children.
     */
    private fun action(rv: RecyclerView, pos: Int): TextView = row(rv, pos).findViewById<View>(R.id.llAction)
        .let { it as android.view.ViewGroup }.let { ll -> (ll.getChildAt(1) as View).findViewById(R.id.tvAction) }

    /** Three orders: banana waiting for payment, apple paid, rice shipped. */
    private fun threeOrders(): Triple<Int, Int, Int> {
        // threeOrders adds its own address because buyWithAlipay buys to the first stored address.
        addAddress("王五", "13700000005")
        buyWithAlipay(SegmentRequestBean(0, 2, 1, 0))
        assertTrue(AppServers.shop.notifyPaid(buyWithAlipay(SegmentRequestBean(0, 1, 1, 12))))
        assertTrue(AppServers.shop.notifyPaid(buyWithAlipay(SegmentRequestBean(0, 3, 2, 0))))
        // orders(0) is newest first, so all[0] is the rice bought last and all[2] is the banana.
        // That is why the Triple is returned in reverse.
        val all = orders(0)
        assertTrue(AppServers.shop.shipOrder(all[0].orderId))
        return Triple(all[2].orderId, all[1].orderId, all[0].orderId)
    }

    @Test
    fun j31_ordersByStatusAndOpeningOne() {
        val (banana, apple, rice) = threeOrders()
        // The position extra selects the initial tab, so the pager opens on tab 1.
        val a = open(OrderActivity::class.java, Intent().putExtra("position", 1))
        assertEquals(1, a.mBinding.vpOrder.currentItem)
        // The tabs load independently, so the test waits until every status tab holds its single
        // order and the all tab holds three.
        waitFor("tabs loaded") { rows(orderList(a, 0)).size == 3 && (1..3).all { rows(orderList(a, it)).size == 1 } }
        assertEquals(listOf(rice, apple, banana), rows(orderList(a, 0)).map { it.orderId })
        assertEquals(listOf(banana), rows(orderList(a, 1)).map { it.orderId })
        assertEquals(listOf(apple), rows(orderList(a, 2)).map { it.orderId })
        assertEquals(listOf(rice), rows(orderList(a, 3)).map { it.orderId })
        assertTrue(rows(orderList(a, 4)).isEmpty())
        // Row 1 of the all tab is the apple. Its order is paid and not yet shipped, so its action
        // bar is hidden.
        val r = row(orderList(a, 0), 1)
        assertEquals("红富士苹果 5斤装", r.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("规格：10斤", r.findViewById<TextView>(R.id.tvSku).text.toString())
        assertEquals("55.00", r.findViewById<TextView>(R.id.tvHeji).text.toString())
        assertEquals("待发货", r.findViewById<TextView>(R.id.tvStatus).text.toString())
        assertEquals(View.GONE, r.findViewById<View>(R.id.llAction).visibility)
        assertEquals("立即支付", action(orderList(a, 1), 0).text.toString())
        assertEquals("确认收货", action(orderList(a, 3), 0).text.toString())
        click(r)
        val detail = started(a)
        assertEquals(OrderDetailActivity::class.java.name, detail.component?.className)
        // Tapping the row opens the detail screen with the order id in the id extra.
        assertEquals(apple, detail.getIntExtra("id", 0))
    }

    @Test
    fun j32_payAPendingOrderThroughAlipay() {
        val (banana, apple, _) = threeOrders()
        val a = open(OrderActivity::class.java, Intent().putExtra("position", 1))
        waitFor("pending") { rows(orderList(a, 1)).size == 1 && rows(orderList(a, 2)).size == 1 }
        // With Alipay unpaid the first tap leaves the banana pending and no success toast appears.
        click(action(orderList(a, 1), 0))
        idle(1500)
        assertNotEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(banana), orders(1).map { it.orderId })

        // The merchant ships the apple meanwhile: the reload after paying shows it.
        assertTrue(AppServers.shop.shipOrder(apple))
        PayTask.setPaidForTest(true)
        click(action(orderList(a, 1), 0))
        waitToast("支付成功")
        // After the reload tab 2 is empty, because the banana is not paid on the server until the
        // notification. Tab 3 holds the shipped apple and rice.
        waitFor("reloaded") { rows(orderList(a, 2)).isEmpty() && rows(orderList(a, 3)).size == 2 }
        // lastTradeNo gives the trade of the banana payment just opened, and notifying it moves
        // the banana to the paid list.
        assertTrue(AppServers.shop.notifyPaid(lastTradeNo()))
        assertEquals(listOf(banana), orders(2).map { it.orderId })
    }

    @Test
    fun j33_confirmReceipt() {
        val (_, _, rice) = threeOrders()
        val a = open(OrderActivity::class.java, Intent().putExtra("position", 3))
        waitFor("to receive") { rows(orderList(a, 3)).size == 1 }
        // Confirming receipt moves the rice from tab 3 to tab 4 both on screen and on the server.
        click(action(orderList(a, 3), 0))
        waitToast("收货成功")
        waitFor("moved to done") { rows(orderList(a, 3)).isEmpty() && rows(orderList(a, 4)).size == 1 }
        assertEquals(listOf(rice), orders(4).map { it.orderId })
    }

    @Test
    fun j34_orderDetailsAndCopyingTheNumbers() {
        val (_, _, rice) = threeOrders()
        val d = open(OrderDetailActivity::class.java, Intent().putExtra("id", rice))
        // The order number and tracking number are random per run, so they are read from the
        // server and compared instead of written out.
        val info = call { api.get_my_order_info(signed("order_id" to rice)) }.data!!
        waitFor("detail") { d.mBinding.tvName.text.toString() == "东北大米 10kg" }
        assertEquals("王五  137****0005", d.mBinding.tvAddress.text.toString())
        assertEquals("北京市北京市东城区 王五 的门牌", d.mBinding.tvInfo.text.toString())
        assertEquals("数量：2", d.mBinding.tvNum.text.toString())
        assertEquals("118.00", d.mBinding.tvHeji.text.toString())
        assertEquals("订单编号： ${info.orderSn}", d.mBinding.tvOrderNo.text.toString())
        assertEquals("支付方式： 支付宝", d.mBinding.tvPayType.text.toString())
        assertEquals("顺丰速运", d.mBinding.tvShoujianren.text.toString())
        assertEquals(info.wuliu_num, d.mBinding.tvNoContent.text.toString())
        val clip = d.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Each copy button replaces the primary clip, so the second read sees only the tracking
        // number.
        click(d.mBinding.tvCopy)
        assertEquals(info.orderSn, clip.primaryClip!!.getItemAt(0).text.toString())
        click(d.mBinding.tvCopy2)
        assertEquals(info.wuliu_num, clip.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun j35_paySuccessPageCloses() {
        // The page needs no extras. The ok button alone finishes it.
        val p = open(PaySuccessActivity::class.java)
        click(p.mBinding.tvOk)
        assertTrue(p.isFinishing)
    }

    // ---- J36–J38 addresses

    @Test
    fun j36_addressListWithAdRowEditAndAdd() {
        addAddress("张一", "13900000001"); addAddress("李二", "13900000002")
        val list = open(AddressActivity::class.java)
        val rv = list.mBinding.list.rvList
        waitFor({ "addresses and ad: " + (rv.adapter as com.zallevio.test_core.adapter.AddressAdapter).data }) { rv.adapter!!.itemCount == 3 }
        idle(1000)
        // The count is checked again after idling, to confirm the ad row was not added a second
        // time.
        assertEquals(3, rv.adapter!!.itemCount)
        val first = row(rv, 0)
        assertEquals("张一", first.findViewById<TextView>(R.id.tvName).text.toString())
        // Only the first address added shows the default marker.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.tvMoren).visibility)
        assertEquals(View.GONE, row(rv, 1).findViewById<View>(R.id.tvMoren).visibility)
        // Row 2 is the ad row, shown in its flAd frame.
        assertEquals(View.VISIBLE, row(rv, 2).findViewById<View>(R.id.flAd).visibility)
        // Bound again to another holder, the ad row takes its ad along.
        rv.adapter!!.notifyItemChanged(2)
        // After the rebind, the ad view held in data[2] must be parented by the flAd of the
        // freshly bound holder.
        assertEquals(row(rv, 2).findViewById<View>(R.id.flAd), (rv.adapter as com.zallevio.test_core.adapter.AddressAdapter).data[2].adView!!.parent)
        // Not in choose mode: a tap keeps the list open.
        click(row(rv, 1))
        assertFalse(list.isFinishing)
        click(row(rv, 1).findViewById(R.id.imgEdit))
        val edit = started(list)
        assertEquals(AddAddressActivity::class.java.name, edit.component?.className)
        assertEquals("李二", (edit.getSerializableExtra("address") as AddressBean).name)
        // tvRight is found on the activity instead of the binding. It opens the same add screen
        // without an address extra.
        click(list.findViewById(R.id.tvRight))
        val add = started(list)
        assertEquals(AddAddressActivity::class.java.name, add.component?.className)
        assertFalse(add.hasExtra("address"))
    }

    @Test
    fun j37_addAnAddressWithTheRegionPicker() {
        val a = open(AddAddressActivity::class.java)
        val b = a.mBinding
        // The commit button stays disabled until name, phone and door fields all have text.
        assertFalse(b.tvCommit.isEnabled)
        b.tvName.setText("赵六"); b.tvPhone.setText("13600000006"); b.tvAddress.setText("幸福路 8 号")
        assertTrue(b.tvCommit.isEnabled)
        click(b.tvCommit)
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast())
        // Without a region the commit only shows a toast, and nothing is saved.
        assertTrue(addresses().isEmpty())
        click(b.tvMenPai)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Accepting the picker without scrolling takes the first province, city and area, which
        // the test reads from region.json to build the expected text.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        val p = JSONArray(a.assets.open("region.json").bufferedReader().readText()).getJSONObject(0)
        val c = p.getJSONArray("city").getJSONObject(0); val ar = c.getJSONArray("area").getJSONObject(0)
        // The chosen region is shown as the three names joined by slashes.
        assertEquals("${p.getString("name")}/${c.getString("name")}/${ar.getString("name")}", b.tvMenPai.text.toString())
        click(b.tvCommit)
        waitToast("添加成功")
        assertTrue(a.isFinishing)
        val saved = addresses().single()
        assertEquals(listOf("赵六", "13600000006", "幸福路 8 号"), listOf(saved.name, saved.mobile, saved.cont))
        // The saved codes must match the picker's entries. The area name is also stored.
        assertEquals(listOf(p.getLong("code"), c.getLong("code"), ar.getLong("code")), listOf(saved.provinceCode, saved.cityCode, saved.areaCode))
        assertEquals(ar.getString("name"), saved.areaName)
    }

    @Test
    fun j38_editAnAddressKeepsItsDefaultFlag() {
        addAddress("张一", "13900000001"); addAddress("李二", "13900000002")
        val second = addresses().first { it.name == "李二" }
        // Passing an address switches the screen to edit mode, which the title and the pre-filled
        // fields confirm.
        val a = open(AddAddressActivity::class.java, Intent().putExtra("address", second))
        val b = a.mBinding
        assertEquals("修改收货地址", a.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("13900000002", b.tvPhone.text.toString())
        assertEquals("李二 的门牌", b.tvAddress.text.toString())
        // An existing address shows its region names joined without slashes.
        assertEquals("北京市北京市东城区", b.tvMenPai.text.toString())
        b.tvName.setText("李三")
        click(b.tvCommit)
        waitToast("修改成功")
        assertTrue(a.isFinishing)
        val list = addresses()
        assertEquals(listOf("张一", "李三"), list.map { it.name })
        // Only the name changes: the first address keeps isMoren 1, the edited one keeps 0, and
        // its province code is unchanged.
        assertEquals(listOf(1, 0), list.map { it.isMoren })
        assertEquals(110000L, list[1].provinceCode)
    }
}
