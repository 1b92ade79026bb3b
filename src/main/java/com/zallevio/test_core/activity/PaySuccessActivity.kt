/*
 * Shows a payment-success screen titled 支付成功 whose OK button closes it. It loads no data.
 */
package com.zallevio.test_core.activity

import android.os.Bundle
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.safeClickListener
import com.zallevio.test_core.databinding.ActivityPaySuccessBinding

class PaySuccessActivity : BaseSimpleActivity<ActivityPaySuccessBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        setTitle("支付成功")
        mBinding.tvOk.safeClickListener {
            finish()
        }
    }

    override fun initData() {
    }
}
