/*
 * Shows a paged list of GoodBean items from api.get_my_shop_follow, using the base list activity's
 * page counter. loadListData signs the shared request params, including the token, and either
 * replaces or appends rows depending on whether page is 1. onResume resets page to 1 and reloads,
 * so the list is fetched again from the first page each time the screen returns to the foreground.
 */
package com.zallevio.test_core.activity

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.simple.BaseSimpleListActivity
import com.zallevio.core.databinding.LayoutBaseListBinding
import com.zallevio.core.extension.color
import com.zallevio.core.extension.launchUI
import com.zallevio.test_core.R
import com.zallevio.test_core.adapter.ShouCangAdapter
import com.zallevio.test_core.bean.GoodBean
import com.zallevio.test_core.bean.ListHome
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.token
import com.zallevio.test_core.utils.toSign

class ShouCangActivity : BaseSimpleListActivity<GoodBean, LayoutBaseListBinding>() {

    val adapter by lazy { ShouCangAdapter() }

    override fun getAdapter(): BaseBindingAdapter<*, GoodBean> {
        setTitle("我的收藏")
        rvList.setBackgroundColor(color(R.color.window_bg_color))
        return adapter
    }

    override fun loadListData() {
        val params = requestParam
        // The token goes into the shared requestParam map before toSign is called, so it is part
        // of the signed params.
        params["token"] = token
        launchUI(
            request = { api.get_my_shop_follow(params.toSign()) },
            success = { home: ListHome<GoodBean>? ->
                home?.run {
                    // The first page replaces the adapter contents so rows from an earlier load
                    // don't remain; any later page is appended.
                    if (page == 1) {
                        adapter.setNewInstance(data.toMutableList())
                    } else {
                        adapter.addData(data)
                    }
                    // The response's isMore flag is passed on so the base class knows whether
                    // another page can be loaded.
                    finishRefreshUi(isMore)
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Resetting page before loading makes the success branch replace the list rather than
        // append to it.
        page = 1
        loadListData()
    }
}
