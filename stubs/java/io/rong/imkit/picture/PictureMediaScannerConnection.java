// Stand-in for RongCloud IMKit (io.rong.imkit.picture.PictureMediaScannerConnection), written from
// the app's callers: asks the media scanner to index a new file, then calls the listener.
package io.rong.imkit.picture;

import android.content.Context;
import android.media.MediaScannerConnection;

public class PictureMediaScannerConnection {

    public interface ScanListener {
        void onScanFinish();
    }

    public PictureMediaScannerConnection(Context context, String path, ScanListener listener) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, (p, uri) -> {
            if (listener != null) {
                listener.onScanFinish();
            }
        });
    }
}
