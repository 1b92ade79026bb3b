/*
 * One page of group members as GroupUserBean rows, with more as the raw paging flag. Unlike
 * MsgBean, it has no hasMore helper, so the string must be checked directly.
 */
package com.melsaren.chat.beans;

import java.util.List;

/**
 * 群成员——全部成员
 */
public class MemberAllBean {
    private List<GroupUserBean> data;
    private String more;

    public List<GroupUserBean> getData() {
        return data;
    }

    public void setData(List<GroupUserBean> data) {
        this.data = data;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }
}
