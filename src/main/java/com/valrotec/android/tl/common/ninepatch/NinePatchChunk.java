package com.valrotec.android.tl.common.ninepatch;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The nine-patch chunk of an image: the stretchable stripes (x and y divs) and the content
 * padding, in the serialized form NinePatchDrawable takes. It is read either from a compiled
 * nine-patch (the bitmap's own chunk) or from a raw ".9.png" downloaded as is, whose one-pixel
 * black border marks the stripes (top/left) and the padding (bottom/right).
 */
public class NinePatchChunk {

    /** The colour value that marks a region with no single colour. */
    public static final int NO_COLOR = 0x00000001;
    /** The colour value of a fully transparent region. */
    public static final int TRANSPARENT_COLOR = 0x00000000;

    private static final int HEADER_SIZE = 32;
    private static final int BORDER_PIXEL = 0xFF000000;

    public boolean wasSerialized = true;
    public int[] xDivs = new int[0];
    public int[] yDivs = new int[0];
    public final Rect padding = new Rect();
    public int[] colors = new int[0];

    /**
     * Reads a serialized chunk (as returned by Bitmap.getNinePatchChunk()).
     *
     * @throws ChunkNotSerializedException when the data is not a serialized chunk
     */
    public static NinePatchChunk parse(byte[] data) {
        if (data == null || data.length < HEADER_SIZE) {
            throw new ChunkNotSerializedException("chunk is too short");
        }
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        NinePatchChunk chunk = new NinePatchChunk();
        chunk.wasSerialized = buffer.get() != 0;
        if (!chunk.wasSerialized) {
            throw new ChunkNotSerializedException("chunk is not serialized");
        }
        int numXDivs = buffer.get();
        int numYDivs = buffer.get();
        int numColors = buffer.get();
        checkDivCount(numXDivs);
        checkDivCount(numYDivs);
        buffer.getInt(); // xDivs offset, not used
        buffer.getInt(); // yDivs offset, not used
        chunk.padding.left = buffer.getInt();
        chunk.padding.right = buffer.getInt();
        chunk.padding.top = buffer.getInt();
        chunk.padding.bottom = buffer.getInt();
        buffer.getInt(); // colors offset, not used
        chunk.xDivs = new int[numXDivs];
        for (int i = 0; i < numXDivs; i++) {
            chunk.xDivs[i] = buffer.getInt();
        }
        chunk.yDivs = new int[numYDivs];
        for (int i = 0; i < numYDivs; i++) {
            chunk.yDivs[i] = buffer.getInt();
        }
        chunk.colors = new int[Math.max(numColors, 0)];
        for (int i = 0; i < chunk.colors.length; i++) {
            chunk.colors[i] = buffer.getInt();
        }
        return chunk;
    }

    /**
     * A chunk that stretches the whole image (no divs, no padding).
     */
    public static NinePatchChunk createEmptyChunk() {
        NinePatchChunk chunk = new NinePatchChunk();
        chunk.colors = new int[]{NO_COLOR};
        return chunk;
    }

    /**
     * Whether the bitmap is a raw nine-patch: its corners are transparent and its border holds
     * only transparent and black pixels, with at least one black pixel on the top and left edges.
     */
    public static boolean isRawNinePatchBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() < 3 || bitmap.getHeight() < 3) {
            return false;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (!isTransparent(bitmap.getPixel(0, 0)) || !isTransparent(bitmap.getPixel(w - 1, 0))
                || !isTransparent(bitmap.getPixel(0, h - 1)) || !isTransparent(bitmap.getPixel(w - 1, h - 1))) {
            return false;
        }
        boolean topBlack = false;
        boolean leftBlack = false;
        for (int x = 1; x < w - 1; x++) {
            int top = bitmap.getPixel(x, 0);
            int bottom = bitmap.getPixel(x, h - 1);
            if (!isBorderPixel(top) || !isBorderPixel(bottom)) {
                return false;
            }
            topBlack |= top == BORDER_PIXEL;
        }
        for (int y = 1; y < h - 1; y++) {
            int left = bitmap.getPixel(0, y);
            int right = bitmap.getPixel(w - 1, y);
            if (!isBorderPixel(left) || !isBorderPixel(right)) {
                return false;
            }
            leftBlack |= left == BORDER_PIXEL;
        }
        return topBlack && leftBlack;
    }

    /**
     * Reads the chunk from the border of a raw nine-patch bitmap (coordinates are those of the
     * image without its border; see cropBorder).
     *
     * @throws DivLengthException when the border marks no stripe
     */
    public static NinePatchChunk createChunkFromRawBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        NinePatchChunk chunk = new NinePatchChunk();
        int[] top = new int[w - 2];
        int[] left = new int[h - 2];
        int[] bottom = new int[w - 2];
        int[] right = new int[h - 2];
        bitmap.getPixels(top, 0, w - 2, 1, 0, w - 2, 1);
        bitmap.getPixels(bottom, 0, w - 2, 1, h - 1, w - 2, 1);
        bitmap.getPixels(left, 0, 1, 0, 1, 1, h - 2);
        bitmap.getPixels(right, 0, 1, w - 1, 1, 1, h - 2);
        chunk.xDivs = readDivs(top);
        chunk.yDivs = readDivs(left);
        if (chunk.xDivs.length == 0 || chunk.yDivs.length == 0) {
            throw new DivLengthException("a raw nine-patch needs stretch marks on the top and left edges");
        }
        int[] xPadding = readDivs(bottom);
        int[] yPadding = readDivs(right);
        if (xPadding.length >= 2) {
            chunk.padding.left = xPadding[0];
            chunk.padding.right = (w - 2) - xPadding[xPadding.length - 1];
        }
        if (yPadding.length >= 2) {
            chunk.padding.top = yPadding[0];
            chunk.padding.bottom = (h - 2) - yPadding[yPadding.length - 1];
        }
        int regions = (chunk.xDivs.length + 1) * (chunk.yDivs.length + 1);
        chunk.colors = new int[regions];
        for (int i = 0; i < regions; i++) {
            chunk.colors[i] = NO_COLOR;
        }
        return chunk;
    }

    /**
     * The image without its one-pixel border.
     */
    public static Bitmap cropBorder(Bitmap bitmap) {
        return Bitmap.createBitmap(bitmap, 1, 1, bitmap.getWidth() - 2, bitmap.getHeight() - 2);
    }

    /**
     * Builds the result for a downloaded image: a compiled nine-patch keeps its own chunk, a raw
     * nine-patch gets the chunk of its border and loses the border, any other image stretches as
     * a whole.
     */
    public static ImageLoadingResult createChunkFromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return new ImageLoadingResult(null, null);
        }
        byte[] own = bitmap.getNinePatchChunk();
        if (own != null && NinePatch.isNinePatchChunk(own)) {
            try {
                return new ImageLoadingResult(bitmap, parse(own));
            } catch (RuntimeException e) {
                // fall through to the other forms
            }
        }
        if (isRawNinePatchBitmap(bitmap)) {
            try {
                NinePatchChunk chunk = createChunkFromRawBitmap(bitmap);
                return new ImageLoadingResult(cropBorder(bitmap), chunk);
            } catch (DivLengthException e) {
                // not usable as nine-patch
            }
        }
        return new ImageLoadingResult(bitmap, createEmptyChunk());
    }

    /**
     * The chunk in its serialized form.
     */
    public byte[] toBytes() {
        int capacity = HEADER_SIZE + (xDivs.length + yDivs.length + colors.length) * 4;
        ByteBuffer buffer = ByteBuffer.allocate(capacity).order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        buffer.put((byte) xDivs.length);
        buffer.put((byte) yDivs.length);
        buffer.put((byte) colors.length);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(padding.left);
        buffer.putInt(padding.right);
        buffer.putInt(padding.top);
        buffer.putInt(padding.bottom);
        buffer.putInt(0);
        for (int x : xDivs) {
            buffer.putInt(x);
        }
        for (int y : yDivs) {
            buffer.putInt(y);
        }
        for (int c : colors) {
            buffer.putInt(c);
        }
        return buffer.array();
    }

    /**
     * The start/end positions of the runs of black pixels, in pairs.
     */
    private static int[] readDivs(int[] pixels) {
        int[] tmp = new int[pixels.length + 1];
        int count = 0;
        boolean inside = false;
        for (int i = 0; i < pixels.length; i++) {
            boolean black = pixels[i] == BORDER_PIXEL;
            if (black != inside) {
                tmp[count++] = i;
                inside = black;
            }
        }
        if (inside) {
            tmp[count++] = pixels.length;
        }
        int[] divs = new int[count];
        System.arraycopy(tmp, 0, divs, 0, count);
        return divs;
    }

    private static void checkDivCount(int count) {
        if (count < 0 || count % 2 != 0) {
            throw new DivLengthException("div count must be even, was " + count);
        }
    }

    private static boolean isTransparent(int color) {
        return Color.alpha(color) == 0;
    }

    private static boolean isBorderPixel(int color) {
        return isTransparent(color) || color == BORDER_PIXEL;
    }
}
