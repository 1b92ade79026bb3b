/*
 * Declares the shop server's calls for Retrofit, which builds the implementation behind
 * ApiClient.service. Each call is a suspend function, so it must run in a coroutine. Because the
 * return types are bodies rather than Response, a non-2xx reply or a network failure is thrown
 * from the call instead of being returned. Paths have no leading slash, so they are appended to
 * baseurl's path.
 */
package com.zallevio.test_core.net

import com.zallevio.core.network.entity.ApiResponse
import com.zallevio.test_core.bean.*
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap

/**
 * The shop server. Every endpoint is a POST of a signed body (see toSign) whose path is the
 * method's name, resolved against ApiClient.baseurl; ApiResponse<Any> marks a result no caller
 * reads. uploadFile sends a multipart form, one part per map entry.
 */
interface ApiService {
    /**
     * Each map key becomes a part name, and each RequestBody supplies that part's content and
     * media type. Null keys or values make Retrofit throw. An empty map fails when OkHttp builds
     * the multipart body, because the body needs at least one part.
     */
    @Multipart
    @POST("uploadFile")
    suspend fun uploadFile(@PartMap map: MutableMap<String, RequestBody>): ApiResponse<UploadBean>

    @POST("add_address")
    suspend fun add_address(@Body body: RequestBody): ApiResponse<Any>

    @POST("edit_address")
    suspend fun edit_address(@Body body: RequestBody): ApiResponse<Any>

    /**
     * get_address decodes a list of addresses, while get_moren below decodes a single AddressBean,
     * so the two replies need different handling.
     */
    @POST("get_address")
    suspend fun get_address(@Body body: RequestBody): ApiResponse<List<AddressBean>>

    @POST("add_shop_cart")
    suspend fun add_shop_cart(@Body body: RequestBody): ApiResponse<Any>

    @POST("get_shop_info")
    suspend fun get_shop_info(@Body body: RequestBody): ApiResponse<GoodBean>

    @POST("shop_follow")
    suspend fun shop_follow(@Body body: RequestBody): ApiResponse<Any>

    /**
     * Decoded as a plain string map rather than a bean, so callers read fields by key and get null
     * for a key the reply lacks.
     */
    @POST("get_kefu_url")
    suspend fun get_kefu_url(@Body body: RequestBody): ApiResponse<Map<String, String>>

    /**
     * buy_shops, callAuth, payVip, renewVip and pay_order all decode a ShiMingBean, so a change to
     * that class affects all five calls.
     */
    @POST("buy_shops")
    suspend fun buy_shops(@Body body: RequestBody): ApiResponse<ShiMingBean>

    @POST("settlement")
    suspend fun settlement(@Body body: RequestBody): ApiResponse<SettlementBean>

    @POST("get_moren")
    suspend fun get_moren(@Body body: RequestBody): ApiResponse<AddressBean>

    @POST("callAuth")
    suspend fun callAuth(@Body body: RequestBody): ApiResponse<ShiMingBean>

    @POST("get_face_info")
    suspend fun get_face_info(@Body body: RequestBody): ApiResponse<Any>

    @POST("edit_password")
    suspend fun edit_password(@Body body: RequestBody): ApiResponse<Any>

    @POST("forget_password")
    suspend fun forget_password(@Body body: RequestBody): ApiResponse<Any>

    @POST("getCode")
    suspend fun getCode(@Body body: RequestBody): ApiResponse<Any>

    @POST("getHomeBean")
    suspend fun getHomeBean(@Body body: RequestBody): ApiResponse<HomeBean>

    @POST("get_info")
    suspend fun get_info(@Body body: RequestBody): ApiResponse<UserBean>

    @POST("set_info")
    suspend fun set_info(@Body body: RequestBody): ApiResponse<Any>

    @POST("get_hyd_log")
    suspend fun get_hyd_log(@Body body: RequestBody): ApiResponse<HydLogHome>

    /**
     * get_logs, get_my_order, get_my_shop_follow and get_notices wrap their items in ListHome with
     * different element types. The list shape comes from ListHome and the item shape from the type
     * argument.
     */
    @POST("get_logs")
    suspend fun get_logs(@Body body: RequestBody): ApiResponse<ListHome<HuaZhuanLog>>

    @POST("get_my_order")
    suspend fun get_my_order(@Body body: RequestBody): ApiResponse<ListHome<OrderBean>>

    @POST("get_my_order_info")
    suspend fun get_my_order_info(@Body body: RequestBody): ApiResponse<OrderInfoBean>

    @POST("get_my_shop_cart")
    suspend fun get_my_shop_cart(@Body body: RequestBody): ApiResponse<ShopCartHome>

    @POST("edit_my_shop_cart")
    suspend fun edit_my_shop_cart(@Body body: RequestBody): ApiResponse<Any>

    @POST("get_my_shop_follow")
    suspend fun get_my_shop_follow(@Body body: RequestBody): ApiResponse<ListHome<GoodBean>>

