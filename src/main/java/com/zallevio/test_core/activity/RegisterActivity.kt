/*
 * Builds the registration screen, with its own translucent title bar under ImmersionBar in place
 * of the base title view. Getting a code first checks the phone length, then shows a captcha and
 * passes its callback value with the phone to getCode as CodeType.Register. Registering puts the
 * trimmed inputs into a map, signs it with toSign and sends it through getApi().register inside
 * launchUI. A non-null result is saved as the user, then MainActivity opens and this screen
 * finishes.
 */
package com.zallevio.test_core.activity

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.zallevio.common.dx_captcha.CapchaUtils
import com.zallevio.common.password.utils.EdtCheckUtils
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.setColorOfSubstring
import com.zallevio.core.extension.startActivity
import com.zallevio.core.extension.toast
import com.zallevio.test_core.R
import com.zallevio.test_core.databinding.ActivityRegisterBinding
import com.zallevio.test_core.net.getApi
import com.zallevio.test_core.utils.CodeType
import com.zallevio.test_core.utils.getCode
import com.zallevio.test_core.utils.saveUser
import com.zallevio.test_core.utils.toSign

/**
 *@Description: 注册
 */
class RegisterActivity : BaseSimpleActivity<ActivityRegisterBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        baseBindView.titleView.gone()
        EdtCheckUtils.checkEnable(mBinding.tvRegister,mBinding.edtPhone,mBinding.edtCode,mBinding.edtPass,mBinding.edtInviteCode)
        mBinding.myTitle.setTitle("注册")
        mBinding.myTitle.translucent()
        ImmersionBar.with(this).run {
            titleBar(mBinding.myTitle)
            init()
        }
        mBinding.tvLogin.setColorOfSubstring("去登录", R.color.span_color)
        mBinding.tvLogin.safeClickListener { finish() }
        mBinding.tvGetCode.safeClickListener {
            val phone = mBinding.edtPhone.text.toString()

            //校验手机号
            if (phone.isEmpty() || phone.length != 11) {
                toast("请输入正确的手机号")
                return@safeClickListener
            }
            // The captcha result arrives as it and becomes getCode's second argument, so no code
            // is requested until the captcha completes.
            CapchaUtils.show(this){
                mBinding.tvGetCode.getCode(phone,it,CodeType.Register)
            }
        }
        mBinding.tvRegister.safeClickListener {
            val map = mutableMapOf<String,Any>()
            map["mobile"]=mBinding.edtPhone.text.toString().trim()
            map["password"]=mBinding.edtPass.text.toString().trim()
            map["code"]=mBinding.edtCode.text.toString().trim()
            map["parent"]=mBinding.edtInviteCode.text.toString().trim()
            // The first lambda makes the request; success gets the result, and a null result skips
            // saving, navigation and finish.
            launchUI({
                getApi().register(map.toSign())
            },success={
                it?.let {
                    toast("注册成功")
                    saveUser(it)
                    startActivity {
                        component = this@RegisterActivity.gotoClass(MainActivity::class.java)
                    }
                    finish()
                }
            })
        }

    }

    override fun initData() {
    }


    override fun translucent(): Boolean =true
}
