/*
 * Robolectric tests of shared UI helpers on a real activity. They cover a button enabled only
 * while every field holds text, an amount field cut to two decimals, and a six-digit password view
 * driven by key events. They also confirm the region picker over the bundled region data and check
 * that a ViewPager stays in sync with either a tab indicator or a bottom bar. The pager helper
 * gives each page a bare View, so only page indices matter.
 */
package com.zallevio.common

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.chaychan.library.BottomBarItem
import com.chaychan.library.BottomBarLayout
import com.zallevio.common.indicator.init
import com.zallevio.common.password.MoneyTextWatcher
import com.zallevio.common.password.PasswordView
import com.zallevio.common.password.utils.EdtCheckUtils
import com.zallevio.xinnong.ext.ThreePickUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonRulesTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun pager(pages: Int) = ViewPager(activity).apply {
        adapter = object : PagerAdapter() {
            override fun getCount() = pages
            // Pages are the views themselves, so identity is the match rule that instantiateItem
            // and destroyItem rely on.
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                View(activity).also { container.addView(it) }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
    }

    @Test
    fun buttonIsEnabledOnlyWhileEveryFieldIsFilled() {
        val button = TextView(activity)
        val phone = EditText(activity)
        val code = EditText(activity)
        EdtCheckUtils.checkEnable(button, phone, code)
        assertFalse(button.isEnabled)
        phone.setText("13800000000")
        assertFalse(button.isEnabled)
        code.setText("1234")
        assertTrue(button.isEnabled)
        // Blank text counts as empty, so spaces alone disable the button again.
        code.setText("  ")
        assertFalse(button.isEnabled)
    }

    @Test
    fun amountKeepsTwoDecimals() {
        val edit = EditText(activity)
        var changes = 0
        edit.addTextChangedListener(MoneyTextWatcher(edit, 2) { changes++ })
        edit.setText("12.345")
        // Extra decimals are cut, not rounded: 12.345 becomes 12.34, while 7.5 already fits and
        // stays.
        assertEquals("12.34", edit.text.toString())
        edit.setText("7.5")
        assertEquals("7.5", edit.text.toString())
        // One callback per setText is expected, so the watcher's own rewrite to 12.34 must not add
        // a third.
        assertEquals(2, changes)
    }

    @Test
    fun passwordViewTakesSixDigits() {
        val view = PasswordView(activity)
        var completed = 0
        var last = ""
        view.setPasswordListener(object : PasswordView.PasswordListener {
            override fun passwordChange(changeText: String) { last = changeText }
            override fun passwordComplete() { completed++ }
            override fun keyEnterPress(password: String?, isComplete: Boolean) {}
        })
        fun key(code: Int) = view.onKeyDown(code, KeyEvent(KeyEvent.ACTION_DOWN, code))
        // KEYCODE_0 plus n is the key for digit n, so this types 1 to 7. With six digits held the
        // seventh is dropped, and completion fires once.
        listOf(1, 2, 3, 4, 5, 6, 7).forEach { key(KeyEvent.KEYCODE_0 + it) }
        assertEquals("123456", view.getPassword())
        assertEquals(1, completed)
        key(KeyEvent.KEYCODE_DEL)
        assertEquals("12345", last)
        key(KeyEvent.KEYCODE_9)
        assertEquals("123459", view.getPassword())
        // Deleting a digit and typing a sixth one again completes the password a second time.
        assertEquals(2, completed)
    }

    @Test
    fun regionPickerHandsOnTheDataFilesCodes() {
        var picked: List<Any>? = null
        val pick = ThreePickUtils(activity) { p, c, a, pn, cn, an -> picked = listOf(p, c, a, pn, cn, an) }
        pick.initJson()
        val guangdong = pick.provinces.indexOfFirst { it.name == "广东省" }
        pick.show()
        val dialog = pick.dialog!!
        val pickers = ArrayList<NumberPicker>()
        fun collect(v: View) {
            // The dialog's views are walked depth-first, so the pickers are found left to right
            // and pickers[0] is the province column.
            if (v is NumberPicker) pickers.add(v) else if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(dialog.window!!.decorView)
        // Setting the value in code fires no change listener, so the city and area columns keep
        // position 0. The confirm handler still reads the cities of the new province, which yields
        // its first city and that city's first area.
        pickers[0].value = guangdong
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(440000L, 440100L, 440103L, "广东省", "广州市", "荔湾区"), picked)
    }

    @Test
    fun indicatorAndPagerFollowEachOther() {
        val vp = pager(3)
        val indicator = MagicIndicator(activity)
        indicator.init(listOf("全部", "待付款", "待发货"), vp, 0xFF333333.toInt(), 0xFFE54C4A.toInt(), true, 14f)
        val navigator = indicator.navigator as CommonNavigator
        (navigator.getPagerTitleView(2) as View).performClick()
        assertEquals(2, vp.currentItem)
        // Title 2 takes the selected colour after the click, then falls back to the normal colour
        // once the pager moves to page 1.
        assertEquals(0xFFE54C4A.toInt(), (navigator.getPagerTitleView(2) as SimplePagerTitleView).currentTextColor)
        vp.currentItem = 1
        assertEquals(1, navigator.currentIndex)
        assertEquals(0xFF333333.toInt(), (navigator.getPagerTitleView(2) as SimplePagerTitleView).currentTextColor)
    }

    @Test
    fun bottomBarAndPagerFollowEachOther() {
        val vp = pager(3)
        val bar = BottomBarLayout(activity)
        listOf("首页", "公告", "我的").forEach { bar.addItem(BottomBarItem.Builder(activity).create(0, 0, it)) }
        bar.setViewPager(vp)
        bar.getBottomItem(2).performClick()
        assertEquals(2, vp.currentItem)
        // Selection follows both ways: a click moves the pager, and moving the pager selects the
        // matching item and clears the old one.
        assertTrue(bar.getBottomItem(2).isItemSelected)
        vp.currentItem = 1
        assertTrue(bar.getBottomItem(1).isItemSelected)
        assertFalse(bar.getBottomItem(2).isItemSelected)
    }
}
