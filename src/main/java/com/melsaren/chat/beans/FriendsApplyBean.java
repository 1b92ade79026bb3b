/*
 * One page of pending friend and group-join requests: data holds the request rows and more is the
 * raw paging flag string. Each row is a DataDTO that extends EventBusBean. A row keeps two
 * decisions side by side: res holds the state received from the server, and isAgree holds the
 * user's local choice.
 */
package com.melsaren.chat.beans;

import java.util.List;

/**
 * 新朋友——好友与入群申请
 */
public class FriendsApplyBean {
    /**
     * data : [申请]
     * more : 1
     */
    private List<DataDTO> data;
    private String more;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public static class DataDTO extends EventBusBean {
        /**
         * chat_list_add_id : 12
         * name : 啊啊
         * img : http://img.example/a.png
         * cont : 你好，我是啊啊
         * type : 1 (1 好友申请，其余为入群)
         * to_id : 20905523
         * res : 0 (0 待处理 1 已同意 2 已拒绝)
         * user_guanli : 0
         * isAgree : 客户端：1 同意 2 拒绝
         */
        private String chat_list_add_id;
        private String name;
        private String img;
        private String cont;
        private int type;
        private String to_id;
        /**
         * res and isAgree are ints, so an absent value becomes 0. For res, 0 is the pending code.
         * For isAgree, 0 is neither of the two client codes, so it means no choice has been made
         * yet.
         */
        private int res;
        private int user_guanli;
        private int isAgree;

        public String getChat_list_add_id() {
            return chat_list_add_id;
        }

        public void setChat_list_add_id(String chat_list_add_id) {
            this.chat_list_add_id = chat_list_add_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCont() {
            return cont;
        }

        public void setCont(String cont) {
            this.cont = cont;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTo_id() {
            return to_id;
        }

        public void setTo_id(String to_id) {
            this.to_id = to_id;
        }

        public int getRes() {
            return res;
        }

        public void setRes(int res) {
            this.res = res;
        }

        public int getUser_guanli() {
            return user_guanli;
        }

        public void setUser_guanli(int user_guanli) {
            this.user_guanli = user_guanli;
        }

        public int getIsAgree() {
            return isAgree;
        }

        public void setIsAgree(int isAgree) {
            this.isAgree = isAgree;
        }
    }
}
