// Stand-in for the FloatWindow library (com.yhao.floatwindow): written from this project's calls only, not the vendor's code.
package com.yhao.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Floating windows by tag. A window is added to the WindowManager when shown and removed when
 * hidden or destroyed; if the system refuses the window it simply stays hidden.
 */
public final class FloatWindow {
    private static final String DEFAULT_TAG = "default_float_window_tag";
    private static final Map<String, IFloatWindow> WINDOWS = new HashMap<>();

    private FloatWindow() {}

    public static B with(Context context) { return new B(context.getApplicationContext() != null ? context.getApplicationContext() : context); }

    public static IFloatWindow get() { return get(DEFAULT_TAG); }

    public static synchronized IFloatWindow get(String tag) { return WINDOWS.get(tag); }

    public static void destroy() { destroy(DEFAULT_TAG); }

    public static synchronized void destroy(String tag) {
        IFloatWindow window = WINDOWS.remove(tag);
        if (window != null) {
            window.hide();
        }
    }

    public static final class B {
        final Context context;
        View view;
        String tag = DEFAULT_TAG;
        int width = WindowManager.LayoutParams.WRAP_CONTENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        int x;
        int y;
        /**
         * moveType, the slide margins and desktopShow are stored but never read in this stub, so
         * the window cannot be dragged or snapped to an edge; in the library they drive its touch
         * handling.
         */
        int moveType = MoveType.slide;
        int slideLeftMargin;
        int slideRightMargin;
        boolean desktopShow;
        PermissionListener permissionListener;

        B(Context context) { this.context = context; }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public B setWidth(int width) {
            this.width = width;
            return this;
        }

        public B setHeight(int height) {
            this.height = height;
            return this;
        }

        public B setX(int x) {
            this.x = x;
            return this;
        }

        public B setY(int y) {
            this.y = y;
            return this;
        }

        public B setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        public B setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            this.moveType = moveType;
            this.slideLeftMargin = slideLeftMargin;
            this.slideRightMargin = slideRightMargin;
            return this;
        }

        public B setDesktopShow(boolean show) {
            this.desktopShow = show;
            return this;
        }

        public B setPermissionListener(PermissionListener listener) {
            this.permissionListener = listener;
            return this;
        }

        /**
         * build only registers the window under its tag; nothing appears until show() is called on
         * the result of get(tag).
         */
        public void build() {
            synchronized (FloatWindow.class) {
                if (WINDOWS.containsKey(tag)) {
                    throw new IllegalArgumentException("FloatWindow of this tag has been added, Please set a new tag for the new FloatWindow");
                }
                if (view == null) {
                    throw new IllegalArgumentException("View has not been set!");
                }
                WINDOWS.put(tag, new Impl(this));
            }
        }
    }

    private static final class Impl implements IFloatWindow {
        private final B b;
        private final WindowManager windowManager;
        private boolean showing;

        Impl(B b) {
            this.b = b;
            this.windowManager = (WindowManager) b.context.getSystemService(Context.WINDOW_SERVICE);
        }

        @Override
        public void show() {
            // No overlay permission is requested here; if addView throws, for example because the
            // overlay permission is missing, the listener gets onFail and the window stays hidden,
            // while the library first asks the user for the permission.
            if (showing || windowManager == null) {
                return;
            }
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
            params.format = PixelFormat.RGBA_8888;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            params.gravity = Gravity.START | Gravity.TOP;
            params.width = b.width;
            params.height = b.height;
            params.x = b.x;
            params.y = b.y;
            try {
                windowManager.addView(b.view, params);
                showing = true;
                if (b.permissionListener != null) {
                    b.permissionListener.onSuccess();
                }
            } catch (RuntimeException e) {
                showing = false;
                if (b.permissionListener != null) {
                    b.permissionListener.onFail();
                }
            }
        }

        @Override
        public void hide() {
            if (!showing) {
                return;
            }
            showing = false;
            try {
                windowManager.removeView(b.view);
            } catch (RuntimeException ignored) {
                // the view was already detached
            }
        }

        @Override
        public boolean isShowing() { return showing; }

        @Override
        public View getView() { return b.view; }

        /**
         * The position is the one given to the builder, since this stub never moves the window.
         */
        @Override
        public int getX() { return b.x; }

        @Override
        public int getY() { return b.y; }
    }
}
