// Stand-in for RongCloud IM (io.rong.common.FileUtils), written from the app's callers.
package io.rong.common;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public final class FileUtils {
    private FileUtils() {
    }

    /** True when the uri names an existing file (file:// or plain path) or an openable content uri. */
    public static boolean isFileExistsWithUri(Context context, Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            String path = uri.getPath();
            return path != null && new File(path).exists();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) && context != null) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return in != null;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }
}
