/*
 * Binds GoodBean items into product rows with a name, thumbnail, sold count, price and jifen, and
 * a tap opens GoodDetailActivity for the item's goodsId. An item with a positive time gets a
 * one-second CountDownTimer, which is stored on the row's timeView tag and added to
 * mListCountTimer. The view goes into mListCountTimerView.
 */
package com.zallevio.test_core.adapter

import android.os.CountDownTimer
import com.zallevio.common.helper.GlideHelper
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.showOrGone
import com.zallevio.test_core.activity.GoodDetailActivity
import com.zallevio.test_core.bean.GoodBean
import com.zallevio.test_core.databinding.ItemMoreGoodBinding
import com.zallevio.test_core.view.CountTimerView

/**
 * isTime applies to every row and decides, through showOrGone, whether the lltime block appears.
 */
class MoreAdapter (val isTime:Boolean=false) : BaseBindingAdapter<ItemMoreGoodBinding, GoodBean>() {

    var mListCountTimerView:MutableList<CountTimerView> = mutableListOf()
    var mListCountTimer:MutableList<CountDownTimer> = mutableListOf()


    override fun convert(
        holder: VBViewHolder<ItemMoreGoodBinding>,
        item: GoodBean
    ) { holder.vb.apply {
        tvName.text=item.name
        GlideHelper.loadImage(imgGood,item.thumb)
        tvSaleNum.text="已售${item.maichuNum}"
        tvPrice.setPrice2(item.price,item.priceOriginal,22f)
        tvGuoshi.text= item.jifen


        lltime.showOrGone(isTime)
        timeView.setWhite()


        root.safeClickListener{
            GoodDetailActivity.start(context,item.goodsId)
        }

        // A recycled row stops the countdown it started for its earlier item.
        (timeView.tag as? CountDownTimer)?.cancel()
        // item.time is read as seconds and multiplied by 1000 for the timer's length. A value of
        // zero or less starts no timer.
        if (item.time>0){
            // Kept only to be stopped when the screen is destroyed.
            mListCountTimerView.add(timeView)
            // 总时间 x 毫秒
            // 每次减少的时间 y 毫秒
            var timer: CountDownTimer= object :
                CountDownTimer((item.time *1000), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 89950 ms remaining writes 89 into
                    // item.deadline.
                    item.deadline=millisUntilFinished/1000
                }
                override fun onFinish() {
                    cancel()
                }
            }
            timer.start()
            // This tag is what the cancel call above reads when the view is bound again for
            // another item.
            timeView.tag = timer
            mListCountTimer.add(timer)
        }
    } }
}
