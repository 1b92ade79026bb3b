/*
 * Holds one group member as plain fields with getters and setters, matching the keys in the sample
 * record below. These are the string ids and name, an image URL, and six integer flags. No setter
 * checks its input, so any value from the source is stored as is. In the sample, qx is 2 and self
 * is 1.
 */
package com.melsaren.chat.beans;

/**
 * 群信息——群用户实体
 */
public class GroupUserBean {

    /**
     * id : 4543e5f010d98152a8937137fbc15e61
     * room_id : 1c41b57f9678bb824f18be7290432613
     * name : 啊啊
     * img : http://img.example/app/uploads/vip.png
     * friend : 0
     * dui_no_chat : 0
     * no_chat : 0
     * dui_qx : 0
     * qx : 2
     * self : 1
     */

    private String id;
    /**
     * Kept as a String, so a hex id like the sample's is stored and compared as text, and any
     * leading zeros are kept.
     */
    private String room_id;
    private String name;
    private String img;
    /**
     * This flag and the five below default to 0 until set, which is also the sample value for four
     * of the six.
     */
    private int friend;
    private int dui_no_chat;
    private int no_chat;
    private int dui_qx;
    private int qx;
    private int self;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public int getDui_no_chat() {
        return dui_no_chat;
    }

    public void setDui_no_chat(int dui_no_chat) {
        this.dui_no_chat = dui_no_chat;
    }

    public int getQx() {
        return qx;
    }

    public void setQx(int qx) {
        this.qx = qx;
    }

    public int getSelf() {
        return self;
    }

    public void setSelf(int self) {
        this.self = self;
    }

    public int getNo_chat() {
        return no_chat;
    }

    public void setNo_chat(int no_chat) {
        this.no_chat = no_chat;
    }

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

    public int getFriend() {
        return friend;
    }

    public void setFriend(int friend) {
        this.friend = friend;
    }

    public int getDui_qx() {
        return dui_qx;
    }

    public void setDui_qx(int dui_qx) {
        this.dui_qx = dui_qx;
    }
}
