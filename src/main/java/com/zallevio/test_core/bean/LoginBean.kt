/*
 * A token with its user id, each with a default.
 */
package com.zallevio.test_core.bean

data class LoginBean(val token: String = "", val userId: Long = 0L)
