/*
 * A user or group found by a lookup. id, name, img and type are filled by parsing, while roomId
 * and num stay null until the client sets them. It implements Serializable, so every added field
 * must be serializable too, or serializing an instance fails.
 */
package com.melsaren.chat.beans;

import java.io.Serializable;

/**
 * 查到的用户或群；roomId 与 num 由客户端填写
 */
public class ChatUserBean implements Serializable {
    /**
     * id : 20905523
     * name : 啊啊
     * img : http://img.example/a.png
     * type : 1
     */
    private String id;
    private String name;
    private String img;
    /**
     * type is a primitive int, so a response without it reads as 0 rather than null.
     */
    private int type;
    private String roomId;
    private String num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
