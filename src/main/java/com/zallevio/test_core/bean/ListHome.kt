package com.zallevio.test_core.bean

/** A page of a list, with isMore true while further pages exist. */
data class ListHome<T>(val data: List<T> = emptyList(), val isMore: Boolean = false)
