// Stand-in for the Aliyun player SDK (com.aliyun.player): written from this project's calls only, not the vendor's code.
package com.aliyun.player.bean;

public enum InfoCode {
    Unknown,
    LoopingStart,
    BufferedPosition,
    CurrentPosition,
    AutoPlayStart,
    SwitchToSoftwareVideoDecoder,
    AudioCodecNotSupport,
    AudioDecoderDeviceError,
    VideoCodecNotSupport,
    VideoDecoderDeviceError,
    NetworkRetry
}
