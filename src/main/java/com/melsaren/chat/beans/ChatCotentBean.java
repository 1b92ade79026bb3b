/*
 * Holds one page of chat history as parsed from the server: data carries the ChatBean messages,
 * and more keeps the paging flag as the raw string that was received.
 */
package com.melsaren.chat.beans;

import com.melsaren.chat.chatutils.ChatBean;
import java.util.List;

/**
 * 聊天记录——一页消息
 */
public class ChatCotentBean {
    /**
     * data : [消息]
     * more : 1
     */
    private List<ChatBean> data;
    private String more;

    public List<ChatBean> getData() {
        return data;
    }

    public void setData(List<ChatBean> data) {
        this.data = data;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }
}
