/*
 * Publishes ChatClient's service as the shared top-level `chat` API handle.
 */
@file:JvmName("ChatClientKt")

package com.melsaren.chat

val chat: ChatApi by lazy { ChatClient.service }
