/*
 * Hosts five order tabs in a ViewPager under an indicator, and start() opens the screen on a
 * chosen tab index. initView builds the fragments and hands them to a lazily created adapter, and
 * initData does no work.
 */
package com.zallevio.test_core.activity

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zallevio.common.indicator.init
import com.zallevio.core.base.BaseFragmentPageAdapter
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.color
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.startActivity
import com.zallevio.test_core.R
import com.zallevio.test_core.databinding.ActivityOrderBinding

class OrderActivity : BaseSimpleActivity<ActivityOrderBinding>() {
    companion object {
        /**
         * Callers pass a tab index from 0 to 4 in the same order as tabs, and it is read back
         * through the "position" extra.
         */
        fun start(context: Context, position: Int) {
            context.startActivity {
                component = context.gotoClass(OrderActivity::class.java)
                putExtra("position", position)
            }
        }
    }

    /**
     * Falls back to 0, the first tab, when the extra is absent.
     */
    private val position by lazy { intent.getIntExtra("position", 0) }
    private val tabs = arrayListOf("全部", "待付款", "待发货", "待收货", "已完成")
    private val fragments: MutableList<Fragment> = mutableListOf()
    private val pageAdapter by lazy {
        BaseFragmentPageAdapter(
            supportFragmentManager,
            fragments
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("我的订单")
        mBinding.indicator.init(
            tabs, mBinding.vpOrder,
            color(R.color.color_333333),
            color(R.color.tab_select_color),
            true, 14F
        )
        // A limit of tabs.size (5) keeps every page retained, so no OrderFragment is rebuilt when
        // the user switches tabs.
        mBinding.vpOrder.offscreenPageLimit = tabs.size
        fragments.add(OrderFragment.getInstance(0))
        fragments.add(OrderFragment.getInstance(1))
        fragments.add(OrderFragment.getInstance(2))
        fragments.add(OrderFragment.getInstance(3))
        fragments.add(OrderFragment.getInstance(4))
        // The fragments list must be filled before this line, because pageAdapter is first created
        // here and shares that list.
        mBinding.vpOrder.adapter = pageAdapter
        // currentItem is set after the adapter so the requested tab opens first; for example,
        // position 2 opens the third tab.
        mBinding.vpOrder.currentItem = position
    }

    override fun initData() {

    }
}
