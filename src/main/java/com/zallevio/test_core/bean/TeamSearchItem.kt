package com.zallevio.test_core.bean

/** A team member, as the search and the direct-invite lists show them. */
data class TeamSearchItem(
    val userId: Long = 0L,
    val avatar: String = "",
    val mobile: String = "",
    val mobile2: String = "",
    val regTime: String = "",
    val huoyue: String = "",
    val zhiYouxiao: String = "",
    val zhiReal: String = "",
    val team_real_dq: String = "",
    val team_real_xq: String = "",
    val auth: Int = 0,
    val renwuType: Int = 0,
    val renwuCont: String = ""
)
