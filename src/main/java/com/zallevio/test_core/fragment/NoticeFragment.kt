/*
 * Two-tab screen that pairs a tab indicator with a view pager hosting GongGaoFragment and
 * ShangXueYuanFragment. initView first applies the immersion bar with dark status-bar font to the
 * title bar. It then binds the indicator to the tab labels and the pager, adds the two pages, and
 * attaches pageAdapter. The lazy adapter is built with the fragments list on first access, which
 * happens only after both pages are added.
 */
package com.zallevio.test_core.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.zallevio.core.base.BaseFragmentPageAdapter
import com.zallevio.core.base.simple.BaseSimpleFragment
import com.zallevio.core.extension.color
import com.zallevio.test_core.R
import com.zallevio.test_core.activity.GongGaoFragment
import com.zallevio.test_core.databinding.FragmentNoticeBinding
import com.zallevio.test_core.utils.init2

class NoticeFragment : BaseSimpleFragment<FragmentNoticeBinding>() {
    val tabs = arrayListOf("公告", "商学院")
    val fragments: MutableList<Fragment> = ArrayList()
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            ImmersionBar.with(this@NoticeFragment).run {
                titleBar(llTitle)
                statusBarDarkFont(true)
            }.init()
            indicator.init2(
                tabs,
                vpNotice,
                color(R.color.ps_color_66),
                color(R.color.color_333333),
                false,
                20f
            )

        }

        fragments.add(GongGaoFragment())
        fragments.add(ShangXueYuanFragment())
        mBinding.vpNotice.run {
            // Keeps every tab's page alive instead of recreating it when it is swiped away.
            offscreenPageLimit = tabs.size
            adapter = pageAdapter
        }
    }


    val pageAdapter: BaseFragmentPageAdapter by lazy {
        BaseFragmentPageAdapter(childFragmentManager, fragments)
    }
}
