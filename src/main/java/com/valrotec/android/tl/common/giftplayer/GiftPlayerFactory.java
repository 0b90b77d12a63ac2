/*
 * Maps a PlayerType to a new player bound to the given context; callers cast the result to the
 * concrete class they expect.
 */
package com.valrotec.android.tl.common.giftplayer;

import android.content.Context;

import com.valrotec.android.tl.common.giftplayer.yyevaplayer.Mp4GiftPlayer;

public class GiftPlayerFactory {
    public static GiftPlayer createPlayer(Context context, PlayerType playerType) {
        if (playerType == PlayerType.SVG) {
            return new SvgGiftPlayer(context);
        } else if (playerType == PlayerType.MP4) {
            return new Mp4GiftPlayer(context);
        } else if (playerType == PlayerType.GIF) {
            return new GifGiftPlayer(context);
        }
        // Also reached for a null type, since each check uses ==.
        return null;
    }
}
