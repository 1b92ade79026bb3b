/*
 * Signs request parameters, keeps the session token and user id in MMKV, and provides shared UI
 * helpers. Parameter maps from tokenMap or getCode get a signature from toSign before they become
 * a request body. saveUser stores the credentials before setWsData reads them back to connect the
 * socket and fetch the profile. Other helpers tie a tab indicator to an optional ViewPager, format
 * numbers and pick star-level icons.
 */
package com.zallevio.test_core.utils

import android.content.Context
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zallevio.core.extension.color
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.startCountDown
import com.zallevio.core.extension.toBody
import com.zallevio.core.utils.MMKVUtil
import com.zallevio.test_core.R
import com.zallevio.test_core.bean.LoginBean
import com.zallevio.test_core.net.api
import com.zallevio.test_core.view.ScaleIndicatorText
import com.tencent.smtt.utils.Md5Utils
import com.melsaren.chat.chatutils.WsManager
import java.text.NumberFormat
import kotlinx.coroutines.GlobalScope
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Salt appended to the sorted key-value string before hashing in toSignString.
 */
private const val password = "YOUR_SIGN_SALT"
val test_banner =
    "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpaper.dzwww.com%2Fjjdb%2Fdata%2F20130715%2F1%2Fimages%2F36.jpg&refer=http%3A%2F%2Fpaper.dzwww.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1661825557&t=2f1910fcc8beb0f76f4bf18835488b29"

val test_image =
    "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fy.zdmimg.com%2F202205%2F23%2F628b7b9e3123b4713.jpg_d250.jpg&refer=http%3A%2F%2Fy.zdmimg.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1661825315&t=5605e9b270cf7d8aba036355f8477e52"

/**
 * The signature is computed over the map's entries before the signature key is put, so it is not
 * part of its own input; the map is then turned into a request body.
 */
fun MutableMap<String, Any>.toSign() = apply {
    put("signature", toSignString())
}.toBody()

/** toSign as a plain function, for the callers that pass the map. */
@JvmName("toSignOf")
fun toSign(map: MutableMap<String, Any>) = map.toSign()

/**
 * Joins each key and its value in sorted key order, then hashes that with the salt appended; for
 * {token=abc, a=1} the hashed input is "a1tokenabc" followed by the salt.
 */
fun Map<String, Any>.toSignString(): String {
    var str = ""
    keys.sorted().forEach {
        str += it
        str += get(it).toString()
    }
    return Md5Utils.getMD5(str + password)
}

fun saveToken(token: String) {
    MMKVUtil.encode("token", token)
}

fun saveUserId(id: Long) {
    MMKVUtil.encode("user_id", id)
}

fun getUserId(): Long? {
    return MMKVUtil.decodeLong("user_id")
}

val userId: Long?
    @JvmName("userIdValue") get() = getUserId()

/**
 * Returns an empty string when no token is stored.
 */
fun getToken(): String {
    return MMKVUtil.decodeString("token") ?: ""
}

val token: String
    @JvmName("tokenValue") get() = getToken()

fun getTokenMap(): MutableMap<String, Any> {
    return mutableMapOf<String, Any>().apply {
        put("token", getToken())
    }
}

/** A fresh map on each read, since callers add keys and a signature to it. */
val tokenMap: MutableMap<String, Any>
    @JvmName("tokenMapValue") get() = getTokenMap()

/**
 * Order matters: setWsData reads the token and id back from storage, so both must be saved first.
 */
fun saveUser(user: LoginBean) {
    saveToken(user.token)
    saveUserId(user.userId)
    setWsData()
}

fun setWsData() {
    WsManager.getWsManger().setToken(getToken(), getUserId().toString())
    WsManager.getWsManger().connect()
    // Fetches the profile with a signed token map and copies its avatar and nickname onto the
    // socket manager; both are set to null if the result is null.
    GlobalScope.launchUI(
        request = {
            api.get_info(getTokenMap().toSign())
        },
        success = {
            WsManager.getWsManger().userHead = it?.avatar
            WsManager.getWsManger().userName = it?.nickname
        }
    )
}

