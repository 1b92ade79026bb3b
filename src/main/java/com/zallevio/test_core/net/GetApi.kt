package com.zallevio.test_core.net

/** The same service as api, for the callers that ask for it as a function. */
fun getApi(): ApiService = ApiClient.service
