/*
 * An immutable pairing of a callback with its payload. data is a plain Object, so the receiver
 * must check its type before use.
 */
package com.melsaren.chat.chatutils;

/**
 * 交给主线程的回调及其数据（出错时为消息文本）
 */
public class CallbackDataWrapper {
    private final ICallback callback;
    private final Object data;

    public CallbackDataWrapper(ICallback callback, Object data) {
        this.callback = callback;
        this.data = data;
    }

    public ICallback getCallback() {
        return callback;
    }

    public Object getData() {
        return data;
    }
}
