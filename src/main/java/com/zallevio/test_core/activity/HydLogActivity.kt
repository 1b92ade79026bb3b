/*
 * Shows a two-page pager of GeRenHydFragment pages, built with arguments 1 and 2, and two tab
 * views that switch pages and restyle themselves. The fragments list is filled in initView before
 * the lazy adapter is first read, and the adapter wraps that same list. A tab click sets the
 * pager's current item first, then calls setTabUi, which reads that item to decide the styling.
 */
package com.zallevio.test_core.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zallevio.core.base.BaseFragmentPageAdapter
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.setColor
import com.zallevio.test_core.R
import com.zallevio.test_core.databinding.ActivityHydLogBinding
import com.zallevio.test_core.fragment.GeRenHydFragment

class HydLogActivity : BaseSimpleActivity<ActivityHydLogBinding>() {

    /**
     * The adapter keeps this same list, so both pages must be added before the adapter is assigned
     * to the pager.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Built lazily on its first read in initView, which comes after the fragments are added.
     */
    private val pageAdapter: BaseFragmentPageAdapter by lazy {
        BaseFragmentPageAdapter(supportFragmentManager, fragments)
    }

    override fun initView(savedInstanceState: Bundle?) {

        setTitle("活跃度明细")
        mBinding.vpLog.apply {
            // A limit of 2 covers the other page, so switching tabs does not destroy either page.
            offscreenPageLimit = 2
            fragments.add(GeRenHydFragment.getInstance(1))
            fragments.add(GeRenHydFragment.getInstance(2))
            // Assigned after both adds, so the pager starts with two pages.
            adapter = pageAdapter
        }

        mBinding.tabGeren.safeClickListener {
            // The current item is set before setTabUi because setTabUi reads it.
            mBinding.vpLog.currentItem = 0
            setTabUi()
        }
        mBinding.tabTeam.safeClickListener {
            mBinding.vpLog.currentItem = 1
            setTabUi()
        }
    }

    /**
     * Index 0 highlights tabGeren and any other index highlights tabTeam: white text on bg_red for
     * the chosen tab, tab_select_color on bg_red_stoke for the other.
     */
    fun setTabUi() {
        if (mBinding.vpLog.currentItem == 0) {
            mBinding.tabGeren.setColor(R.color.white)
            mBinding.tabGeren.setBackgroundResource(R.drawable.bg_red)
            mBinding.tabTeam.setColor(R.color.tab_select_color)
            mBinding.tabTeam.setBackgroundResource(R.drawable.bg_red_stoke)
        } else {
            mBinding.tabTeam.setColor(R.color.white)
            mBinding.tabTeam.setBackgroundResource(R.drawable.bg_red)
            mBinding.tabGeren.setColor(R.color.tab_select_color)
            mBinding.tabGeren.setBackgroundResource(R.drawable.bg_red_stoke)
        }

    }

    override fun initData() {

    }
}
