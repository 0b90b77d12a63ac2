// Stand-in for the Aliyun player SDK (com.aliyun.player): written from this project's calls only, not the vendor's code.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mMaxDelayTime = 5000;
    public int mHighBufferDuration = 3000;
    public int mStartBufferDuration = 500;
    public int mMaxBufferDuration = 50000;
    public long mMaxBackwardBufferDurationMs;
    public int mNetworkTimeout = 15000;
    public int mNetworkRetryCount = 2;
    public boolean mClearFrameWhenStop;
}
