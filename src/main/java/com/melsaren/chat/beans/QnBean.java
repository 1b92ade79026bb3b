/*
 * Holds the single upload token string returned by the server; it is null until set.
 */
package com.melsaren.chat.beans;

/**
 * 七牛上传凭证
 */
public class QnBean {
    /**
     * token : 上传凭证
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
