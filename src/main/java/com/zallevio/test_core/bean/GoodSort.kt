/*
 * A shop category id and name; every field has a default.
 */
package com.zallevio.test_core.bean

data class GoodSort(val shop_category_id: Int = 0, val name: String = "")