    @POST("get_notices")
    suspend fun get_notices(@Body body: RequestBody): ApiResponse<ListHome<NoticeBean>>

    @POST("get_one_notice")
    suspend fun get_one_notice(@Body body: RequestBody): ApiResponse<NoticeBean>

    @POST("watch_notice")
    suspend fun watch_notice(@Body body: RequestBody): ApiResponse<Any>

    /**
     * get_seed_logs and get_fruit_logs decode the same FruitLogHome, so both replies parse with
     * one type.
     */
    @POST("get_seed_logs")
    suspend fun get_seed_logs(@Body body: RequestBody): ApiResponse<FruitLogHome>

    @POST("get_fruit_logs")
    suspend fun get_fruit_logs(@Body body: RequestBody): ApiResponse<FruitLogHome>

    @POST("get_team_bonus")
    suspend fun get_team_bonus(@Body body: RequestBody): ApiResponse<TeamBonusBean>

    @POST("get_team_search")
    suspend fun get_team_search(@Body body: RequestBody): ApiResponse<TeamSearchItem>

    @POST("get_xj")
    suspend fun get_xj(@Body body: RequestBody): ApiResponse<XingJiHome>

    @POST("get_zhitui")
    suspend fun get_zhitui(@Body body: RequestBody): ApiResponse<ZhiTuiLogHome>

    /**
     * guoTaoShopHome and get_fruit share GuoTaoShopHome, just as get_extend and get_paixian share
     * InviteBean.
     */
    @POST("guoTaoShopHome")
    suspend fun guoTaoShopHome(@Body body: RequestBody): ApiResponse<GuoTaoShopHome>

    /**
     * login_code, login_password and register all decode a LoginBean, so one LoginBean handler
     * covers all three.
     */
    @POST("login_code")
    suspend fun login_code(@Body body: RequestBody): ApiResponse<LoginBean>

    @POST("login_password")
    suspend fun login_password(@Body body: RequestBody): ApiResponse<LoginBean>

    @POST("logout")
    suspend fun logout(@Body body: RequestBody): ApiResponse<Any>

    @POST("payVip")
    suspend fun payVip(@Body body: RequestBody): ApiResponse<ShiMingBean>

    @POST("renewVip")
    suspend fun renewVip(@Body body: RequestBody): ApiResponse<ShiMingBean>

    @POST("vipIndex")
    suspend fun vipIndex(@Body body: RequestBody): ApiResponse<VipIndexBean>

    @POST("transfer_index")
    suspend fun transfer_index(@Body body: RequestBody): ApiResponse<TransferIndexBean>

    /**
     * The one call decoded as Map<String, Any>: values arrive untyped, and callers must check or
     * cast each one.
     */
    @POST("auth_index")
    suspend fun auth_index(@Body body: RequestBody): ApiResponse<Map<String, Any>>

    @POST("confirm_receipt")
    suspend fun confirm_receipt(@Body body: RequestBody): ApiResponse<Any>

    @POST("exchangeFruit")
    suspend fun exchangeFruit(@Body body: RequestBody): ApiResponse<Any>

    @POST("fruit_to_mgt")
    suspend fun fruit_to_mgt(@Body body: RequestBody): ApiResponse<Any>

    @POST("getTeamInfo")
    suspend fun getTeamInfo(@Body body: RequestBody): ApiResponse<TeamInfoBean>

    @POST("get_extend")
    suspend fun get_extend(@Body body: RequestBody): ApiResponse<InviteBean>

    @POST("get_paixian")
    suspend fun get_paixian(@Body body: RequestBody): ApiResponse<InviteBean>

    @POST("get_fruit")
    suspend fun get_fruit(@Body body: RequestBody): ApiResponse<GuoTaoShopHome>

    @POST("get_more")
    suspend fun get_more(@Body body: RequestBody): ApiResponse<MoreGoodHome>

    /**
     * Like get_address, a bare List with no ListHome wrapper.
     */
    @POST("get_shop_sort")
    suspend fun get_shop_sort(@Body body: RequestBody): ApiResponse<List<GoodSort>>

    @POST("pay_order")
    suspend fun pay_order(@Body body: RequestBody): ApiResponse<ShiMingBean>

    @POST("receive_reward")
    suspend fun receive_reward(@Body body: RequestBody): ApiResponse<Any>

    @POST("vip_receive_reward")
    suspend fun vip_receive_reward(@Body body: RequestBody): ApiResponse<Any>

    @POST("register")
    suspend fun register(@Body body: RequestBody): ApiResponse<LoginBean>

    @POST("renwu_callback")
    suspend fun renwu_callback(@Body body: RequestBody): ApiResponse<Any>

    @POST("renwu_dingxiang")
    suspend fun renwu_dingxiang(@Body body: RequestBody): ApiResponse<Any>

    @POST("taskIndex")
    suspend fun taskIndex(@Body body: RequestBody): ApiResponse<TaskHome>
}
