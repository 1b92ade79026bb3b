/*
 * Holds the shared title-bar settings as resource ids, which readers resolve when a screen or
 * title bar is built. The defaults give white title text on a black bar.
 */
package com.zallevio.core.config

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zallevio.core.R

/** The app's title-bar look: resource ids that BaseActivity and CustomTitleView read. */
object ThemeConfig {
    @ColorRes var titleColor: Int = android.R.color.white
    @ColorRes var contentColor: Int = android.R.color.black
    @ColorRes var bgColor: Int = android.R.color.black
    var isChangeStatusBarFontColor: Boolean = false
    @DrawableRes var backIcon: Int = R.drawable.core_icon_back

    /**
     * Must run before the first screen to apply everywhere. The arguments must be resource ids,
     * not colour values, because readers pass them to ContextCompat.getColor.
     */
    fun config(titleColor: Int, contentColor: Int, bgColor: Int, isChangeStatusBarFontColor: Boolean, backIcon: Int) {
        this.titleColor = titleColor
        this.contentColor = contentColor
        this.bgColor = bgColor
        this.isChangeStatusBarFontColor = isChangeStatusBarFontColor
        this.backIcon = backIcon
    }
}
