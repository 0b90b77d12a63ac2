/*
 * Self-contained gift view: it inflates a layout holding an EvaAnimViewV3 and an SVGAImageView,
 * builds its own MP4, SVGA and GIF players, and plays queued GiftPlayData one at a time. The view
 * is the callback for all three players, so each finish or error leads to playNextGift, which
 * drops the head of the queue, tells the PlayListener and starts the new head. Detaching from the
 * window destroys the players.
 */
package com.valrotec.android.tl.common.giftplayer;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.valrotec.android.tl.common.giftplayer.yyevaplayer.Mp4GiftPlayer;
import com.valrotec.android.tl.common.util.LogUtils;
import com.valrotec.android.tl.common.util.ToastUtils;
import com.valrotec.android.tl_common.R;
import com.yy.yyeva.view.EvaAnimViewV3;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物播放
 */
public class GiftPlayerView extends FrameLayout implements GiftPlayCallback {
    private EvaAnimViewV3 evaAnimViewV3;
    private SVGAImageView svgImageView;
    private PlayListener playListener;

    private Mp4GiftPlayer mp4GiftPlayer;
    private SvgGiftPlayer svgGiftPlayer;
    private GifGiftPlayer gifGiftPlayer;

    /**
     * Index 0 holds the gift that is playing or being tried; it is removed only in playNextGift,
     * after it ends.
     */
    private List<GiftPlayData> giftPlayQueue = new ArrayList<>();

    public GiftPlayerView(Context context) {
        super(context);
        initView(context);
    }

    public GiftPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GiftPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_gift_player_view, this);

        svgImageView = view.findViewById(R.id.svgImageView);
        evaAnimViewV3 = view.findViewById(R.id.evaAnimViewV3);
        initPlayer(context);

    }

    private void initPlayer(Context context) {
        mp4GiftPlayer = (Mp4GiftPlayer) GiftPlayerFactory.createPlayer(context, PlayerType.MP4);

        svgGiftPlayer = (SvgGiftPlayer) GiftPlayerFactory.createPlayer(context, PlayerType.SVG);

        gifGiftPlayer = (GifGiftPlayer) GiftPlayerFactory.createPlayer(context, PlayerType.GIF);
    }

    /**
     * Returns the live list, so outside changes alter what plays next.
     */
    public List<GiftPlayData> getGiftPlayQueue() {
        return giftPlayQueue;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.debugLogD("GiftPlayerView", "onDetachedFromWindow is called");
        destroy();
    }

    /**
     * 单个礼物播放结束
     */
    @Override
    public void onFinish() {
        playNextGift();
    }

    /**
     * 播放失败
     *
     * @param message 错误信息
     */
    @Override
    public void onError(String message) {
        // Errors are shown as a toast and then handled like a finish, so the listener still gets
        // onFinish for the failed gift.
        ToastUtils.show(message);
        playNextGift();
    }

    public void addGiftPlayQueue(GiftPlayData data) {
        giftPlayQueue.add(data);
        // Playback starts only when the queue was empty before this add; otherwise the new gift
        // waits. Example: adding A gives size 1 and A plays, adding B gives size 2 and B waits
        // until A ends.
        if (giftPlayQueue.size() == 1) {
            playGift(giftPlayQueue.get(0));
        }
    }

    private void playNextGift() {

        if (!giftPlayQueue.isEmpty()) {
            //移除正在播放完的礼物数据
            final GiftPlayData data = giftPlayQueue.remove(0);
            if (playListener != null) {
                playListener.onFinish(data);
            }
        }

        //播放下一个礼物动画
        if (giftPlayQueue.size() > 0) {
            playGift(giftPlayQueue.get(0));
        }
    }


    /**
     * Null gifts never call onFinish on this view. They stay at the head and the queue stops.
     * Gifts that are not special, or have no path, are dropped and the next gift starts.
     */
    private void playGift(GiftPlayData data) {
        if (data == null) {
            ToastUtils.show("播放信息为空");
            return;
        }
        svgImageView.setVisibility(GONE);
        evaAnimViewV3.setVisibility(GONE);

        //如果不是特殊的礼物直接跳过

        if (data.getSpecialEffects() != 1) {
            LogUtils.debugLogD("GiftPlayerView", "不是特效，不播放");
            // Skipping calls playNextGift directly, which may call playGift again, so a run of N
            // gifts that cannot play is worked through by N nested calls.
            playNextGift();
            return;
        }

        if (!TextUtils.isEmpty(data.getMp4Path())) {
            //播放mp4
            LogUtils.debugLogD("GiftPlayerView", "播放mp4");
            evaAnimViewV3.setVisibility(VISIBLE);
            mp4GiftPlayer.setPlayerView(evaAnimViewV3);
            mp4GiftPlayer.setGiftPlayCallback(this);
            // Each queued gift plays once; the loop count is fixed at 1.
            mp4GiftPlayer.play(data.getMp4Width(), data.getMp4High(), data.getMp4Alpha(), data.getMp4Show(), data.getMp4Path(), 1);
        } else if (!TextUtils.isEmpty(data.getSvgPath())) {
            //播放svg
            LogUtils.debugLogD("GiftPlayerView", "播放svg");
            svgImageView.setVisibility(VISIBLE);
            svgGiftPlayer.setPlayerView(svgImageView);
            svgGiftPlayer.setGiftPlayCallback(this);
            svgGiftPlayer.play(data.getSvgPath(), 1);
        } else if (!TextUtils.isEmpty(data.getGifPath())) {
            //播放gif
            LogUtils.debugLogD("GiftPlayerView", "播放gif");
            // GIF playback reuses the SVGA view.
            svgImageView.setVisibility(VISIBLE);
            gifGiftPlayer.setPlayerView(svgImageView);
            gifGiftPlayer.setGiftPlayCallback(this);
            gifGiftPlayer.play(data.getGifPath(), 1);
        } else {
            LogUtils.debugLogD("GiftPlayerView", "没有播放链接，播放完成");
            playNextGift();
        }
    }

    public void destroy() {
        mp4GiftPlayer.destroy();
        svgGiftPlayer.destroy();
        gifGiftPlayer.destroy();
    }

    /**
     * The listener gets each gift after it leaves the queue, whether it played, failed or was
     * skipped.
     */
    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    public interface PlayListener {
        void onFinish(GiftPlayData data);
    }


}
