@file:JvmName("ChatClientKt")

package com.melsaren.chat

/**
 * Short alias for ChatClient.service. It is also lazy, so it locks in the same instance.
 */
val Chat: ChatApi by lazy { ChatClient.service }
@get:JvmName("chatApi") val chat get() = Chat // the name most screens import
