/*
 * Shows a user passed in through the "userinfo" intent extra and sends them a friend request when
 * the add button is tapped. The lazy properties read their extras on first use in initView. The
 * click handler adds the user's id, type and a greeting to tokenMap, signs it with toSign and
 * sends it through chat.add_friends inside launchUI. On success it toasts and closes the screen.
 */
package com.melsaren.chat.activity

import android.os.Bundle
import com.zallevio.common.helper.GlideHelper
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.toast
import com.melsaren.chat.beans.ChatUserBean
import com.melsaren.chat.chat
import com.melsaren.chat.chatutils.WsManager
import com.melsaren.chat.databinding.ActivityAddFriendinfoBinding
import com.melsaren.chat.utils.toSign
import com.melsaren.chat.utils.tokenMap

class AddFriendInfoAct : BaseSimpleActivity<ActivityAddFriendinfoBinding>() {
    val userInfo: ChatUserBean by lazy {
        // Throws on first access if the extra is missing or is not a ChatUserBean.
        intent.getSerializableExtra("userinfo") as ChatUserBean
    }
    val from: String? by lazy {
        intent.getStringExtra("from")
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("")
        GlideHelper.loadImage(mBinding.imgUser, userInfo.img)
        mBinding.tvName.text = userInfo.name
        mBinding.tvLocation.text = "地区：未知"
        mBinding.tvFrom.text = from
        mBinding.tvAdd.safeClickListener {
            val params = tokenMap
            params["id"] = userInfo.id
            params["type"] = userInfo.type
            // The greeting uses the current user's name from the WsManager singleton.
            params["cont"] = "你好，我是${WsManager.getWsManger().userName}"
            launchUI({
                chat.add_friends(params.toSign())
            }) {
                toast("添加成功")
                finish()
            }
        }
    }

    override fun initData() {

    }
}
