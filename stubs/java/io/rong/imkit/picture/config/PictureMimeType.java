// Stand-in for RongCloud IMKit (io.rong.imkit.picture.config.PictureMimeType), written from the
// app's callers: mime types of media files.
package io.rong.imkit.picture.config;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

public final class PictureMimeType {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private PictureMimeType() {
    }

    /** The mime type from the file name's extension ("image/jpeg" when unknown). */
    public static String fileToType(File file) {
        if (file == null) {
            return "image/jpeg";
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (type == null) {
            switch (ext) {
                case "mp4":
                case "3gp":
                    return "video/" + ext;
                case "png":
                case "gif":
                case "webp":
                    return "image/" + ext;
                default:
                    return "image/jpeg";
            }
        }
        return type;
    }

    public static boolean eqImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean eqVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }
}
