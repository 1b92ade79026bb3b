/*
 * Holds a user's profile and account figures as plain fields with accessors: ids, names, image,
 * order counts, coupon and balance values, and a list of shield_name entries. Some figures are
 * ints and others are Strings; yimi_out and coupon_count, for example, are text. Two accessor
 * pairs share the weixin_name field. getShieldInfo joins the shield_name list into one string. A
 * few fields have getters but no setters, so they keep their defaults unless written by
 * reflection.
 */
package com.melsaren.chat.beans;

import java.util.List;

/**
 * 用户个人信息
 */

public class UserInfo {
    /**
     * Written by both setWeixin_name and setWxName, so the later call of either wins and both
     * getters return the same value.
     */
    private String weixin_name;

    private int is_offline_stores;

    public String getChat_qr() {
        return chat_qr;
    }

    public void setChat_qr(String chat_qr) {
        this.chat_qr = chat_qr;
    }

    private String chat_qr;
    public int getIs_jihuo() {
        return is_jihuo;
    }

    public void setIs_jihuo(int is_jihuo) {
        this.is_jihuo = is_jihuo;
    }

    private int is_jihuo;


    public void setWeixin_name(String weixin_name) {
        this.weixin_name = weixin_name;
    }

    public String getWeixin_name() {
        return weixin_name;
    }

    public int getIs_offline_stores() {
        return is_offline_stores;
    }

    public void setIs_offline_stores(int is_offline_stores) {
        this.is_offline_stores = is_offline_stores;
    }

    public String getAuth_msg() {
        return auth_msg;
    }

    public void setAuth_msg(String auth_msg) {
        this.auth_msg = auth_msg;
    }

    private String auth_msg;//认证状态文案

    /**
     * Reads the same field as getWeixin_name.
     */
    public String getWxName() {
        return weixin_name;
    }

    /**
     * Overwrites weixin_name, the same field setWeixin_name writes.
     */
    public void setWxName(String wxName) {
        this.weixin_name = wxName;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }


    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<String> getShield_name() {
        return shield_name;
    }

    public void setShield_name(List<String> shield_name) {
        this.shield_name = shield_name;
    }




    /**
     * user_id : 359
     * order_wait_evaluation : 0
     * order_wait_aftermarket : 0
     * order_wait_payment : 0
     * order_wait_delivered : 0
     * img : http://img.example/uploads/5b53a499ae5cd.jpg
     * yidou_out : 0
     * order_wait_received : 0
     * auth : 1
     * coupon_count : 1
     * vip_name : VIP
     * yimi_out : 0.0000
     */

    private int order_wait_evaluation;
    /**
     * img, yidou_out, order_wait_evaluation and order_wait_received have getters but no setters,
     * so they stay null or 0 unless written by reflection.
     */
    private String img;
    private String yidou_out;
    private int order_wait_received;
    private String auth;
    /**
     * Stored as a String even though the sample holds a count such as 1, so callers must parse it
     * before doing arithmetic.
     */
    private String coupon_count;
    private String mobile;
    private String vip_name;
    private String nickname;
    private String sex;
    /**
     * Read entry by entry in getShieldInfo; it stays null until setShield_name is called.
     */
    private List<String> shield_name;
    private String profile;
    /**
     * Kept as text, so a sample value like 0.0000 keeps all four decimals instead of being
     * reformatted as a number.
     */
    private String yimi_out;
    private int order_wait_aftermarket;
    private int order_wait_payment;
    private int order_wait_delivered;
    private int user_id;
    private String vip;

    /**
     * Joins every entry in list order with no separator, so [a, b] gives "ab" and an empty list
     * gives "". shield_name must be set first, because size() on a null list throws
     * NullPointerException.
     */
    public String getShieldInfo(){
        String result = "";
        for (int i = 0;i<shield_name.size();i++){
            result +=shield_name.get(i);
        }
        return result;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setCoupon_count(String coupon_count) {
        this.coupon_count = coupon_count;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVip_name(String vip_name) {
        this.vip_name = vip_name;
    }

    public void setYimi_out(String yimi_out) {
        this.yimi_out = yimi_out;
    }

    public void setOrder_wait_aftermarket(int order_wait_aftermarket) {
        this.order_wait_aftermarket = order_wait_aftermarket;
    }

    public void setOrder_wait_payment(int order_wait_payment) {
        this.order_wait_payment = order_wait_payment;
    }

    public void setOrder_wait_delivered(int order_wait_delivered) {
        this.order_wait_delivered = order_wait_delivered;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }


    public int getOrder_wait_evaluation() {
        return order_wait_evaluation;
    }

    public String getImg() {
        return img;
    }

    public String getYidou_out() {
        return yidou_out;
    }

    public int getOrder_wait_received() {
        return order_wait_received;
    }

    public String getAuth() {
        return auth;
    }

    public String getCoupon_count() {
        return coupon_count;
    }

    public String getMobile() {
        return mobile;
    }

    public String getVip_name() {
        return vip_name;
    }

    public String getYimi_out() {
        return yimi_out;
    }

    public int getOrder_wait_aftermarket() {
        return order_wait_aftermarket;
    }

    public int getOrder_wait_payment() {
        return order_wait_payment;
    }

    public int getOrder_wait_delivered() {
        return order_wait_delivered;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getVip() {
        return vip;
    }
}
