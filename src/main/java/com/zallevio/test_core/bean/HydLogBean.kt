package com.zallevio.test_core.bean

/** One activity-points log line; type "1" is a gain. */
data class HydLogBean(val name: String = "", val time: String = "", val type: String = "", val num: String = "")
