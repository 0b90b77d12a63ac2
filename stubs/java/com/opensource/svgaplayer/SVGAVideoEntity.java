// Stand-in for the SVGA player (com.opensource.svgaplayer): written from this project's calls only, not the vendor's code.
package com.opensource.svgaplayer;

/** A decoded animation: its frame count and frame rate. */
public class SVGAVideoEntity {
    private final int frames;
    private final int fps;

    public SVGAVideoEntity(int frames, int fps) {
        this.frames = frames;
        this.fps = fps;
    }

    public int getFrames() { return frames; }

    public int getFPS() { return fps; }
}
