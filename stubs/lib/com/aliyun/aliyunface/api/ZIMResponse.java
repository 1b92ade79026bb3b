// Stand-in for Aliyun's face verification SDK (com.aliyun.aliyunface): a check's outcome; code 1000 = passed.
package com.aliyun.aliyunface.api;

public class ZIMResponse {
    public int code;
    public String msg;
    public String reason;
}
