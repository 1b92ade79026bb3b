package com.zallevio.core.extension

import android.content.ComponentName
import android.content.Context
import android.view.View

// The helpers in the plain-function form some callers use; a file of their own, so their JVM
// names don't clash with the extensions'.

fun safeClickListener(view: View, block: (View) -> Unit) = view.safeClickListener(block)

fun showOrGone(view: View, show: Boolean) = view.showOrGone(show)

fun gotoClass(context: Context, cls: Class<*>): ComponentName = context.gotoClass(cls)
