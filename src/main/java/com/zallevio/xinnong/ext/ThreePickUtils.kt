/*
 * Builds a three-column province, city and area picker from a JSON asset and reports the chosen
 * entries to a callback. initJson must run first to fill provinces, because show does nothing
 * while that list is empty. In show, each column's entries are recomputed from the columns to its
 * left, so changing the province refills city and area, and the confirm button reads all three
 * positions afresh. A missing city or area comes through as code 0 and an empty name.
 */
package com.zallevio.xinnong.ext

import android.app.Activity
import android.app.AlertDialog
import android.widget.LinearLayout
import android.widget.NumberPicker
import org.json.JSONArray

/**
 * Province / city / area picker over assets/[FILE]: a list of provinces, each with "code",
 * "name" and "city", each city with "area". [onPicked] gets the three codes and names.
 */
class ThreePickUtils(
    private val activity: Activity,
    private val onPicked: (provinceCode: Long, cityCode: Long, areaCode: Long, provinceName: String, cityName: String, areaName: String) -> Unit
) {
    class Region(val code: Long, val name: String, val children: List<Region>)

    var provinces: List<Region> = emptyList()
        private set

    var dialog: AlertDialog? = null
        private set

    /** Reads the region file; call before [show]. */
    fun initJson() {
        val text = activity.assets.open(FILE).bufferedReader().use { it.readText() }
        // The key list gives the child key for each depth: provinces read "city", cities read
        // "area", and areas get no children because no key is left.
        provinces = parse(JSONArray(text), listOf("city", "area"))
    }

    private fun parse(array: JSONArray, keys: List<String>): List<Region> = (0 until array.length()).map {
        val o = array.getJSONObject(it)
        val children = keys.firstOrNull()?.let { k -> o.optJSONArray(k) }
        Region(o.getLong("code"), o.getString("name"), children?.let { c -> parse(c, keys.drop(1)) } ?: emptyList())
    }

    fun show() {
        if (provinces.isEmpty()) return
        val provincePicker = NumberPicker(activity)
        val cityPicker = NumberPicker(activity)
        val areaPicker = NumberPicker(activity)
        fun fill(picker: NumberPicker, items: List<Region>) {
            // NumberPicker rejects a range larger than its current displayed values allow, so the
            // old labels are cleared before the range changes.
            picker.displayedValues = null
            picker.minValue = 0
            picker.maxValue = maxOf(0, items.size - 1)
            // An empty level still shows one blank row at value 0, which getOrNull then turns into
            // a missing city or area.
            picker.displayedValues = if (items.isEmpty()) arrayOf("") else items.map { it.name }.toTypedArray()
            picker.value = 0
            picker.wrapSelectorWheel = false
        }
        fun cities() = provinces[provincePicker.value].children
        fun areas() = cities().getOrNull(cityPicker.value)?.children ?: emptyList()
        fill(provincePicker, provinces)
        fill(cityPicker, cities())
        fill(areaPicker, areas())
        provincePicker.setOnValueChangedListener { _, _, _ -> fill(cityPicker, cities()); fill(areaPicker, areas()) }
        cityPicker.setOnValueChangedListener { _, _, _ -> fill(areaPicker, areas()) }
        val row = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            listOf(provincePicker, cityPicker, areaPicker).forEach { addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
        }
        dialog = AlertDialog.Builder(activity)
            .setTitle("选择地区")
            .setView(row)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val province = provinces[provincePicker.value]
                val city = cities().getOrNull(cityPicker.value)
                val area = areas().getOrNull(areaPicker.value)
                onPicked(province.code, city?.code ?: 0L, area?.code ?: 0L, province.name, city?.name.orEmpty(), area?.name.orEmpty())
            }
            .show()
    }

    companion object {
        const val FILE = "region.json"
    }
}
