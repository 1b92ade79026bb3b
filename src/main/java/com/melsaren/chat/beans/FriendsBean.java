/*
 * The contacts list page: data holds friend and group rows, more is the paging flag, and num is
 * the request count kept as a string. InviteFriendsToGroupBean reuses the DataDTO rows, so a field
 * added here also appears in invite results. DataDTO is Serializable but the outer page is not, so
 * a single row can be serialized on its own and the whole page cannot.
 */
package com.melsaren.chat.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 通讯录
 */
public class FriendsBean {
    /**
     * data : [好友或群]
     * more : 1
     * num : 2 (新朋友申请数)
     */
    private List<DataDTO> data;
    private String more;
    private String num;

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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public static class DataDTO implements Serializable {
        /**
         * name : 啊啊
         * img : http://img.example/a.png
         * to_id : 20905523
         * room_id : 12972706
         * type : 1 (1 单聊，其余为群)
         * isCheck : 客户端：是否选中
         */
        private String name;
        private String img;
        private String to_id;
        private String room_id;
        /**
         * num and chat_id have no field notes. Like the ids, they are strings, so a missing value
         * stays null.
         */
        private String num;
        private String chat_id;
        private int type;
        /**
         * isCheck is not among the server fields: it is false on every freshly parsed row and
         * holds the selection while the user picks contacts.
         */
        private boolean isCheck;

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

        public String getTo_id() {
            return to_id;
        }

        public void setTo_id(String to_id) {
            this.to_id = to_id;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getChat_id() {
            return chat_id;
        }

        public void setChat_id(String chat_id) {
            this.chat_id = chat_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }
    }
}
