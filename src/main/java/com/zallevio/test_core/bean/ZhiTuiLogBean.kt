/*
 * An invitee row: nickname, two mobile fields, registration time and auth.
 */
package com.zallevio.test_core.bean

data class ZhiTuiLogBean(
    val nickname: String = "",
    val mobile: String = "",
    val mobile2: String = "",
    val regTime: String = "",
    val auth: Int = 0
)
