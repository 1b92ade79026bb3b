/*
 * Shows a paged history of FruitLogBean entries, choosing seed logs or fruit logs by the integer
 * "type" extra of the launching intent. getAdapter sets the title for that type and returns
 * GuoShiLogAdapter. loadListData calls get_seed_logs or get_fruit_logs, and both branches handle
 * their results the same way. Paging state, request parameters and refresh UI come from
 * BaseSimpleListActivity.
 */
package com.zallevio.test_core.activity

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.simple.BaseSimpleListActivity
import com.zallevio.core.databinding.LayoutBaseListBinding
import com.zallevio.core.extension.color
import com.zallevio.core.extension.launchUI
import com.zallevio.test_core.R
import com.zallevio.test_core.adapter.GuoShiLogAdapter
import com.zallevio.test_core.bean.FruitLogBean
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.toSign
import com.zallevio.test_core.utils.token

class GuoShiLogActivity : BaseSimpleListActivity<FruitLogBean, LayoutBaseListBinding>() {
    /**
     * Defaults to 1 when the extra is absent. It is read lazily, so the intent is consulted only
     * on first use.
     */
    val type by lazy { intent.getIntExtra("type", 1) }
    val guoShiLogAdapter by lazy { GuoShiLogAdapter() }

    override fun getAdapter(): BaseBindingAdapter<*, FruitLogBean>? {
        // The title is 果实明细 only for type 1, and any other value shows 种子明细.
        if (type == 1) {
            setTitle("果实明细")
        } else {
            setTitle("种子明细")
        }
        rvList.setBackgroundColor(color(R.color.window_bg_color))
        return guoShiLogAdapter
    }

    override fun loadListData() {
        val params = requestParam
        params["token"] = token
        // Only exactly 2 selects seed logs. The default 1 and any other value fall through to
        // fruit logs.
        if (type == 2) {
            launchUI({
                api.get_seed_logs(toSign(params))
            }, success = { home ->
                home?.let {
                    // A refresh replaces the list with a mutable copy of the page, and any other
                    // load appends it.
                    if (isRefresh()) {
                        guoShiLogAdapter.setNewInstance(it.data.toMutableList())
                    } else {
                        guoShiLogAdapter.addData(it.data)
                    }
                    // more arrives as a string, and only "1" signals further pages. Any other
                    // value, such as "0" or null, passes false.
                    finishRefreshUi(it.more == "1")
                }
            })
        } else {
            launchUI({
                api.get_fruit_logs(toSign(params))
            }, success = { home ->
                home?.let {
                    // This repeats the seed branch. A null response leaves the list and refresh
                    // state untouched.
                    if (isRefresh()) {
                        guoShiLogAdapter.setNewInstance(it.data.toMutableList())
                    } else {
                        guoShiLogAdapter.addData(it.data)
                    }
                    finishRefreshUi(it.more == "1")
                }
            })
        }
    }

}
