/*
 * Shows a page whose title and HTML body come from intent extras. start puts both extras, and the
 * lazy properties read them back when initView first uses them.
 */
package com.zallevio.test_core.activity

import android.content.Context
import android.os.Bundle
import android.text.Html
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.startActivity
import com.zallevio.test_core.databinding.ActivityRuleBinding

class RuleActivity : BaseSimpleActivity<ActivityRuleBinding>() {
    /**
     * lazy defers the intent read until initView, since an Activity has no intent at construction.
     */
    private val title by lazy { intent.getStringExtra("title") }
    private val content by lazy { intent.getStringExtra("content") }

    override fun initView(savedInstanceState: Bundle?) {
        baseBindView.titleView.setTitle(title?:"")
        mBinding.tvContent.text=Html.fromHtml(content)
    }

    override fun initData() {
    }

    companion object{
        /**
         * With no title argument, "规则" is used.
         */
        fun start(context: Context, content:String, title:String="规则") {
            context.startActivity {
                component = context.gotoClass(RuleActivity::class.java)
                putExtra("title", title)
                putExtra("content", content)
            }
        }
    }

}
