/*
 * Bottom-anchored dialog that fetches team bonus data and shows it as a pie chart plus one number
 * per level in text views. initView wires the close button and starts the request, and only a
 * response with a non-null data list reaches initPieChart. initPieChart styles the chart, turns
 * each record into a slice while filling the matching text view, then attaches the data and
 * animates it.
 */
package com.zallevio.test_core.dialog

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.zallevio.core.dialog.BaseDialog
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.test_core.bean.FenHongbean
import com.zallevio.test_core.databinding.DialogDarenFenhongBinding
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.toSign
import com.zallevio.test_core.utils.tokenMap
import kotlinx.coroutines.GlobalScope

class DarenRateDialog(val context: Activity) : BaseDialog(context, Gravity.BOTTOM) {

    /**
     * Inflated on first access, so getDialogView and initView share one binding instance.
     */
    val binding by lazy { DialogDarenFenhongBinding.inflate(layoutInflater) }
    override fun getDialogView(): View  = binding.root

    override fun initView(){
        binding.imgClose.safeClickListener { dismiss() }

        // Only the success callback is handled here; a null data list leaves the chart and text
        // views untouched, with no error shown.
        GlobalScope.launchUI(
            request = { api.get_team_bonus(tokenMap.toSign())},
            success = {
                if (it?.data!=null){
                    initPieChart(it.data,it.update_time)
                }
            }
        )
    }

    private fun initPieChart(group: List<FenHongbean>, time: String) {
        binding.pieChart.apply {
            description = Description().apply {
                setPosition(150f, 100f)
                textSize = 12f
                textColor = Color.RED
                // Empty text means no description label is drawn, so the position, size and colour
                // above have no visible effect.
                text= ""
            }
            setExtraOffsets(10f, 10f, 10f, 10f)

            dragDecelerationFrictionCoef = 0.95f

            setRotationAngle(0f)
            isRotationEnabled = false
            isHighlightPerTapEnabled = true
            // Each slice shows its share of the total, formatted by PercentFormatter below: seeds
            // of 30 and 10 show as 75% and 25%.
            setUsePercentValues(true)
            // A zero hole and transparent circle radius draw a solid pie instead of a ring.
            setHoleRadius(0f)
            transparentCircleRadius = 0f

            setEntryLabelColor(Color.BLACK)

            setOnChartValueSelectedListener(object :OnChartValueSelectedListener{
                override fun onValueSelected(e: Entry?, h: Highlight?) {

                }
                override fun onNothingSelected() { Log.e("*************","关闭") }
            })
            legend.apply {
                // The legend is off, so the layout settings that follow only matter if it is
                // turned back on.
                isEnabled = false
                verticalAlignment  = Legend.LegendVerticalAlignment.TOP
                horizontalAlignment  = Legend.LegendHorizontalAlignment.LEFT
                orientation = Legend.LegendOrientation.VERTICAL
                mNeededWidth =0f
                setDrawInside(true)
                xEntrySpace = 7f
                yEntrySpace = 0f
                yOffset = 0f
            }
        }
        binding.tvUpdateTime.text = time
        val entries = ArrayList<PieEntry>()

        // Only types 1 to 5 add a slice, so other types are skipped and an unmatched list gives an
        // empty chart. Views are not filled in type order: type 2 goes to tvLevel4, 3 to tvLevel2,
        // 4 to tvLevel5 and 5 to tvLevel3.
        group.forEachIndexed { index, data->
            val value = data.seed.toFloat()
            val valueStr = data.seed.toString()
            when(data.type){
                1->{ entries.add(PieEntry(value, "一星")); binding.tvLevel1.text= valueStr }
                2->{ entries.add(PieEntry(value, "二星")); binding.tvLevel4.text= valueStr}
                3->{ entries.add(PieEntry(value, "三星")) ;binding.tvLevel2.text= valueStr}
                4->{ entries.add(PieEntry(value, "四星")) ;binding.tvLevel5.text= valueStr}
                5->{ entries.add(PieEntry(value, "五星")) ;binding.tvLevel3.text= valueStr}
            }

        }
        val dataSet = PieDataSet(entries, "")
        // Colours follow slice position, not type, and repeat after five slices; if the response
        // lists type 3 first, it gets the first colour.
        val colors =  ArrayList<Int>().apply {

            add( Color.parseColor("#FFDEE4FC"))//浅蓝色
            add(Color.parseColor("#FFFDC95C"))//黄色
            add(Color.parseColor("#FFFF925A"))//橙色
            add (Color.parseColor("#FF64E0E0"))//青色
            add(Color.parseColor("#FF5BB6FF"))//蓝色

        }
        dataSet.apply {
            setColors(colors)
            // Value lines join each slice to its outside labels; the first segment starts at 80
            // percent of the radius.
            valueLinePart1OffsetPercentage = 80f
            valueLinePart1Length = 0.9f
            valueLinePart2Length = 0.9f
            valueLineColor  = Color.BLACK
            xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        }

        var pieData = PieData(dataSet).apply {
            setDrawValues(true)
            setValueFormatter(PercentFormatter(binding.pieChart))
            setValueTextColor(Color.BLACK)
            setValueTextSize(12f)
        }

        binding.pieChart.apply {
            data = pieData
            // Plays a 300 ms linear animation, and invalidate redraws the chart with the new data.
            animateX(300, Easing.Linear)
            invalidate()
        }
    }

    override fun needMatch(): Boolean = true
}
