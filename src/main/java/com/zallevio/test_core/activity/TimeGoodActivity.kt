/*
 * Shows a paged list of goods from get_more that can be searched and filtered by category, with a
 * horizontal category strip loaded from get_shop_sort. The base list activity calls getAdapter,
 * which also wires the title bar, search box and category callbacks, and calls loadListData for
 * each page. A new search or a category pick resets page to 1 and reloads. Each request is built
 * from key, categoryOne and type, and onDestroy cancels the timers the adapter keeps.
 */
package com.zallevio.test_core.activity

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.simple.BaseSimpleListActivity
import com.zallevio.core.extension.color
import com.zallevio.core.extension.dip2px
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.hideKeyboard
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.show
import com.zallevio.core.extension.toActivity
import com.zallevio.core.extension.toast
import com.zallevio.test_core.R
import com.zallevio.test_core.adapter.MoreAdapter
import com.zallevio.test_core.adapter.TimeTypeAdapter
import com.zallevio.test_core.bean.GoodBean
import com.zallevio.test_core.databinding.ActivityQianggouBinding
import com.zallevio.test_core.net.getApi
import com.zallevio.test_core.utils.getToken
import com.zallevio.test_core.utils.getTokenMap
import com.zallevio.test_core.utils.toSign

class TimeGoodActivity : BaseSimpleListActivity<GoodBean, ActivityQianggouBinding>() {
    /**
     * Read once from the intent; when true, requests send type 2 instead of 1 and the adapter is
     * built in that mode.
     */
    private val isTime by lazy { intent.getBooleanExtra("isTime", false) }
    private var key = ""
    /**
     * -1 means no category filter, because only values above 0 are sent as category_one.
     */
    private var categoryOne = -1
    private var type = 1
    private val moreAdapter by lazy { MoreAdapter(isTime) }

    /**
     * Sets up the title bar, search, category strip and category request, then returns the list
     * adapter.
     */
    override fun getAdapter(): BaseBindingAdapter<*, GoodBean> {
        baseBindView.titleView.gone()
        ImmersionBar.with(this).apply {
            this.titleBar(mBinding.clTitle)
            init()
        }
        mBinding.imgBack.safeClickListener {
            finish()
        }
        mBinding.imgCar.safeClickListener {
            toActivity<ShoppingCartActivity>()
        }
        mBinding.rvType.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // A category pick restarts at page 1, so the next response replaces the list instead of
        // being appended.
        typeAdapter.callBack = {
            page = 1
            categoryOne = it
            loadListData()
        }
        if (isTime) {
            type = 2
        }
        mBinding.rvType.adapter = typeAdapter
        mBinding.imgType.safeClickListener {
            if (mBinding.rvType.visibility == View.VISIBLE) {
                mBinding.rvType.gone()
            } else {
                mBinding.rvType.show()
            }
        }
        mBinding.tvSearch.safeClickListener {
            key = mBinding.edtSearch.text.toString().trim()
            // key has already been overwritten at this point, so an empty query sends no reload
            // now, but later page loads run without the old keyword.
            if (key.isEmpty()){
                toast("请输入搜索关键字")
                return@safeClickListener
            }
            page = 1
            loadListData()
        }
        mBinding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Goes through the search button's click path so the empty-key check still
                // applies; returning false leaves the editor's default action handling in place.
                mBinding.tvSearch.performClick()
                hideKeyboard(mBinding.tvSearch)
            }
            false
        }
        launchUI({ getApi().get_shop_sort(toSign(getTokenMap())) }, success = {
            typeAdapter.setNewInstance(it?.toMutableList() ?: mutableListOf())
        })
        return moreAdapter
    }


    override fun initListLayout() {
        this.rvList = mBinding.list.rvList
        this.refreshLayout = mBinding.list.refreshLayout
        mBinding.list.rvList.setPadding(dip2px(5), 0, dip2px(5), dip2px(12))
        mBinding.list.rvList.setBackgroundColor(color(R.color.window_bg_color))

    }

    override fun loadListData() {
        val param = getRequestParam()
        param["token"] = getToken()
        param["type"] = type
        // The request map is reused between loads: a keyword or category from an earlier load
        // must not stay in it.
        param.keys.removeAll(listOf("keyword", "category_one"))
        if (key.isNotEmpty()) {
            param["keyword"] = key
        }
        if (categoryOne > 0) {
            param["category_one"] = categoryOne
        }
        launchUI({
            getApi().get_more(toSign(param))
        }, success = {
            it?.let { md ->
                if (page == 1) {
                    moreAdapter.setNewInstance(md.goods.toMutableList())
                } else {
                    moreAdapter.addData(md.goods.toMutableList())
                }
                // Passes whether the response's more field is the string "1".
                finishRefreshUi(md.more == "1")
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown views and timers held by the adapter so they don't keep running
        // after the screen is gone.
        moreAdapter.mListCountTimerView.forEach {
            it.setCancel()
        }
        moreAdapter.mListCountTimer.forEach {
            it.cancel()
        }
    }


    private val typeAdapter by lazy { TimeTypeAdapter() }

}
