/*
 * Shows the splash screen on launch, then sends the user to login or to the main screen. It goes
 * to the main screen only when a token is saved. A missing "islook" flag first shows YingsiDialog,
 * whose callback continues the same way. Both the splash callback and onResume call check, and
 * canJump makes gohome move on only on its second call. For example, if the splash ends while
 * paused, the first call only sets canJump, and the check from the next onResume makes the jump.
 * The move therefore needs both the splash to be done and the activity to be in front.
 */
package com.zallevio.test_core.activity

import android.content.Intent
import android.os.Bundle
import com.zallevio.core.base.BaseActivity
import com.zallevio.core.base.NoViewModel
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.startActivity
import com.zallevio.core.utils.MMKVUtil
import com.zallevio.opensetsdk.OpensetHelper
import com.zallevio.test_core.databinding.ActivityLaunchBinding
import com.zallevio.test_core.dialog.YingsiDialog
import com.zallevio.test_core.utils.setWsData
import com.zallevio.test_core.utils.token

class LaunchActivity : BaseActivity<NoViewModel, ActivityLaunchBinding>() {
    /**
     * Cleared in onPause and set at the end of onResume; gohome navigates only when it is true and
     * otherwise just sets it.
     */
    private var canJump: Boolean = false

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        baseBindView.titleView.gone()
        // A launcher MAIN intent reaching an instance that is not the task root means the app is
        // already running, so this copy finishes before the splash is started.
        if (!isTaskRoot) {
            intent?.let {
                val action = it.action
                if (it.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }

        OpensetHelper.startSplash(this, mBinding.splashContainer){
            check()
        }

    }

    /**
     * fromResume is true only when called from onResume. Then a missing "islook" flag is ignored and
     * the dialog is left to the splash callback.
     */
    private fun check(fromResume: Boolean = false) {
        if(MMKVUtil.decodeBoolean("islook") == true) {
            gohome()
        }else {
            if(fromResume) return
            val dialog=YingsiDialog(this)
            dialog.callBack = {
                gohome()
            }
            dialog.show()
        }
    }


    private fun gohome() {
        if(canJump) {
            // An empty token means no saved login, so the login screen is opened instead.
            if(token.isEmpty()) {
                startActivity {
                    component = gotoClass(LoginActivity::class.java)
                }
            }else {
                // A saved login connects the chat, as logging in does.
                setWsData()
                startActivity {
                    component = gotoClass(MainActivity::class.java)
                }
            }
            // Finishing removes the launch screen from the back stack after either target is
            // started.
            finish()
        }else {
            canJump = true
        }
    }

    override fun onPause() {
        super.onPause()
        // Going to the background disarms navigation, so a splash callback while paused only
        // re-arms it.
        canJump = false
    }

    override fun onResume() {
        super.onResume()
        // Runs before canJump is set, so a gohome from here jumps only if a call made while paused
        // has already set the flag.
        check(true)
        canJump = true
    }

    override fun initObserver() {

    }

    /**
     * Returns true for every launch of this screen.
     */
    override fun translucent(): Boolean {
        return true
    }
}
