/*
 * Builds a two-pane goods category screen: a left list of shop sorts loaded from the API and a
 * main list of goods placeholders. The overridden list hooks split the work, with initListLayout
 * pointing the base list at its views, getAdapter setting up the screen and returning the main
 * adapter, and loadListData filling that adapter.
 */
package com.zallevio.test_core.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.simple.BaseSimpleListActivity
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.test_core.adapter.CategoryGoodAdapter
import com.zallevio.test_core.adapter.CategoryLeftAdapter
import com.zallevio.test_core.bean.GoodSort
import com.zallevio.test_core.databinding.ActivityCategoryGoodBinding
import com.zallevio.test_core.net.getApi
import com.zallevio.test_core.utils.getTokenMap
import com.zallevio.test_core.utils.toSign

class CategoryGoodActivity : BaseSimpleListActivity<String, ActivityCategoryGoodBinding>() {
    /**
     * Lazy, so getAdapter and loadListData share one adapter instance.
     */
    private val categoryAdapter by lazy {
        CategoryGoodAdapter()
    }
    private val leftAdapter by lazy {
        CategoryLeftAdapter()
    }

    override fun initListLayout() {
        // Both views come from the included list layout, not the activity root.
        rvList = mBinding.list.rvList
        refreshLayout = mBinding.list.refreshLayout
    }

    /**
     * Besides returning the adapter, this hides the base title, sets up the custom title bar and
     * back button, and starts the sort request.
     */
    override fun getAdapter(): BaseBindingAdapter<*, String> {
        baseBindView.titleView.gone()
        ImmersionBar.with(this).run {
            titleBar(mBinding.llTitle)
            init()
        }
        mBinding.imgBack.safeClickListener {
            finish()
        }
        mBinding.flCar.safeClickListener {

        }
        mBinding.rvLeft.layoutManager = LinearLayoutManager(this)
        mBinding.rvLeft.adapter = leftAdapter
        leftAdapter.callBack = {

        }
        // The request is sent with the token map after signing; a null result clears the left list
        // to empty instead of failing.
        launchUI({
            getApi().get_shop_sort(getTokenMap().toSign())
        }, success = {
            leftAdapter.setNewInstance(it?.toMutableList()?:ArrayList<GoodSort>())
        })

        return categoryAdapter
    }

    override fun loadListData() {
        // Fills the list with 10 empty placeholder items
        categoryAdapter.setNewInstance(ArrayList<String>(10).apply {
            for (index in 0 until 10) add("")
        })
    }
}
