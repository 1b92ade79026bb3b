/*
 * End-to-end Robolectric tests of the account screens against the stub shop server. They cover
 * agreement pages, password and SMS log-in, register with an invite code, password reset and
 * log-out, and the return to login when the token is rejected. Screens are driven through their
 * bindings, and outcomes are read from toasts, started intents and the saved token. The server is
 * also asked for the codes it sent and for the user a token belongs to. Repeat clicks on a view go
 * through click, which first advances past the 500 ms guard.
 */
package com.zallevio.test_core.jobs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.zallevio.core.R as CoreR
import com.zallevio.test_core.AppServers
import com.zallevio.test_core.R
import com.zallevio.test_core.activity.ForgetActivity
import com.zallevio.test_core.activity.LoginActivity
import com.zallevio.test_core.activity.MainActivity
import com.zallevio.test_core.activity.RegisterActivity
import com.zallevio.test_core.activity.SettingActivity
import com.zallevio.test_core.activity.XieyiActivity
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.getToken
import com.zallevio.test_core.utils.getTokenMap
import com.zallevio.test_core.utils.saveToken
import com.zallevio.test_core.utils.toSign
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J3–J9: agreements, log-in by password and by SMS code, register, forgotten password, log-out. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @Before
    fun setUp() = AppServers.start()

    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /** Past the 500 ms guard of safeClickListener, so the same view takes another click. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun click(view: TextView) {
        later()
        view.performClick()
    }

    /**
     * The toast log is cleared first so an earlier toast is not mistaken for this action's; a
     * timeout returns null.
     */
    private fun toastAfter(action: () -> Unit): String? {
        ShadowToast.reset()
        action()
        AppServers.waitFor { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Passes the captcha stand-in's dialog, then waits for the countdown on [button]. */
    private fun passCaptcha(button: TextView) {
        // The captcha dialog must be showing, and its positive button passes it. The code request
        // then starts the 60 s countdown and disables the button.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppServers.waitFor { button.text.toString() == "60s" })
        assertFalse(button.isEnabled)
    }

    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    /**
     * The number is 139 followed by the last eight digits of nanoTime, zero-padded, giving eleven
     * digits. For example, a nanoTime ending in 00000042 gives 13900000042.
     */
    private fun freshMobile() = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')

    /** Registers [mobile] through the register screen with the seeded user 10001 as inviter. */
    private fun register(mobile: String, password: String): RegisterActivity {
        val reg = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        reg.mBinding.run {
            edtPhone.setText(mobile)
            tvGetCode.performClick()
            passCaptcha(tvGetCode)
            // The code is read from the server's record of codes sent for this number and purpose.
            edtCode.setText(AppServers.shop.lastCode(mobile, "register"))
            edtPass.setText(password)
            edtInviteCode.setText("10001")
            assertTrue(tvRegister.isEnabled)
            // Success is checked by the toast text; callers then check where the screen went.
            assertEquals("注册成功", toastAfter { tvRegister.performClick() })
        }
        return reg
    }

    @Test
    fun agreementsShowTheirAssetTexts() {
        val login = login()
        for ((link, title, asset) in listOf(
            Triple(login.mBinding.tvXieyi, "用户协议", "user.txt"),
            Triple(login.mBinding.tvYingsi, "隐私政策", "yingsi.txt"))) {
            link.performClick()
            val intent = shadowOf(login).nextStartedActivity
            val page = Robolectric.buildActivity(XieyiActivity::class.java, intent).setup().get()
            assertEquals(title, page.findViewById<TextView>(CoreR.id.tvTitle).text.toString())
            val text = page.assets.open(asset).bufferedReader().readText()
            assertTrue(text.isNotBlank())
            // The page shows the asset text verbatim, so the two strings must match in full.
            assertEquals(text, page.mBinding.tvContent.text.toString())
        }
    }

    @Test
    fun passwordLoginChecksPhoneAndAgreementAndTheServerRefusesAWrongPassword() {
        val login = login()
        login.mBinding.run {
            assertFalse(btLogin.isEnabled)
            // Ten digits enable the button but fail the phone check on click.
            edtPhone.setText("1380000000")
            edtPassword.setText("123456")
            assertTrue(btLogin.isEnabled)
            assertEquals("请输入正确的手机号", toastAfter { click(btLogin) })
            edtPhone.setText("13800000001")
            assertEquals("请同意用户协议", toastAfter { click(btLogin) })
            // The agreement is accepted only through this row, and the following login attempts
            // depend on it.
            llAgree.performClick()
            edtPassword.setText("654321")
            assertEquals("手机号或密码错误", toastAfter { click(btLogin) })
            // A refused login starts no screen and saves no token.
            assertNull(started(login))
            assertEquals("", getToken())
        }
    }

    @Test
    fun passwordLoginOpensMainWithTheServersToken() {
        val login = login()
        login.mBinding.run {
            edtPhone.setText("13800000002")
            edtPassword.setText("123456")
            llAgree.performClick()
            // This is the first click on this view, so no guard wait is needed.
            btLogin.performClick()
        }
        assertTrue(AppServers.waitFor { login.isFinishing })
        assertEquals(MainActivity::class.java.name, started(login))
        assertEquals(10002, AppServers.shop.userIdForToken(getToken()))
    }

    @Test
    fun smsCodeLoginAfterTheCaptchaAndCountdown() {
        val login = login()
        login.mBinding.run {
            tvSmsLogin.performClick()
            assertEquals("请输入验证码", edtPassword.hint.toString())
            assertTrue(tvGetCode.isShown)
            edtPhone.setText("1380000000")
            assertEquals("请输入正确的手机号", toastAfter { tvGetCode.performClick() })
            // An invalid number is rejected before the captcha dialog would open.
            assertNull(ShadowDialog.getLatestDialog())
            edtPhone.setText("13800000001")
            click(tvGetCode)
            passCaptcha(tvGetCode)
            val code = AppServers.shop.lastCode("13800000001", "login")
            assertNotNull(code)
            // Any six digits other than the real code, so the server must refuse it.
            edtPassword.setText("000000".takeIf { it != code } ?: "111111")
            llAgree.performClick()
            assertEquals("验证码错误", toastAfter { btLogin.performClick() })
            edtPassword.setText(code)
            click(btLogin)
        }
        assertTrue(AppServers.waitFor { login.isFinishing })
        assertEquals(MainActivity::class.java.name, started(login))
        // Seeded account 10001 logs in by code here, while 10002 logged in by password above.
        assertEquals(10001, AppServers.shop.userIdForToken(getToken()))
    }

    @Test
    fun registerWithCodeAndInviteCodeLogsInUnderTheInviter() {
        val login = login()
        login.mBinding.tvRegister.performClick()
        assertEquals(RegisterActivity::class.java.name, started(login))
        val mobile = freshMobile()
        val reg = register(mobile, "pw1234")
        assertTrue(reg.isFinishing)
        assertEquals(MainActivity::class.java.name, started(reg))
        val newId = AppServers.shop.userIdForToken(getToken())
        assertEquals(mobile, AppServers.shop.profile(newId!!)!!["mobile"])
        // The inviter 10001 now has the new user among its direct invitees.
        saveToken(runBlocking { api.login_password(mutableMapOf<String, Any>("mobile" to "13800000001", "password" to "123456").toSign()) }.data!!.token)
        // The invitee list is filtered by the new mobile, so exactly one match shows the invite
        // link was recorded.
        val invitees = runBlocking { api.get_zhitui(getTokenMap().apply { put("mobile", mobile) }.toSign()) }.data!!.data
        assertEquals(1, invitees.size)
    }

    @Test
    fun registerRefusesAnUnknownInviteCode() {
        val reg = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val mobile = freshMobile()
        reg.mBinding.run {
            // One digit short fails the phone check before any code is sent.
            edtPhone.setText(mobile.dropLast(1))
            assertEquals("请输入正确的手机号", toastAfter { tvGetCode.performClick() })
            edtPhone.setText(mobile)
            click(tvGetCode)
            passCaptcha(tvGetCode)
            edtCode.setText(AppServers.shop.lastCode(mobile, "register"))
            edtPass.setText("pw1234")
            edtInviteCode.setText("99999")
            assertEquals("邀请码不存在", toastAfter { tvRegister.performClick() })
        }
        // A refused register keeps the screen open and saves no token.
        assertFalse(reg.isFinishing)
        assertEquals("", getToken())
    }

    @Test
    fun forgottenPasswordIsResetBySmsAndTheNewOneLogsIn() {
        val mobile = freshMobile()
        register(mobile, "old123")
        // Clears the token left by registering, so login starts signed out.
        saveToken("")
        val login = login()
        login.mBinding.tvForget.performClick()
        val forget = Robolectric.buildActivity(ForgetActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        forget.mBinding.run {
            edtPhone.setText(mobile)
            tvGetCode.performClick()
            passCaptcha(tvGetCode)
            edtCode.setText(AppServers.shop.lastCode(mobile, "forget_password"))
            edtPass.setText("new456")
            // Commit stays disabled until the confirmation field is filled.
            assertFalse(tvCommit.isEnabled)
            edtPass2.setText("new465")
            assertEquals("两次输入的密码不一致", toastAfter { tvCommit.performClick() })
            // Lets the next commit click clear the click guard.
            later()
            edtPass2.setText("new456")
            assertEquals("修改成功", toastAfter { tvCommit.performClick() })
        }
        assertTrue(forget.isFinishing)
        login.mBinding.run {
            edtPhone.setText(mobile)
            edtPassword.setText("old123")
            llAgree.performClick()
            // The old password no longer works after the reset.
            assertEquals("手机号或密码错误", toastAfter { click(btLogin) })
            edtPassword.setText("new456")
            click(btLogin)
        }
        assertTrue(AppServers.waitFor { login.isFinishing })
        assertEquals(MainActivity::class.java.name, started(login))
    }

    @Test
    fun logoutFromSettingsEndsTheSessionOnTheServer() {
        // Logs in through the API to get a real token, so the server can later be asked whether
        // the session ended.
        val token = runBlocking { api.login_password(mutableMapOf<String, Any>("mobile" to "13800000002", "password" to "123456").toSign()) }.data!!.token
        saveToken(token)
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.mBinding.tvLogout.performClick()
        assertTrue(AppServers.waitFor { getToken().isEmpty() })
        val next = shadowOf(setting).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // Login opens with a cleared task, so no earlier screen is left behind it.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The server no longer maps the token to a user.
        assertNull(AppServers.shop.userIdForToken(token))
    }

    @Test
    fun aRejectedTokenSendsMainBackToLogin() {
        saveToken("expired-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The server refuses the token, and the app clears it before sending main back to login.
        assertTrue(AppServers.waitFor { getToken().isEmpty() })
        var next: Intent? = null
        assertTrue(AppServers.waitFor { shadowOf(main).nextStartedActivity?.also { next = it }?.component?.className == LoginActivity::class.java.name })
        assertTrue(next!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
