/*
 * The add-friend screen shows the user's own id from WsManager, and tapping it copies the id to
 * the clipboard. The search button sends the trimmed input as "cont", together with the token map,
 * signed, to search_user. If any users come back, it opens AddFriendInfoAct with the first one and
 * a source label. The group row opens FriendActivity in choose mode.
 */
package com.melsaren.chat.activity

import android.os.Bundle
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.copyClipboard
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.toActivity
import com.melsaren.chat.chat
import com.melsaren.chat.beans.ChatUserBean
import com.melsaren.chat.chatutils.WsManager
import com.melsaren.chat.databinding.ActivityAddFriendBinding
import com.melsaren.chat.utils.getTokenMap
import com.melsaren.chat.utils.toSign

class AddFriendActivity : BaseSimpleActivity<ActivityAddFriendBinding>() {
    override fun translucent(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The base title bar is hidden because the layout's own myTitle is used instead.
        baseBindView.titleView.gone()
        mBinding.myTitle.setTitle("添加朋友")
        mBinding.myTitle.translucent()
        mBinding.tvId.text = "我的趣聊号：${WsManager.getWsManger().userId}"
        mBinding.tvId.safeClickListener {
            WsManager.getWsManger().userId.copyClipboard(this@AddFriendActivity)
        }
        mBinding.tvSearch.safeClickListener {
            val tokenMap = getTokenMap()
            // Blank input is not checked and is sent as an empty string.
            tokenMap["cont"] = mBinding.editSearch.text.toString().trim()
            launchUI<MutableList<ChatUserBean>>(
                {
                    chat.search_user(tokenMap.toSign())
                }, success = {
                    if (!it.isNullOrEmpty()) {
                        toActivity<AddFriendInfoAct> {
                            putExtra("userinfo", it[0])
                            putExtra("from","来自趣聊号搜索")
                        }
                    }
                }
            )

        }
        mBinding.clGroup.safeClickListener {
            toActivity<FriendActivity> {
                putExtra("isChoose", true)
            }
        }
    }

    override fun initData() {

    }
}
