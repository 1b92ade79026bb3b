package com.zallevio.test_core.bean

/** Pay info (res) for Alipay, or certifyId for the face check. */
data class ShiMingBean(val res: String = "", val certifyId: String = "")
