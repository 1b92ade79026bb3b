package com.melsaren.chat.chatutils;

/**
 * 新消息通知（EventBus）
 */
public class NoticatingBean {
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
