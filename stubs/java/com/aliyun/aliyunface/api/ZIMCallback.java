// Stand-in for the Aliyun face verification SDK (com.aliyun.aliyunface): written from this project's calls only, not the vendor's code.
package com.aliyun.aliyunface.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
