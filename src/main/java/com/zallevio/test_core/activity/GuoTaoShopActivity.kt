/*
 * Shows the shop items from one signed request as a list. If the response has an empty user_name,
 * the screen shows a toast, opens ShiMingActivity and closes itself. Otherwise it links the rules
 * text to RuleActivity and gives the adapter the user name and the items.
 */
package com.zallevio.test_core.activity

import com.zallevio.core.base.simple.BaseSimpleListActivity
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.extension.color
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.startActivity
import com.zallevio.core.extension.toast
import com.zallevio.test_core.R
import com.zallevio.test_core.adapter.GuoTaoShopAdapter
import com.zallevio.test_core.bean.GuoTaoShopItem
import com.zallevio.test_core.databinding.ActivityGuotaoShopBinding
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.tokenMap
import com.zallevio.test_core.utils.toSign

/**果淘商店*/
class GuoTaoShopActivity : BaseSimpleListActivity<GuoTaoShopItem, ActivityGuotaoShopBinding>() {

    /**
     * Lazy, so getAdapter returns the same instance that loadListData later fills.
     */
    private val guoTaoAdapter by lazy { GuoTaoShopAdapter() }

    override fun initListLayout() {
        rvList = mBinding.list.rvList
        refreshLayout = mBinding.list.refreshLayout
        rvList.setBackgroundColor(color(R.color.window_bg_color))
    }

    /**
     * Sets the screen title here as a side effect of supplying the adapter.
     */
    override fun getAdapter(): BaseBindingAdapter<*, GuoTaoShopItem> {
        setTitle("果淘商店")
        return guoTaoAdapter
    }


    override fun loadListData() {
        launchUI(request = {
            api.guoTaoShopHome(toSign(tokenMap))
        }) {
            // A null response does nothing, so the list stays as it was.
            it?.let { home ->
                if (home.user_name.isEmpty()) {
                    // Not verified yet: send the user to real-name verification first
                    toast("请先实名")
                    startActivity { component = gotoClass(ShiMingActivity::class.java) }
                    finish()
                } else {
                    mBinding.tvShuoming.safeClickListener {
                        RuleActivity.start(this, home.cont, "果淘商店兑换须知")
                    }
                    // Set before the new list so rows bound from it can read the name.
                    guoTaoAdapter.user_name = home.user_name
                    guoTaoAdapter.setNewInstance(home.info?.toMutableList())
                }
            }
        }
    }

    /**
     * The whole list arrives in one response, so paging is turned off.
     */
    override fun canLoadMore(): Boolean {
        return false
    }


}
