/*
 * Shows a paged list of HydLogBean records of one type, loaded from get_hyd_log and shown through
 * GerenHydAdapter. getInstance stores the type in the arguments bundle, and the lazy type property
 * reads it back on the first load. Each load adds token and type to the base paging parameters and
 * signs the map before the request. A non-null response replaces the rows on refresh or appends
 * them otherwise, then reports to the base class whether more pages exist.
 */
package com.zallevio.test_core.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.simple.BaseSimpleListFragment
import com.zallevio.core.extension.color
import com.zallevio.core.extension.launchUI
import com.zallevio.test_core.R
import com.zallevio.test_core.adapter.GerenHydAdapter
import com.zallevio.test_core.bean.HydLogBean
import com.zallevio.test_core.bean.HydLogHome
import com.zallevio.test_core.databinding.FragmentHydListBinding
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.getToken
import com.zallevio.test_core.utils.toSign

class GeRenHydFragment : BaseSimpleListFragment<HydLogBean, FragmentHydListBinding>() {
    private val type: Int by lazy {
        // Falls back to 0 when the fragment has no arguments bundle, as happens when it is built
        // without getInstance.
        arguments?.getInt("type") ?:0
    }

    override fun initListLayout() {
        rvList = mBinding.list.rvList
        refreshLayout = mBinding.list.refreshLayout
        rvList.setBackgroundColor(color(R.color.window_bg_color))
    }

    override fun getAdapter(): BaseBindingAdapter<*, HydLogBean> = adapter

    private val adapter: GerenHydAdapter by lazy {
        GerenHydAdapter()
    }

    override fun loadListData() {
        val map = getRequestParam()
        map["token"] = getToken()
        map["type"] = type
        launchUI({
            api.get_hyd_log(map.toSign())
        }, success = { it: HydLogHome? ->
            if (it != null) {
                if (isRefresh()) {
                    adapter.setNewInstance(it.data.toMutableList())
                } else {
                    adapter.addData(it.data)
                }
                // finishRefreshUi receives true only when more is exactly the string "1"; any
                // other value, null included, gives false.
                finishRefreshUi(it.more == "1")
            }
        })
    }

    companion object {
        fun getInstance(type: Int): Fragment {
            val fragment = GeRenHydFragment()
            Bundle().apply {
                putInt("type", type)
                fragment.arguments = this
            }
            return fragment
        }
    }
}
