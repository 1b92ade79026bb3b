/*
 * A list screen that feeds thirty placeholder strings through TestAdapter, laid out by a
 * MyLayoutManager that it supplies to the base list activity.
 */
package com.zallevio.test_core.ui

import androidx.recyclerview.widget.RecyclerView

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.simple.BaseSimpleListActivity
import com.zallevio.core.databinding.LayoutBaseListBinding
import com.zallevio.test_core.view.MyLayoutManager

class TestListActivity : BaseSimpleListActivity<String, LayoutBaseListBinding>() {
    override fun getAdapter(): BaseBindingAdapter<*, String> {
        return TestAdapter()
    }

    override fun loadListData() {
        // The thirty empty strings only give the list rows to lay out. Their content is never
        // read, because TestAdapter binds nothing.
        val dateList = ArrayList<String>(30)
        for (i in 0 until 30) {
            dateList.add("")
        }
        setData(dateList)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Returns a new instance on each call, since a RecyclerView layout manager cannot be
        // attached to two RecyclerViews at once.
        return MyLayoutManager()
    }

}
