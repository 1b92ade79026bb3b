/*
 * Binds each Shuxing row to a title and a flow layout of tags built from its value list. Tag
 * selection changes are reported through callBack as (selected, attribute name, tag text). They
 * also switch the tag between the selected and normal backgrounds and text colours.
 */
package com.zallevio.test_core.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.test_core.R
import com.zallevio.test_core.bean.Shuxing
import com.zallevio.test_core.databinding.ItemNewSkuBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SkuItemAdapter : BaseBindingAdapter<ItemNewSkuBinding, Shuxing>() {
    var callBack: ((selected: Boolean, type: String, value: String) -> Unit) = { _, _, _ -> }
    override fun convert(holder: VBViewHolder<ItemNewSkuBinding>, item: Shuxing) {
        holder.vb.apply {
            tvTitle.text = item.name
            // A new TagAdapter is made on every bind, so positions index item.value directly; for
            // value [S, M, L], selecting position 1 reports callBack(true, name, "M").
            flowLayout.adapter = object : TagAdapter<String>(item.value) {
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    return (LayoutInflater.from(context)
                        .inflate(R.layout.sku_textview, parent, false) as TextView).apply {
                        this.text = t
                    }
                }

                override fun onSelected(position: Int, view: View?) {
                    super.onSelected(position, view)
                    callBack.invoke(true, item.name, item.value[position])
                    view?.setBackgroundResource(R.drawable.selector_sku_bg2)
                    (view as TextView).setTextColor(Color.parseColor("#FFE54C4A"))
                }

                // Mirrors onSelected with false, and restores the normal background and text
                // colour.
                override fun unSelected(position: Int, view: View?) {
                    super.unSelected(position, view)
                    callBack.invoke(false, item.name, item.value[position])
                    view?.setBackgroundResource(R.drawable.selector_sku_bg)
                    (view as TextView).setTextColor(Color.parseColor("#FF3C3C3C"))
                }
            }
        }
    }

}
