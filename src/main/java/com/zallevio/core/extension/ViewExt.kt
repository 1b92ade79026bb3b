/*
 * View and TextView helpers: a debounced click listener, visibility shortcuts, colour and drawable
 * setters, a text watcher and two labelled countdowns. The text watcher forwards only
 * afterTextChanged. Both countdowns share countDown, which disables the view, updates the label
 * each second and restores the text and enabled state when the timer ends.
 */
package com.zallevio.core.extension

import android.os.CountDownTimer
import android.os.SystemClock
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

private const val CLICK_INTERVAL = 500L

/** A click listener that ignores a repeat click within half a second. */
fun View.safeClickListener(block: (View) -> Unit) {
    // Starting at -500 lets the first click through even when elapsedRealtime is still below 500
    // ms. Each listener keeps its own last time.
    var last = -CLICK_INTERVAL
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Example: clicks at 1000 and 1300 ms run the block once, and a click at 1500 ms runs it
        // again.
        if (now - last >= CLICK_INTERVAL) {
            last = now
            block(it)
        }
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.showOrGone(show: Boolean) = if (show) show() else gone()

fun TextView.setColor(colorRes: Int) = setTextColor(ContextCompat.getColor(context, colorRes))

/** Colours the first occurrence of [sub] in the text. */
fun TextView.setColorOfSubstring(sub: String, colorRes: Int) {
    val content = text.toString()
    val start = content.indexOf(sub)
    // indexOf returns 0 for an empty string, so this check is what leaves the text uncoloured for
    // an empty sub. Building from toString drops any spans the text already had.
    if (start < 0 || sub.isEmpty()) return
    val span = SpannableString(content)
    span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, start + sub.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = span
}

fun TextView.setDrawableLeft(drawableRes: Int) = setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)

fun TextView.setDrawableRight(drawableRes: Int) = setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)

fun TextView.setDrawableTop(drawableRes: Int) = setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0)

class TextWatcherDsl : TextWatcher {
    private var after: ((Editable?) -> Unit)? = null

    // A later call replaces the earlier block, and only afterTextChanged reaches it.
    fun onAfterTextChanged(block: (Editable?) -> Unit) {
        after = block
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        after?.invoke(s)
    }
}

fun TextView.addTextChangedListener(init: TextWatcherDsl.() -> Unit) = addTextChangedListener(TextWatcherDsl().apply(init))

/** The SMS-code countdown: the view is disabled and counts down, then shows its text again. */
fun TextView.startCountDown(seconds: Int = 60) = countDown(seconds) { "${it}s" }

/** The task button's countdown after a reward video. */
fun TextView.startCountDown2(seconds: Int = 15) = countDown(seconds) { "${it}秒" }

/** Ends on the text the screen set last: one set while counting replaces the one it began with. */
private fun TextView.countDown(seconds: Int, label: (Long) -> String) {
    var original = text
    var shown = label(seconds.toLong())
    isEnabled = false
    text = shown
    object : CountDownTimer(seconds * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // A text that differs from the last label was set by other code during the countdown,
            // so it becomes the text restored at the end.
            if (text.toString() != shown) original = text
            // The division rounds up: 14,200 ms left gives 15,199 / 1000 = 15 seconds shown.
            shown = label((millisUntilFinished + 999) / 1000)
            text = shown
        }

        override fun onFinish() {
            if (text.toString() != shown) original = text
            text = original
            isEnabled = true
        }
    }.start()
}
