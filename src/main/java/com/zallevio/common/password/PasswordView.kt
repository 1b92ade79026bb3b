package com.zallevio.common.password

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager

/**
 * Six boxes taking one character each (digits, and X as an ID card's last character), typed with
 * the keyboard; each box shows a dot once filled.
 */
class PasswordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface PasswordListener {
        /** After each typed or deleted character; [changeText] is the whole input so far. */
        fun passwordChange(changeText: String)

        /** When the sixth character is typed. */
        fun passwordComplete()

        /** On the keyboard's enter key. */
        fun keyEnterPress(password: String?, isComplete: Boolean)
    }

    private val length = 6
    private val input = StringBuilder()
    private var listener: PasswordListener? = null
    private val density = resources.displayMetrics.density
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.parseColor("#FFCCCCCC")
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF333333") }
    private val box = RectF()

    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    fun getPassword(): String = input.toString()

    fun setPasswordListener(listener: PasswordListener) {
        this.listener = listener
    }

    private fun add(c: Char) {
        if (input.length >= length) return
        input.append(c.uppercaseChar())
        invalidate()
        listener?.passwordChange(getPassword())
        if (input.length == length) listener?.passwordComplete()
    }

    private fun delete() {
        if (input.isEmpty()) return
        input.deleteCharAt(input.length - 1)
        invalidate()
        listener?.passwordChange(getPassword())
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> add('0' + (keyCode - KeyEvent.KEYCODE_0))
            KeyEvent.KEYCODE_X -> add('X')
            KeyEvent.KEYCODE_DEL -> delete()
            KeyEvent.KEYCODE_ENTER -> listener?.keyEnterPress(getPassword(), input.length == length)
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }

    override fun onCheckIsTextEditor() = true

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE
        return object : BaseInputConnection(this, false) {
            override fun commitText(text: CharSequence, newCursorPosition: Int): Boolean {
                text.filter { it.isDigit() || it == 'x' || it == 'X' }.forEach { add(it) }
                return true
            }

            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                repeat(maxOf(1, beforeLength)) { delete() }
                return true
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            performClick()
        }
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = resolveSize((length * 44 * density).toInt(), widthMeasureSpec)
        setMeasuredDimension(w, resolveSize((w / length).coerceAtMost((48 * density).toInt()), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val cell = width.toFloat() / length
        val half = boxPaint.strokeWidth / 2
        for (i in 0 until length) {
            box.set(i * cell + half, half, (i + 1) * cell - half, height - half)
            canvas.drawRect(box, boxPaint)
            if (i < input.length) canvas.drawCircle(box.centerX(), box.centerY(), 5 * density, dotPaint)
        }
    }
}
