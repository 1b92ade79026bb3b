/*
 * Dialog that shows a title, optional content text and a draw ad from OpensetHelper. Ad views
 * already held by OpensetHelper are added to flAd directly; otherwise a new ad is requested into
 * flAd.
 */
package com.zallevio.test_core.dialog

import android.app.Activity
import android.view.View
import com.zallevio.core.dialog.BaseDialog
import com.zallevio.core.extension.safeClickListener
import com.zallevio.opensetsdk.OpensetHelper
import com.zallevio.test_core.databinding.DialogDrawAdBinding

class DrawAdDialog(val context: Activity,val title: String,val content: String="") : BaseDialog(context) {

    val binding by lazy { DialogDrawAdBinding.inflate(layoutInflater) }
    override fun getDialogView(): View  = binding.root

    override fun initView() {
        binding.tvOk.safeClickListener {
            dismiss()
        }
        binding.tvTtile.text =title
        binding.tvContent.text =content
        // Without held views, showDraw is queued on flAd so it runs after the view is attached to
        // the window.
        if (OpensetHelper.adView!=null){
            OpensetHelper.adView?.let { adViews ->
                adViews.forEach {
                    binding.flAd.addView(it)
                }
            }
        }else{
            binding.flAd.post {
                OpensetHelper.showDraw(context,binding.flAd)
            }
        }

    }
}
