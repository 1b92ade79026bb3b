package com.zallevio.test_core.bean

/** One fruit or seed log line; type "1" is a gain. */
data class FruitLogBean(val name: String = "", val time: String = "", val type: String = "", val num: String = "")
