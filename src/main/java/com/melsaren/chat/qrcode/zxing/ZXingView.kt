package com.melsaren.chat.qrcode.zxing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer
import com.melsaren.chat.qrcode.core.QRCodeView

/**
 * 用 zxing 识别二维码的扫码视图：相册图片在后台解码，结果回到主线程交给 Delegate（摄像头部分见 QRCodeView）
 */
class ZXingView(context: Context, attrs: AttributeSet?) : QRCodeView(context, attrs) {

    override fun decodeQRCode(picturePath: String?) {
        Thread {
            val result = BitmapFactory.decodeFile(picturePath)?.let { decode(it) }
            Handler(Looper.getMainLooper()).post { mDelegate?.onScanQRCodeSuccess(result) }
        }.start()
    }

    companion object {
        /** 图中二维码的文本，认不出时为 null */
        @JvmStatic
        fun decode(bitmap: Bitmap): String? {
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
            val hints = mapOf(
                DecodeHintType.TRY_HARDER to true,
                DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
                DecodeHintType.CHARACTER_SET to "UTF-8"
            )
            for (binarizer in listOf(HybridBinarizer(source), GlobalHistogramBinarizer(source))) {
                try {
                    return MultiFormatReader().decode(BinaryBitmap(binarizer), hints).text
                } catch (e: Exception) {
                }
            }
            return null
        }
    }
}
