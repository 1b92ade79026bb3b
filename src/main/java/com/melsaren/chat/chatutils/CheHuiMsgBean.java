/*
 * A one-to-one recall push: type holds the message kind string, and data names the withdrawn
 * message by chat_cont_id, the same int field that ChatBean uses. If data is absent, getData
 * returns null.
 */
package com.melsaren.chat.chatutils;

/**
 * 单聊撤回
 */
public class CheHuiMsgBean {
    /**
     * type : one_revoke_chat
     */
    private String type;
    private DataDTO data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private int chat_cont_id;

        public int getChat_cont_id() {
            return chat_cont_id;
        }

        public void setChat_cont_id(int chat_cont_id) {
            this.chat_cont_id = chat_cont_id;
        }
    }
}
