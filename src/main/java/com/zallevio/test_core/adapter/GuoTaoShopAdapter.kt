/*
 * Binds each GuoTaoShopItem into an item card showing its cost, yield, cycle, activity value and
 * stock, with either a bundled level icon or a loaded image. When owner is false, tapping the
 * exchange button opens a chooser dialog, then an amount dialog, and finally sends an exchange
 * request built from both answers and the item's taskPackId. When owner is true, the exchange
 * controls are hidden and the content block is re-anchored beside the icon.
 */
package com.zallevio.test_core.adapter

import androidx.constraintlayout.widget.ConstraintSet
import com.zallevio.common.helper.GlideHelper
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.show
import com.zallevio.core.network.entity.toast
import com.zallevio.test_core.R
import com.zallevio.test_core.bean.GuoTaoShopItem
import com.zallevio.test_core.databinding.ItemGuotaoShopBinding
import com.zallevio.test_core.dialog.ExchangeChooseDialog
import com.zallevio.test_core.dialog.ExchangeDialog
import com.zallevio.test_core.net.getApi
import com.zallevio.test_core.utils.getTokenMap
import com.zallevio.test_core.utils.toSign
import kotlinx.coroutines.GlobalScope

class GuoTaoShopAdapter(val owner: Boolean = false) : BaseBindingAdapter<ItemGuotaoShopBinding,GuoTaoShopItem>() {

    /**
     * Read only when the exchange button is tapped, so callers can set it after binding and the
     * dialog shows the latest value.
     */
    var user_name = ""

    /**
     * Covers taskPackId 1 to 5 only; any other id falls back to resource 0 at the lookup below.
     */
    private val levelIcon by lazy {
        mutableMapOf(
            1 to R.drawable.ic_zhongzi_1,
            2 to R.drawable.ic_zhongzi_2,
            3 to R.drawable.ic_zhongzi_3,
            4 to R.drawable.ic_zhongzi_4,
            5 to R.drawable.ic_zhongzi_5
        )
    }

    override fun convert(
        holder: VBViewHolder<ItemGuotaoShopBinding>,
        item: GuoTaoShopItem
    ) {
        holder.vb.run {
            tvChange.safeClickListener {
                val chooseDialog = ExchangeChooseDialog(context)
                // The value passed to this callback is sent as the request's type field, so the
                // chooser must finish before the amount dialog exists.
                chooseDialog.callBack = {
                    val dialog = ExchangeDialog(context, user_name)
                    dialog.callBack = { num ->
                        val tokenMap = getTokenMap()
                        tokenMap["num"] = num
                        tokenMap["task_pack_id"] = item.taskPackId
                        tokenMap["type"] = it
                        GlobalScope.launchUI({
                            // The map is passed through toSign before sending; the amount dialog
                            // is dismissed only on success, so it stays open if the request fails.
                            getApi().exchangeFruit(toSign(tokenMap))
                        }, successMsg = { msg, _ ->
                            toast(msg)
                            dialog.dismiss()
                        }) {}
                    }
                    dialog.show()
                }
                chooseDialog.show()
            }
            tvGuoshiNum.text = item.need.toString()
            tvShouh.topText = item.get.toString()
            tvZhouqi.topText = item.day.toString()
            tvHuoyudu.topText = item.huoyuezhi.toString()
            // Shows owned over total, for example myNum 2 and num 5 give "2/5".
            tvKeYongYou.topText = "${item.myNum}/${item.num}"
            // An empty img means no remote picture, so the bundled icon and the name label are
            // used instead.
            if (item.img.isEmpty()) {
                imgLevel.setImageResource(levelIcon[item.taskPackId] ?: 0)
                tvLevel.show()
            } else {
                GlideHelper.loadImage(imgLevel, item.img)
                tvLevel.gone()
            }
            tvLevel.text = item.name

            if (owner) {
                temp.gone()
                tvGuoshiNum.gone()
                tvChange.gone()
                // Cloned from the current parent layout, so only llContent's top margin and
                // vertical anchors change before it is applied back.
                val constraintSet = ConstraintSet()
                constraintSet.clone(parent)
                constraintSet.setMargin(R.id.llContent, ConstraintSet.TOP, 0)
                constraintSet.connect(R.id.llContent,ConstraintSet.TOP,R.id.imgLevel,ConstraintSet.TOP)
                constraintSet.connect(R.id.llContent,ConstraintSet.BOTTOM,R.id.imgLevel,ConstraintSet.BOTTOM)
                constraintSet.applyTo(parent)

                // Owner mode overwrites the top texts set above, replacing the stock ratio with
                // all_get.
                tvShouh.setUI(item.get.toString(), "总产", 0)
                tvKeYongYou.setUI(item.all_get, "已产量", 0)
            }
        }
    }

}
