/*
 * Declares no fields or methods.
 */
package com.melsaren.chat.chatutils;

public class INotifyListener {
}
