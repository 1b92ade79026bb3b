/*
 * Shows a transfer form whose two amount fields are kept in step through a fee rate loaded from
 * the server. It also lets the user open the transfer log and submits the amount through a
 * confirmation dialog. `initData` fetches the balance, fee rate and rule lines into `all` and
 * `rate`, which the field watcher and the "all" button then read. Until that response arrives, the
 * amounts are computed with a zero balance and a zero fee.
 */
package com.zallevio.test_core.activity

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.zallevio.common.password.MoneyTextWatcher
import com.zallevio.common.password.utils.EdtCheckUtils
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.color
import com.zallevio.core.extension.dip2px
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.screenWidth
import com.zallevio.core.extension.startActivity
import com.zallevio.opensetsdk.OpensetHelper
import com.zallevio.test_core.R
import com.zallevio.test_core.databinding.ActivityHuazhuanBinding
import com.zallevio.test_core.dialog.HuaZhuanDialog
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.Arith
import com.zallevio.test_core.utils.toSafeString
import com.zallevio.test_core.utils.toSign
import com.zallevio.test_core.utils.tokenMap

class HuaZhuanActivity : BaseSimpleActivity<ActivityHuazhuanBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        baseBindView.titleView.gone()
        OpensetHelper.showDraw(
            this,
            mBinding.flAd,
            screenWidth - dip2px(24)
        )
        val mImmersionBar = ImmersionBar.with(this)
        mBinding.myTitle.apply {
            binding.toolbar.setBackgroundColor(color(R.color.translucent))
            // The title's right-hand action opens `HuaZhuanLogActivity`.
            setTitle("划转", "划转记录") {
                startActivity {
                    component = this@HuaZhuanActivity.gotoClass(HuaZhuanLogActivity::class.java)
                }
            }
        }
        mImmersionBar.titleBar(mBinding.myTitle)
        EdtCheckUtils.checkEnable(mBinding.tvCommit, mBinding.edtNum2)
        mBinding.edtNum1.addTextChangedListener(MoneyTextWatcher(mBinding.edtNum1, 2) {})
        // Amount typed into `edtNum2` is the base amount, and `edtNum1` shows it with the fee
        // added: with `rate` 0.05 and 100 typed, `edtNum1` becomes 1.05 × 100 = 105.
        mBinding.edtNum2.addTextChangedListener(MoneyTextWatcher(mBinding.edtNum2, 2) {
            val nums = mBinding.edtNum2.text.toString().trim()
            if (nums.isEmpty() || nums.startsWith(".") || nums == "0") {
                mBinding.edtNum1.setText(all)
            } else {
                val amount = Arith.mul((1 + rate), nums.toDouble())
                mBinding.edtNum1.setText(amount.toSafeString())
            }
        })

        // Fills `edtNum2` with the balance minus the fee share: with `all` "200" and `rate` 0.05,
        // it gets 0.95 × 200 = 190.
        mBinding.tvHuaZhuanAll.safeClickListener {
            val amount = Arith.mul((1 - rate), all.toDouble())
            mBinding.edtNum2.setText(amount.toSafeString())
        }

        // Submits `edtNum1`, the fee-inclusive amount, and closes this screen only when the
        // dialog's callback runs.
        mBinding.tvCommit.safeClickListener {
            val nums = mBinding.edtNum1.text.toString().trim()
            val dialog = HuaZhuanDialog(this, nums)
            dialog.callBack = {
                finish()
            }
            dialog.show()
        }
        // `init` runs after the title bar has been registered with the same `ImmersionBar`
        // instance.
        mImmersionBar.init()
    }


    /**
     * These hold "0" and 0.0 until the server response overwrites them in `initData`.
     */
    var all = "0"
    var rate = 0.0

    override fun initData() {
        launchUI({
            api.transfer_index(tokenMap.toSign())
        }) { res ->
            res ?: return@launchUI
            mBinding.tvMyGuoshi.text = "我的果实：${res.fruit}"
            mBinding.tvRate.text = "当前手续费：${res.shouxu * 100}%"
            all = res.fruit.toDouble().toSafeString()
            rate = res.shouxu
            // Rule lines are appended rather than set, so each `initData` call adds to any text
            // already in `tvRuleInfo`.
            for (str in res.cont) {
                mBinding.tvRuleInfo.append("$str\n")
            }
        }
    }

    override fun translucent(): Boolean {
        return true
    }


}
