/*
 * Robolectric tests of the core module against a local HTTP server. They cover how launchUI splits
 * replies into data, message and error callbacks, the logout event on a rejected token, paging in
 * the simple list screen, the click guard, phone masking and key-value storage. The server answers
 * every path with HTTP 200 and puts the outcome only in the JSON code, so the tests exercise how
 * the client reads that code. call starts one request and advances the main looper until a
 * callback has logged something.
 */
package com.zallevio.core

import android.os.Looper
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sun.net.httpserver.HttpServer
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.base.simple.BaseSimpleListActivity
import com.zallevio.core.config.Config
import com.zallevio.core.databinding.LayoutBaseListBinding
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.toBody
import com.zallevio.core.extension.toSafePhone
import com.zallevio.core.network.base.BaseRetrofitClient
import com.zallevio.core.network.entity.ApiResponse
import com.zallevio.core.utils.MMKVUtil
import com.zallevio.core.utils.token
import kotlinx.coroutines.GlobalScope
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import java.net.InetSocketAddress
import java.time.Duration

interface EchoApi {
    @POST("{path}")
    suspend fun call(@Path("path") path: String, @Body body: RequestBody): ApiResponse<Map<String, Any>>
}

/**
 * A Retrofit client on the given base URL with no extra OkHttp setup and no headers.
 */
class EchoClient(private val url: String) : BaseRetrofitClient() {
    val api: EchoApi by lazy { getService(EchoApi::class.java, url) }
    override fun handleBuilder(builder: OkHttpClient.Builder) {}
    override fun getHeaders(): MutableMap<String, String> = mutableMapOf()
}

class PagedActivity : BaseSimpleListActivity<String, LayoutBaseListBinding>() {
    val pages = mutableListOf<Int>()
    override fun getAdapter(): BaseBindingAdapter<*, String> = object : BaseBindingAdapter<LayoutBaseListBinding, String>() {
        override fun convert(holder: VBViewHolder<LayoutBaseListBinding>, item: String) {}
    }

    /**
     * Records each page requested; pages 1 and 2 return two items each and later pages return
     * none.
     */
    override fun loadListData() {
        pages += page
        // two full pages, then an empty one
        setData(if (page <= 2) listOf("a$page", "b$page") else emptyList())
    }
}

@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {
    private lateinit var server: HttpServer
    private lateinit var client: EchoClient

    @Before
    fun setUp() {
        Config.init(RuntimeEnvironment.getApplication())
        // replies by path: ok → 200, pay → 201, bad → 400, expired → the token-rejected code
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val body = ex.requestBody.readBytes().decodeToString()
            val reply = when (ex.requestURI.path) {
                "/ok" -> """{"code":200,"msg":"done","data":{"echo":$body}}"""
                "/pay" -> """{"code":201,"msg":"pay first","data":{"res":"order-1"}}"""
                "/bad" -> """{"code":400,"msg":"wrong input"}"""
                else -> """{"code":401,"msg":"login again"}"""
            }.toByteArray()
            // The status is always HTTP 200 with an exact length, so the reply body alone carries
            // success or failure.
            ex.sendResponseHeaders(200, reply.size.toLong())
            ex.responseBody.use { it.write(reply) }
        }
        server.start()
        client = EchoClient("http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * Replies arrive on other threads, so the main looper is advanced in 50 ms steps until the
     * condition holds or 10 s pass. A timeout just returns and leaves the assertion to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private class Calls {
        val log = mutableListOf<String>()
    }

    private fun call(path: String): Calls {
        val calls = Calls()
        GlobalScope.launchUI({ client.api.call(path, mapOf("n" to 7).toBody()) },
            error = { msg, code -> calls.log += "error $code $msg" },
            successMsg = { msg, code -> calls.log += "msg $code $msg" },
            success = { calls.log += "data $it" })
        waitFor { calls.log.isNotEmpty() }
        // Drains callbacks posted after the first log entry, such as the message that follows the
        // data.
        shadowOf(Looper.getMainLooper()).idle()
        return calls
    }

    @Test
    fun launchUiHandsDataThenMessageOnSuccessAndBusinessCodes() {
        // The body map is echoed back and parsed as untyped JSON, so 7 returns as 7.0. Data is
        // reported before the message, and code 201 takes the same success path as 200.
        assertEquals(listOf("data {echo={n=7.0}}", "msg 200 done"), call("ok").log)
        assertEquals(listOf("data {res=order-1}", "msg 201 pay first"), call("pay").log)
    }

    @Test
    fun launchUiReportsServerErrorsAndPostsLogoutOnRejectedToken() {
        assertEquals(listOf("error 400 wrong input"), call("bad").log)
        var loggedOut = false
        // The observer is registered before the rejected call, so the logout posted on code 401 is
        // seen.
        LiveEventBus.get<Boolean>("logout").observeForever { loggedOut = true }
        assertEquals(listOf("error 401 login again"), call("expired").log)
        assertTrue(loggedOut)
    }

    @Test
    fun launchUiReportsAFailedCall() {
        // With the server stopped the call fails without a reply, and the single error entry
        // starts with code -1.
        server.stop(0)
        val log = call("ok").log
        assertEquals(1, log.size)
        assertTrue(log[0], log[0].startsWith("error -1"))
    }

    @Test
    fun listLoadsFirstPageThenMoreUntilEmpty() {
        val activity = Robolectric.buildActivity(PagedActivity::class.java).setup().get()
        // Setting up the activity already loads page 1.
        assertEquals(listOf(1), activity.pages)
        assertEquals(listOf("a1", "b1"), (activity.rvList.adapter as BaseBindingAdapter<*, *>).data)
        activity.refreshLayout.autoLoadMore()
        waitFor { activity.pages.size == 2 }
        assertEquals(listOf("a1", "b1", "a2", "b2"), (activity.rvList.adapter as BaseBindingAdapter<*, *>).data)
        // The request parameters carry the number of the page just loaded.
        assertEquals(2, activity.requestParam["page"])
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.refreshLayout.autoRefresh()
        waitFor { activity.pages.size == 3 }
        // A refresh resets to page 1 and replaces the list instead of appending to it.
        assertEquals(listOf(1, 2, 1), activity.pages)
        assertEquals(listOf("a1", "b1"), (activity.rvList.adapter as BaseBindingAdapter<*, *>).data)
    }

    @Test
    fun safeClickIgnoresARepeatWithinHalfASecond() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.safeClickListener { clicks++ }
        view.performClick()
        view.performClick()
        // The second click inside the guard interval is dropped; after 600 ms a click counts
        // again.
        assertEquals(1, clicks)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun phoneIsMaskedAndTokenRoundTrips() {
        // The middle four digits of an eleven-digit number are masked, giving 138, ****, 1234; a
        // five-digit string comes back unchanged.
        assertEquals("138****1234", "13800001234".toSafePhone())
        assertEquals("12345", "12345".toSafePhone())
        // With nothing stored the token reads as an empty string, whereas decodeString gives null
        // for a missing key.
        assertEquals("", token)
        MMKVUtil.encode("token", "t-1")
        assertEquals("t-1", token)
        MMKVUtil.encode("user_id", 42L)
        assertEquals(42L, MMKVUtil.decodeLong("user_id"))
        assertNull(MMKVUtil.decodeString("missing"))
    }
}
