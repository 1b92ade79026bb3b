/*
 * Base for dialogs that use the CoreDialog style. onCreate installs the subclass's view and
 * applies its outside-touch choice. It then places the window by the constructor's gravity and
 * sizes it: MATCH_PARENT wide when needMatch returns true, otherwise WRAP_CONTENT, and always
 * wrapping in height. initView runs last, so the subclass's views are already attached when it
 * runs.
 */
package com.zallevio.core.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.app.Dialog
import com.zallevio.core.R

/** A dialog showing the subclass's view at [gravity], full width when [needMatch]. */
abstract class BaseDialog(context: Context, private val gravity: Int = Gravity.CENTER) : Dialog(context, R.style.CoreDialog) {

    abstract fun getDialogView(): View

    abstract fun initView()

    open fun needMatch(): Boolean = false

    open fun canceledOnTouchOutside(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getDialogView())
        setCanceledOnTouchOutside(canceledOnTouchOutside())
        window?.run {
            setGravity(gravity)
            setLayout(if (needMatch()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        initView()
    }
}
