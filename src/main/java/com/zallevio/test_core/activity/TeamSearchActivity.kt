/*
 * Looks up a team entry by the text typed into edtSearch and lists the single TeamSearchItem
 * returned. A search starts from a tvCancle click, or from the keyboard's search action, which
 * triggers that click. The click handler rejects empty input with a toast, sets isRefresh and
 * calls loadListData. loadListData sends the trimmed text as mobile, together with the token. On
 * success the one item replaces the list when isRefresh is true and is appended otherwise. Both
 * success and error finish the refresh with false, so no further page is ever offered.
 */
package com.zallevio.test_core.activity

import android.view.inputmethod.EditorInfo
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.simple.BaseSimpleListActivity
import com.zallevio.core.extension.addTextChangedListener
import com.zallevio.core.extension.color
import com.zallevio.core.extension.hideKeyboard
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.toast
import com.zallevio.test_core.R
import com.zallevio.test_core.adapter.TeamSearchAdapter
import com.zallevio.test_core.bean.TeamSearchItem
import com.zallevio.test_core.databinding.ActivityTeamSearchBinding
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.token
import com.zallevio.test_core.utils.toSign

class TeamSearchActivity : BaseSimpleListActivity<TeamSearchItem, ActivityTeamSearchBinding>() {

    val adapter by lazy { TeamSearchAdapter() }

    override fun getAdapter(): BaseBindingAdapter<*, TeamSearchItem> {
        setTitle("团队搜索")
        mBinding.edtSearch.addTextChangedListener {
            onAfterTextChanged {
            }
        }
        mBinding.edtSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Routing the search action through performClick means keyboard searches pass the
                // same empty-input check as button clicks.
                mBinding.tvCancle.performClick()
                this.hideKeyboard(mBinding.edtSearch)
            }
            // Returning false leaves the editor action unconsumed, so the default handling for it
            // still runs.
            false
        }
        mBinding.tvCancle.safeClickListener {
            // The check uses the untrimmed text, so a whitespace-only entry passes here and is
            // then sent as an empty mobile value after the trim in loadListData.
            if (mBinding.edtSearch.text.toString().isEmpty()) {
                toast("请输入搜索关键字")
                return@safeClickListener
            }
            isRefresh = true
            loadListData()
        }
        return adapter
    }

    override fun initListLayout() {
        // The list and refresh views come from the list binding nested in this screen's own
        // layout.
        rvList = mBinding.list.rvList
        refreshLayout = mBinding.list.refreshLayout
        rvList.setBackgroundColor(color(R.color.window_bg_color))
        baseBindView.flBody.setBackgroundColor(color(R.color.window_bg_color))
    }

    override fun loadListData() {
        val params = requestParam
        params["token"] = token
        params["mobile"] = mBinding.edtSearch.text.toString().trim()
        launchUI(
            request = { api.get_team_search(params.toSign()) },
            error = { msg, code ->
                finishRefreshUi(false)
            },
            success = { item: TeamSearchItem? ->
                item?.run {
                    if (isRefresh) {
                        // The response is a single object, so it is wrapped in a one-element list
                        // for the adapter.
                        adapter.setNewInstance(mutableListOf(this))
                    } else {
                        adapter.addData(mutableListOf(this))
                    }
                    finishRefreshUi(false)
                }
            }
        )
    }
}
