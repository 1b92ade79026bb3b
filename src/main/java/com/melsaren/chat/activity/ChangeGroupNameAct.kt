/*
 * Lets the user rename a group chat: the current name and avatar arrive as intent extras and are
 * shown, and the finish button sends the edited name to chat.set_group_info. The click handler
 * checks for an empty field before calling changeGroupName, and the screen closes through the last
 * callback given to launchUI.
 */
package com.melsaren.chat.activity

import android.os.Bundle
import com.zallevio.common.helper.GlideHelper
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.toast
import com.zallevio.core.utils.token
import com.melsaren.chat.chat
import com.melsaren.chat.databinding.ActivityChangegroupNameBinding
import com.melsaren.chat.utils.toSign

//修改群名称
class ChangeGroupNameAct : BaseSimpleActivity<ActivityChangegroupNameBinding>() {

    private val roomId by lazy { intent.getStringExtra("roomId") }
    /**
     * Falls back to an empty string so GlideHelper always gets a non-null path.
     */
    private val img by lazy { intent.getStringExtra("img") ?: "" }
    private val content by lazy { intent.getStringExtra("content") }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("")
        mBinding.edtName.setText(content)
        GlideHelper.loadImage(mBinding.imgHead, img)
        mBinding.btnFinish.safeClickListener {
            // The check is on the raw text, so a name made only of spaces still passes.
            if (mBinding.edtName.text.toString().isEmpty()) {
                toast("请输入名称")
                return@safeClickListener
            }
            changeGroupName()
        }
        mBinding.imgClear.safeClickListener { mBinding.edtName.setText("") }
    }

    override fun initData() {

    }

    private fun changeGroupName() {
        val map = HashMap<String, Any>()
        // The activity must be started with a roomId extra; if it is absent, the !! throws here.
        map["room_id"] = roomId!!
        map["type"] = 1
        map["token"] = token
        // All four fields go through toSign together, and its result is what set_group_info
        // receives.
        map["cont"] = mBinding.edtName.text.toString()

        launchUI({
            chat.set_group_info(toSign(map))
        }, { _, _ ->

        }, { msg, _ ->
            toast(msg)
        }, {
            // The third lambda given to launchUI shows the error message as a toast, and this last
            // one calls finish().
            finish()
        })
    }
}
