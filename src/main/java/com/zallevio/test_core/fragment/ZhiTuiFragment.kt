/*
 * Paged, searchable list of TeamSearchItem rows loaded from get_zhitui. getInstance stores a type
 * in the arguments, and it is read lazily on the first load. When searchKey is set, it narrows the
 * request. doSearch stores the key, switches to refresh mode and reloads, so the next response
 * replaces the rows instead of appending to them.
 */
package com.zallevio.test_core.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.simple.BaseSimpleListFragment
import com.zallevio.core.databinding.LayoutBaseListBinding
import com.zallevio.core.extension.launchUI
import com.zallevio.test_core.adapter.TeamSearchAdapter
import com.zallevio.test_core.bean.TeamSearchItem
import com.zallevio.test_core.bean.ZhiTuiLogHome
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.getToken
import com.zallevio.test_core.utils.toSign

class ZhiTuiFragment : BaseSimpleListFragment<TeamSearchItem, LayoutBaseListBinding>() {
    var searchKey: String = ""

    companion object {
        fun getInstance(type: Int): Fragment = ZhiTuiFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    private val type: Int by lazy {
        arguments?.getInt("type", 0) ?: 0
    }

    override fun getAdapter(): BaseBindingAdapter<*, TeamSearchItem> = adapter

    private val adapter: TeamSearchAdapter by lazy {
        TeamSearchAdapter()
    }

    override fun loadListData() {
        val map = getRequestParam()
        map["token"] = getToken()
        map["type"] = type
        // An empty key sends no mobile field, so doSearch("") brings back the unfiltered list.
        if (searchKey.isNotEmpty()) {
            map["mobile"] = searchKey
        }
        launchUI({
            api.get_zhitui(map.toSign())
        }, success = { it: ZhiTuiLogHome? ->
            if (it != null) {
                // A null response skips this block, leaving the current rows and refresh UI
                // untouched.
                if (isRefresh()) {
                    adapter.setNewInstance(it.data.toMutableList())
                } else {
                    adapter.addData(it.data)
                }
                // Only a more value of exactly "1" is passed to finishRefreshUi as true.
                finishRefreshUi(it.more == "1")
            }
        })
    }

    fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        setRefresh(true)
        loadListData()
    }
}
