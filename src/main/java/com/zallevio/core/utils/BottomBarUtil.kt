/*
 * Builds one BottomBarItem per title, all sharing one text size and pair of colours, and adds them
 * to the layout in title order.
 */
package com.zallevio.core.utils

import com.chaychan.library.BottomBarItem
import com.chaychan.library.BottomBarLayout

/** Fills a bottom bar with one item a tab: title, normal and selected icon, text size and colours. */
object BottomBarUtil {
    fun initBottomBar(
        layout: BottomBarLayout,
        titles: List<String>,
        normalIcons: List<Int>,
        selectedIcons: List<Int>,
        textSize: Int,
        normalColor: Int,
        selectedColor: Int
    ) {
        // The titles set the count: each icon list needs at least as many entries or the indexing
        // throws, and extra icons go unused.
        titles.forEachIndexed { i, title ->
            layout.addItem(
                BottomBarItem.Builder(layout.context)
                    .titleTextSize(textSize)
                    .titleNormalColor(normalColor)
                    .titleSelectedColor(selectedColor)
                    .create(normalIcons[i], selectedIcons[i], title)
            )
        }
    }
}
