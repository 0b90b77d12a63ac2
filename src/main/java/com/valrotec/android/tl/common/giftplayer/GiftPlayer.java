package com.valrotec.android.tl.common.giftplayer;

import android.view.View;

/**
 * A common contract for the svga, mp4 and gif players; a view must be set before play is called.
 */
public interface GiftPlayer {
    /**
     * 播放文件
     * @param playFileUrl 播放url地址
     * @param loopCount 播放次数
     * */
    void play(String playFileUrl, int loopCount);

    void setPlayerView(View view);

    void stopPlay();

    void destroy();

    boolean isPlaying();

}
