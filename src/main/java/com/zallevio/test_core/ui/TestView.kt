/*
 * A custom view that draws a sampler of Canvas primitives with one shared Paint: circles, an oval,
 * a rounded rectangle, a pie wedge, a closed polygon, a path with per-corner radii and text along
 * it, plain text, and a region. onMeasure sizes rect from the measure spec, and onDraw runs the
 * steps in a fixed order. Each step changes the paint for the steps after it. Nothing resets the
 * paint at the start of a pass, so only the first draw sees the black, decorated settings from
 * init. Later passes start from the blue fill that drawRegion leaves behind.
 */
package com.zallevio.test_core.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.RegionIterator
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.zallevio.core.extension.dip2px
import com.zallevio.test_core.R

class TestView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attributeSet, defStyleAttr){

    var paint: Paint
    /**
     * Assigned only in onMeasure and read in onDraw, which relies on measurement happening before
     * drawing.
     */
    lateinit var rect :RectF
    init {
        paint = Paint()
        paint.apply {
            //开启抗锯齿
            isAntiAlias = true
            //设置画笔的颜色
            color = ContextCompat.getColor(context, R.color.black)
            //仅仅填充，不描边
            style = Paint.Style.FILL
            //修改文本字体大小
            textSize=dip2px(context, 12.0f).toFloat()
            //设置字体水平居中
            textAlign = Paint.Align.CENTER
            //设置文本下划线
            isUnderlineText = true
            //设置文字加粗
            isFakeBoldText = true
            //设置删除线
            isStrikeThruText = true
            //设置文本斜切
            textSkewX = -0.25f
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // A 200 x 200 px box whose top-left sits a quarter into the measured size. For a 1080 x
        // 1920 spec it spans 270,480 to 470,680.
        rect = RectF(width/4f,height/4f,200f + width/4f,200f + height/4f)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null) {
            // Draws a filled circle of radius 100 centred on the canvas, then the same circle
            // again as a 10 px red outline.
            canvas.drawCircle(
                canvas.width / 2.0f,
                canvas.height / 2.0f,
                100f,
                paint
            )
            paint.style = Paint.Style.STROKE
            //设置画笔的宽度
            paint.strokeWidth = 10f
            //设置画笔的颜色
            paint.color = Color.RED
            canvas.drawCircle(
                canvas.width / 2.0f,
                canvas.height / 2.0f,
                100f,
                paint
            )
            // The oval, the rounded rect and the wedge reuse rect, shifted down by 0, 300 and 700
            // px. In the example above, the wedge's box runs from y 1180 to 1380.
            canvas.drawOval(rect,paint)
            rect.top = rect.top + 300
            rect.bottom = rect.bottom + 300
            canvas.drawRoundRect(rect,10f,10f,paint)
            rect.top = rect.top + 400
            rect.bottom = rect.bottom + 400
            // A 90 degree sweep starting at 0 degrees runs clockwise from the 3 o'clock point to 6
            // o'clock. useCenter true closes it through the centre into a quarter-pie slice.
            canvas.drawArc(rect, 0f, 90f, true, paint)
            // Back to where onMeasure put it, for the next draw.
            rect.top = rect.top - 700
            rect.bottom = rect.bottom - 700
        }
        testPath(canvas)
        drawTextType(canvas)
        drawRegion(canvas)

    }

    //绘制任意多边形
    private fun testPath(canvas: Canvas?) {
        //定义 Path 类，依次连接各点绘制直线
        val path = Path()
        //将起点移到100，100位置
        path.moveTo(100f,100f)
        path.lineTo(200f,100f)
        path.lineTo(200f,120f)
        // The last point lies left of the start, so close adds the edge from 80,80 back to
        // 100,100. The outline uses onDraw's red 10 px stroke.
        path.lineTo(80f,80f)
        //闭合path
        path.close()
        canvas?.drawPath(path, paint)

        //绘制圆角矩形
        val rectF = RectF(300f,100f,600f,200f)
        //定义path
        val path2 = Path()
        //左上，右上，右下，左下
        path2.addRoundRect(rectF, floatArrayOf(5f,5f,10f,10f,15f,15f,20f,20f), Path.Direction.CW)
        // The radii array holds one x,y pair per corner, giving corners of 5, 10, 15 and 20 px.
        // This path is also drawn in the red stroke.
        canvas?.drawPath(path2,paint)
        // The thin black fill set here is what the text along path2 and all later steps are drawn
        // with.
        paint.color = ContextCompat.getColor(context, R.color.black)
        //设置画笔的宽度
        paint.strokeWidth = 1f
        //使用FILL来填充
        paint.style = Paint.Style.FILL
        //绘制path曲线上的文字
        canvas?.drawTextOnPath("风萧萧兮易水寒，壮士一去兮不复返", path2, 0f, 0f, paint)
    }

    /**
     * Clears the four text decorations set in init, so the text drawn here, and on every later
     * pass, is plain.
     */
    fun drawTextType(canvas: Canvas?) {
        //设置文本的一些参数，下划线，删除线，倾斜，加粗
        paint.isUnderlineText = false
        paint.isStrikeThruText = false
        paint.textSkewX = 0f
        // With textAlign CENTER, the x of 500 below is the text's horizontal centre and the y is
        // its baseline. The ranged call draws indices 0, 1 and 2, because the end index 3 is
        // exclusive.
        paint.isFakeBoldText = false

        //绘制纯文本
        canvas?.drawText("绘制文字",500f,300f,paint)

        //绘制字符串中下标0到3的字符，已经设置了字体居中，所以绘制的字符会水平居中的。
        canvas?.drawText("绘制文字",0,3,500f,400f,paint)
    }


    /**
     * A Region built from one non-empty Rect holds exactly that rectangle. The loop below
     * therefore runs once and fills 300,200 to 500,400.
     */
    fun drawRegion(canvas: Canvas?) {
        if (canvas != null) {
            //定义一个矩形
            val darkRect = Rect(300, 200, 500, 400)
            //定义区域
            val region = Region(darkRect)
            //迭代器
            val iterator = RegionIterator(region)
            val rect = Rect()
            // The style is still FILL from testPath, so the rectangle comes out solid blue.
            paint.color = Color.BLUE
            //循环迭代遍历区域中的矩形并逐个绘制
            while (iterator.next(rect)) {
                canvas.drawRect(rect,paint)
            }
        }
    }

}
