/*
 * The fragment counterpart of TestListActivity: it shows ten empty strings through TestAdapter and
 * overrides no layout manager.
 */
package com.zallevio.test_core.ui

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.simple.BaseSimpleListFragment
import com.zallevio.core.databinding.LayoutBaseListBinding

class TestListFragment : BaseSimpleListFragment<String, LayoutBaseListBinding>() {
    override fun getAdapter(): BaseBindingAdapter<*, String> {
        return TestAdapter()
    }

    override fun loadListData() {
        // Only the count of these ten items matters, because TestAdapter ignores each item.
        val dateList = ArrayList<String>(10)
        for (i in 0 until 10) {
            dateList.add("")
        }
        setData(dateList)
    }
}
