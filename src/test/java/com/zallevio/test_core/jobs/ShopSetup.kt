/*
 * Builds the server-side state that the screen tests need before a screen opens, by calling the
 * API directly. Each request goes through call, which blocks on the suspend request and asserts
 * that it succeeded. Parameters are signed with the token saved last, so register must run first.
 * It saves the new user's token, and verify and makeVip then act on that user.
 */
package com.zallevio.test_core.jobs

import com.zallevio.core.network.entity.ApiResponse
import com.zallevio.test_core.AppServers
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.getTokenMap
import com.zallevio.test_core.utils.saveToken
import com.zallevio.test_core.utils.toSign
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue

// Set-up through the shop stand-in: what other jobs would have done before a job's screen opens.

/** The response of [f], which must have succeeded. */
internal fun <T> call(f: suspend () -> ApiResponse<T>): ApiResponse<T> = runBlocking { f() }
    .also { assertTrue(it.msg ?: "", it.isSuccess()) }

/** [kv] with the logged-in user's token, signed. */
internal fun signed(vararg kv: Pair<String, Any>) = getTokenMap().apply { putAll(kv) }.toSign()

/**
 * Shared by register and verify and bumped on each use, so the numbers made in one run differ from
 * each other. Seeding it from the clock makes them vary between runs.
 */
private var serial = System.nanoTime() % 1_000_000

/** Registers a fresh user under [parent], logs them in and answers their mobile. */
internal fun register(parent: Any = 10001): String {
    // Always 11 digits: a serial of 42 gives 13000000042.
    val m = "13" + (serial++ % 1_000_000_000).toString().padStart(9, '0')
    call { api.getCode(signed("mobile" to m, "codetype" to "register", "dx_token" to "captcha-1")) }
    // The code is read only after getCode has asked for one. Saving the token switches every later
    // signed call to this new user.
    saveToken(call { api.register(signed("mobile" to m, "password" to "123456", "parent" to parent, "code" to AppServers.shop.lastCode(m, "register"))) }.data!!.token)
    return m
}

/** Real-name verification of the logged-in user: pay the fee, then the face check; answers the card number. */
internal fun verify(name: String = "李四"): String {
    // The number is 18 characters and ends in X: a serial of 5 gives 11010119900000005X.
    val card = "1101011990" + (serial++ % 10_000_000).toString().padStart(7, '0') + "X"
    val paid = runBlocking { api.callAuth(signed("name" to name, "card" to card)) }
    AppServers.shop.notifyPaid(paid.data!!.res)
    // The first callAuth answers a payment for notifyPaid to settle. Only after that does the
    // second callAuth answer the certify id that the face check needs.
    val cid = runBlocking { api.callAuth(signed("name" to name, "card" to card)) }.data!!.certifyId
    call { api.get_face_info(signed("CertifyId" to cid)) }
    return card
}

/** Makes the logged-in user a member: a default address, then the paid membership. */
internal fun makeVip() {
    call { api.add_address(signed("name" to "王五", "mobile" to "13900000000", "cont" to "1号", "provinceCode" to 110000)) }
    val addr = call { api.get_moren(signed()) }.data!!
    // payVip needs an address id, so the default address is added and read back first.
    AppServers.shop.notifyPaid(call { api.payVip(signed("address_id" to addr.addressId, "pay_type" to 1)) }.data!!.res)
}
