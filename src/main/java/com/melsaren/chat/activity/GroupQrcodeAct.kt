/*
 * Shows a group's QR card, with the name, a QR image loaded from the url extra and the avatar from
 * the img extra. The title bar's more icon opens ChooseDialog, and the type extra decides what its
 * callback does: save a bitmap of the QR view, or forward the url to SelectedAllActivity.
 */
package com.melsaren.chat.activity

import android.content.Intent
import android.os.Bundle
import com.zallevio.common.helper.GlideHelper
import com.zallevio.common.password.utils.BitmapUtils
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.melsaren.chat.R
import com.melsaren.chat.databinding.ActivityQrcodeImgBinding
import com.melsaren.chat.dialog.ChooseDialog

//群二维码名片
class GroupQrcodeAct : BaseSimpleActivity<ActivityQrcodeImgBinding>() {

    val id by lazy { intent.getIntExtra("id", 0) }
    /**
     * When the type extra is absent it defaults to 0, which selects the save-image branch.
     */
    val type by lazy { intent.getIntExtra("type", 0) }
    val name by lazy { intent.getStringExtra("name") ?: "" }
    val img by lazy { intent.getStringExtra("img") ?: "" }
    val url by lazy { intent.getStringExtra("url") ?: "" }

    override fun initView(savedInstanceState: Bundle?) {

        setTitle("群二维码名片", "", R.mipmap.icon_more) {
            val mDialog = ChooseDialog(this)
            mDialog.callBack = {
                if (type == 0) {
                    // Captures qrView as currently drawn and saves that bitmap; the completion
                    // callback does nothing.
                    BitmapUtils.saveBitmap(
                        this, BitmapUtils.getViewBitmap(mBinding.qrView)
                    ) {

                    }
                } else {
                    val intent = Intent(this, SelectedAllActivity::class.java)
                    intent.putExtra("url", url)
                    // Any nonzero type opens SelectedAllActivity with the QR url and a type fixed
                    // at 1.
                    intent.putExtra("type", 1)
                    startActivity(intent)
                }
            }
            mDialog.show()
        }

        mBinding.name.text = name
        // url is loaded into the QR image view, and img fills the separate avatar view.
        GlideHelper.loadImage(mBinding.qrImg, url)
        GlideHelper.loadImage(mBinding.img, img)
    }

    override fun initData() {

    }
}
