/*
 * Shows ten placeholder rows through a DianFeiLogAdapter on the window background color, without
 * loading real records.
 */
package com.zallevio.test_core.activity

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.simple.BaseSimpleListActivity
import com.zallevio.core.databinding.LayoutBaseListBinding
import com.zallevio.core.extension.color
import com.zallevio.test_core.R
import com.zallevio.test_core.adapter.DianFeiLogAdapter

class DianfeiLogActivity :
    BaseSimpleListActivity<String, LayoutBaseListBinding>() {
    val adapter: DianFeiLogAdapter by lazy { DianFeiLogAdapter() }


    /**
     * Besides returning the lazy adapter, this sets the title and the list background, so they
     * take effect only when this method is called.
     */
    override fun getAdapter(): BaseBindingAdapter<*, String> {
        setTitle("电费充值记录")
        rvList.setBackgroundColor(color(R.color.window_bg_color))
        return adapter
    }


    /**
     * Fills the adapter with ten empty strings, giving one row for each.
     */
    override fun loadListData() {
        val list = ArrayList<String>(10)
        repeat(10) {
            list.add("")
        }
        adapter.setNewInstance(list)
    }
}
