/*
 * Helpers on Context and Fragment for toasts, colours, dp-to-px, screen size, keyboard, clipboard,
 * dialing and logout. Every activity start goes through startActivity(block), which builds the
 * Intent from the block. gotoClass only builds the ComponentName that these starts target.
 * logoutApp clears the "token" key that getToken reads, so getToken returns an empty string after
 * it.
 */
package com.zallevio.core.extension

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zallevio.core.utils.MMKVUtil

fun Context.toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

fun Fragment.toast(msg: String) = requireContext().toast(msg)

fun Context.gotoClass(cls: Class<*>): ComponentName = ComponentName(this, cls)

inline fun <reified T> Context.gotoClass(): ComponentName = gotoClass(T::class.java)

fun Context.startActivity(block: Intent.() -> Unit) {
    val intent = Intent().apply(block)
    // Starting an activity from an application or service context needs a new task; an Activity
    // can start one in its own task.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * The block is crossinline because it runs inside the startActivity lambda rather than directly in
 * this function.
 */
inline fun <reified T : Activity> Context.toActivity(crossinline block: Intent.() -> Unit = {}) =
    startActivity { component = gotoClass(T::class.java); block() }

fun Context.toActivity(cls: Class<*>) = startActivity { component = gotoClass(cls) }

fun Context.color(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Fragment.color(colorRes: Int): Int = requireContext().color(colorRes)

fun Context.dip2px(dp: Int): Int = dip2px(this, dp.toFloat())

/**
 * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5
 * = 28 px.
 */
fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

val Context.screenHeight: Int
    get() = resources.displayMetrics.heightPixels

fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

fun String.copyClipboard(context: Context) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("text", this))
    context.toast("复制成功")
}

fun String.toCallPhone(context: Context) = context.startActivity {
    action = Intent.ACTION_DIAL
    // this@toCallPhone names the number, because plain this is the Intent here. ACTION_DIAL only
    // fills in the dialer and places no call.
    data = Uri.parse("tel:${this@toCallPhone}")
}

/** Masks the middle four digits of a phone number: 13800001234 → 138****1234. */
fun String.toSafePhone(): String = if (length < 11) this else replaceRange(3, 7, "****")

/** Forgets the stored token and opens the login screen on a new task. */
fun Context.logoutApp(loginActivity: Class<*>) {
    MMKVUtil.remove("token")
    startActivity {
        component = gotoClass(loginActivity)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}
