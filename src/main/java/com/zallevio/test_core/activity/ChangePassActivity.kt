/*
 * Screen for changing a password, with its title and layout chosen by an integer "type" extra that
 * start puts on the intent. For any type other than 1, tapping commit reads the three password
 * fields and adds them to the token map. It signs the map and sends it to edit_password inside
 * launchUI. The success block shows a toast and calls logoutApp with LoginActivity. The
 * pay-password section is shown only when type is 1.
 */
package com.zallevio.test_core.activity

import android.content.Context
import android.os.Bundle
import com.zallevio.common.password.utils.EdtCheckUtils
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.showOrGone
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.startActivity
import com.zallevio.core.extension.toast
import com.zallevio.core.extension.logoutApp
import com.zallevio.core.extension.launchUI
import com.zallevio.test_core.databinding.ActivityChangePassBinding
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.getTokenMap
import com.zallevio.test_core.utils.toSign

class ChangePassActivity : BaseSimpleActivity<ActivityChangePassBinding>() {
    /**
     * Read once on first use; a missing extra gives 0, which takes the else branch and the
     * login-password title.
     */
    val type by lazy {
        intent.getIntExtra("type", 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(if (type == 1) "修改交易密码" else "修改登录密码")
        mBinding.apply {
            EdtCheckUtils.checkEnable(tvCommit, edtOld, edtNew2, edtNew)
            tvCommit.safeClickListener {
                val old = edtOld.text.toString().trim()
                val newPass = edtNew.text.toString().trim()
                val newPass2 = edtNew2.text.toString().trim()
                val code = edtCode.text.toString().trim()
                val idCard = edtIdCard.text.toString().trim()
                when (type) {
                    1 -> {

                    }
                    else -> {
                        // The password fields are added before toSign is called, so the map handed
                        // to toSign already holds them.
                        var map = getTokenMap()
                        map["old_password"] = old
                        map["new_password"] = newPass
                        map["new_password2"] = newPass2
                        launchUI({
                            api.edit_password(map.toSign())
                        }) {
                            toast("修改成功")
                            logoutApp(LoginActivity::class.java)
                        }
                    }
                }
            }
            tvGetCode.safeClickListener {

            }
            llPaypass.showOrGone(type == 1)
        }
    }

    override fun initData() {
    }

    companion object {
        /**
         * Callers launch this screen through here so the "type" extra is always set.
         */
        fun start(context: Context, type: Int) {
            context.startActivity {
                component = context.gotoClass(ChangePassActivity::class.java)
                putExtra("type", type)
            }
        }
    }
}
