/*
 * Process-wide holder of one MP4, one SVGA and one GIF player that plays a single GiftPlayData
 * into views the caller passes in. play checks the data, hides both views, then hands the gift to
 * the player for its first non-empty path and shows only that player's view. Completion goes to
 * the caller's callback; there is no queue, so a new call replaces the view and callback on the
 * chosen player.
 */
package com.valrotec.android.tl.common.giftplayer;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;
import com.valrotec.android.tl.common.giftplayer.yyevaplayer.Mp4GiftPlayer;
import com.valrotec.android.tl.common.util.ToastUtils;
import com.yy.yyeva.view.EvaAnimViewV3;

public class GiftPlayerManager {
    private Mp4GiftPlayer mp4GiftPlayer;
    private SvgGiftPlayer svgGiftPlayer;
    private GifGiftPlayer gifGiftPlayer;


    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile GiftPlayerManager giftPlayerManager;
    private GiftPlayerManager(Context context) {
        mp4GiftPlayer = (Mp4GiftPlayer) GiftPlayerFactory.createPlayer(context, PlayerType.MP4);
        svgGiftPlayer = (SvgGiftPlayer) GiftPlayerFactory.createPlayer(context, PlayerType.SVG);
        gifGiftPlayer = (GifGiftPlayer) GiftPlayerFactory.createPlayer(context, PlayerType.GIF);

    }

    /**
     * Only the first call's context reaches the players; later calls return the same instance and
     * ignore their argument.
     */
    public static GiftPlayerManager getInstance(Context context) {
        if (giftPlayerManager == null) {
            synchronized (GiftPlayerManager.class) {
                if (giftPlayerManager == null) {
                    giftPlayerManager = new GiftPlayerManager(context);
                }
            }
        }
        return giftPlayerManager;
    }

    public void play(GiftPlayData giftPlayData,
                     SVGAImageView svgImageView,
                     EvaAnimViewV3 evaAnimViewV3,
                     int playCount,
                     GiftPlayCallback giftPlayCallback
    ) {
        if (giftPlayData == null) {
            ToastUtils.show("播放信息为空");
            if (giftPlayCallback!=null){
                giftPlayCallback.onFinish();
            }
            return;
        }

        // Both views must be non-null here. Hiding them first means a gift that plays nothing
        // leaves no earlier animation view showing.
        svgImageView.setVisibility(View.GONE);
        evaAnimViewV3.setVisibility(View.GONE);

        // Only specialEffects equal to 1 is played; any other value finishes at once.
        if (giftPlayData.getSpecialEffects() != 1) {
            if (giftPlayCallback!=null){
                giftPlayCallback.onFinish();
            }
            return;
        }

        if (!TextUtils.isEmpty(giftPlayData.getMp4Path())) {
            evaAnimViewV3.setVisibility(View.VISIBLE);
            mp4GiftPlayer.setPlayerView(evaAnimViewV3);
            mp4GiftPlayer.setGiftPlayCallback(giftPlayCallback);
            mp4GiftPlayer.play(giftPlayData.getMp4Width(),
                    giftPlayData.getMp4High(),
                    giftPlayData.getMp4Alpha(),
                    giftPlayData.getMp4Show(),
                    giftPlayData.getMp4Path(),
                    playCount);
        } else if (!TextUtils.isEmpty(giftPlayData.getSvgPath())) {
            svgImageView.setVisibility(View.VISIBLE);
            svgGiftPlayer.setPlayerView(svgImageView);
            svgGiftPlayer.setGiftPlayCallback(giftPlayCallback);
            svgGiftPlayer.play(giftPlayData.getSvgPath(),playCount);
        } else if (!TextUtils.isEmpty(giftPlayData.getGifPath())) {
            // GIF playback shares the SVGA view, so that view is made visible here.
            svgImageView.setVisibility(View.VISIBLE);
            gifGiftPlayer.setPlayerView(svgImageView);
            gifGiftPlayer.setGiftPlayCallback(giftPlayCallback);
            gifGiftPlayer.play(giftPlayData.getGifPath(),playCount);
        }else {
            if (giftPlayCallback!=null){
                giftPlayCallback.onFinish();
            }
        }
    }

    /**
     * Plays once with no callback; the null also replaces any callback a player kept from an
     * earlier call.
     */
    public void play(GiftPlayData giftPlayData, SVGAImageView svgImageView, EvaAnimViewV3 evaAnimViewV3) {
        play(giftPlayData, svgImageView, evaAnimViewV3, 1, null);
    }

    public void destroy(){
        mp4GiftPlayer.destroy();
        svgGiftPlayer.destroy();
        gifGiftPlayer.destroy();
    }

}
