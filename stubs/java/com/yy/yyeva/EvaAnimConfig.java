// Stand-in for the YY EVA animation player (com.yy.yyeva): written from this project's calls only, not the vendor's code.
package com.yy.yyeva;

/** Size facts of an animation. */
public class EvaAnimConfig {
    public int width;
    public int height;
    public int videoWidth;
    public int videoHeight;
    public int fps;
    public int totalFrames;
}
