/*
 * Starts the shop and chat stub servers once per process on free local ports. It then points the
 * app's shop, chat HTTP, websocket and upload addresses at them. start must run before any screen
 * sends a request.
 */
package com.zallevio.test_core

import android.os.Looper
import com.melsaren.chat.ChatClient
import com.melsaren.chat.chatutils.WsManager
import com.luck.picture.lib.utils.DoubleUtils
import com.melsaren.chat.utils.QiniuManager
import com.zallevio.test_core.net.ApiClient
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.chat.ChatServer
import java.time.Duration

/** The shop and chat stand-ins on 127.0.0.1, started once, with every address of the app pointed at them. */
object AppServers {
    val shop: StubServer by lazy { StubServer.start(0) }
    /**
     * The chat server is built with the shop server, so the shop server starts first.
     */
    val chat: ChatServer by lazy { ChatServer.start(shop) }

    fun start() {
        ApiClient.baseurl = shop.baseUrl()
        ChatClient.baseurl = chat.httpUrl()
        WsManager.DEF_URL = chat.wsUrl()
        // The upload host is stored without a trailing slash.
        QiniuManager.upHost = chat.uploadUrl().removeSuffix("/")
    }

    /** Runs the main looper until [done] holds (the server answers on other threads), at most 10 s. */
    fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // Returns the condition's final value, so callers can assert that it held before the
        // timeout.
        return done()
    }

    /** PictureSelector drops an open within its double-tap interval of the last one, on a static that outlives a test. */
    fun clearPickerGuard() =
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
}
