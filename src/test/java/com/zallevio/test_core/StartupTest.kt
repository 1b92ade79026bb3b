/*
 * Robolectric tests of the launch screen, with the app pointed at the stub servers before each
 * test. On a first run the privacy dialog appears. Accepting stores islook as true and opens
 * login, or opens main when a token is saved; refusing closes the screen without storing the flag.
 * Once islook is stored, launch skips the dialog and moves on by itself.
 */
package com.zallevio.test_core

import android.content.Intent
import android.widget.TextView
import com.zallevio.core.utils.MMKVUtil
import com.zallevio.test_core.activity.LaunchActivity
import com.zallevio.test_core.activity.LoginActivity
import com.zallevio.test_core.activity.MainActivity
import com.zallevio.test_core.utils.saveToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J1, J2: the splash, the privacy dialog on a first run, and where accepting or refusing leads. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {
    @Before
    fun setUp() = AppServers.start()

    private fun launch() = Robolectric.buildActivity(LaunchActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()

    private fun clickInDialog(id: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        // Fails early if the latest dialog is no longer showing, instead of clicking a dismissed
        // view.
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(id).performClick()
        AppServers.waitFor { true }
    }

    @Test
    fun firstRunAcceptOpensLoginWithoutTokenAndStoresTheFlag() {
        val launch = launch()
        clickInDialog(R.id.tvYes)
        assertEquals(true, MMKVUtil.decodeBoolean("islook"))
        assertEquals(LoginActivity::class.java.name, shadowOf(launch.get()).nextStartedActivity.component?.className)
        // Launch finishes after starting the next screen, so it does not stay behind it.
        assertTrue(launch.get().isFinishing)
    }

    @Test
    fun acceptWithASavedTokenOpensMain() {
        saveToken("saved-token")
        val launch = launch()
        clickInDialog(R.id.tvYes)
        assertEquals(MainActivity::class.java.name, shadowOf(launch.get()).nextStartedActivity.component?.className)
    }

    @Test
    fun refusingClosesTheApp() {
        val launch = launch()
        clickInDialog(R.id.tvNo)
        assertTrue(launch.get().isFinishing)
        assertNull(shadowOf(launch.get()).nextStartedActivity)
        // Refusing leaves the flag false, so the dialog shows again on the next launch.
        assertEquals(false, MMKVUtil.decodeBoolean("islook"))
    }

    @Test
    fun laterRunsSkipTheDialog() {
        MMKVUtil.encode("islook", true)
        val launch = launch()
        assertNull(ShadowDialog.getLatestDialog())
        // Without a dialog there is nothing to click, so the test waits for launch to start the
        // next screen on its own.
        AppServers.waitFor { shadowOf(launch.get()).nextStartedActivity != null }
        assertTrue(launch.get().isFinishing)
    }
}
