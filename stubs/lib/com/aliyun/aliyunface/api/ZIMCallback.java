// Stand-in for Aliyun's face verification SDK (com.aliyun.aliyunface): receives the check's result.
package com.aliyun.aliyunface.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
