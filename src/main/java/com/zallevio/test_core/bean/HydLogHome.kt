package com.zallevio.test_core.bean

/** A page of activity-points logs; more is "1" while further pages exist. */
data class HydLogHome(val data: List<HydLogBean> = emptyList(), val more: String? = null)
