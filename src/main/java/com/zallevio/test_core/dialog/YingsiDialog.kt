/*
 * Shows a consent dialog whose text has two tappable links, each opening XieyiActivity with a
 * title and a type extra. Agreeing stores the "islook" flag as true through MMKVUtil, runs
 * callBack, then dismisses; declining dismisses and finishes the host activity. The text is built
 * by appending plain and linked pieces in sequence.
 */
package com.zallevio.test_core.dialog

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.zallevio.core.dialog.BaseDialog
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.startActivity
import com.zallevio.core.utils.MMKVUtil
import com.zallevio.test_core.activity.XieyiActivity
import com.zallevio.test_core.databinding.LayoutDialogYingsiBinding

class YingsiDialog(val activity: Activity) : BaseDialog(activity) {

    /**
     * Inflated on first access, so getDialogView and initView share one instance.
     */
    val binding by lazy { LayoutDialogYingsiBinding.inflate(layoutInflater) }


    /**
     * Empty by default, so agreeing before a caller assigns it only stores the flag and dismisses.
     */
    var callBack: () -> Unit = {}

    override fun getDialogView(): View {
        return binding.root
    }

    override fun initView() {
        binding.apply {
            tvNo.safeClickListener {
                dismiss()
                // Declining ends the host screen too, so it cannot continue without consent.
                activity.finish()
            }
            tvYes.safeClickListener {
                // The flag is written before callBack runs, so code in callBack reading it sees
                // true.
                MMKVUtil.encode("islook", true)
                callBack.invoke()
                dismiss()
            }
            tvContent.apply {
                // Without LinkMovementMethod the spans would be drawn but taps on them would not
                // reach onClick.
                movementMethod = LinkMovementMethod.getInstance()
                append("乐购优选重视您的隐私。您在使用我们乐购优选的服务时，我们可能会收集和使用您的信息。我们希望通过本")
                // setClickSpan appends, so the order of these calls fixes the order of the text.
                setClickSpan(this, "《隐私政策》") {
                    val context = this@YingsiDialog.context
                    context.startActivity {
                        this.component = context.gotoClass(XieyiActivity::class.java)
                        putExtra("title", "隐私政策")
                        // Type 0 and 1 tell XieyiActivity which of the two documents to show.
                        putExtra("type", 0)
                    }
                }
                append("和")
                setClickSpan(this, "《用户协议》") {
                    val context = this@YingsiDialog.context
                    context.startActivity {
                        this.component = context.gotoClass(XieyiActivity::class.java)
                        putExtra("title", "用户协议")
                        putExtra("type", 1)
                    }
                }
                append("向您说明在您使用我们的服务时，我们如何收集、使用、储存和分享这些信息，以及我们为您提供的访问、更新、控制和保护这些信息的方式。本《隐私政策》和《用户协议》与您所使用的本应用服务息息相关，我们也希望您能够仔细阅读，并在需要时，按照本《隐私政策》的指引，作出您认为适当的选择。本《隐私政策》之中涉及的相关技术词汇，我们尽量以简明扼要的表述向您解释，并提供了进一步说明的链接，以便您的理解，请在下方点击同意或拒绝！\n")
            }
        }

    }

    private fun setClickSpan(textView:TextView,data: String, callBack: () -> Unit) {
        val ssb = SpannableStringBuilder(data)
        // The span covers the whole inserted string; EXCLUSIVE_EXCLUSIVE keeps text added at
        // either edge outside it.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                callBack.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Replaces the default link styling with this color and no underline.
                ds.color = Color.parseColor("#03C6A1")
                ds.isUnderlineText = false
            }
        }, 0, data.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.append(ssb)
    }
}
