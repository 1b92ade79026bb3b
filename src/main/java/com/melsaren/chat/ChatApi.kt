/*
 * Declares the chat backend's HTTP endpoints as suspend Retrofit methods, whose implementation
 * ChatClient builds and exposes as the top-level `chat` value. Callers build one request body per
 * call and get the server reply wrapped in ApiResponse. Endpoints cover file upload and upload
 * tokens, conversation lists and history, friend search and requests, and group creation,
 * membership, admins and settings. Methods typed `ApiResponse<*>` leave the payload untyped, so
 * callers can only read the response wrapper, not a typed data object.
 */
package com.melsaren.chat

import com.zallevio.core.network.entity.ApiResponse
import com.melsaren.chat.beans.ChatCotentBean
import com.melsaren.chat.beans.ChatUserBean
import com.melsaren.chat.beans.FriendsApplyBean
import com.melsaren.chat.beans.FriendsBean
import com.melsaren.chat.beans.GroupSettingBean
import com.melsaren.chat.beans.GroupUserBean
import com.melsaren.chat.beans.InviteFriendsToGroupBean
import com.melsaren.chat.beans.MemberAllBean
import com.melsaren.chat.beans.MsgBean
import com.melsaren.chat.beans.QnBean
import com.melsaren.chat.beans.SysBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap

/**
 * Every path begins with "/", so Retrofit resolves it from the host root and ignores any path
 * segment in the base URL. All methods except uploadFile send their single RequestBody as the raw
 * POST body. uploadFile sends a multipart request in which each map key becomes a part name with
 * its RequestBody as content. get_mail_list and get_mail_list_qr share a comment and a FriendsBean
 * result but hit different paths.
 */
interface ChatApi {
    //上传
    @Multipart
    @POST("/ali_upload/file")
    suspend fun uploadFile(@PartMap map: MutableMap<String, RequestBody>): ApiResponse<MutableMap<String, String>>

    //取qn_token
    @POST("/upload/get_token")
    suspend fun get_qn_token(@Body prams: RequestBody): ApiResponse<QnBean>


    //获取消息聊天列表
    @POST("/v1/chat/get_chat_list")
    suspend fun get_msg_list(@Body prams: RequestBody): ApiResponse<MsgBean>

    //扫码查询
    @POST("/v1/chat/saoma_chaxun")
    suspend fun saoma_chaxun(@Body prams: RequestBody): ApiResponse<SysBean>

    //加好友
    @POST("/v1/chat/add_friends")
    suspend fun add_friends(@Body prams: RequestBody): ApiResponse<*>

    //添加好友，搜索
    @POST("/v1/chat/add_friends_index")
    suspend fun search_user(@Body prams: RequestBody): ApiResponse<MutableList<ChatUserBean>>

    //好友申请列表
    @POST("/v1/chat/add_friends_add_list")
    suspend fun add_friends_add_list(@Body prams: RequestBody): ApiResponse<FriendsApplyBean>

    //同意或者拒绝好友申请
    @POST("/v1/chat/edit_friends_add_list")
    suspend fun edit_friends_add_list(@Body prams: RequestBody): ApiResponse<*>

    //创建群组
    @POST("/v1/chat/create_group")
    suspend fun create_group(@Body prams: RequestBody): ApiResponse<*>

    //获取好友列表
    @POST("/v1/chat/get_mail_list")
    suspend fun get_mail_list(@Body prams: RequestBody): ApiResponse<FriendsBean>

    //获取好友列表
    @POST("/v1/chat/get_mail_list_qr")
    suspend fun get_mail_list_qr(@Body prams: RequestBody): ApiResponse<FriendsBean>

    //获取可邀请进群的好友列表
    @POST("/v1/chat/get_mail_list_la")
    suspend fun get_mail_list_la(@Body prams: RequestBody): ApiResponse<InviteFriendsToGroupBean>

    //创建好友组
    @POST("/v1/chat/create_group_friend")
    suspend fun create_group_friend(@Body prams: RequestBody): ApiResponse<*>

    //获取群信息
    @POST("/v1/chat/get_group_info")
    suspend fun get_group_info(@Body prams: RequestBody): ApiResponse<GroupSettingBean>

    //设置群信息
    @POST("/v1/chat/set_group_info")
    suspend fun set_group_info(@Body prams: RequestBody): ApiResponse<*>

    //获取群用户
    @POST("/v1/chat/get_group_user")
    suspend fun get_group_user(@Body prams: RequestBody): ApiResponse<MemberAllBean>

    //获取群用户信息
    @POST("/v1/chat/get_group_user_info")
    suspend fun get_group_user_info(@Body prams: RequestBody): ApiResponse<GroupUserBean>

    //踢出群用户
    @POST("/v1/chat/del_group_user")
    suspend fun del_group_user(@Body prams: RequestBody): ApiResponse<*>

    //添加群用户
    @POST("/v1/chat/invite_group_user")
    suspend fun invite_group_user(@Body prams: RequestBody): ApiResponse<*>

//解散群组
    @POST("/v1/chat/del_group")
    suspend fun jiesan_group(@Body prams: RequestBody): ApiResponse<*>

    //退出群组
    @POST("/v1/chat/out_group")
    suspend fun out_group(@Body prams: RequestBody): ApiResponse<*>


    //获取聊天组记录
    @POST("/v1/chat/get_chat_list_logs")
    suspend fun get_chat_list_logs(@Body prams: RequestBody): ApiResponse<ChatCotentBean>

    //删除聊天组接口
    @POST("/v1/chat/del_chat_list")
    suspend fun del_chat_list(@Body prams: RequestBody): ApiResponse<*>

    //设置管理员接口
    @POST("/v1/chat/set_group_master")
    suspend fun set_group_master(@Body prams: RequestBody): ApiResponse<*>

    //取消管理员接口
    @POST("/v1/chat/set_group_master_del")
    suspend fun set_group_master_del(@Body prams: RequestBody): ApiResponse<*>
}
