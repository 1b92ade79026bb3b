/*
 * Pairs a type string with a payload of type T. Both can be set through the constructor, the
 * setters, or the nested Builder. getReq and setReq read and write the data field.
 */
package com.melsaren.chat.chatutils;

public class Request<T> {

    private String type;
    private T data;

    public Request(String type, T data) {
        this.type = type;
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setReq(T req) {
        this.data = req;
    }

    public String getType() {
        return type;
    }

    public T getReq() {
        return data;
    }

    /**
     * Both fields start as null, and build passes them unchanged, so a Request built without
     * type() has a null type.
     */
    public static class Builder<T> {
        private String type;
        private T data;

        public Builder() {
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder data(T data) {
            this.data = data;
            return this;
        }

        public Request build() {
            return new Request(type, data);
        }
    }

}
