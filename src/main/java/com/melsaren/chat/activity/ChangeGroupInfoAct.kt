/*
 * Edits a group's nickname or announcement, chosen by the "type" intent extra. A value of 1
 * selects the nickname, and any other value selects the announcement. initView shows only the
 * matching input, prefilled with the "content" extra. The finish button checks for empty text and
 * then calls one of two submit methods. Each method builds a map of room_id, a request type, token
 * and the text, signs it, and calls chat.set_group_info. Server errors are shown as a toast, and
 * the screen finishes on success.
 */
package com.melsaren.chat.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.toast
import com.zallevio.core.utils.token
import com.melsaren.chat.chat
import com.melsaren.chat.databinding.ActivityChangeGroupInfoBinding
import com.melsaren.chat.utils.toSign

/**
 * 修改群昵称 / 群公告
 */
class ChangeGroupInfoAct : BaseSimpleActivity<ActivityChangeGroupInfoBinding>() {
    private val roomId: String? by lazy {
        intent.getStringExtra("roomId")
    }
    private val type: Int by lazy {
        // When the extra is absent this defaults to 0, which falls into the announcement branch.
        intent.getIntExtra("type", 0)
    }
    private val content: String? by lazy {
        intent.getStringExtra("content")
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (type == 1) {
            mBinding.inputName.visibility=View.VISIBLE
            mBinding.line.visibility=View.VISIBLE
            mBinding.inputName.setText(content)
            setTitle("修改群昵称")
        } else {
            mBinding.inputGonggao.visibility=View.VISIBLE
            mBinding.inputGonggao.setText(content)
            setTitle("修改群公告")
        }
        mBinding.btnFinish.safeClickListener {
            if (type == 1 && TextUtils.isEmpty(mBinding.inputName.text.toString())) {
                toast("请输入群昵称")
                return@safeClickListener
            }
            // This empty check applies only when type is exactly 2. Other values that are not 1
            // reach changeGg without it.
            if (type == 2 && TextUtils.isEmpty(mBinding.inputGonggao.text.toString())) {
                toast("请输入群公告")
                return@safeClickListener
            }
            if (type == 1) {
                changeGroupName()
            } else {
                changeGg()
            }
        }
    }

    private fun changeGg() {
        val map = hashMapOf<String, Any?>()
        // Throws NullPointerException if the "roomId" extra was not supplied.
        map["room_id"] = roomId!!
        // The request type for an announcement is 3, while this screen's intent type for it is 2.
        map["type"] = 3
        map["token"] = token
        map["cont"] = mBinding.inputGonggao.text.toString()
        launchUI({
            chat.set_group_info(map.toSign())
        }, error = { msg: String, _: Int ->
            toast(msg)
        }) {
            finish()
        }
    }

    private fun changeGroupName() {
        val map = hashMapOf<String, Any?>()
        map["room_id"] = roomId!!
        // The request type for the nickname is 1, the same as this screen's intent type.
        map["type"] = 1
        map["token"] = token
        map["cont"] = mBinding.inputName.text.toString()
        launchUI({
            chat.set_group_info(map.toSign())
        }, error = { msg: String, _: Int ->
            toast(msg)
        }) {
            finish()
        }
    }

    override fun initData() {

    }
}
