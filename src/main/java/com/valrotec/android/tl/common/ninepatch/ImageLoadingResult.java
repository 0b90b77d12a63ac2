/*
 * Pairs a decoded bitmap with its optional nine-patch chunk and builds a NinePatchDrawable from
 * them on request.
 */
package com.valrotec.android.tl.common.ninepatch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

public class ImageLoadingResult {
    public final Bitmap bitmap;
    public final NinePatchChunk chunk;

    protected ImageLoadingResult(Bitmap bitmap, NinePatchChunk chunk) {
        this.bitmap = bitmap;
        this.chunk = chunk;
    }

    public NinePatchDrawable getNinePatchDrawable(Resources resources, String srcName) {
        if (this.bitmap == null) {
            return null;
        }
        // With no chunk, the drawable gets a null chunk and an empty Rect, which means zero
        // padding. Otherwise it gets the chunk's serialized bytes and the chunk's padding.
        if (this.chunk == null) {
            return new NinePatchDrawable(resources, this.bitmap, null, new Rect(), srcName);
        } else {
            return new NinePatchDrawable(resources, this.bitmap, this.chunk.toBytes(), this.chunk.padding, srcName);
        }
    }
}
