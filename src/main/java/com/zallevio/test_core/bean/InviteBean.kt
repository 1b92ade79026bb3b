/*
 * A user id and url; the defaults give a no-argument constructor.
 */
package com.zallevio.test_core.bean

data class InviteBean(val userId: Long = 0L, val url: String = "")
