/*
 * Compares toSignString, and the signature toSign stores, against an MD5 worked out here from the
 * expected concatenation.
 */
package com.zallevio.test_core.utils

import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Test

/** The request signature the shop server checks: MD5 of the sorted keys with their values, then the salt. */
class SignTest {

    /**
     * Lowercase two-digit hex per byte; toByteArray uses UTF-8.
     */
    private fun md5(s: String) =
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test
    fun signatureIsMd5OfSortedKeysAndValuesThenSalt() {
        val map = mutableMapOf<String, Any>("token" to "abc", "page" to 2, "goods_id" to 7L)
        // Keys sort as goods_id, page, token; the numbers enter as plain digits.
        assertEquals(md5("goods_id7page2tokenabcYOUR_SIGN_SALT"), map.toSignString())
    }

    @Test
    fun toSignPutsTheSignatureOfTheOtherKeysIntoTheMap() {
        val map = mutableMapOf<String, Any>("mobile" to "13800000000", "code" to "1234")
        toSign(map)
        assertEquals(md5("code1234mobile13800000000YOUR_SIGN_SALT"), map["signature"])
    }
}
