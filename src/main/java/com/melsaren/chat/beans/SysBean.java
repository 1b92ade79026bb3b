/*
 * The result of looking up a scanned code: the target's name and image, is_jia as an int flag, and
 * group_ren kept as a string. is_jia is a primitive int, so a response without it reads as 0
 * rather than 1.
 */
package com.melsaren.chat.beans;

/**
 * 扫码查询结果
 */
public class SysBean {
    /**
     * name : 啊啊
     * img : http://img.example/a.png
     * is_jia : 1 (1 可加好友/入群)
     * group_ren : 3
     */
    private String name;
    private String img;
    private int is_jia;
    private String group_ren;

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

    public int getIs_jia() {
        return is_jia;
    }

    public void setIs_jia(int is_jia) {
        this.is_jia = is_jia;
    }

    public String getGroup_ren() {
        return group_ren;
    }

    public void setGroup_ren(String group_ren) {
        this.group_ren = group_ren;
    }
}
