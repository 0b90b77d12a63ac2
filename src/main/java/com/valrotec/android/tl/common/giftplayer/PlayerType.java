/*
 * Selects which gift player GiftPlayerFactory builds.
 */
package com.valrotec.android.tl.common.giftplayer;

public enum PlayerType {
    SVG, MP4, GIF
}
