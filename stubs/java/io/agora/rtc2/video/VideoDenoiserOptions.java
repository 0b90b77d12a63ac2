// Stand-in for the Agora RTC SDK (io.agora.rtc2): written from this project's calls only, not the vendor's code.
package io.agora.rtc2.video;

public class VideoDenoiserOptions {
    public int denoiserMode;
    public int denoiserLevel;
}
