package com.zallevio.test_core.bean

/** One shopping-cart row; choose is kept on the client only. */
data class CarInfo(
    val goodsCarId: Int = 0,
    val goodsId: Int = 0,
    val skuId: Int = 0,
    val name: String = "",
    val thumb: String = "",
    val price: String = "0",
    val priceOriginal: String = "",
    var num: Int = 0,
    var choose: Boolean = false
)
