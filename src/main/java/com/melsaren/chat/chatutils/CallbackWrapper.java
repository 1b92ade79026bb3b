/*
 * An immutable record of one outstanding request: the Request that was sent, its Action, and the
 * WsManager.IWsCallback to call with the reply or on timeout. All fields are final, so changing
 * any of them needs a new wrapper.
 */
package com.melsaren.chat.chatutils;

/**
 * 等待回包的请求及其超时回调
 */
public class CallbackWrapper {
    private final WsManager.IWsCallback callback;
    private final Request request;
    private final Action action;

    public CallbackWrapper(WsManager.IWsCallback callback, Request request, Action action) {
        this.callback = callback;
        this.request = request;
        this.action = action;
    }

    public WsManager.IWsCallback getCallback() {
        return callback;
    }

    public Request getRequest() {
        return request;
    }

    public Action getAction() {
        return action;
    }
}
