package com.zallevio.test_core.bean

/** One star level's share of the team bonus; type is the level 1..5. */
data class FenHongbean(val type: Int = 0, val seed: String = "0")
