/*
 * Group settings data: the name, avatar, notice text, QR image and member list, with each member a
 * MemberDTO of avatar and nickname. cont and member start as an empty string and an empty list, so
 * a fresh instance returns no null for them. Calling setCont or setMember with null removes that
 * guarantee.
 */
package com.melsaren.chat.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * 群设置——群信息
 */
public class GroupSettingBean {
    /**
     * name : 群名
     * img : http://img.example/g.png
     * cont : 群公告
     * chat_qr : http://img.example/qr.png
     * member : [成员]
     */
    private String name;
    private String img;
    private String cont = "";
    private String chat_qr;
    /**
     * getMember returns this same mutable list, so adding to the returned list changes this bean's
     * members.
     */
    private List<MemberDTO> member = new ArrayList<>();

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

    public String getChat_qr() {
        return chat_qr;
    }

    public void setChat_qr(String chat_qr) {
        this.chat_qr = chat_qr;
    }

    public List<MemberDTO> getMember() {
        return member;
    }

    public void setMember(List<MemberDTO> member) {
        this.member = member;
    }

    public static class MemberDTO {
        /**
         * avatar : http://img.example/a.png
         * nickname : 啊啊
         */
        private String avatar;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
