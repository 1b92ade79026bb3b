/*
 * Bottom-anchored dialog that lets the user pick one value per spec group of a GoodBean, finds the
 * matching SKU and hands it back with a quantity. initView lists good.kv in the adapter and adds
 * one empty entry per spec name to chosenSpecs. The adapter's callBack fills those entries, joins
 * them and looks the result up in good.sku, refreshing image, price, stock and label. Submit
 * passes selectSku and the tvNum value to caLLBack, which the caller sets; in this code isBuy only
 * changes the button label.
 */
package com.zallevio.test_core.dialog

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallevio.common.helper.GlideHelper
import com.zallevio.core.dialog.BaseDialog
import com.zallevio.core.extension.safeClickListener
import com.zallevio.test_core.bean.GoodBean
import com.zallevio.test_core.bean.SkuItemBean
import com.zallevio.test_core.databinding.DialogNewSkuBinding
import com.hjq.toast.ToastUtils

class NewSkuDialog(context: Context, val good: GoodBean) : BaseDialog(
    context,
    Gravity.BOTTOM
) {
    val binding by lazy { DialogNewSkuBinding.inflate(layoutInflater) }
    val skuAdapter by lazy { SkuItemAdapter() }
    var isBuy: Boolean = true        // 是否是购买  false是添加购物车
    /**
     * Stays null until the chosen values join to an existing skuName, and submit refuses while it
     * is null.
     */
    var selectSku: SkuItemBean? = null
    var caLLBack: ((SkuItemBean, Int) -> Unit) = { _, _ ->
    }   //  选了规格的回调        返回信息、购买数量

    /**
     * Calling this reads binding, which inflates the view if initView has not run yet.
     */
    fun changeBuy(buy: Boolean) {
        isBuy = buy
        if (buy) {
            binding.btnSubmit.text = "确认购买"
        } else {
            binding.btnSubmit.text = "加入购物车"
        }
    }

    override fun getDialogView() = binding.root
    override fun canceledOnTouchOutside() = true
    override fun needMatch() = true
    /**
     * Holds one map per spec group in good.kv order: "key" is the group name and "value" is the
     * chosen value or an empty string. That order sets the order of the joined string.
     */
    val chosenSpecs = mutableListOf<MutableMap<String, String>>()
    override fun initView() {
        binding.apply {
            this.scrollSkuList.layoutManager = LinearLayoutManager(context)
            this.scrollSkuList.adapter = skuAdapter
            skuAdapter.setNewInstance(good.kv?.toMutableList())
            // If good.kv is null, chosenSpecs stays empty and the joined string is always empty.
            good.kv?.forEach {
                mutableMapOf("key" to it.name, "value" to "").apply {
                    chosenSpecs.add(this)
                }
            }
            tvReduce.safeClickListener {
                val num = binding.tvNum.text.toString()
                // Decrements only above 1, so this button never takes the quantity below 1; an
                // empty field is left unchanged.
                if (num.isNotEmpty())
                    if (num.toInt() > 1)
                        binding.tvNum.setText("${(num.toInt() - 1)}")
            }
            tvPlus.safeClickListener {
                val num = binding.tvNum.text.toString()
                // An empty field counts as 0, so the first tap gives 1.
                val count = if (num.isNotEmpty())
                    num
                else
                    "0"
                binding.tvNum.setText("${(count.toInt() + 1)}")
            }
            skuAdapter.callBack = { select, key, value ->
//                选择、键、值
                //  找出被选择的元素，并算出是哪条规格
                chosenSpecs.forEach {
                    if (it["key"] == key) {
                        if (select) {
                            it["value"] = value
                        } else {
                            // Deselecting clears that group's slot, so the joined string lacks its
                            // value.
                            it["value"] = ""
                        }
                    }
                }
                var skuStr = ""
                chosenSpecs.forEach {
                    // Values are joined with no separator, so "red" and "L" give "redL", which
                    // must equal a skuName exactly.
                    skuStr += it["value"]
                }
                selectSku = good.sku?.find {
                    it.skuName == skuStr
                }

                selectSku?.apply {
                    GlideHelper.loadImage(binding.ivSkuLogo, this.thumb)
                    binding.tvSkuSellingPrice.text = this.price.toString()
                    binding.tvKucun.text = "库存：" + this.levelnum
                    binding.tvSkuInfo.text = "选中：" + this.skuName
                }
                if (selectSku == null) {
                    binding.tvSkuInfo.text = "请选择商品"
                }
            }
            btnSubmit.safeClickListener {
                if (selectSku == null) {
                    ToastUtils.show("请选择规格")
                    return@safeClickListener
                }
                if (binding.tvNum.text.toString().isEmpty()) {
                    ToastUtils.show("请添加数量")
                    return@safeClickListener
                }
                // The non-null assertion holds because of the check above. The dialog is not
                // dismissed here.
                caLLBack(selectSku!!, binding.tvNum.text.toString().toInt())
            }
        }


    }
}
