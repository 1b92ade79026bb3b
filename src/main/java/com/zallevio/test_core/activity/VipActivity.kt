/*
 * Runs the membership screen, which either sells a new membership or renews an existing one.
 * initData fetches the membership info and sets isNew from whether an end time exists. That flag
 * picks the visible panel and later the purchase endpoint. Tapping the commit button with the
 * agreement ticked opens AddressActivity, and the address it posts to EventManager.choose_address
 * triggers commit(). commit() sends a signed request and hands the returned order string to
 * AlipayHelper.pay, closing the screen on success.
 */
package com.zallevio.test_core.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zallevio.common.pay.alipay.AlipayHelper
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.dip2px
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.setDrawableLeft
import com.zallevio.core.extension.showOrGone
import com.zallevio.core.extension.startActivity
import com.zallevio.core.extension.toast
import com.zallevio.test_core.R
import com.zallevio.test_core.adapter.VipInfoAdapter
import com.zallevio.test_core.databinding.ActivityVipBinding
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.EventManager
import com.zallevio.test_core.utils.TimeUtils
import com.zallevio.test_core.utils.getTokenMap
import com.zallevio.test_core.utils.toSign
import java.util.Date

class VipActivity : BaseSimpleActivity<ActivityVipBinding>() {

    /**
     * Stays true until initData succeeds, so a purchase started before the info loads goes through
     * payVip.
     */
    private var isNew = true
    /**
     * Holds the chosen address, or 0 when the event carries none, and is sent as address_id.
     */
    var addressId = 0
    val infoAdapter by lazy { VipInfoAdapter() }
    /**
     * Flipped by the agreement row, and set to true directly when the loaded info shows an
     * existing membership.
     */
    private var isAgree = false

    override fun initView(savedInstanceState: Bundle?) {

        baseBindView.titleView.gone()
        // Pads the custom title bar below the status bar, since the base title view is hidden.
        ImmersionBar.with(this).apply {
            titleBar(mBinding.myTitle)
            init()
        }

        mBinding.myTitle.setWhiteBack()
        mBinding.myTitle.setTitle("会员中心")

        mBinding.tvAgree.safeClickListener {
            isAgree = !isAgree
            mBinding.tvAgree.setDrawableLeft(if (isAgree) R.drawable.icon_login_check_true else R.drawable.icon_login_check_false)
        }

        mBinding.tvXieyi.safeClickListener {
        }

        mBinding.tvCommit.safeClickListener {

            // Without the agreement ticked, no address screen opens and no order is made.
            if (!isAgree) {
                toast("请同意协议")
                return@safeClickListener
            }
            startActivity {
                setComponent(gotoClass(AddressActivity::class.java))
                // The chosen address comes back through choose_address, not as an activity result.
                putExtra("isCheck", true)
            }
        }
        mBinding.rvInfo.layoutManager = LinearLayoutManager(this)
        mBinding.rvInfo.adapter = infoAdapter

        // The observer is tied to this activity and calls commit() on every address event, so each
        // choice starts a new order.
        EventManager.choose_address.observe(this) {
            addressId = (it?.addressId ?: 0)
            commit()
        }

    }

    private fun commit() {
        // pay_type and address_id are added before signing, so the signature covers both.
        val tokenMap = getTokenMap()
        tokenMap["pay_type"] = 1
        tokenMap["address_id"] = addressId
        if (isNew) {
            // A null response or res becomes an empty order string, and only a true payment result
            // closes the screen.
            launchUI({
                api.payVip(tokenMap.toSign())
            }, success = {
                AlipayHelper.pay(it?.res ?: "", this) {
                    if (it) {
                        toast("购买成功")
                        finish()
                    } else {
                        toast("购买失败")
                    }
                }
            })
        } else {
            launchUI({
                api.renewVip(tokenMap.toSign())
            }, success = {
                AlipayHelper.pay(it?.res ?: "", this) {
                    if (it) {
                        toast("续费成功")
                        finish()
                    } else {
                        toast("购续费失败")
                    }
                }
            })
        }

    }


    override fun initData() {
        launchUI({
            api.vipIndex(getTokenMap().toSign())
        }, success = {
            if (it == null) return@launchUI
            // price label: currency sign, price, unit and call to action in different sizes
            val text = "￥${it.vip_price}/月立即开通"
            val builder = SpannableStringBuilder(text)
            builder.setSpan(
                AbsoluteSizeSpan(dip2px(11)), 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                AbsoluteSizeSpan(dip2px(22)), 1, 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                AbsoluteSizeSpan(dip2px(11)), 5, 7,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                AbsoluteSizeSpan(dip2px(20)), 7, builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            isNew = it.end_time.isEmpty()

            mBinding.clXufei.showOrGone(!isNew)
            mBinding.llbt.showOrGone(isNew)

            infoAdapter.setNewInstance(it.vip_welfare.toMutableList())

            if (isNew) {
                // The spans use fixed offsets. For vip_price "9.90", the sign gets 0–1 at 11dp,
                // the price 1–5 at 22dp, 5–7 at 11dp and the rest 20dp, so they line up only for a
                // four-character price.
                mBinding.tvCommit.text = builder
            } else {
                //时间
                mBinding.tvTime.text = "${it.end_time} 到期"
                val date = Date()
                // Counts days from now to the date parsed from end_time.
                val time = TimeUtils.differentDays(date, TimeUtils.dateStr2date(it.end_time))
                val timeStr = time.toString()

                val txt = "距离会员到期还有${timeStr}天"
                val str = SpannableString(txt)
                // indexOf finds the day count, because the text before it holds no ASCII digits.
                val index = txt.indexOf(timeStr)
                str.setSpan(
                    AbsoluteSizeSpan(dip2px(24)), index, index + timeStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mBinding.tvDay.text = str
                //续费
                isAgree = true
                // Renewal reuses the commit button's click path, and the agreement check passes
                // because isAgree was set just above.
                mBinding.tvXufei.safeClickListener {
                    mBinding.tvCommit.performClick()
                }
            }

        })
    }


    override fun translucent(): Boolean {
        return true
    }
}
