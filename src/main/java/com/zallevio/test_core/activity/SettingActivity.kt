/*
 * Settings screen that wires each row of its layout to one action: opening another screen,
 * clearing caches or logging out. initView does all the setup. It registers the click handlers,
 * places a draw-style ad from OpensetHelper in flAd, and shows the app version. Clearing caches
 * and logging out both run in coroutines, so the UI stays responsive while they work.
 */
package com.zallevio.test_core.activity

import android.os.Bundle
import com.bumptech.glide.Glide
import com.zallevio.common.CommonManager
import com.zallevio.common.utils.DeviceUtils
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.dip2px
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.getScreenWidth
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.logoutApp
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.startActivity
import com.zallevio.core.extension.toast
import com.zallevio.opensetsdk.OpensetHelper
import com.zallevio.test_core.databinding.ActivitySettingBinding
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.DataCleanManager
import com.zallevio.test_core.utils.getTokenMap
import com.zallevio.test_core.utils.toSign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingActivity : BaseSimpleActivity<ActivitySettingBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        setTitle("设置")

        mBinding.run {
            tvAddress.safeClickListener {
                startActivity {
                    component = gotoClass<AddressActivity>()
                }
            }
            // BindActivity serves both binding rows. The int passed to start picks the mode: 1
            // here, and 0 for tvBindZFB. ChangePassActivity works the same way, with 0 for the
            // login password and 1 for the pay password.
            tvBindBank.safeClickListener {
                BindActivity.start(this@SettingActivity,1)
            }
            tvBindZFB.safeClickListener {
                BindActivity.start(this@SettingActivity,0)
            }
            tvChangeInfo.safeClickListener {
                startActivity {
                    component = gotoClass<ChangeInfoActivity>()
                }
            }
            tvChangePass.safeClickListener {
                ChangePassActivity.start(this@SettingActivity,0)
            }
            tvChangePayPass.safeClickListener {
                ChangePassActivity.start(this@SettingActivity,1)
            }
            tvabout.safeClickListener {

            }
            tvclear.safeClickListener {
                // Glide requires clearDiskCache to run off the main thread and clearMemory to run
                // on it. So the internal cache and disk wipes run under IO, and the memory clear
                // and toast follow on Main only after both finish.
                launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                            DataCleanManager.cleanInternalCache(CommonManager.app)
                            Glide.get(this@SettingActivity).clearDiskCache()
                    }
                    Glide.get(this@SettingActivity).clearMemory()
                    toast("清除成功")
                }
            }
            tvLogout.safeClickListener {
                // The first lambda sends the logout request with the token map signed by toSign.
                // The second lambda, run by launchUI afterwards, passes LoginActivity to
                // logoutApp.
                launchUI({
                    api.logout(getTokenMap().toSign())
                }) {
                    logoutApp(LoginActivity::class.java)
                }
            }

            // The ad width is the screen width minus 24dp converted to pixels, so flAd keeps a
            // margin on its sides.
            OpensetHelper.showDraw(this@SettingActivity,flAd,getScreenWidth() - dip2px(24))
            tvVersion.text = DeviceUtils.getVersionName()
        }
    }

    /**
     * Nothing is loaded here, because everything on this screen is set up in initView.
     */
    override fun initData() {}
}
