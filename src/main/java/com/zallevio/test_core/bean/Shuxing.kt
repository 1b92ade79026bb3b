package com.zallevio.test_core.bean

/** One attribute of a good and its values, e.g. colour: red, blue. */
data class Shuxing(val name: String = "", val value: List<String> = emptyList())
