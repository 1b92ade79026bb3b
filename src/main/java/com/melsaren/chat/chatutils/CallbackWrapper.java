package com.melsaren.chat.chatutils;

/**
 * 等待回包的请求及其超时回调
 */
public class CallbackWrapper {
    private final WsManager.IWsCallback tempCallback;
    private final Request request;
    private final Action action;

    public CallbackWrapper(WsManager.IWsCallback tempCallback, Request request, Action action) {
        this.tempCallback = tempCallback;
        this.request = request;
        this.action = action;
    }

    public WsManager.IWsCallback getTempCallback() {
        return tempCallback;
    }

    public Request getRequest() {
        return request;
    }

    public Action getAction() {
        return action;
    }
}
