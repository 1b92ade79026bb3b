package com.zallevio.common.password.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream

object BitmapUtils {

    /** The view as drawn now (laid out first at its own size if it never was). */
    fun getViewBitmap(view: View): Bitmap {
        if (view.width == 0 || view.height == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(maxOf(1, view.width), maxOf(1, view.height), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** The view drawn over a white background (a transparent view still gives a visible poster). */
    fun getBitmapByCanvas(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(1, view.width), maxOf(1, view.height), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Saves [bitmap] as a JPEG in the gallery (Pictures), off the main thread; tells the user and
     * [callback] (on the main thread) whether it worked.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, callback: (success: Boolean) -> Unit) {
        val app = context.applicationContext
        Thread {
            val name = "IMG_${System.currentTimeMillis()}.jpg"
            val ok = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && try {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                uri != null && app.contentResolver.openOutputStream(uri)?.use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it)
                } == true
            } catch (e: Exception) {
                false
            }) || try {
                // Without a media store: a file in Pictures (the app's own one from Android 10)
                @Suppress("DEPRECATION")
                val dir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                else Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                dir != null && (dir.isDirectory || dir.mkdirs()) &&
                    FileOutputStream(File(dir, name)).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            } catch (e: Exception) {
                false
            }
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(app, if (ok) "保存成功" else "保存失败", Toast.LENGTH_SHORT).show()
                callback(ok)
            }
        }.start()
    }
}
