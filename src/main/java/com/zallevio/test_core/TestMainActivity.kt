/*
 * Test host screen: initView sets the title, starts location updates, adds TestListFragment into
 * the fl_fontent container and attaches an empty click handler to the button. The password dialog
 * helper is created lazily on first access. The region picker is built with the activity and logs
 * the six values it reports.
 */
package com.zallevio.test_core

import android.os.Bundle
import android.util.Log
import com.zallevio.common.password.paydialog.MyInputPwdUtil
import com.zallevio.common.utils.LocationUtils
import com.zallevio.core.base.BaseActivity
import com.zallevio.core.base.NoViewModel
import com.zallevio.core.extension.safeClickListener
import com.zallevio.test_core.databinding.ActivityMainBinding
import com.zallevio.test_core.ui.TestListFragment
import com.zallevio.xinnong.ext.ThreePickUtils

class TestMainActivity : BaseActivity<NoViewModel,ActivityMainBinding>() {

    val pass by lazy {  MyInputPwdUtil(this) }

    val cityPick = ThreePickUtils(this) { pcode: Long, ccode: Long, acode: Long, sheng: String, shi: String, qu: String ->
        Log.d("MainActivity","pcode:$pcode ,ccode:$ccode,acode:$acode,sheng:$sheng,shi:$shi,qu:$qu")
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("首页")
        LocationUtils.start(this)
        supportFragmentManager.beginTransaction().add(R.id.fl_fontent, TestListFragment()).commit()
        mBinding.button.safeClickListener {

        }
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

}
