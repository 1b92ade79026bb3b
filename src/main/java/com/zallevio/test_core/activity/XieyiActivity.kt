/*
 * Shows a text document from assets under the title passed in the intent: type 0 loads yingsi.txt,
 * and any other type loads user.txt.
 */
package com.zallevio.test_core.activity

import android.os.Bundle
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.test_core.databinding.ActivityXieyiBinding
import com.zallevio.test_core.utils.Arith

class XieyiActivity : BaseSimpleActivity<ActivityXieyiBinding>() {
    val title by lazy { intent.getStringExtra("title") ?: "" }

    val type by lazy { intent.getIntExtra("type", 0) }
    override fun initView(savedInstanceState: Bundle?) {
        baseBindView.titleView.setTitle(title)
        val tips =
            if (type == 0) Arith.readStringFromAssets(
                this,
                "yingsi.txt"
            ) else Arith.readStringFromAssets(this, "user.txt")
        mBinding.tvContent.text = tips
    }

    /**
     * Nothing to load here, because initView already sets the content synchronously.
     */
    override fun initData() {
    }
}
