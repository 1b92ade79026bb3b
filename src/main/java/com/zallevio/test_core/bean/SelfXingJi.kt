package com.zallevio.test_core.bean

/** The user's own star-level progress; group is the current level. */
data class SelfXingJi(
    val group: Int? = null,
    val groupName: String = "",
    val daqu: Int = 0,
    val xiaoqu: Int = 0,
    val zhitui: Int = 0
)
