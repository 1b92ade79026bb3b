package com.zallevio.core.base

/** The view-model type of screens that have none. */
class NoViewModel
