/*
 * Provides QR code helpers: rounding a bitmap's corners, encoding text into a square QR bitmap
 * either directly or on a background thread with a main-thread callback, and pulling an id out of
 * a scan result to open another screen by class name. Both encoders go through
 * QRCodeEncoder.syncEncodeQRCode, with black modules and a side length converted from dp to
 * pixels.
 */
package com.melsaren.chat.qrcode.zxing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import com.zallevio.common.password.utils.EmptyUtils
import com.melsaren.chat.qrcode.core.BGAQRCodeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ZXingUtils {

    /**
     * 图片切圆角
     *
     * @param bitmap 源图片
     * @param roundPx 圆角半径
     * @return 圆角图片
     */
    fun getRoundedCornerBitmap(bitmap: Bitmap, roundPx: Float): Bitmap {
        // The output has the source's size and an alpha channel, so the cut-off corners can stay
        // transparent.
        val output: Bitmap = Bitmap.createBitmap(
            bitmap.getWidth(),
            bitmap.getHeight(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)

        val paint = Paint()
        val rect: Rect = Rect(0, 0, bitmap.getWidth(), bitmap.getHeight())
        val rectF = RectF(rect)
        paint.setAntiAlias(true)
        canvas.drawARGB(0, 0, 0, 0)
        paint.setColor(0xff424242.toInt())

        //绘制圆角矩形，第二个参数是x半径，第三个参数是y半径
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint)
        // SRC_IN keeps source pixels only where the rounded mask is already drawn, so the mask's
        // shape matters and its grey colour does not.
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }


    /**
     * 在后台生成二维码图片，并在主线程回调
     */
    fun createCodePic(link: String, mContext: Context,callBack: (bitmap: Bitmap) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            // Encoding runs on the IO dispatcher and the callback runs back on the main thread;
            // the side is 250 dp and no logo is used.
            val bitmap = withContext(Dispatchers.IO) {
                QRCodeEncoder.syncEncodeQRCode(
                    link,
                    BGAQRCodeUtil.dp2px(mContext, 250f),
                    Color.parseColor("#000000"),
                    null
                )
            }
            callBack.invoke(bitmap)
        }
    }

    /**
     * 生成二维码图片
     */
    fun String.createImage(context: Context, logo: Int = 0, w: Int = 300, h: Int = 300): Bitmap  {
        // Side length is w dp converted to pixels, with black modules and the logo (if any) drawn
        // in the middle.
        return QRCodeEncoder.syncEncodeQRCode(
            this,
            BGAQRCodeUtil.dp2px(context, w.toFloat()),
            Color.parseColor("#000000"),
            if (logo == 0) null else BitmapFactory.decodeResource(context.resources, logo))
    }


    /**
     * 处理扫码结果
     */
    fun dealCode(result: String?, context: Context) {
        // The id is everything after the last '=': "scan?a=1&id=77" gives "77", while a result
        // with no '=' or a trailing '=' gives an empty string.
        var codeStr: String = if(result!!.lastIndexOf("=") != -1) {
            result.substring(result.lastIndexOf("=")+1, result.length)
        }else ""
        // An empty id opens nothing and finishes the caller instead, so the caller must be an
        // Activity.
        if (EmptyUtils.isNotEmpty(codeStr)) {
            val intent = Intent()
            intent.setClassName(
                context,
                "com.melsaren.core.comc.function.shop.XianxiaOrderActivity"
            )
            intent.putExtra("id", codeStr)
            context.startActivity(intent)
        } else {
            (context as Activity).finish()
        }
    }

}
