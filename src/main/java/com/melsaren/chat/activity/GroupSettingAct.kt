/*
 * Shows and edits one chat group's settings, with the room id and a `qx` flag taken from the
 * launching intent. `initData` fetches the group info with a signed request on every resume. It
 * caches the result in `groupInfo` and fills the name, avatar, notice status and a five-column
 * member grid. The click handlers read that cache to prefill the rename, notice-edit and QR-code
 * screens. Leaving or dissolving the group goes through a confirmation dialog and a signed
 * request; on success it posts `OutGroupBean` on EventBus and finishes.
 */
package com.melsaren.chat.activity

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.zallevio.common.helper.GlideHelper
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.startActivity
import com.zallevio.core.extension.toast
import com.zallevio.core.utils.token
import com.melsaren.chat.adapter.MemberAdapter
import com.melsaren.chat.beans.GroupSettingBean
import com.melsaren.chat.beans.OutGroupBean
import com.melsaren.chat.chat
import com.melsaren.chat.databinding.ActivityChatDetailBinding
import com.melsaren.chat.utils.toSign
import org.greenrobot.eventbus.EventBus

class GroupSettingAct : BaseSimpleActivity<ActivityChatDetailBinding>() {
    /**
     * A missing extra becomes an empty string, and that empty string is still sent as `room_id` in
     * every request.
     */
    val roomId: String by lazy { intent.getStringExtra("roomId") ?: "" }
    val qx: Int by lazy { intent.getIntExtra("qx", 0) }
    /**
     * Stays null until the first `get_group_info` succeeds, so taps made before then prefill the
     * other screens with empty strings, or nulls in the QR extras.
     */
    var groupInfo: GroupSettingBean? = null

    val adapter: MemberAdapter by lazy { MemberAdapter(roomId) }

    override fun initView(savedInstanceState: Bundle?) = mBinding.run {
        setTitle("群设置")
        // Only `qx` equal to 2 relabels this button and routes the click to `jsGroup`; every other
        // value, including the default 0, goes to `outGroup`.
        if (qx == 2) {
            tvDelete.text = "解散群聊"
        }
        memberList.layoutManager = GridLayoutManager(this@GroupSettingAct, 5)
        memberList.adapter = adapter
        initListener()
    }

    private fun initListener() = mBinding.run {

        btnOutGroup.safeClickListener {
            if (qx != 2) {
                outGroup()
            }else jsGroup()
        }
        changeName.safeClickListener {
            startActivity {
                component = gotoClass(ChangeGroupNameAct::class.java)
                putExtra("roomId", roomId)
                putExtra("img", groupInfo?.img ?: "")
                putExtra("content", groupInfo?.name ?: "")
            }
        }
        changGonggao.safeClickListener {
            startActivity {
                component = gotoClass(ChangeGroupInfoAct::class.java)
                putExtra("roomId", roomId)
                putExtra("type", 3)
                putExtra("content", groupInfo?.cont ?: "")
            }
        }
        groupQrCode.safeClickListener {
            // An empty QR url means the server is still generating it
            if (groupInfo?.chat_qr?.isEmpty() == true) {
                toast("系统正在为您的生成二维码，请等待5-30秒即可")
                // Refetching here lets a later tap pick up the url once the server has it.
                initData()
                return@safeClickListener
            }
            startActivity {
                component = gotoClass(GroupQrcodeAct::class.java)
                putExtra("id", roomId)
                putExtra("img", groupInfo?.img)
                putExtra("name", groupInfo?.name)
                putExtra("type", 2)
                putExtra("url", groupInfo?.chat_qr)
            }
        }
    }

    private fun jsGroup() {
        AlertDialog.Builder(this)
            .setTitle("温馨提示")
            .setMessage("确定解散该群吗？")
            .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
            .setPositiveButton("确定") { dialog, which ->
                val map = hashMapOf<String, Any?>()
                map["room_id"] = roomId
                map["token"] = token
                // `launchUI` runs the request block, then calls `error` with a message and code,
                // or `success` with the result.
                launchUI({
                    chat.jiesan_group(map.toSign())
                }, error = { error, code ->
                    toast(error)
                }, success = {
                    EventBus.getDefault().post(OutGroupBean())
                    finish()
                })
            }.show()
    }

    /**
     * Reloading on every resume brings back the name or notice changed in the screens opened from
     * this one.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun outGroup() {
        AlertDialog.Builder(this)
            .setTitle("温馨提示")
            .setMessage("确定退出该群吗？")
            .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
            .setPositiveButton("确定") { dialog, which ->
                val map = hashMapOf<String, Any?>()
                map["room_id"] = roomId
                map["token"] = token
                launchUI({
                    chat.out_group(map.toSign())
                }, error = { error, code ->
                    toast(error)
                }, success = {
                    EventBus.getDefault().post(OutGroupBean())
                    finish()
                })
            }.show()
    }

    override fun initData() {
        val map = hashMapOf<String, Any?>()
        map["room_id"] = roomId
        map["token"] = token
        launchUI({
            chat.get_group_info(map.toSign())
        }, success = {
            groupInfo = it
            it?.run {
                // This appends an empty `MemberDTO` to the bean's own member list, so three
                // members give four grid cells.
                adapter.setNewInstance(member.apply { add(GroupSettingBean.MemberDTO()) })
                mBinding.groupName.text = name
                GlideHelper.loadImage(mBinding.groupImg, img)
                // Only whether a notice exists is shown here; its text goes to the notice editor
                // as `content`.
                if (cont.isEmpty()) {
                    mBinding.tvGonggao.text = "未设置"
                } else {
                    mBinding.tvGonggao.text = "已设置"
                }
            }
        })
    }
}
