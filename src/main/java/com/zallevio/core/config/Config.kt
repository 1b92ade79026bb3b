/*
 * Stores the application once. Reading app before init throws
 * UninitializedPropertyAccessException, and the private setter leaves init as the only writer.
 */
package com.zallevio.core.config

import android.app.Application

/** Holds the application for the base library's context-free helpers (toasts, stored values). */
object Config {
    lateinit var app: Application
        private set

    fun init(app: Application) {
        this.app = app
    }
}
