package com.zallevio.test_core.bean

/** The task hall: the daily task and the user's state. */
data class TaskHome(
    val auth: String? = null,
    val is_vip: String = "",
    val isComplete: Boolean = false,
    val fruit: String = "",
    val info: TaskInfo = TaskInfo()
)

/** The daily task: doX of need ads watched, isCheck is where the captcha is asked. */
data class TaskInfo(
    val name: String = "",
    val cont: String = "",
    val need: Int = 0,
    val doX: Int = 0,
    val isCheck: Int = 0,
    val status: Int = 0
)
