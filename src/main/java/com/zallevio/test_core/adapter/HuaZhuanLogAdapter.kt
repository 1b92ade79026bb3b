/*
 * Binds each HuaZhuanLog into an ItemHuazhuanLogBinding row, showing its time and num, with the
 * title always set to 转入.
 */
package com.zallevio.test_core.adapter

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.test_core.bean.HuaZhuanLog
import com.zallevio.test_core.databinding.ItemHuazhuanLogBinding

class HuaZhuanLogAdapter  : BaseBindingAdapter<ItemHuazhuanLogBinding, HuaZhuanLog>() {


    override fun convert(
        holder: VBViewHolder<ItemHuazhuanLogBinding>,
        item: HuaZhuanLog
    ) { holder.vb.apply {
        tvTime.text=item.time;
        // num is assigned directly as the text, so it appears exactly as stored.
        tvPrice.text=item.num;
        tvTitle.text="转入";
    } }
}
