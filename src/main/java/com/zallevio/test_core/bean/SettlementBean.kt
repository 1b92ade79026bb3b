package com.zallevio.test_core.bean

/** The totals of an order before it is bought. */
data class SettlementBean(
    val goods: List<GoodBean> = emptyList(),
    val allNum: Int = 0,
    val allPrice: String = "",
    val jifen: String = "",
    val shouxu: String = "",
    val fruit: String = "",
    val is_guoshi_pay: Int = 0
) {
    /** 1 when the order may be paid with fruit. */
    fun isGuoshiPay(): Int = is_guoshi_pay
}
