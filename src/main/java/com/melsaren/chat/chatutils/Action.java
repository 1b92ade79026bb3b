/*
 * Each constant carries its protocol string. Send getAction(), not name(), because the constant
 * names differ from those strings.
 */
package com.melsaren.chat.chatutils;

/**
 * websocket 请求类型（请求体的 "type"）
 */
public enum Action {
    ONE_CHAT("one_chat"),
    Group_CHAT("group_chat");

    private final String action;

    Action(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
