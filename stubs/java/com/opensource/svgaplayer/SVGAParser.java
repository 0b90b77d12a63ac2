// Stand-in for the SVGA player (com.opensource.svgaplayer): written from this project's calls only, not the vendor's code.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Parser without a renderer. decodeFromURL fetches the file and reads only its frame count and
 * frame rate (the movie parameters of a zlib-packed or zipped SVGA 2 file); the resulting
 * SVGAVideoEntity goes to onComplete, anything unreadable to onError. Callbacks run on the main
 * thread. decodeFromAssets has no decoder and always reports onError.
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
        decodeFromURL(url, callback, null);
    }

    /**
     * Fetches url on executor (a new background thread when null) and hands the movie
     * parameters on to callback.
     */
    public void decodeFromURL(URL url, ParseCompletion callback, Executor executor) {
        Runnable task = () -> {
            SVGAVideoEntity entity = null;
            try {
                entity = parse(fetch(url));
            } catch (Exception e) {
                entity = null;
            }
            if (callback != null) {
                final SVGAVideoEntity result = entity;
                mainHandler.post(() -> {
                    if (result != null) {
                        callback.onComplete(result);
                    } else {
                        callback.onError();
                    }
                });
            }
        };
        if (executor != null) {
            executor.execute(task);
        } else {
            new Thread(task, "SVGAParser").start();
        }
    }

    private static byte[] fetch(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("http " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                return readAll(in);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) >= 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /** Frame count and rate of the movie, or null when the bytes hold none. */
    private static SVGAVideoEntity parse(byte[] data) throws IOException {
        byte[] movie = null;
        if (data.length > 1 && data[0] == 'P' && data[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    // A zip that holds only movie.spec (JSON) yields no movie here and so onError,
                    // whereas the library also reads that JSON form.
                    if (entry.getName().endsWith("movie.binary")) {
                        movie = readAll(zip);
                        break;
                    }
                }
            }
        } else {
            try (InflaterInputStream in = new InflaterInputStream(new ByteArrayInputStream(data))) {
                movie = readAll(in);
            }
        }
        if (movie == null) {
            return null;
        }
        // Protocol-buffer message: field 2 holds the parameters, whose fields 3 and 4 are the
        // frame rate and frame count.
        byte[] params = lengthField(movie, 2);
        if (params == null) {
            return null;
        }
        long fps = varintField(params, 3);
        long frames = varintField(params, 4);
        if (fps <= 0 || frames <= 0) {
            return null;
        }
        // The entity carries only the frame count and rate, unlike the library's entity, which
        // also holds the sprites, images and audio needed to draw.
        return new SVGAVideoEntity((int) frames, (int) fps);
    }

    private static byte[] lengthField(byte[] message, int number) {
        int[] pos = {0};
        while (pos[0] < message.length) {
            long key = varint(message, pos);
            int wire = (int) (key & 7);
            if (wire == 2) {
                int length = (int) varint(message, pos);
                if (length < 0 || pos[0] + length > message.length) {
                    return null;
                }
                if ((key >>> 3) == number) {
                    byte[] out = new byte[length];
                    System.arraycopy(message, pos[0], out, 0, length);
                    return out;
                }
                pos[0] += length;
            } else if (!skip(message, pos, wire)) {
                return null;
            }
        }
        return null;
    }

    private static long varintField(byte[] message, int number) {
        int[] pos = {0};
        while (pos[0] < message.length) {
            long key = varint(message, pos);
            int wire = (int) (key & 7);
            if (wire == 0 && (key >>> 3) == number) {
                return varint(message, pos);
            }
            if (wire == 2) {
                int length = (int) varint(message, pos);
                pos[0] += length;
            } else if (!skip(message, pos, wire)) {
                return -1;
            }
        }
        return -1;
    }

    private static boolean skip(byte[] message, int[] pos, int wire) {
        switch (wire) {
            case 0:
                varint(message, pos);
                return true;
            case 1:
                pos[0] += 8;
                return true;
            case 5:
                pos[0] += 4;
                return true;
            default:
                return false;
        }
    }

    private static long varint(byte[] message, int[] pos) {
        long value = 0;
        int shift = 0;
        while (pos[0] < message.length && shift < 64) {
            byte b = message[pos[0]++];
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
            shift += 7;
        }
        return value;
    }

    /**
     * The name and the context are ignored, whereas the library opens the named asset and decodes
     * it.
     */
    public void decodeFromAssets(String name, ParseCompletion callback) {
        if (callback != null) {
            mainHandler.post(callback::onError);
        }
    }
}
