/*
 * A custom view that draws a filled double-hump Bézier path, a rectangle repeated through canvas
 * translate and rotate, and a line of text whose measured box is tinted through a clip. onMeasure
 * sets rect and onDraw reads it. drawBeisaier runs first and sets the shared paint to red, which
 * is why the first rectangle is red on every pass. The transforms sit between save and restore, so
 * the text is placed in untransformed coordinates.
 */
package com.zallevio.test_core.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.zallevio.core.extension.dip2px

class  TestView2  @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attributeSet, defStyleAttr){

    var paint: Paint
    lateinit var rect :RectF
    init {
        paint = Paint()
        paint.apply {
            //开启抗锯齿
            isAntiAlias = true
            //设置画笔的颜色
            color = Color.RED
            //仅仅填充，不描边
            style = Paint.Style.FILL
            //修改文本字体大小
            textSize=dip2px(context, 12.0f).toFloat()
            //设置文字左对齐
            textAlign = Paint.Align.LEFT
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // The same 200 x 200 px box as in TestView, with its top-left a quarter into the measured
        // width and height.
        rect = RectF(width/4f,height/4f,200f + width/4f,200f + height/4f)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null) {
            drawBeisaier(canvas)
            canvas.save()

            canvas.drawRect(rect, paint)
            //平移
            canvas.translate(300f, 0f)
            paint.color = Color.BLUE
            canvas.drawRect(rect, paint)

            //旋转30度
            canvas.translate(-300f,300f)
            // After +300,0 and then -300,+300, the origin sits 300 px below the start. The pivot
            // is rect's top-left in these shifted coordinates, so the yellow copy turns 30 degrees
            // clockwise about its own corner.
            canvas.rotate(30f, rect.left, rect.top)
            paint.color = Color.YELLOW
            canvas.drawRect(rect, paint)
            canvas.restore()
            paint.color = Color.BLUE
            paint.textSize=dip2px(context, 18.0f).toFloat()
            testDrawText(canvas)
        }
    }

    private fun testDrawText(canvas: Canvas?) {
        val rectF = RectF(0f, 0f, 200f, 40f)
        paint.textSize = dip2px(context, 20.0f).toFloat()
        val fontMetrics = paint.fontMetrics
        // fontMetrics.top is negative because it is measured upward from the baseline. Subtracting
        // it puts the top of the tallest glyph on rectF.top; with a top of -55 the baseline is 55.
        val baseLine = rectF.top - fontMetrics.top
        val textLength = paint.measureText("hello word !!!")
        val textRect = Rect()
        // The bottom then reaches the lowest descent below the baseline, for example 0 + 14 + 55 =
        // 69. The right edge comes from the measured text width.
        rectF.bottom = rectF.top + fontMetrics.bottom + baseLine
        rectF.right = rectF.left + textLength
        canvas?.drawText("hello word !!!", rectF.left,baseLine,paint)
        // Clipping to the text box before drawColor confines the semi-transparent fill to that
        // box, so the tint lies over the text. The clip stays on the canvas for the rest of this
        // draw.
        canvas?.clipRect(rectF)
        canvas?.drawColor(Color.parseColor("#7FBB86FC"))
    }

    private fun drawBeisaier(canvas: Canvas?) {
        val beisaierPath = Path()
        beisaierPath.moveTo(300f,300f)
        // 绘制第一条二阶贝塞尔曲线
        beisaierPath.quadTo(450f, 150f, 600f, 300f)
        // 绘制第二条二阶贝塞尔曲线
        beisaierPath.quadTo(750f, 450f, 900f, 300f)
        if (canvas != null) {
            // The style is still FILL, so the path is filled rather than stroked. Each hump closes
            // against the straight line from 300,300 to 900,300, and the 10 px strokeWidth has no
            // effect on a fill.
            paint.color = Color.RED
            paint.strokeWidth = 10f
            canvas.drawPath(beisaierPath, paint)
        }

    }
}
