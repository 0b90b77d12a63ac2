// Stand-in for Luban image compression (top.zibin.luban): written from this project's calls only, not the vendor's code.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Image compression: files under the ignore size (KB) or rejected by the filter are passed on
 * as they are; others are re-encoded as JPEG (quality 60, halved while longer than 1280 px) into the
 * target folder. Work runs on a background thread; results come back on the main thread.
 */
public class Luban {
    private final List<String> paths;
    private final String targetDir;
    private final int ignoreKb;
    private final CompressionPredicate filter;
    private final OnCompressListener listener;

    private Luban(Builder b) {
        this.paths = b.paths;
        this.targetDir = b.targetDir;
        this.ignoreKb = b.ignoreKb;
        this.filter = b.filter;
        this.listener = b.listener;
    }

    public static Builder with(Context context) { return new Builder(context); }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private String targetDir;
        private int ignoreKb = 100;
        private CompressionPredicate filter;
        private OnCompressListener listener;

        Builder(Context context) { this.context = context; }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder load(File file) {
            paths.add(file.getAbsolutePath());
            return this;
        }

        public <T> Builder load(List<T> list) {
            for (T item : list) {
                paths.add(item instanceof File ? ((File) item).getAbsolutePath() : String.valueOf(item));
            }
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            this.ignoreKb = sizeKb;
            return this;
        }

        public Builder setTargetDir(String dir) {
            this.targetDir = dir;
            return this;
        }

        public Builder filter(CompressionPredicate filter) {
            this.filter = filter;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            if (targetDir == null && context != null) {
                // Compressed files go straight into the cache folder, whereas Luban puts them in a
                // subfolder of it.
                targetDir = context.getCacheDir().getAbsolutePath();
            }
            new Luban(this).launch();
        }
    }

    private void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        for (final String path : paths) {
            if (listener != null) {
                main.post(listener::onStart);
            }
            // Each path gets its own thread, so onSuccess and onError may arrive in any order,
            // unlike Luban, which compresses the paths one at a time on a serial executor.
            new Thread(() -> {
                try {
                    final File out = compress(path);
                    if (listener != null) {
                        main.post(() -> listener.onSuccess(out));
                    }
                } catch (final IOException | RuntimeException e) {
                    if (listener != null) {
                        main.post(() -> listener.onError(e));
                    }
                }
            }, "Luban").start();
        }
    }

    private File compress(String path) throws IOException {
        if (path == null) {
            throw new IOException("no image path");
        }
        File source = new File(path);
        if (filter != null && !filter.apply(path)) {
            return source;
        }
        if (!source.isFile()) {
            throw new IOException("image not found: " + path);
        }
        if (source.length() <= ignoreKb * 1024L) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // The sample doubles while the longer side still exceeds 1280, e.g. 4000 px gives 2 (2000)
        // then 4 (1000); Luban derives it from the ratio of the sides instead.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 1280) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            throw new IOException("not a decodable image: " + path);
        }
        File dir = new File(targetDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + targetDir);
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
