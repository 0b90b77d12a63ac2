/*
 * Plain holder for one gift animation: an effects flag, MP4 size, alpha and show values, and paths
 * for MP4, SVGA and GIF files. GiftPlayerManager and GiftPlayerView read it, play only when the
 * flag is 1, and pick the first non-empty path in the order MP4, SVGA, GIF.
 */
package com.valrotec.android.tl.common.giftplayer;

/**
 * Des:礼物动画数据
 */
public class GiftPlayData {
    //特殊效果：1有
    private int specialEffects;

    //高
    private int mp4High;
    //宽
    private int mp4Width;
    //链接
    private String mp4Path;
    //alpha值
    private int mp4Alpha = -1;
    /**
     * Like mp4Alpha, starts at -1 and is passed unchanged to Mp4GiftPlayer.play along with the
     * width, height and path.
     */
    private int mp4Show = -1;
    //svga
    private String svgPath;
    //gif
    private String gifPath;

    //礼物id
    private long giftId;
    private int cpGiftTag;

    /**
     * Players treat only the value 1 as an effect to play; 0, the default, and any other value end
     * playback at once.
     */
    public int getSpecialEffects() {
        return specialEffects;
    }

    public void setSpecialEffects(int specialEffects) {
        this.specialEffects = specialEffects;
    }

    public int getMp4High() {
        return mp4High;
    }

    public void setMp4High(int mp4High) {
        this.mp4High = mp4High;
    }

    public int getMp4Width() {
        return mp4Width;
    }

    public void setMp4Width(int mp4Width) {
        this.mp4Width = mp4Width;
    }

    public String getMp4Path() {
        return mp4Path;
    }

    public void setMp4Path(String mp4Path) {
        this.mp4Path = mp4Path;
    }

    public int getMp4Alpha() {
        return mp4Alpha;
    }

    public void setMp4Alpha(int mp4Alpha) {
        this.mp4Alpha = mp4Alpha;
    }

    public int getMp4Show() {
        return mp4Show;
    }

    public void setMp4Show(int mp4Show) {
        this.mp4Show = mp4Show;
    }

    public String getSvgPath() {
        return svgPath;
    }

    public void setSvgPath(String svgPath) {
        this.svgPath = svgPath;
    }

    public String getGifPath() {
        return gifPath;
    }

    public void setGifPath(String gifPath) {
        this.gifPath = gifPath;
    }

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public int getCpGiftTag() {
        return cpGiftTag;
    }

    public void setCpGiftTag(int cpGiftTag) {
        this.cpGiftTag = cpGiftTag;
    }

}
