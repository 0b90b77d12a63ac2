// Stand-in for the SVGA player (com.opensource.svgaplayer): written from this project's calls only, not the vendor's code.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

/**
 * Parser without a decoder: every decode reports onError on the main thread, so callers take
 * their failure path.
 */
public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Kotlin-style companion, for callers written as SVGAParser.Companion.shareParser(). */
    public static final class Companion {
        private Companion() {}

        public SVGAParser shareParser() { return SVGAParser.shareParser(); }
    }

    public static final Companion Companion = new Companion();

    private static final SVGAParser SHARED = new SVGAParser(null);

    private Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) { this.context = context; }

    public static SVGAParser shareParser() { return SHARED; }

    public void init(Context context) { this.context = context == null ? null : context.getApplicationContext(); }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        if (callback != null) {
            mainHandler.post(callback::onError);
        }
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        if (callback != null) {
            mainHandler.post(callback::onError);
        }
    }
}
