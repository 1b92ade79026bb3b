/*
 * Shows the result of a QR-code scan. The intent's "id" and "type" go into a signed query in
 * initData, together with the token. A successful reply is stored in sysBean and fills in the name
 * and avatar. Tapping the user view then builds a ChatUserBean from the reply and the intent
 * values. Taps before the reply arrives do nothing, because sysBean is still null.
 */
package com.melsaren.chat.activity

import android.os.Bundle
import com.zallevio.common.helper.GlideHelper
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.toActivity
import com.zallevio.core.extension.launchUI
import com.zallevio.core.utils.token
import com.melsaren.chat.beans.ChatUserBean
import com.melsaren.chat.beans.SysBean
import com.melsaren.chat.chat
import com.melsaren.chat.databinding.ActivitySysResultBinding
import com.melsaren.chat.utils.toSign

class SysResultActivity : BaseSimpleActivity<ActivitySysResultBinding>() {
    /**
     * Defaults to 1 when the launching intent has no "type". The scanner sends it as a String. The
     * value is sent with the query and copied into the ChatUserBean.
     */
    val type: Int by lazy { intent.getStringExtra("type")?.toIntOrNull() ?: 1 }
    /**
     * Empty when the intent has no "id". The same value fills both id and roomId of the
     * ChatUserBean.
     */
    val id: String by lazy { intent.getStringExtra("id") ?: "" }
    /**
     * Set only from a non-null query result. Until then the click handler skips its whole body.
     */
    private var sysBean: SysBean? = null
    override fun initView(savedInstanceState: Bundle?) {
        setTitle("扫码结果")
        mBinding.userView.safeClickListener {
            sysBean?.let {
                // is_jia equal to 1 opens the add-friend screen. Any other value only builds a
                // bean.
                if (it.is_jia == 1) {
                    val userBean = ChatUserBean().apply {
                        type = this@SysResultActivity.type
                        id = this@SysResultActivity.id
                        img = sysBean!!.img
                        name = sysBean!!.name
                        roomId = this@SysResultActivity.id
                        num = sysBean!!.group_ren
                    }
                    // AddFriendInfoAct receives the bean under "userinfo" and a fixed source label
                    // under "from".
                    toActivity<AddFriendInfoAct> {
                        putExtra("userinfo", userBean)
                        putExtra("from", "来自二维码扫描")
                    }
                } else {
                    ChatUserBean().apply {
                        num = sysBean!!.group_ren
                        name = sysBean!!.name
                        img = sysBean!!.img
                        type = this@SysResultActivity.type
                        roomId = this@SysResultActivity.id
                        id = this@SysResultActivity.id
                    }
                }
            }
        }
    }

    override fun initData() {
        // The keys are id, type and token. toSign turns the whole map into the request argument.
        var map = hashMapOf<String, Any>()
        map["id"] = id
        map["type"] = type
        map["token"] = token
        launchUI({
            chat.saoma_chaxun(map.toSign())
        }, success = {
            it?.let {
                this.sysBean = it
                mBinding.tvName.text = it.name
                GlideHelper.loadImage(mBinding.imgHead, it.img)
            }
        })
    }
}
