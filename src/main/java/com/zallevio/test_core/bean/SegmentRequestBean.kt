package com.zallevio.test_core.bean

import java.io.Serializable

/** One line of an order to settle or buy; sent as JSON in the "goods" key. */
data class SegmentRequestBean(
    val goods_car_id: Int = 0,
    val goods_id: Int = 0,
    val num: Int = 0,
    val sku_id: Int = 0
) : Serializable
