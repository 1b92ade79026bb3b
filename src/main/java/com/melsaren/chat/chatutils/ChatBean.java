/*
 * One chat message in a single flat shape, used both in ChatCotentBean history pages and as the
 * result of ResponseChat. Server fields and client-only ones such as is_play share this one class.
 * An object parsed from the server therefore has its client fields at their defaults: 0 for ints
 * and null for strings. It is Serializable, so every added field must be serializable too.
 */
package com.melsaren.chat.chatutils;

import java.io.Serializable;

/**
 * 一条聊天消息：websocket 推送、聊天记录、本地库的行与列表项共用
 */
public class ChatBean implements Serializable {
    /**
     * chat_cont_id : 359
     * user_id : 20905523
     * form_id : 20905523
     * to_id : 20905524
     * room_id : 12972706
     * content : 你好
     * cont_type : 1 (1 文本 2 图片 3 语音 4 视频 5 名片)
     * time : 2021-01-01 12:00:00
     * isRead : 1
     * is_play : 客户端：0/1
     */
    private int chat_cont_id;
    /**
     * user_id and form_id are ints while to_id is a String, so comparing a sender with a receiver
     * needs a conversion, for example String.valueOf(form_id).equals(to_id).
     */
    private int user_id;
    private int form_id;
    private String to_id;
    private String chat_id;
    private String room_id;
    private String sq_id;
    private int type;
    private String name;
    private String img;
    private String headImg;
    private String content;
    /**
     * An int, so a missing value becomes 0, which matches none of the kinds listed in the field
     * notes.
     */
    private int cont_type;
    /**
     * time and time_stamp are both kept as strings exactly as received; nothing in this class
     * parses or orders them.
     */
    private String time;
    private String time_stamp;
    /**
     * These are int flags, so a parsed message without isRead or is_play reads as 0.
     */
    private int isRead;
    private int is_play;
    private String mp_img;
    private String mp_name;

    public int getChat_cont_id() {
        return chat_cont_id;
    }

    public void setChat_cont_id(int chat_cont_id) {
        this.chat_cont_id = chat_cont_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getForm_id() {
        return form_id;
    }

    public void setForm_id(int form_id) {
        this.form_id = form_id;
    }

    public String getTo_id() {
        return to_id;
    }

    public void setTo_id(String to_id) {
        this.to_id = to_id;
    }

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

    public String getSq_id() {
        return sq_id;
    }

    public void setSq_id(String sq_id) {
        this.sq_id = sq_id;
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

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCont_type() {
        return cont_type;
    }

    public void setCont_type(int cont_type) {
        this.cont_type = cont_type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIs_play() {
        return is_play;
    }

    public void setIs_play(int is_play) {
        this.is_play = is_play;
    }

    public String getMp_img() {
        return mp_img;
    }

    public void setMp_img(String mp_img) {
        this.mp_img = mp_img;
    }

    public String getMp_name() {
        return mp_name;
    }

    public void setMp_name(String mp_name) {
        this.mp_name = mp_name;
    }
}
