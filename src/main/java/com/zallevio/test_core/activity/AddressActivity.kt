/*
 * Shows the user's shipping addresses in a refreshable list that is reloaded from the address API
 * each time the screen resumes. getAdapter sets the list background and a title action that opens
 * the add-address screen. It also adds an item click handler: when the screen was opened with
 * "isCheck" true, tapping a row posts that address on EventManager.choose_address and closes the
 * screen. After each successful load, the adapter's data is replaced, and one extra entry carrying
 * the OpensetHelper.showDraw callback value is appended.
 */
package com.zallevio.test_core.activity

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.simple.BaseSimpleListActivity
import com.zallevio.core.extension.dip2px
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.screenWidth
import com.zallevio.core.extension.startActivity
import com.zallevio.opensetsdk.OpensetHelper
import com.zallevio.test_core.R
import com.zallevio.test_core.adapter.AddressAdapter
import com.zallevio.test_core.bean.AddressBean
import com.zallevio.test_core.databinding.ActivityCommonListBgBinding
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.EventManager
import com.zallevio.test_core.utils.toSign
import com.zallevio.test_core.utils.tokenMap

class AddressActivity : BaseSimpleListActivity<AddressBean, ActivityCommonListBgBinding>() {

    /**
     * Read lazily from the launching intent and false when the extra is absent, in which case row
     * taps do nothing.
     */
    val isCheck by lazy { intent.getBooleanExtra("isCheck", false) }

    override fun initListLayout() {
        super.initListLayout()
        // The list and refresh views sit inside the binding's included list layout, so they are
        // assigned here after the base setup runs.
        rvList = mBinding.list.rvList
        refreshLayout = mBinding.list.refreshLayout
    }

    private val addressAdapter by lazy { AddressAdapter() }

    override fun getAdapter(): BaseBindingAdapter<*, AddressBean> {
        rvList.setBackgroundResource(R.drawable.bg_white_16)
        setTitle("收货地址", "新增收货地址") {
            startActivity {
                component = gotoClass(AddAddressActivity::class.java)
            }
        }
        addressAdapter.setOnItemClickListener { _, _, position ->
            if (isCheck) {
                EventManager.choose_address.post(addressAdapter.data[position])
                finish()
            }
        }
        return addressAdapter
    }

    /**
     * Reloading on every resume makes an address saved on the add-address screen appear on return
     * without a manual pull to refresh.
     */
    override fun onResume() {
        super.onResume()
        loadListData()
    }

    override fun loadListData() {
        // The request sends the token map passed through toSign. On success the refresh indicator
        // stops and the returned list, which may be null, replaces the adapter data.
        launchUI({ api.get_address(tokenMap.toSign()) }, success = {
            finishRefreshUi(false)
            addressAdapter.setNewInstance(it?.toMutableList())
            OpensetHelper.showDraw(this@AddressActivity, null,
                screenWidth - dip2px(48)) {
                // Appends an entry after the freshly set list whose only filled field is the
                // callback value; all other fields are zero or empty. The list loads on start and
                // on resume, so an ad that comes after another load's ad is not added twice.
                if (addressAdapter.data.none { a -> a.adView != null })
                addressAdapter.addData(AddressBean(0, 0L, "",0L,"","",0,"","",0L,"",it))
            }
        })
    }
}
