/*
 * Shows a paged list of NoticeBean notices from the server on top of BaseSimpleListFragment, which
 * supplies the list view, refresh layout, request parameters and refresh state. initListLayout
 * points the base class at the bound views, getAdapter hands over GongGaoAdapter, and loadListData
 * fetches a page and either replaces or extends the adapter's data.
 */
package com.zallevio.test_core.activity

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.simple.BaseSimpleListFragment
import com.zallevio.core.extension.color
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.test_core.R
import com.zallevio.test_core.adapter.GongGaoAdapter
import com.zallevio.test_core.bean.NoticeBean
import com.zallevio.test_core.databinding.FragmentGonggaoBinding
import com.zallevio.test_core.dialog.DarenRateDialog
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.toSign
import com.zallevio.test_core.utils.token

class GongGaoFragment : BaseSimpleListFragment<NoticeBean, FragmentGonggaoBinding>() {

    /**
     * Created lazily once and shared by getAdapter and loadListData, so both work on the same
     * list.
     */
    val gongGaoAdapter by lazy { GongGaoAdapter() }

    override fun initListLayout() {
        rvList = mBinding.list.rvList
        refreshLayout = mBinding.list.refreshLayout
    }

    /**
     * Besides returning the adapter, this tints the list background and makes imgFenhong open
     * DarenRateDialog.
     */
    override fun getAdapter(): BaseBindingAdapter<*, NoticeBean>? {
        rvList.setBackgroundColor(color(R.color.window_bg_color))
        mBinding.imgFenhong.safeClickListener {
            DarenRateDialog(requireActivity()).show()
        }
        return gongGaoAdapter
    }

    override fun loadListData() {
        val params = requestParam
        // The token goes into the base-supplied parameter map before toSign processes it for
        // get_notices.
        params["token"] = token
        launchUI({
            api.get_notices(toSign(params))
        }, success = { home ->
            home?.let {
                // A refresh replaces the list with a mutable copy of the page, and any other load
                // appends it. A null response skips both this and finishRefreshUi.
                if (isRefresh()) {
                    gongGaoAdapter.setNewInstance(it.data.toMutableList())
                } else {
                    gongGaoAdapter.addData(it.data)
                }
                finishRefreshUi(it.isMore)
            }
        })
    }

}
