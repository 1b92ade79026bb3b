/*
 * Adds a title and message text to NewMsgEvent, so one posted object both describes a notification
 * and counts as a new-message event.
 */
package com.melsaren.chat.chatutils;

import com.melsaren.chat.beans.NewMsgEvent;

/**
 * 新消息通知（EventBus）；也是 NewMsgEvent，会话列表收到后重新加载
 */
public class NoticatingBean extends NewMsgEvent {
    private String title;
    private String msg;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