/**
 * Overwrites rather than removes: afterwards getToken returns an empty string and the stored id is
 * 0.
 */
fun clearUser() {
    saveToken("")
    saveUserId(0)
}

/**
 * Requests a verification code for phone and starts this view's countdown only when the request
 * succeeds; the token is sent only when it is non-empty.
 */
fun TextView.getCode(phone: String, dx_token: String, type: CodeType, token: String = "") {
    mutableMapOf<String, Any>().apply {
        put("mobile", phone)
        val type_str = when (type) {
            CodeType.Register -> "register"
            CodeType.login -> "login"
            CodeType.set_pay_info -> "set_pay_info"
            // transfer is the one type whose request string differs from its enum name.
            CodeType.transfer -> "fruit_to_mgt"
            CodeType.forget_password -> "forget_password"
            CodeType.edit_passwords -> "edit_passwords"
            CodeType.chongzhi->"chongzhi"
        }
        put("codetype", type_str)
        put("dx_token", dx_token)
        if (token.isNotEmpty()) put("token", token)
        GlobalScope.launchUI(
            request = {
                api.getCode(toSign())
            },
            success = {
                startCountDown()
            }
        )
    }
}

/**
 * Builds a CommonNavigator with one ScaleIndicatorText per tab and a line indicator. With a
 * ViewPager the two are bound, so swipes and clicks stay in sync; without one, a click selects the
 * tab directly.
 */
fun MagicIndicator.init2(
    tabs: List<String>,
    viewpager: ViewPager?,
    normalColor: Int = context.color(R.color.ps_color_grey),
    selectedColor: Int = context.color(R.color.color_theme),
    isAdjustMode: Boolean = true,
    fontSize: Float = 12f
) {
    val navigator = CommonNavigator(context)
    navigator.isAdjustMode = isAdjustMode

    navigator.adapter = object : CommonNavigatorAdapter() {

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            val simplePagerTitleView = ScaleIndicatorText(context)
            simplePagerTitleView.normalColor = normalColor
            simplePagerTitleView.selectedColor = selectedColor
            simplePagerTitleView.text = tabs[index]
            simplePagerTitleView.textSize = fontSize
            simplePagerTitleView.safeClickListener {
                // With no pager to drive the indicator, the navigator is told about the selection
                // by hand.
                if (viewpager == null) {
                    navigator.onPageSelected(index)
                    simplePagerTitleView.isSelected = true
                    return@safeClickListener
                }
                // The page change reaches the navigator through the ViewPagerHelper binding.
                viewpager.currentItem = index
            }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.run {
                lineHeight = 4f
                roundRadius = 3f
                setColors(context.color(R.color.tab_select_color))
                mode = LinePagerIndicator.MODE_WRAP_CONTENT
            }
            return indicator
        }

        override fun getCount(): Int {
            return tabs.size
        }
    }
    // The navigator is attached before binding, so the helper can forward the pager's scroll
    // events to it.
    this.navigator = navigator
    if (viewpager != null) {
        ViewPagerHelper.bind(this, viewpager)
    }
}

/**
 * Formats with no thousands separators and at most two fraction digits, using the default locale;
 * 1234.567 becomes "1234.57" and 3.0 becomes "3".
 */
fun Double.toSafeString():String{
    return NumberFormat.getInstance().run {
        isGroupingUsed=false
        maximumFractionDigits=2
        return@run format(this@toSafeString)
    }
}

/**
 * Maps levels 1 to 5 to their star icons; any other level, including 0 or a negative value, falls
 * back to the level 1 icon.
 */
fun getXingIcon(level:Int):Int{
    return when(level){
        1->R.drawable.ic_xing_leve1
        2->R.drawable.ic_xing_leve2
        3->R.drawable.ic_xing_leve3
        4->R.drawable.ic_xing_leve4
        5->R.drawable.ic_xing_leve_5
        else->R.drawable.ic_xing_leve1
    }
}
