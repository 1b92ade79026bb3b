/*
 * Pages through the transfer log in a list screen supplied by the base class. `getAdapter` sets up
 * the title and background and returns a lazily created adapter. `loadListData` signs the base
 * request parameters plus the token. It then either replaces the rows or appends them, depending
 * on the current page.
 */
package com.zallevio.test_core.activity

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.simple.BaseSimpleListActivity
import com.zallevio.core.databinding.LayoutBaseListBinding
import com.zallevio.core.extension.color
import com.zallevio.core.extension.launchUI
import com.zallevio.test_core.R
import com.zallevio.test_core.adapter.HuaZhuanLogAdapter
import com.zallevio.test_core.bean.HuaZhuanLog
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.toSign
import com.zallevio.test_core.utils.token

class HuaZhuanLogActivity :
    BaseSimpleListActivity<HuaZhuanLog, LayoutBaseListBinding>() {

    val logAdapter by lazy { HuaZhuanLogAdapter() }

    override fun getAdapter(): BaseBindingAdapter<*, HuaZhuanLog> {
        setTitle("划转记录")
        rvList.setBackgroundColor(color(R.color.window_bg_color))
        return logAdapter
    }

    override fun loadListData() {
        // `map` is the base class's own `requestParam` object, so the token is written into it on
        // every load.
        val map = requestParam
        map["token"] = token
        launchUI({
            api.get_logs(map.toSign())
        }) { res ->
            res ?: return@launchUI
            // Page 1 replaces all rows so a refresh drops old entries; later pages append theirs.
            if (page == 1) {
                logAdapter.setNewInstance(res.data.toMutableList())
            } else {
                logAdapter.addData(res.data)
            }
            // `isMore` from the response tells the base list whether more pages can be requested.
            finishRefreshUi(res.isMore)
        }
    }

}
