/*
 * Runs a login screen that signs in by password or by SMS code, with one shared input field for
 * either secret. Tapping tvSmsLogin flips isSmslogin, which relabels that field and decides which
 * branch the login button takes. doLogin first requires the agreement flag, then sends the phone
 * plus password or code, passed through toSign, to the matching api call inside launchUI. A
 * non-null result is saved with saveUser, MainActivity is started and this screen finishes. Other
 * taps open the forgot-password, register and agreement screens.
 */
package com.zallevio.test_core.activity

import android.os.Bundle
import android.view.View
import com.zallevio.common.dx_captcha.CapchaUtils
import com.zallevio.common.password.utils.EdtCheckUtils
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.setColorOfSubstring
import com.zallevio.core.extension.startActivity
import com.zallevio.core.extension.toast
import com.zallevio.test_core.R
import com.zallevio.test_core.databinding.ActivityLoginBinding
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.CodeType
import com.zallevio.test_core.utils.getCode
import com.zallevio.test_core.utils.saveUser
import com.zallevio.test_core.utils.toSign

class LoginActivity :BaseSimpleActivity<ActivityLoginBinding>(){

    /**
     * Starts false and is flipped by each tap on llAgree; doLogin refuses to send any request
     * until it is true.
     */
    var isAgree=false
    /**
     * Decides whether edtPassword holds a password (false) or an SMS code (true).
     */
    var isSmslogin=false

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("登录")
        baseBindView.titleView.gone()
        baseBindView.titleView.binding.backButton.gone()

        mBinding.apply {


            EdtCheckUtils.checkEnable(btLogin,edtPhone,edtPassword)

            tvGetCode.safeClickListener {
                var phone=edtPhone.text.toString()
                // The entry is not trimmed here, so it must be exactly 11 characters with spaces
                // counted; the login button check trims first.
                if(phone.isNotEmpty()&&phone.length==11){

                    // pass the captcha first, then request the SMS code
                    CapchaUtils.show(this@LoginActivity){
                        // Runs only after the captcha callback, which hands its value as it;
                        // getCode receives it along with the phone and CodeType.login.
                        tvGetCode.getCode(phone,it,CodeType.login)
                    }

                }else{
                    toast("请输入正确的手机号")
                }
            }

            tvForget.safeClickListener {
                startActivity {
                    component = gotoClass(ForgetActivity::class.java)
                }
            }

            tvSmsLogin.safeClickListener {
                // Each switch clears edtPassword, so text typed in one mode is not carried over to
                // the other.
                isSmslogin=!isSmslogin
                if(isSmslogin){
                    tvSmsLogin.text="密码登录"
                    tvLoginType.text="验证码"
                    tvGetCode.visibility=View.VISIBLE
                    edtPassword.hint="请输入验证码"
                    edtPassword.setText("")
                }else{
                    tvSmsLogin.text="验证码登录"
                    tvLoginType.text="密码"
                    tvGetCode.visibility=View.GONE
                    edtPassword.setText("")
                    edtPassword.hint="请输入密码"
                }
            }


            btLogin.safeClickListener {
                // In code mode the phone length is not checked here; only the agreement check in
                // doLogin applies.
                if(isSmslogin){
                    doLogin("code")
                }else{
                    var phone=edtPhone.text.toString()
                    // The check uses the trimmed text, so "13800000000 " passes, but doLogin sends
                    // the untrimmed field text as mobile.
                    if(phone.trim().isEmpty()||phone.trim().length!=11){
                        toast("请输入正确的手机号")
                        return@safeClickListener
                    }
                    doLogin("pass")
                }
            }


            tvRegister.setColorOfSubstring("去注册",R.color.span_color)
            tvRegister.safeClickListener {
                startActivity {
                    component = gotoClass(RegisterActivity::class.java)
                }
            }

            llAgree.setOnClickListener {
                isAgree=!isAgree
                imgCheck.setImageResource(if(isAgree) R.drawable.icon_login_check_true else R.drawable.icon_login_check_false)
            }

            tvXieyi.safeClickListener {
                startActivity {
                    component = gotoClass(XieyiActivity::class.java)
                    putExtra("title","用户协议")
                    // Both agreement links open XieyiActivity; type 1 here and type 0 below select
                    // the document, with a matching title.
                    putExtra("type",1)
                }
            }

            tvYingsi.safeClickListener {
                startActivity {
                    component = gotoClass(XieyiActivity::class.java)
                    putExtra("title","隐私政策")
                    putExtra("type",0)
                }
            }


        }

    }

    /**
     * type "code" sends the field as code to login_code; any other value sends it as password to
     * login_password.
     */
    private fun doLogin(type:String) {
        if(!isAgree){
            toast("请同意用户协议")
            return
        }
        // Mobile is taken straight from edtPhone; the second key depends on the mode.
        var map= mutableMapOf<String,Any>()
        map["mobile"]=mBinding.edtPhone.text.toString()
        if(type=="code"){
            map["code"]=mBinding.edtPassword.text.toString()
            launchUI(
                request= {
                    api.login_code(map.toSign())
                },
                success= {
                    if(it!=null){
                        // A null result skips this block, so the user stays on this screen.
                        saveUser(it)
                        startActivity {
                            component = gotoClass(MainActivity::class.java)
                        }
                        // Finishing removes the login screen from the back stack, so Back from
                        // MainActivity does not return here.
                        finish()
                    }
                }
            )
        }else{
            map["password"]=mBinding.edtPassword.text.toString()
            launchUI(
                request= {
                    api.login_password(map.toSign())
                },
                success= {
                    if(it!=null){
                        saveUser(it)
                        startActivity {
                            component = gotoClass(MainActivity::class.java)
                        }
                        finish()
                    }
                }
            )
        }

    }
    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    override fun initData() {

    }



}
