/*
 * Holds one chat payload record: cont_type as an int, and sq_id, room_id, to_id and content as
 * strings, each with a getter and setter and no checks.
 */
package com.melsaren.chat.chatutils;

public class RequestChildBean {

    /**
     * type_id : 1756978407
     * session : 413_1539305417_7145
     * sq_id : 359
     * to_id : 20905523
     * content : {"img_size":"w12_h12","mode":"n","content":"http://img.example/CFh3zMbKN2.jpg"}
     * cont_type : 1
     * room_id : 12972706
     */


    private int cont_type;
    /**
     * The sample's type_id and session keys have no field here. Only cont_type and these four
     * strings are kept.
     */
    private String sq_id;
    private String room_id;
    private String to_id;
    /**
     * A plain String, so structured content like the sample's JSON object must be serialised to
     * text before it is set.
     */
    private String content;

    public int getCont_type() {
        return cont_type;
    }

    public void setCont_type(int cont_type) {
        this.cont_type = cont_type;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getSq_id() {
        return sq_id;
    }

    public void setSq_id(String sq_id) {
        this.sq_id = sq_id;
    }

    public String getTo_id() {
        return to_id;
    }

    public void setTo_id(String to_id) {
        this.to_id = to_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
