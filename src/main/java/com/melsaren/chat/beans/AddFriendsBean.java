/*
 * Holds an add-friend search result as two lists of ChatUserBean: one for users and one for
 * groups.
 */
package com.melsaren.chat.beans;

import java.util.List;

/**
 * 添加朋友——查询结果实体类（用户与群）
 */

public class AddFriendsBean {
    private List<ChatUserBean> one;
    private List<ChatUserBean> group;

    public List<ChatUserBean> getOne() {
        return one;
    }

    public void setOne(List<ChatUserBean> one) {
        this.one = one;
    }

    public List<ChatUserBean> getGroup() {
        return group;
    }

    public void setGroup(List<ChatUserBean> group) {
        this.group = group;
    }
}
