package com.zallevio.test_core.bean

/** The signed-in user; auth 1 = verified, 2 = refused, 5 = under review. */
data class UserBean(
    val userId: Long = 0L,
    val avatar: String = "",
    val nickname: String = "",
    val vip: String = "0",
    val fruit: String = "",
    val seed: String = "",
    val auth: Int = 0,
    val authMsg: String = "",
    val user_name: String = ""
)
