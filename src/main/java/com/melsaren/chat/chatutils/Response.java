/*
 * A generic reply holding code, msg, a result of no fixed type, and seq_id. The field is named
 * seq_id while its accessors are getSeqId and setSeqId, so field-based JSON binding uses the key
 * seq_id. result must be converted again before any typed use.
 */
package com.melsaren.chat.chatutils;

/**
 * websocket 回包；result 不定型（可为列表）
 */
public class Response {
    /**
     * code : 200
     * msg : ok
     * result : {...}
     */
    private int code;
    private String msg;
    private Object result;
    private String seq_id;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public String getSeqId() {
        return seq_id;
    }

    public void setSeqId(String seqId) {
        this.seq_id = seqId;
    }
}
