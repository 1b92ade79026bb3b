/*
 * One page of friends that can be invited to a group. It reuses FriendsBean.DataDTO rows,
 * including their client-side isCheck flag, and keeps more as the raw paging string.
 */
package com.melsaren.chat.beans;

import java.util.List;

/**
 * 邀请好友入群——可邀请的好友
 */
public class InviteFriendsToGroupBean {
    private List<FriendsBean.DataDTO> data;
    private String more;

    public List<FriendsBean.DataDTO> getData() {
        return data;
    }

    public void setData(List<FriendsBean.DataDTO> data) {
        this.data = data;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }
}
