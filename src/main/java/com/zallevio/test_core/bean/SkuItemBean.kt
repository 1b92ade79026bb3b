package com.zallevio.test_core.bean

/** One sku; skuName is the concatenation of its attribute values. */
data class SkuItemBean(
    val skuId: Int = 0,
    val skuName: String = "",
    val thumb: String = "",
    val price: String = "",
    val levelnum: Int = 0
)
