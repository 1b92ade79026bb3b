/*
 * A time and amount pair, both kept as strings.
 */
package com.zallevio.test_core.bean

data class HuaZhuanLog(val time: String = "", val num: String = "")
