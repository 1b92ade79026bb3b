/*
 * List screen using the shared list layout with the lltab row enabled, filled by TeamHydAdapter.
 * loadListData makes no request: every load, whether refresh or paging, replaces the contents with
 * the same fixed rows, so paging never appends.
 */
package com.zallevio.test_core.fragment

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.simple.BaseSimpleListFragment
import com.zallevio.core.extension.show
import com.zallevio.test_core.adapter.TeamHydAdapter
import com.zallevio.test_core.databinding.FragmentHydListBinding

class TeamHydFragment : BaseSimpleListFragment<String, FragmentHydListBinding>() {

    override fun initListLayout() {
        rvList = mBinding.list.rvList
        refreshLayout = mBinding.list.refreshLayout
        mBinding.lltab.show()
    }

    override fun getAdapter(): BaseBindingAdapter<*, String> = adapter

    private val adapter: TeamHydAdapter by lazy {
        TeamHydAdapter()
    }

    override fun loadListData() {
        // Ten empty placeholder rows
        adapter.setNewInstance(MutableList(10) { "" })

    }
}
