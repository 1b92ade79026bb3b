/*
 * A group mute push: type names the message kind, and data gives the target user_id, the room_id,
 * a duration and an action code. time and the inner type are ints. A missing duration therefore
 * reads as 0, and a missing action code also reads as 0, which is neither documented code.
 */
package com.melsaren.chat.chatutils;

/**
 * 群主禁言：data.type 1 禁言 2 解除，time 秒
 */
public class JinyanBean {
    /**
     * type : no_chat_user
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
        private String user_id;
        private String room_id;
        private int time;
        private int type;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
