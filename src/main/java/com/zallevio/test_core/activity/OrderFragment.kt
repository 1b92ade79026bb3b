/*
 * Shows a paged list of orders of one type, taken from the fragment's arguments. Each load sends
 * the token and type in a signed request. Page 1 replaces the adapter's data and later pages
 * append to it. A refresh_order event resets paging to page 1 and reloads.
 */
package com.zallevio.test_core.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.simple.BaseSimpleListFragment
import com.zallevio.core.databinding.LayoutBaseListBinding
import com.zallevio.core.extension.color
import com.zallevio.core.extension.dip2px
import com.zallevio.core.extension.launchUI
import com.zallevio.test_core.R
import com.zallevio.test_core.adapter.OrderAdapter
import com.zallevio.test_core.bean.OrderBean
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.EventManager
import com.zallevio.test_core.utils.token
import com.zallevio.test_core.utils.toSign

class OrderFragment : BaseSimpleListFragment<OrderBean, LayoutBaseListBinding>() {
    companion object {
        fun getInstance(type: Int): Fragment {
            return OrderFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    /**
     * Falls back to 0 when there are no arguments or no "type" key.
     */
    private val type by lazy {
        arguments?.getInt("type", 0) ?: 0
    }

    private val adapter by lazy {
        OrderAdapter(requireActivity())
    }

    override fun getAdapter(): BaseBindingAdapter<*, OrderBean> {
        val dp = requireContext().dip2px(12)
        refreshLayout.setPadding(dp, dp, dp, dp)
        refreshLayout.setBackgroundColor(color(R.color.window_bg_color))
        // The observer is registered each time getAdapter runs, and every event reloads from the
        // first page.
        EventManager.refresh_order.observe(this) {
            page = 1
            loadListData()
        }
        return adapter
    }

    override fun loadListData() {
        // These are set on every load, so each signed request carries the current token and this
        // fragment's type.
        requestParam["token"] = token
        requestParam["type"] = type.toString()
        launchUI({ api.get_my_order(requestParam.toSign()) }) { home ->
            home?.let {
                if (page == 1) {
                    adapter.setNewInstance(it.data.toMutableList())
                } else {
                    adapter.addData(it.data)
                }
                // finishRefreshUi is not called when the result is null.
                finishRefreshUi(it.isMore)
            }
        }
    }
}
