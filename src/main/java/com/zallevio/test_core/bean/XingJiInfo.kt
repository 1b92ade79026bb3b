package com.zallevio.test_core.bean

/** One star level and what it takes to reach it. */
data class XingJiInfo(
    val group: Int = 0,
    val groupName: String = "",
    val groupName2: String = "",
    val groupFenhong: String = "",
    val groupDaHuoyue: Int = 0,
    val groupXiaoHuoyue: Int = 0,
    val groupZhiReal: Int = 0,
    val bao: Int = 0
)
