/*
 * Runs a real-name verification flow: the user enters a name and an ID card number, the screen
 * submits them with face meta info, and the response code decides the next step. Code 201 opens a
 * payment dialog and resubmits after a successful payment. Code 202 starts liveness detection with
 * the returned certifyId. The liveness result is then checked with the server, after which the
 * screen closes.
 */
package com.zallevio.test_core.activity

import android.os.Bundle
import com.zallevio.aliface.FaceHelper
import com.zallevio.common.password.utils.EdtCheckUtils
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.toast
import com.zallevio.test_core.bean.ShiMingBean
import com.zallevio.test_core.databinding.ActivityShimingBinding
import com.zallevio.test_core.dialog.ShiMingPayDialog
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.getTokenMap
import com.zallevio.test_core.utils.toSign

/**
 * 实名认证
 */
class ShiMingActivity : BaseSimpleActivity<ActivityShimingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("实名认证")
        mBinding.run {
            EdtCheckUtils.checkEnable(tvCommit, edtCard, edtName)
            tvCommit.safeClickListener {
                val name = edtName.text.toString().trim()
                val card = edtCard.text.toString().trim()

                // Each request starts from a fresh token map. The map is signed with toSign only
                // in commitShiming, so every key must be added before that call.
                val params = getTokenMap()
                params["name"] = name
                params["card"] = card
                params["pay_type"] = 1
                params["metaInfo"] = FaceHelper.getMetaInfo(this@ShiMingActivity)
                commitShiming(params)
            }
        }
    }

    override fun initData() {

    }

    /**
     * Assigned by the last callback given to launchUI. The result handler acts only while this is
     * non-null.
     */
    var shiming: ShiMingBean? = null
    fun commitShiming(params: MutableMap<String, Any>) {
        launchUI({ api.callAuth(params.toSign()) },
            null,
            { result, code ->
                shiming?.apply {
                    // Only codes 201 and 202 lead anywhere. Any other code leaves the screen
                    // unchanged.
                    when (code) {
                        201 -> {
                            val payDialog = ShiMingPayDialog(this@ShiMingActivity, res)
                            payDialog.callBack = {
                                if (it) {
                                    //支付成功  再次请求实名认证
                                    val name = mBinding.edtName.text.toString().trim()
                                    val card = mBinding.edtCard.text.toString().trim()

                                    val params = getTokenMap()
                                    params["name"] = name
                                    params["card"] = card
                                    params["pay_type"] = 1
                                    params["metaInfo"] = FaceHelper.getMetaInfo(this@ShiMingActivity)
                                    commitShiming(params)
                                } else {
                                    toast("支付失败")
                                }
                            }
                            payDialog.show()
                        }
                        202 -> {
                            // Hands the bean to liveness detection, which needs its certifyId.
                            startFace(this)
                        }
                    }
                }
            },
            { shiming = it })
    }

    /**
     * 开始活体识别
     */
    private fun startFace(bean: ShiMingBean) {
        // The id that FaceHelper returns, not bean.certifyId, is what gets sent for verification.
        FaceHelper.startFace(this, bean.certifyId) { result, id ->
            checkStatus(result, id)
        }
    }

    private fun checkStatus(result: Boolean, certifyId: String) {
        val map = getTokenMap()
        map["CertifyId"] = certifyId

        launchUI({ api.get_face_info(map.toSign()) },
            null,
            { msg, code ->
                toast(msg)
                // Shows the server message and closes the screen for every response code, success
                // or not.
                finish()
            },
            {})
    }

}
