/*
 * Drives the shopping cart adapter in a bare RecyclerView against a local server that records
 * every request path and body and answers success with no data. click waits past the click guard,
 * lays the list out so the first row exists, and clicks one of its buttons. When a request is
 * expected, it waits for the server to see it and drains the main looper so the reply is applied.
 * The test moves the count from 1 to 0, presses − again expecting no request, then presses + to
 * return to 1.
 */
package com.zallevio.test_core.adapter

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import com.zallevio.core.config.Config
import com.zallevio.test_core.R
import com.zallevio.test_core.bean.CarInfo
import com.zallevio.test_core.net.ApiClient
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cart row's count: − asks the server only while the count is at least 1, so it stops at 0. */
@RunWith(RobolectricTestRunner::class)
class CartCountTest {
    private lateinit var server: HttpServer
    /**
     * Written from server threads and read by the test, so every access is synchronized.
     */
    private val edits = mutableListOf<String>()
    private lateinit var rv: RecyclerView

    @Before
    fun setUp() {
        Config.init(RuntimeEnvironment.getApplication())
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            synchronized(edits) { edits += ex.requestURI.path + " " + ex.requestBody.readBytes().decodeToString() }
            val reply = """{"code":200,"msg":"ok","data":null}""".toByteArray()
            ex.sendResponseHeaders(200, reply.size.toLong())
            ex.responseBody.use { it.write(reply) }
        }
        server.start()
        ApiClient.baseurl = "http://127.0.0.1:${server.address.port}/"
        // An AppCompat theme, so the row layout's AppCompat widgets can inflate.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light_NoActionBar)
        rv = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // No item animator, so a changed row is rebound in place and child 0 is always the
            // updated row.
            itemAnimator = null
        }
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * The list is not attached to a window, so it is measured and laid out by hand for its rows to
     * exist.
     */
    private fun layout() {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
    }

    /** Clicks a button of the first row (after the click guard's interval) and waits for the reply to be applied. */
    private fun click(id: Int, expectRequest: Boolean) {
        // Advancing the main looper two seconds takes the click past the guard interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        layout()
        val before = synchronized(edits) { edits.size }
        rv.getChildAt(0).findViewById<View>(id).performClick()
        if (!expectRequest) {
            // No request should come, so a short pause and one drain give any stray request time
            // to show up in edits.
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            return
        }
        val end = System.currentTimeMillis() + 10_000
        while (synchronized(edits) { edits.size } == before && System.currentTimeMillis() < end) Thread.sleep(20)
        // The reply is applied on the main looper after the server has logged the request, so the
        // looper is drained repeatedly.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        layout()
    }

    private fun shownNum() = rv.getChildAt(0).findViewById<TextView>(R.id.tvNum).text.toString()

    @Test
    fun reduceStopsAtZeroAndPlusStillWorks() {
        val item = CarInfo(goodsCarId = 7, goodsId = 1, name = "apple", price = "2.50", num = 1)
        val adapter = ShoppingCartAdapter()
        rv.adapter = adapter
        adapter.setNewInstance(mutableListOf(item))
        layout()
        assertEquals("1", shownNum())

        click(R.id.tvReduce, expectRequest = true)
        assertEquals(0, item.num)
        assertEquals("0", shownNum())

        click(R.id.tvReduce, expectRequest = false)
        assertEquals(0, item.num)
        assertEquals(1, edits.size)

        click(R.id.tvPlus, expectRequest = true)
        assertEquals(1, item.num)
        assertEquals("1", shownNum())
        assertEquals(listOf("/edit_my_shop_cart", "/edit_my_shop_cart"), edits.map { it.substringBefore(' ') })
        // The body's type field is 2 for the reduce and 1 for the plus; the regex captures the
        // single digit after "type":.
        assertEquals(listOf("2", "1"), edits.map { Regex("\"type\":(\\d)").find(it)!!.groupValues[1] })
    }
}
