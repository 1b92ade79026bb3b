package com.zallevio.test_core.bean

/** A notice; type 0 pops up on the main screen. */
data class NoticeBean(
    val noticeId: Int = 0,
    val type: Int = 0,
    val cont: String = "",
    val time: String = "",
    val img: String = "",
    val imgUrl: String = ""
)
