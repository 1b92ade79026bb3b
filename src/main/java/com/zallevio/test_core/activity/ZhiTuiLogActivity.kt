/*
 * Shows a search box above a three-tab pager, with one ZhiTuiFragment per tab built with arguments
 * 1, 2 and 3. A search runs only on the fragment of the tab currently shown.
 */
package com.zallevio.test_core.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zallevio.core.base.BaseFragmentPageAdapter
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.color
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.toast
import com.zallevio.test_core.R
import com.zallevio.test_core.databinding.ActivityZhituiLogBinding
import com.zallevio.test_core.fragment.ZhiTuiFragment
import com.zallevio.test_core.utils.init2

class ZhiTuiLogActivity : BaseSimpleActivity<ActivityZhituiLogBinding>() {
    private val tabs = arrayListOf("全部", "已实名", "未实名")
    override fun initView(savedInstanceState: Bundle?) {
        setTitle("我的直推")
        // Binds the tab indicator to the pager with two colors, a boolean flag and a 22f size.
        mBinding.indicator.init2(
            tabs,
            mBinding.vpLog,
            color(R.color.ps_color_66),
            color(R.color.color_333333),
            false,
            22f
        )
        // Keeps all three pages alive, so a search reaches a fragment that still exists.
        mBinding.vpLog.offscreenPageLimit = tabs.size
        // Fragments are added in the same order as tabs, so the pager index matches the tab index.
        fragments.add(ZhiTuiFragment.getInstance(1))
        fragments.add(ZhiTuiFragment.getInstance(2))
        fragments.add(ZhiTuiFragment.getInstance(3))
        mBinding.vpLog.adapter = pageAdapter
        mBinding.tvSearch.safeClickListener {
            val key = mBinding.edtSearch.text.toString().trim()
            // Blank or whitespace-only input shows a toast and stops without searching.
            if (key.isEmpty()) {
                toast("请输入搜索内容")
                return@safeClickListener
            }
            (fragments[mBinding.vpLog.currentItem] as ZhiTuiFragment).doSearch(key)
        }
    }

    override fun initData() {

    }


    val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Lazy, so it is first built on the adapter line, after all three fragments are in the list.
     */
    private val pageAdapter: BaseFragmentPageAdapter by lazy {
        BaseFragmentPageAdapter(supportFragmentManager, fragments)
    }
}
