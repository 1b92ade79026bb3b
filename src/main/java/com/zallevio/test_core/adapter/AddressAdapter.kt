/*
 * Binds each AddressBean to a row that is either an address card or an ad. A null adView shows the
 * name, phone, address text and default tag. A non-null adView hides the card and hosts that view
 * in the ad frame instead. The edit icon opens AddAddressActivity with the whole bean under the
 * "address" extra.
 */
package com.zallevio.test_core.adapter

import android.view.ViewGroup
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.show
import com.zallevio.core.extension.showOrGone
import com.zallevio.core.extension.startActivity
import com.zallevio.test_core.activity.AddAddressActivity
import com.zallevio.test_core.bean.AddressBean
import com.zallevio.test_core.databinding.ItemAddressBinding

/**
 * 收货地址列表
 */
class AddressAdapter : BaseBindingAdapter<ItemAddressBinding, AddressBean>() {
    override fun convert(holder: VBViewHolder<ItemAddressBinding>, item: AddressBean) {
        val vb = holder.vb
        // A recycled holder may have last shown the other kind of row, so each branch sets the
        // visibility of both containers.
        if (item.adView == null) {
            vb.clAddress.show()
            vb.flAd.gone()
            vb.tvAddress.text = item.cont
            vb.tvName.text = item.name
            vb.tvPhone.text = item.mobile
            // Only an isMoren of exactly 1 shows the default tag; any other value hides it.
            vb.tvMoren.showOrGone(item.isMoren == 1)
            vb.imgEdit.safeClickListener {
                context.startActivity {
                    setComponent(context.gotoClass(AddAddressActivity::class.java))
                    putExtra("address", item)
                }
            }
        }
        else {
            vb.clAddress.gone()
            vb.flAd.show()
            // Clear the ad a recycled holder last showed, or this container holds two ads, and take
            // the ad out of the container of the holder that showed it before.
            vb.flAd.removeAllViews()
            (item.adView.parent as? ViewGroup)?.removeView(item.adView)
            vb.flAd.addView(item.adView)
        }
    }
}
