package com.melsaren.chat.qrcode.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 扫码视图：识别时画出扫描框，把结果交给 Delegate。摄像头是设备，这里没有：startCamera/stopCamera
 * 是占位（startCamera 报告打不开摄像头），相册图片由子类真正解码。
 */
abstract class QRCodeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    interface Delegate {
        fun onScanQRCodeSuccess(result: String?)
        fun onCameraAmbientBrightnessChanged(isDark: Boolean)
        fun onScanQRCodeOpenCameraError()
    }

    protected var mDelegate: Delegate? = null
    private var spotting = false
    private val boxPaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#05C160")
        strokeWidth = BGAQRCodeUtil.dp2px(context, 2f).toFloat()
    }

    init {
        setWillNotDraw(false)
    }

    fun setDelegate(delegate: Delegate?) {
        mDelegate = delegate
    }

    /** 占位：没有摄像头 */
    fun startCamera() {
        mDelegate?.onScanQRCodeOpenCameraError()
    }

    /** 占位：没有摄像头 */
    fun stopCamera() {
        stopSpotAndHiddenRect()
    }

    fun startSpotAndShowRect() {
        spotting = true
        invalidate()
    }

    fun stopSpotAndHiddenRect() {
        spotting = false
        invalidate()
    }

    fun onDestroy() {
        stopCamera()
        mDelegate = null
    }

    abstract fun decodeQRCode(picturePath: String?)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!spotting) return
        val side = minOf(width, height) * 0.6f
        val left = (width - side) / 2
        val top = (height - side) / 2
        canvas.drawRect(left, top, left + side, top + side, boxPaint)
    }
}
