/*
 * The conversation list page: data holds one DataDTO per conversation, and more tells whether
 * another page exists. hasMore turns that string flag into a boolean. Each row extends
 * EventBusBean and keeps its ids and counts as strings.
 */
package com.melsaren.chat.beans;

import java.util.List;

/**
 * 消息列表
 */
public class MsgBean {
    /**
     * data : [会话]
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

    /**
     * Returns true only for the exact string "1"; "0", " 1", "2" and null all give false. Putting
     * the literal first keeps a null more from throwing.
     */
    public boolean hasMore() {
        return "1".equals(more);
    }

    public static class DataDTO extends EventBusBean {
        /**
         * chat_id : 7
         * room_id : 12972706
         * to_id : 20905523
         * type : 1 (1 单聊，其余为群)
         * name : 啊啊
         * img : http://img.example/a.png
         * jiao : 2 (未读数)
         * end_cont : 最后一条消息
         * group_ren : 3
         */
        private String chat_id;
        private String room_id;
        private String to_id;
        /**
         * type is the only int here, so a row without it reads as 0, which is not the value 1.
         */
        private int type;
        private String name;
        private String img;
        /**
         * Kept as a String, so it must be parsed before any arithmetic, and a missing value is
         * null rather than 0.
         */
        private String jiao;
        private String end_cont;
        private String group_ren;

        public String getChat_id() {
            return chat_id;
        }

        public void setChat_id(String chat_id) {
            this.chat_id = chat_id;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getTo_id() {
            return to_id;
        }

        public void setTo_id(String to_id) {
            this.to_id = to_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public String getJiao() {
            return jiao;
        }

        public void setJiao(String jiao) {
            this.jiao = jiao;
        }

        public String getEnd_cont() {
            return end_cont;
        }

        public void setEnd_cont(String end_cont) {
            this.end_cont = end_cont;
        }

        public String getGroup_ren() {
            return group_ren;
        }

        public void setGroup_ren(String group_ren) {
            this.group_ren = group_ren;
        }
    }
}
