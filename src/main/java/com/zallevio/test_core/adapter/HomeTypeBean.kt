/*
 * One home entry: label, icon drawable id, and target activity or null.
 */
package com.zallevio.test_core.adapter

data class HomeTypeBean(val name: String, val icon: Int, val intent: Class<*>?)
