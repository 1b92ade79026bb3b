package com.zallevio.test_core.bean

/** A task pack of the fruit shop. */
data class GuoTaoShopItem(
    val taskPackId: Int = 0,
    val name: String = "",
    val img: String = "",
    val need: Int = 0,
    val get: Int = 0,
    val day: Int = 0,
    val huoyuezhi: Int = 0,
    val myNum: Int = 0,
    val num: Int = 0,
    val all_get: String = ""
)
