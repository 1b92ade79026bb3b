package com.zallevio.test_core.bean

/** A page of direct invitees; more is "1" while further pages exist. */
data class ZhiTuiLogHome(val data: List<TeamSearchItem> = emptyList(), val more: String? = null)
