/*
 * Plays a list of SVGA animation paths one after another on a single view. start posts a message
 * to a main-thread handler, which takes one path off the list and passes it to GiftUtils.playSvg.
 * That call's finish or error callback posts the next message, so playback chains until the list
 * is empty. cancel empties the queue, and destroy detaches the view.
 */
package com.valrotec.android.tl.common.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.opensource.svgaplayer.SVGAImageView;

import java.util.LinkedList;
import java.util.List;

public class SvgPlayQueue {
    private static final int MSG_NEXT = 1;

    /**
     * Bound to the main looper, so every playback step and every touch of the view runs on the UI
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (mSvgPathList.isEmpty()) {
                return;
            }
            if (mSvgaImageView == null) {
                return;
            }
            if (mSvgaImageView.getContext() == null) {
                return;
            }
            Context context = mSvgaImageView.getContext();
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // Stops the chain here, with no further message posted, once the hosting Activity
                // is going away.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
            }
            String path = next();
            LogUtils.debugLogD("播放：" + path);
            GiftUtils.playSvg(context, mSvgaImageView, path, new GiftUtils.PlayCallback() {
                @Override
                public void onFinish() {
                    play();
                }

                @Override
                public void onError() {
                    // Errors also advance the queue, so one failing path does not stall the rest.
                    play();
                }
            });
        }
    };


    private final List<String> mSvgPathList = new LinkedList<>();
    private SVGAImageView mSvgaImageView;

    public SvgPlayQueue(List<String> path, SVGAImageView svgaImageView) {
        if (path != null) {
            mSvgPathList.addAll(path);
        }
        mSvgaImageView = svgaImageView;
    }

    public void start() {
        play();
    }


    private synchronized String next() {
        // Removes from the end, so paths play in reverse order: [a, b, c] plays c, then b, then a.
        return mSvgPathList.remove(mSvgPathList.size() - 1);
    }

    private synchronized void add(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        mSvgPathList.add(path);
    }

    public void cancel() {
        mHandler.removeMessages(MSG_NEXT);
        mSvgPathList.clear();
    }

    public void destroy() {
        mHandler.removeMessages(MSG_NEXT);
        // Clears the view but keeps the list, so any step already queued returns early in
        // handleMessage.
        mSvgaImageView = null;
    }

    private void play() {
        mHandler.sendEmptyMessage(MSG_NEXT);
    }


}
