/*
 * Fragment that shows a code and a QR image built from a server response, with buttons to copy the
 * code or link and to save the layout as an image. The type argument picks the request, get_extend
 * for 0 and get_paixian otherwise, and picks the label prefix. initView sets up the copy and save
 * listeners, then calls initData, whose success result goes to setInviteUi. setInviteUi fills both
 * text and image views and stores the QR bitmap in a field.
 */
package com.zallevio.test_core.activity

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zallevio.common.password.utils.BitmapUtils
import com.zallevio.core.base.simple.BaseSimpleFragment
import com.zallevio.core.extension.copyClipboard
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.utils.PermissionHelper
import com.zallevio.test_core.bean.InviteBean
import com.zallevio.test_core.databinding.ActivityInviteBinding
import com.zallevio.test_core.net.getApi
import com.zallevio.test_core.utils.getTokenMap
import com.zallevio.test_core.utils.toSign
import com.melsaren.chat.qrcode.zxing.ZXingUtils

class InviteFragment : BaseSimpleFragment<ActivityInviteBinding>() {

    companion object {
        /**
         * The type is stored under the "type" key, which the lazy type property reads back.
         */
        fun getInstance(type: Int): Fragment {
            val fragment = InviteFragment()

            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    var bitmap: Bitmap? = null
    /**
     * If there are no arguments or no key, the value is 0, which selects the get_extend request.
     */
    val type: Int by lazy {
        arguments?.getInt("type") ?: 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            tvCopy.safeClickListener {
                tvCode.text.toString().copyClipboard(requireActivity())
            }

            tvSave.safeClickListener {
                PermissionHelper.requestPermission(
                    this@InviteFragment,
                    arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                ) {
                    // The image is saved only when the callback reports true. A denial does
                    // nothing.
                    if (it) {
                        saveImage()
                    }
                }
            }

            initData()
        }
    }

    fun saveImage() {
        // Renders the whole clbg layout, with both codes and both QR images, as they are drawn
        // now.
        val bitmapByCanvas = BitmapUtils.getBitmapByCanvas(mBinding.clbg)
        BitmapUtils.saveBitmap(requireActivity(), bitmapByCanvas) {

        }
    }

    override fun initData() {
        // Both requests send the token map signed by toSign and pass the result to setInviteUi.
        if (type == 0) {
            launchUI(
                {
                    getApi().get_extend(getTokenMap().toSign())
                },
                success = {
                    setInviteUi(it)
                }
            )
        } else {
            launchUI(
                {
                    getApi().get_paixian(getTokenMap().toSign())
                },
                success = {
                    setInviteUi(it)
                }
            )
        }
    }

    private fun setInviteUi(bean: InviteBean?) {

        // A null bean leaves every view as it was.
        bean?.apply {
            mBinding.apply {
                // Type 1 uses the first prefix and every other type uses the second. For example,
                // type 0 with userId 42 shows "邀请码:42".
                val flag = if (this@InviteFragment.type == 1) "排线码:" else "邀请码:"


                tvCode.text = flag + bean.userId
                tvCode2.text = flag + bean.userId
                // This listener is only set once a bean arrives, so it copies the URL from the
                // latest response.
                tvCopyLink.safeClickListener {
                    bean.url.copyClipboard(requireActivity())
                }

                // One bitmap is made from the URL, kept in the field, and shown in both image
                // views.
                bitmap = with(ZXingUtils) { bean.url.createImage(requireActivity()) }
                imgqrcode1.setImageBitmap(bitmap)
                imgqrcode2.setImageBitmap(bitmap)
            }

        }
    }


}
