package com.zallevio.core.utils

/** The logged-in user's token, as test_core's saveToken stores it ("" when logged out). */
val token: String
    get() = getToken()
