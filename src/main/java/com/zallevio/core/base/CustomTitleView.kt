/*
 * Builds the title bar from core_layout_title, which is added as this view's child, and paints it
 * once from ThemeConfig when constructed. BaseActivity's setTitle overloads forward here. Each
 * overload builds on the previous one, so the right text or icon appears only when an overload
 * that names it runs.
 */
package com.zallevio.core.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zallevio.core.R
import com.zallevio.core.config.ThemeConfig
import com.zallevio.core.databinding.CoreLayoutTitleBinding
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.show

/** The title bar: back button (finishes its activity), title, and an optional right text or icon. */
class CustomTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val binding: CoreLayoutTitleBinding = CoreLayoutTitleBinding.inflate(LayoutInflater.from(context), this)

    init {
        // ThemeConfig is read only here, so later changes do not repaint bars already built. Its
        // values are colour resource ids, hence getColor.
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, ThemeConfig.bgColor))
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, ThemeConfig.titleColor))
        binding.tvRight.setTextColor(ContextCompat.getColor(context, ThemeConfig.titleColor))
        binding.backButton.setImageResource(ThemeConfig.backIcon)
        binding.backButton.setOnClickListener { activity()?.finish() }
    }

    /**
     * Unwraps ContextWrapper layers, since a view's context may wrap the activity; when no
     * activity is found, the back button does nothing.
     */
    private fun activity(): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setTitle(title: String, rightText: String, onRightClick: () -> Unit) {
        setTitle(title)
        binding.tvRight.text = rightText
        binding.tvRight.show()
        // Each call replaces the previous click listener.
        binding.tvRight.setOnClickListener { onRightClick() }
    }

    fun setTitle(title: String, rightText: String, rightIcon: Int, onRightClick: () -> Unit) {
        setTitle(title, rightText, onRightClick)
        // An empty rightText undoes the show() of the call above, so only the icon remains.
        if (rightText.isEmpty()) binding.tvRight.gone()
        binding.ivRight.setImageResource(rightIcon)
        binding.ivRight.show()
        binding.ivRight.setOnClickListener { onRightClick() }
    }

    /** A transparent bar, for screens that draw under the status bar. */
    fun translucent() {
        // Only the background changes; the title, right text and back icon keep their colours.
        binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
    }

    fun setWhiteBack() {
        // Overrides ThemeConfig's back icon and title colour, while the right text keeps the theme
        // colour.
        binding.backButton.setImageResource(R.drawable.core_icon_back_white)
        binding.tvTitle.setTextColor(Color.WHITE)
    }
}
