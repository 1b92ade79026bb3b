package com.zallevio.test_core.bean

/**
 * A good, as the lists and the detail screen read it; deadline (seconds left) is kept on the
 * client only.
 */
data class GoodBean(
    val goodsId: Int = 0,
    val name: String = "",
    val namemin: String = "",
    val price: String = "",
    val priceOriginal: String = "",
    val jifen: String = "",
    val thumb: String = "",
    val thumbs: List<String> = emptyList(),
    val detail: List<String> = emptyList(),
    val follow: Int = 0,
    val maichuNum: Int = 0,
    var is_follow: Int = 0,
    val recommend: List<GoodBean> = emptyList(),
    val is_huodong: Int = 0,
    val time: Long = 0L,
    val is_duihuan: Int = 0,
    val sku: List<SkuItemBean>? = null,
    val kv: List<Shuxing>? = null,
    val num: Int = 0,
    val price_all: String = "",
    var deadline: Long = 0L
)
