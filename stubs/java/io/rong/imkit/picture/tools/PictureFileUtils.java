// Stand-in for RongCloud IMKit (io.rong.imkit.picture.tools.PictureFileUtils), written from the
// app's callers: camera output files and image file helpers.
package io.rong.imkit.picture.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.rong.imkit.picture.config.PictureMimeType;

public final class PictureFileUtils {
    private PictureFileUtils() {
    }

    /** A new file in the app's external pictures folder (or cache): image .jpg or video .mp4. */
    public static File createCameraFile(Context context, int type, String fileName, String suffix) {
        File dir = context.getExternalFilesDir(type == PictureMimeType.TYPE_VIDEO ? "Movies" : "Pictures");
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String ext = !TextUtils.isEmpty(suffix) ? suffix : (type == PictureMimeType.TYPE_VIDEO ? ".mp4" : ".jpg");
        String name = !TextUtils.isEmpty(fileName) ? fileName
                : (type == PictureMimeType.TYPE_VIDEO ? "VID_" : "IMG_")
                + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date()) + ext;
        return new File(dir, name);
    }

    /** A uri for the file (a plain file uri). */
    public static Uri parUri(Context context, File file) {
        return Uri.fromFile(file);
    }

    /** The rotation (0/90/180/270) recorded in the image's EXIF data. */
    public static int readPictureDegree(Context context, String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int o = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (o) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /** Rewrites the image turned by degree (nothing when 0 or unreadable). */
    public static void rotateImage(int degree, String path) {
        if (degree == 0 || path == null) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        Matrix m = new Matrix();
        m.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        try (OutputStream out = new FileOutputStream(path)) {
            rotated.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception ignored) {
            // keep the original file
        }
    }

    public static long getMediaSize(Context context, String path) {
        if (path == null) {
            return 0;
        }
        File f = new File(path);
        return f.exists() ? f.length() : 0;
    }
}
