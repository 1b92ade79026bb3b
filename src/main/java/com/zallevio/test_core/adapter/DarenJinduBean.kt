package com.zallevio.test_core.adapter

/**
 * 达人等级提升进度条模型
 *
 * @param progress:进度
 * @param title: 标题
 */
data class DarenJinduBean(val progress: Int, val title: String, val total: Int)
