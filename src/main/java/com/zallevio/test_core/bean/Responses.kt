package com.zallevio.test_core.bean

// Response types the screens read but never name; each is named after its endpoint.

/** get_seed_logs / get_fruit_logs: a page of logs; more is "1" while further pages exist. */
data class FruitLogHome(val data: List<FruitLogBean> = emptyList(), val more: String? = null)

/** get_my_order_info: one order with its address, payment and delivery. */
data class OrderInfoBean(
    val orderSn: String = "",
    val address_name: String = "",
    val address_mobile: String = "",
    val address_info: String = "",
    val thumb: String = "",
    val goodsName: String = "",
    val skuName: String = "",
    val num: Int = 0,
    val realPrice: String = "",
    val payText: String = "",
    val time: String = "",
    val paytime: String = "",
    val wuliu_name: String = "",
    val wuliu_num: String = ""
)

/** get_my_shop_cart: a page of the cart; more is "1" while further pages exist. */
data class ShopCartHome(val car: List<CarInfo> = emptyList(), val more: String? = null)

/** guoTaoShopHome and get_fruit: the task packs, the verified name and the shop rules. */
data class GuoTaoShopHome(
    val user_name: String = "",
    val cont: String = "",
    val info: List<GuoTaoShopItem>? = null
)

/** getHomeBean: the home page; get_status "1" shows the service grid. */
data class HomeBean(
    val get_status: String = "",
    val banner: List<String> = emptyList(),
    val goods: List<GoodBean> = emptyList(),
    val xianshi: List<GoodBean> = emptyList(),
    val more: String? = null
)

/** get_more: a page of goods; more is "1" while further pages exist. */
data class MoreGoodHome(val goods: List<GoodBean> = emptyList(), val more: String? = null)

/** vipIndex: the price, the end date (yyyy-MM-dd, empty when not a member) and the benefits. */
data class VipIndexBean(
    val vip_price: String = "",
    val end_time: String = "",
    val vip_welfare: List<List<String>> = emptyList()
)

/** get_xj: the star levels and the user's own progress. */
data class XingJiHome(val group: List<XingJiInfo>? = null, val self: SelfXingJi = SelfXingJi())

/** get_team_bonus: the share of each star level and when it was computed. */
data class TeamBonusBean(val data: List<FenHongbean>? = null, val update_time: String = "")

/** transfer_index: the fruit owned, the fee rate (0.1 = 10%) and the rules. */
data class TransferIndexBean(val fruit: String = "0", val shouxu: Double = 0.0, val cont: List<String> = emptyList())

/** getTeamInfo: the inviter and the team's figures. */
data class TeamInfoBean(
    val pidImg: String = "",
    val pidNickname: String = "",
    val pidMobile: String = "",
    val selfHuoyue: String = "",
    val dq_huoyue: String = "",
    val xq_huoyue: String = "",
    val teamHuoyue: String = "",
    val team: String = "",
    val teamReal: String = "",
    val zhiYouxiao: String = "",
    val zhiReal: String = "",
    val group_name: String = ""
)

/** uploadFile: where the uploaded file can be read. */
data class UploadBean(val url: String = "")
