// Stand-in for the Agora RTC SDK (io.agora.rtc2): written from this project's calls only, not the vendor's code.
package io.agora.rtc2.video;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;
    public static final int RENDER_MODE_FIT = 2;
    public static final int MIRROR_MODE_AUTO = 0;

    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view) { this(view, RENDER_MODE_HIDDEN, 0); }

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
