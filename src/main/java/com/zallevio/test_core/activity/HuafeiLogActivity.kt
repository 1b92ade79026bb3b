/*
 * Shows a recharge log list using the shared list base class. `loadListData` sends no request; it
 * fills the adapter with ten empty strings. Every load therefore replaces the rows with the same
 * ten entries, whatever the page.
 */
package com.zallevio.test_core.activity

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.simple.BaseSimpleListActivity
import com.zallevio.core.databinding.LayoutBaseListBinding
import com.zallevio.core.extension.color
import com.zallevio.test_core.R
import com.zallevio.test_core.adapter.HuaFeiLogAdapter
import java.util.ArrayList

class HuafeiLogActivity : BaseSimpleListActivity<String, LayoutBaseListBinding>() {

    val huaFeiAdapter by lazy { HuaFeiLogAdapter() }

    override fun getAdapter(): BaseBindingAdapter<*, String> {
        setTitle("话费充值记录")
        rvList.setBackgroundColor(color(R.color.window_bg_color))
        return huaFeiAdapter
    }

    override fun loadListData() {
        // The list is built fresh on each call and passed to `setNewInstance`, so earlier rows are
        // dropped rather than appended.
        val list = ArrayList<String>(10)
        for(i in 0 until 10){
            list.add("")
        }
        huaFeiAdapter.setNewInstance(list)
    }

}
