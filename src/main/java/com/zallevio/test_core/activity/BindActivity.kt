/*
 * Shows a binding form for either a payment account or a bank card, chosen by the integer "type"
 * extra that start puts on the intent. initView sets the title, field label and hint for that
 * type, and shows the bank rows only in the bank card case. initData does nothing.
 */
package com.zallevio.test_core.activity

import android.content.Context
import android.os.Bundle
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.show
import com.zallevio.core.extension.startActivity
import com.zallevio.test_core.databinding.ActivityBindBinding

class BindActivity : BaseSimpleActivity<ActivityBindBinding>() {

    companion object {
        /**
         * The type is the only extra set on the intent; 0 selects the account form and 1 the bank
         * card form.
         */
        fun start(context: Context, type: Int) {
            context.startActivity {
                component = context.gotoClass(BindActivity::class.java)
                putExtra("type", type)
            }
        }
    }

    /**
     * Defaults to 0 when the extra is missing, so such a launch shows the account form.
     */
    private val type by lazy { intent.getIntExtra("type", 0) }
    override fun initView(savedInstanceState: Bundle?) {
        // Only 0 and 1 map to titles; any other value gives an empty title.
        val title = when (type) {
            0 -> "绑定支付宝"
            1 -> "绑定银行卡"
            else -> ""
        }
        setTitle(title)

        if (type == 0) {
            mBinding.tvType.text = "支付宝账号"
            mBinding.edtType.hint = "请输入支付宝账号"
            mBinding.llBank.gone()
            mBinding.lineBank.gone()
        } else {
            mBinding.tvType.text = "银行卡号"
            mBinding.edtType.hint = "请输入银行卡号"
            mBinding.llBank.show()
            mBinding.lineBank.show()
        }
    }

    override fun initData() {

    }
}
