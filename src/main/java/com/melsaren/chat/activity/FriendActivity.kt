/*
 * Shows the user's friends as a paged list filtered by a search box; in choose mode (the isChoose
 * extra or a non-empty roomId) it lets the user tick friends to create a group or invite them into
 * that room. getAdapter sets up the title, search listener, header and adapter, while loadListData
 * fetches each page and either replaces or extends the list. The activity stays registered on
 * EventBus from initListLayout until onDestroy. While resumed, it turns friend-application events
 * into a confirm dialog and a server call. Ticking rows updates the bottom counter, and tapping
 * that counter runs creatGroup.
 */
package com.melsaren.chat.activity

import android.graphics.Color
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.simple.BaseSimpleListActivity
import com.zallevio.core.extension.addTextChangedListener
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.setColor
import com.zallevio.core.extension.show
import com.zallevio.core.extension.showOrGone
import com.zallevio.core.extension.toActivity
import com.zallevio.core.extension.toast
import com.zallevio.core.utils.token
import com.melsaren.chat.R
import com.melsaren.chat.adapter.FriendAdapter
import com.melsaren.chat.beans.FinishBean
import com.melsaren.chat.beans.FriendsApplyBean
import com.melsaren.chat.beans.FriendsBean
import com.melsaren.chat.chat
import com.melsaren.chat.databinding.ActivityNewfriendsBinding
import com.melsaren.chat.databinding.HeaderFriendBinding
import com.melsaren.chat.utils.tokenMap
import com.melsaren.chat.utils.toSign
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 通讯录；选择模式或带 roomId 时用于选择好友建群或邀请入群
 */
class FriendActivity : BaseSimpleListActivity<FriendsBean.DataDTO, ActivityNewfriendsBinding>() {

    /**
     * Read lazily from the launching intent and defaults to false when the extra is absent.
     */
    val isChoose: Boolean by lazy {
        intent.getBooleanExtra("isChoose", false)
    }

    /**
     * A missing extra becomes the empty string, which every check here treats as "no room",
     * meaning create a group rather than invite.
     */
    val roomId: String by lazy {
        intent.getStringExtra("roomId") ?: ""
    }

    override fun initListLayout() {
        super.initListLayout()
        setRvList(mBinding.list.rvList)
        setRefreshLayout(mBinding.list.refreshLayout)
        // Registration here pairs with the unregister in onDestroy; onEvent can only be delivered
        // between the two.
        EventBus.getDefault().register(this)
    }

    val friendAdapter: FriendAdapter by lazy {
        // Passes the same choose-mode condition that getAdapter tests, so checkboxes appear
        // exactly when the counter button is shown.
        FriendAdapter(isChoose || roomId.isNotEmpty())
    }

    override fun getAdapter(): BaseBindingAdapter<*, FriendsBean.DataDTO> {
        baseBindView.titleView.gone()
        if (isChoose || roomId.isNotEmpty()) {
            mBinding.myTitle.setTitle("选择好友")
            mBinding.tvUserNum.show()
        } else {
            mBinding.myTitle.setTitle("通讯录")
            mBinding.tvUserNum.gone()
        }
        mBinding.myTitle.translucent()
        mBinding.editSearch.addTextChangedListener {
            onAfterTextChanged {
                // Resetting to page 1 makes the next load replace the list instead of appending
                // filtered results to stale rows.
                page = 1
                loadListData()
            }
        }

        header.run {
            clNew.safeClickListener {
                toActivity<NewFriendActivity>()
            }
            clGroup.safeClickListener {
            }
        }
        mBinding.tvUserNum.safeClickListener {
            creatGroup()
        }
        if (isChoose || roomId.isNotEmpty()) {
            // Recounts every ticked row on each change instead of keeping a running total; for
            // example, three ticked rows give setUserNum(3).
            friendAdapter.checkBack = {
                var checked = 0
                friendAdapter.data.forEach {
                    if (it.isCheck) checked++
                }
                setUserNum(checked)
            }
        } else {
            // The header with the new-friends entry and pending count is added only outside choose
            // mode.
            friendAdapter.addHeaderView(header.root)
        }
        return friendAdapter
    }

