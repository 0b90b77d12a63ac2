// Stand-in for the SVGA player (com.opensource.svgaplayer): written from this project's calls only, not the vendor's code.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
