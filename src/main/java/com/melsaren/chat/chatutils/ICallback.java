/*
 * Generic callback that delivers either a result of type T or a failure message.
 */
package com.melsaren.chat.chatutils;

public interface ICallback<T> {
    void onSuccess(T t);

    void onFail(String msg);
}