    val header: HeaderFriendBinding by lazy {
        HeaderFriendBinding.inflate(layoutInflater)
    }

    override fun loadListData() {
        getRequestParam().also {
            it["token"] = token
            it["type"] = 1
            it["keyword"] = mBinding.editSearch.text.toString()
            launchUI(
                request = { chat.get_mail_list(it.toSign()) },
                success = { bean ->
                    bean?.run {
                        if (page == 1) {
                            friendAdapter.setNewInstance(data.toMutableList())
                        } else {
                            friendAdapter.addData(data)
                        }
                        // The server reports further pages with more equal to "1"; any other value
                        // tells finishRefreshUi the list is complete.
                        finishRefreshUi(more == "1")
                        // num is a string count; the badge shows only when it parses above zero,
                        // and toInt throws on non-numeric text.
                        header.tvMore.showOrGone(num.toInt() > 0)
                        header.tvMore.text = num
                    }
                }
            )
        }
    }

    /**
     * Runs on the main thread because it builds a dialog; only while this screen is in front, so
     * NewFriendActivity above it shows the one dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(item: FriendsApplyBean.DataDTO) {
        // Events arriving while this screen is not resumed are dropped, so only the foreground
        // subscriber opens a dialog.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        val message = if (item.isAgree == 1) "确认同意该好友申请吗？" else "确认拒绝该好友申请吗？"
        AlertDialog.Builder(this).setTitle("温馨提示")
            .setMessage(message)
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .setPositiveButton("确认") { dialog, _ ->
                dialog.dismiss()
                val params = tokenMap
                params["chat_list_add_id"] = item.chat_list_add_id
                // The server receives the event's isAgree value unchanged as "ok"; 1 is the case
                // worded as agreeing.
                params["ok"] = item.isAgree
                params["cont"] = ""
                // On success this screen closes and posts FinishBean to other subscribers.
                launchUI(
                    request = { chat.edit_friends_add_list(params.toSign()) },
                    success = {
                        toast("操作成功")
                        finish()
                        EventBus.getDefault().post(FinishBean())
                    }
                )
            }.show()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun translucent(): Boolean = true

    private fun setUserNum(num: Int) {
        // For example, two ticked rows in invite mode give a green button reading 加入群聊（2）; at zero
        // it turns grey and reads 创建群聊 even when a roomId is set.
        if (num > 0) {
            mBinding.tvUserNum.setColor(R.color.white)
            mBinding.tvUserNum.setBackgroundColor(Color.parseColor("#05C160"))
            val label = if (roomId.isNotEmpty()) "加入群聊" else "创建群聊"
            mBinding.tvUserNum.text = "$label（$num）"
        } else {
            mBinding.tvUserNum.setColor(R.color.color_999999)
            mBinding.tvUserNum.setBackgroundColor(Color.parseColor("#F6F6F6"))
            mBinding.tvUserNum.text = "创建群聊"
        }
    }

    private fun creatGroup() {
        var num = 0
        var userIds = ""
        // Builds a comma-separated list of to_id values from the ticked rows in list order.
        friendAdapter.data.forEach {
            if (it.isCheck) {
                num++
                userIds += "${it.to_id},"
            }
        }
        if (num == 0) {
            toast("请选择群成员")
            return
        }
        // Removes the trailing comma; num > 0 guarantees at least one id, so ids 5 and 9 go from
        // "5,9," to "5,9".
        userIds = userIds.substring(0, userIds.length - 1)
        val params = HashMap<String, Any>()
        params["users"] = userIds
        params["token"] = token

        // A non-empty roomId sends the selection as an invitation to that room; otherwise the same
        // users create a new group.
        if (roomId.isNotEmpty()) {
            params["room_id"] = roomId
            launchUI(
                request = { chat.invite_group_user(params.toSign()) },
                success = {
                    toast("邀请成功")
                    finish()
                }
            )
        } else {

            launchUI(
                request = { chat.create_group_friend(params.toSign()) },
                success = {
                    toast("创建成功")
                    finish()
                }
            )
        }

    }

}
