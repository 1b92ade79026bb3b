package com.zallevio.test_core.bean

/** An order row; status 1 = to pay, 2 = to ship, 3 = to receive. */
data class OrderBean(
    val orderId: Int = 0,
    val status: Int = 0,
    val statusText: String = "",
    val thumb: String = "",
    val goodsName: String = "",
    val skuName: String = "",
    val num: Int = 0,
    val realPrice: String = ""
)
