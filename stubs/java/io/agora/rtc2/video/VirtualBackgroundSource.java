// Stand-in for the Agora RTC SDK (io.agora.rtc2): written from this project's calls only, not the vendor's code.
package io.agora.rtc2.video;

public class VirtualBackgroundSource {
    public static final int BACKGROUND_COLOR = 1;
    public static final int BACKGROUND_IMG = 2;
    public static final int BACKGROUND_BLUR = 3;
    public static final int BLUR_DEGREE_LOW = 1;
    public static final int BLUR_DEGREE_MEDIUM = 2;
    public static final int BLUR_DEGREE_HIGH = 3;

    public int backgroundSourceType = BACKGROUND_COLOR;
    public int color = 0xffffff;
    public String source;
    public int blurDegree = BLUR_DEGREE_HIGH;
}
