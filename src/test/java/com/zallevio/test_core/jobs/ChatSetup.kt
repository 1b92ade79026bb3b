/*
 * Creates registered users through the shop API and sends chat requests as them, blocking on each
 * coroutine so a test can run the steps in order. newUser asks for a register code for a new
 * mobile number, reads that code back from AppServers.shop, and registers with it. call adds the
 * user's token to the given pairs, signs them and asserts that the reply succeeded. befriend
 * chains three calls: a request is sent, found in the receiver's list, and accepted.
 */
package com.zallevio.test_core.jobs

import com.melsaren.chat.chat
import com.melsaren.chat.utils.toSign
import com.zallevio.core.network.entity.ApiResponse
import com.zallevio.test_core.AppServers
import com.zallevio.test_core.net.api
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody
import org.junit.Assert.assertTrue
import com.zallevio.test_core.utils.toSign as shopSign

// Set-up of the chat jobs: users of the shop stand-in, each acting on its own device against the chat stand-in.

/** A registered user, not logged in on the app. */
internal class U(val id: Int, val token: String, val name: String)

/**
 * Seeded from the clock so separate runs start from different numbers; every newUser call advances
 * it by one.
 */
private var serial = System.nanoTime() % 1_000_000

internal fun newUser(): U {
    // For example, serial 4321 gives 13900004321, because the number is padded to eight digits.
    val mobile = "139" + (serial++ % 100_000_000).toString().padStart(8, '0')
    runBlocking { api.getCode(mutableMapOf<String, Any>("mobile" to mobile, "codetype" to "register", "dx_token" to "captcha-1234").shopSign()) }
    // The code is read from the server's record, and the !! fails set-up if none was stored.
    val code = AppServers.shop.lastCode(mobile, "register")!!
    val r = runBlocking {
        api.register(mutableMapOf<String, Any>("mobile" to mobile, "password" to "123456", "parent" to 10001, "code" to code).shopSign())
    }.data!!
    return U(r.userId.toInt(), r.token, "用户" + mobile.takeLast(4))
}

/** A chat request made by [u] on its own device (set-up and checks), answering its data. */
internal fun <T> call(u: U, vararg kv: Pair<String, Any>, request: suspend (RequestBody) -> ApiResponse<T>): T? {
    val map = mutableMapOf<String, Any>("token" to u.token).apply { putAll(kv) }
    val r = runBlocking { request(map.toSign()) }
    assertTrue(r.msg, r.isSuccess())
    return r.data
}

/** [a] asks [b] to be friends and [b] agrees. */
internal fun befriend(a: U, b: U) {
    call(a, "id" to b.id, "type" to 1, "cont" to "hi") { chat.add_friends(it) }
    // Picks the pending application (res 0) addressed to b; first throws if there is none.
    val apply = call(b, "page" to 1) { chat.add_friends_add_list(it) }!!.data.first { it.to_id == "${b.id}" && it.res == 0 }
    call(b, "chat_list_add_id" to apply.chat_list_add_id, "ok" to 1, "cont" to "") { chat.edit_friends_add_list(it) }
}
