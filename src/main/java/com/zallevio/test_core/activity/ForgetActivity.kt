/*
 * Runs a password reset form. The submit button's enabled state is tied through EdtCheckUtils to
 * the phone, code and two password fields. A verification code is requested only after an
 * 11-character phone number passes the captcha. Submitting posts a signed map of mobile, password
 * and code, and on success it shows a toast and closes the screen.
 */
package com.zallevio.test_core.activity

import android.os.Bundle
import com.zallevio.common.dx_captcha.CapchaUtils
import com.zallevio.common.password.utils.EdtCheckUtils
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.toast
import com.zallevio.test_core.databinding.ActivityForgetPassBinding
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.CodeType
import com.zallevio.test_core.utils.getCode
import com.zallevio.test_core.utils.toSign

class ForgetActivity :  BaseSimpleActivity<ActivityForgetPassBinding>() {

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("忘记密码")
        mBinding.run {
            EdtCheckUtils.checkEnable(
                tvCommit,
                edtPhone,
                edtCode,
                edtPass,
                edtPass2
            )
            tvGetCode.safeClickListener {
                val phone = edtPhone.text.toString()
                // Only the length is checked and the value is not trimmed, so any 11 characters,
                // even with spaces, go on to the captcha.
                if (phone.isEmpty() || phone.length != 11) {
                    toast("请输入正确的手机号")
                } else {
                    // The code is only requested after the captcha has been passed
					CapchaUtils.show(
                        this@ForgetActivity,
                        callback = { captcha ->
                            tvGetCode.getCode(
                                phone,
                                captcha,
                                CodeType.forget_password
                            )
                        })
                }
            }
            tvCommit.safeClickListener {

                // All four fields are trimmed, so leading and trailing spaces are not part of the
                // passwords that are compared and sent.
                val mobile = edtPhone.text.toString().trim()
                val code = edtCode.text.toString().trim()
                val pass = edtPass.text.toString().trim()
                val pass2 = edtPass2.text.toString().trim()
                // When the passwords differ, this returns before any request is built.
                if (pass != pass2) {
                    toast("两次输入的密码不一致")
                    return@safeClickListener
                }
                // toSign turns this map into the argument passed to api.forget_password.
                val hashMap = mutableMapOf<String, Any>()
                hashMap["mobile"] = mobile
                hashMap["password"] = pass
                hashMap["code"] = code

                // The first lambda makes the request, and success shows the toast and then
                // finishes the activity. No failure block is passed here.
                launchUI(
                    {
                        api.forget_password(hashMap.toSign())
                    }, success = {
                        toast("修改成功")
                        this@ForgetActivity.finish()
                    })
            }
        }
    }
}
