package com.zallevio.common.password

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps an amount input to at most [decimalDigits] digits after the point (extra digits are cut),
 * then calls [onChanged].
 */
class MoneyTextWatcher(
    private val editText: EditText,
    private val decimalDigits: Int,
    private val onChanged: () -> Unit
) : TextWatcher {

    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        val dot = s.indexOf('.')
        if (dot >= 0 && s.length - dot - 1 > decimalDigits) {
            editing = true
            s.delete(dot + 1 + decimalDigits, s.length)
            editing = false
            editText.setSelection(s.length)
        }
        onChanged()
    }
}
