/*
 * Shows a paged list of friend requests filtered by a search keyword, and acts on accept or reject
 * choices that arrive as EventBus events. initListLayout registers with EventBus and binds the
 * list views, and getAdapter sets up the title and the search listener. loadListData fetches a
 * page and either replaces or appends the adapter's contents. onEvent confirms the choice in a
 * dialog, submits it, then closes the screen and posts FinishBean. Registration in initListLayout
 * is paired with unregistration in onDestroy.
 */
package com.melsaren.chat.activity

import androidx.appcompat.app.AlertDialog
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.simple.BaseSimpleListActivity
import com.zallevio.core.extension.addTextChangedListener
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.toast
import com.zallevio.core.utils.token
import com.melsaren.chat.adapter.NewFriendAdapter
import com.melsaren.chat.beans.EventBusBean
import com.melsaren.chat.beans.FinishBean
import com.melsaren.chat.beans.FriendsApplyBean
import com.melsaren.chat.chat
import com.melsaren.chat.databinding.ActivityNewfriendsBinding
import com.melsaren.chat.utils.getTokenMap
import com.melsaren.chat.utils.toSign
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewFriendActivity : BaseSimpleListActivity<FriendsApplyBean.DataDTO, ActivityNewfriendsBinding>() {

    /**
     * A single lazy instance is returned by getAdapter and updated by loadListData, so both work
     * on the same list.
     */
    val newFriendAdapter: NewFriendAdapter by lazy {
        NewFriendAdapter()
    }

    override fun initListLayout() {
        super.initListLayout()
        // Without this registration onEvent is never called; it must stay paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
        // Points the base class's list and refresh fields at the views inside the included list
        // layout.
        rvList = mBinding.list.rvList
        refreshLayout = mBinding.list.refreshLayout
    }

    override fun getAdapter(): BaseBindingAdapter<*, FriendsApplyBean.DataDTO> {
        baseBindView.titleView.gone()
        mBinding.myTitle.setTitle("新的朋友")
        mBinding.myTitle.translucent()
        mBinding.editSearch.addTextChangedListener {
            onAfterTextChanged {
                // Only non-empty text restarts from page 1, so clearing the field keeps the last
                // filtered results until the next refresh.
                if (mBinding.editSearch.text.toString().isNotEmpty()) {
                    page = 1
                    loadListData()
                }
            }
        }

        return newFriendAdapter
    }

    override fun loadListData() {
        // Both keys are overwritten on every call, so each request carries the current search
        // text.
        requestParam["token"] = token
        requestParam["keyword"] = mBinding.editSearch.text.toString()
        launchUI(
            request = { chat.add_friends_add_list(toSign(requestParam)) },
            success = {
                it?.run {
                    // Page 1, including a reload from a new search, replaces the whole list; later
                    // pages are appended.
                    if (page == 1) {
                        newFriendAdapter.setNewInstance(data.toMutableList())
                    } else {
                        newFriendAdapter.addData(data)
                    }
                    // Only the exact string "1" means more pages exist; any other value, null
                    // included, ends paging.
                    finishRefreshUi(more == "1")
                }
            },
        )
    }

    // Asks for confirmation, then submits the accept/reject decision for a friend request
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(item: EventBusBean) {
        when (item) {
            is FriendsApplyBean.DataDTO -> {
                // An isAgree of 1 picks the accept prompt; every other value picks the reject
                // prompt.
                val messsage = when (item.isAgree) {
                    1 -> {
                        "确认同意该好友申请吗？"
                    }

                    else -> {
                        "确认拒绝该好友申请吗？"
                    }
                }
                AlertDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setMessage(messsage)
                    .setNegativeButton(
                        "取消"
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton(
                        "确认"
                    ) { dialog, _ ->
                        dialog.dismiss()
                        // Builds a fresh token map for each decision rather than reusing the
                        // shared requestParam.
                        val map = getTokenMap()
                        map["chat_list_add_id"] = item.chat_list_add_id
                        map["ok"] = item.isAgree
                        map["cont"] = ""
                        // On success the screen closes and FinishBean is posted; no failure
                        // handler is passed here.
                        launchUI(
                            request = {
                                chat.edit_friends_add_list(toSign(map))
                            },
                            success = {
                                toast("操作成功")
                                finish()
                                EventBus.getDefault().post(FinishBean())
                            },
                        )
                    }.show()

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun translucent(): Boolean {
        return true
    }
}
