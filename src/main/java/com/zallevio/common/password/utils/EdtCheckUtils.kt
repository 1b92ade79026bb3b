package com.zallevio.common.password.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

object EdtCheckUtils {

    /** Keeps [target] enabled only while every one of [edits] holds non-blank text. */
    fun checkEnable(target: View, vararg edits: TextView) {
        val update = { target.isEnabled = edits.all { it.text.toString().trim().isNotEmpty() } }
        edits.forEach {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = update()
            })
        }
        update()
    }
}
