/*
 * Same code and msg as Response, but result is bound directly to a ChatBean, so no second
 * conversion is needed. It has no seq_id field.
 */
package com.melsaren.chat.chatutils;

/**
 * result 为一条消息的 websocket 回包
 */
public class ResponseChat {
    private int code;
    private String msg;
    private ChatBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ChatBean getResult() {
        return result;
    }

    public void setResult(ChatBean result) {
        this.result = result;
    }
}
