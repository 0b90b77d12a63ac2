/*
 * Wraps a PopupWindow around a layout inflated from a resource id and offers helpers to fill and
 * show it. Three constructors build the window: match width with wrap height, an explicit size, or
 * a full-screen variant that keeps the navigation bar hidden. Child views are looked up once and
 * cached by id, so setters can be called repeatedly. The window's own dismiss is forwarded to an
 * optional listener, and setAnimView can fade a view in and out and then close the popup.
 */
package com.valrotec.android.tl.common.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valrotec.android.tl.common.imageloader.GlideWrapper;

public class PopupDialog implements PopupWindow.OnDismissListener {
     private Context mContext;
     private PopupWindow popWindow;
     private View layout;
     /**
      * Caches child views by id for getView, so each id is looked up in the layout only once.
      */
     private SparseArray<View> mViews;
     private OnDismissListener mOnDismissListener;

     /**
      * Leaves the window, layout and cache null, so the null-guarded show, dismiss and query
      * methods do nothing.
      */
     public PopupDialog(){

     }
     public PopupDialog(Context context, int resId) {
          this.mContext = context;
          mViews = new SparseArray<>();
          layout = LayoutInflater.from(context).inflate(resId, null);
          // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the content,
          // focusable.
          popWindow = new PopupWindow(layout, -1,
                  -2, true);
          // 设置动画
          popWindow.setAnimationStyle(android.R.style.Animation_Dialog);
          // 设置点击外部隐藏
          popWindow.setFocusable(true);
          popWindow.setOutsideTouchable(true);
          popWindow.setBackgroundDrawable(new BitmapDrawable());
          popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); //设置软键盘和输入需跟随
          // Routes the window's dismiss through onDismiss to the optional listener.
          popWindow.setOnDismissListener(this);
     }

     /**
      * Same setup as the two-argument constructor, but with a caller-chosen width and height in
      * pixels or layout constants.
      */
     public PopupDialog(Context context, int resId, int width, int height) {
          this.mContext = context;
          mViews = new SparseArray<>();
          layout = LayoutInflater.from(context).inflate(resId, null);
          popWindow = new PopupWindow(layout, width,
                  height, true);
          // 设置动画
          popWindow.setAnimationStyle(android.R.style.Animation_Dialog);
          // 设置点击外部隐藏
          popWindow.setFocusable(true);
          popWindow.setOutsideTouchable(true);
          popWindow.setBackgroundDrawable(new BitmapDrawable());
          popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); //设置软键盘和输入需跟随
          popWindow.setOnDismissListener(this);
     }

     /**
      * With fullScreen true both dimensions are MATCH_PARENT; otherwise full width and wrap
      * height. Uses the input-method slide animation and sets no background drawable.
      */
     public PopupDialog(Context context, int resId, boolean fullScreen) {
          this.mContext = context;
          mViews = new SparseArray<>();
          layout = LayoutInflater.from(context).inflate(resId, null);
          if (fullScreen) {
               popWindow = new PopupWindow(layout, -1, -1, true);
          } else {
               popWindow = new PopupWindow(layout, -1, -2, true);
          }
          // 设置动画
          popWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
          // 设置点击外部隐藏
          popWindow.setFocusable(true);
          popWindow.setOutsideTouchable(true);
          popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); //设置软键盘和输入需跟随
          popWindow.setOnDismissListener(this);
          // Turning clipping off lets the window extend past the screen bounds, so it can cover
          // the system bar areas.
          popWindow.setClippingEnabled(false);

          // Registers a listener that re-hides the navigation bar whenever system UI visibility
          // changes.
          hideBottomUIMenuForPopupWindow(popWindow); //popupWindow全屏时，底部会显示虚拟导航栏，隐藏虚拟导航栏，可以使用监听UI全局变化

     }


     /**
      * Does nothing if the window or its content view is null. Otherwise each visibility change
      * re-applies the hide flags, so the bars hide again after the user reveals them.
      */
     public void hideBottomUIMenuForPopupWindow(PopupWindow popupWindow) {
          if (popupWindow != null && popupWindow.getContentView()!=null) {
               popupWindow.getContentView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

                    @Override
                    public void onSystemUiVisibilityChange(int systemVisibility) {
                         int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                 | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                 | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                 | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                 | View.SYSTEM_UI_FLAG_FULLSCREEN
                                 | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                         // IMMERSIVE_STICKY exists only from API 19, so older releases use
                         // LOW_PROFILE with the same hide and layout flags.
                         if (Build.VERSION.SDK_INT < 19) {
                              flag = View.SYSTEM_UI_FLAG_LOW_PROFILE
                                      | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                      | View.SYSTEM_UI_FLAG_FULLSCREEN
                                      | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                      | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                      | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                         }
                         popupWindow.getContentView().setSystemUiVisibility(flag);
                    }
               });
          }

     }

     public void showAtLocation(View parent, int gravity) {
          if (popWindow == null)
               return;
          // Offsets are fixed at zero, so placement comes from gravity alone.
          popWindow.showAtLocation(parent, gravity, 0, 0);
     }

     public void showAsDropDown(View parent) {
          if (popWindow == null)
               return;
          popWindow.showAsDropDown(parent);
     }

     public void showAsDropDown(View parent, int xoff, int yoff, int gravity) {
          if (popWindow == null)
               return;
          popWindow.showAsDropDown(parent, xoff, yoff, gravity);
     }

     public boolean isShowing() {
          if (popWindow == null)
               return false;
          return popWindow.isShowing();
     }

     public void dismiss() {
          // Only closes a window that is currently showing.
          if (popWindow != null && popWindow.isShowing())
               popWindow.dismiss();
     }

     /**
      * 设置外部是否可点击
      */
     public void setOutsideTouchable(boolean isOutsideTouchable) {
          // Unlike the other setters, this has no null check on the window.
          this.popWindow.setOutsideTouchable(isOutsideTouchable);
     }

     /**
      * 设置显示的动画
      */
     public void setAnimationStyle(int style) {
          if (popWindow == null)
               return;
          popWindow.setAnimationStyle(style);
     }

     public PopupWindow getPopWindow() {
          return popWindow;
     }


     /**
      * The cast is unchecked, so the caller's target type must match the real view. On a cache
      * miss the layout is searched and the result stored, even when it is null.
      */
     public <T extends View> T getView(int id) {
          View iv = mViews.get(id);
          if (iv == null) {
               iv = layout.findViewById(id);
               mViews.put(id, iv);
          }
          return (T) iv;
     }

     /**
      * 设置TextView的text
      *
      * @param id
      *            TextView的Id
      */
     public void setText(int id, String text) {
          TextView tv = getView(id);
          tv.setText(text);
     }
     /**
      * 设置TextView的text
      *
      * @param id
      *            TextView的Id
      */
     public void setText(int id, Spanned text) {
          TextView tv = getView(id);
          tv.setText(text);
     }


     public void setImageResource(int id, int drawbleId) {
          ImageView iv = getView(id);
          iv.setImageResource(drawbleId);
     }

     public void setImageBitmap(int id, Bitmap bmp) {
          ImageView iv = getView(id);
          iv.setImageBitmap(bmp);
     }

     public void setImageURL(int id, String url) {
          // An empty or null URL returns early and leaves the current image.
          if(TextUtils.isEmpty(url)) {
               return;
          }
          ImageView iv =  getView(id);
          GlideWrapper.Companion.load(url, iv);
     }

     /**
      * 设置点击事件
      */
     public void setOnClickListener(int id, View.OnClickListener clickListener) {
          View iv = getView(id);
          iv.setOnClickListener(clickListener);
     }

     @Override
     public void onDismiss() {
            // Forwards to the custom listener's dissmiss callback when one is set.
            if (mOnDismissListener != null)
                 mOnDismissListener.dissmiss();
     }


     public void setOnDismissListener(OnDismissListener listener) {
            this.mOnDismissListener = listener;
     }

     public interface OnDismissListener {
            void dissmiss();
     }



     /**
      * Chains three animations: fade to full opacity over 1000 ms, scaleX to 1 over 5000 ms, then
      * fade to transparent over 1000 ms before the popup closes. If scaleX is already 1, the
      * middle step only holds the view for five seconds, about seven seconds in all.
      */
     public void setAnimView(View v) {
          v.animate().alpha(1.0f).setDuration(1000).setListener(new AnimatorListenerAdapter() {
               @Override
               public void onAnimationEnd(Animator animation) {
                    if (v == null) return;

                    v.animate().scaleX(1.0f).setDuration(5000).setListener(new AnimatorListenerAdapter() {
                         @Override
                         public void onAnimationEnd(Animator animation) {

                              if (v == null) return;

                              v.animate().alpha(0.f).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                                   @Override
                                   public void onAnimationEnd(Animator animation) {
                                        // Closes the popup only after the fade-out ends; dismiss
                                        // ignores a window that is already closed.
                                        dismiss();
                                   }
                              });

                         }
                    });

               }
          });
     }

}
