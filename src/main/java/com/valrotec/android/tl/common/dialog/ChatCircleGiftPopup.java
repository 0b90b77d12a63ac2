/*
 * Shows a list of gifts as a single-row grid inside a small popup placed next to an anchor view.
 * The constructor inflates the layout, builds the popup, measures its content and binds the
 * adapter and click listener. showPop then uses that measured size to work out offsets for one of
 * five placements chosen by a tag, and swaps the background image to match. dismissPop closes the
 * popup only while it is showing.
 */
package com.valrotec.android.tl.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.android.tl.common.adapter.ChatCircleGiftAdapter;
import com.valrotec.android.tl.common.callback.ListItemListener;
import com.valrotec.android.tl.common.http.response.ChatCircleGiftResponse;
import com.valrotec.android.tl.common.util.UiUtils;
import com.valrotec.android.tl_common.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class ChatCircleGiftPopup {
    PopupWindow popupWindow;
    private RecyclerView recyclerView;
    private ChatCircleGiftAdapter adapter;
    private WeakReference<Context> mContext;
    private ImageView backImage;

    /**
     * The grid gets one column per gift, so all items sit in a single row; an empty list still
     * gets one column, since GridLayoutManager needs a span count of at least one.
     */
    public ChatCircleGiftPopup(Context context, List<ChatCircleGiftResponse> datas, ListItemListener<ChatCircleGiftResponse> listItemListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_chat_circle_gift, null, false);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        backImage = contentView.findViewById(R.id.im_bg);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that touches outside the popup can dismiss it on older
        // platform versions, where PopupWindow ignores outside touches without one.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        // Not focusable, so the window underneath keeps key and touch input while the popup is
        // open.
        popupWindow.setFocusable(false);
        // Measuring with unspecified specs (0, 0) fills in the measured width and height, which
        // showPop needs for its offsets; without this step they would read as zero.
        popupWindow.getContentView().measure(0, 0);
        adapter = new ChatCircleGiftAdapter(datas);
        adapter.setListItemListener(listItemListener);
        recyclerView.setLayoutManager(new GridLayoutManager(context, Math.max(1, datas.size())));
        recyclerView.setAdapter(adapter);
        mContext = new WeakReference<>(context);
    }

    public void showPop(View anchor, int tag) {
        // The anchor's context must be an Activity, since the casts would otherwise throw; a
        // finishing or destroyed activity is skipped because showing a popup there can fail.
        if (popupWindow == null || anchor == null || anchor.getContext() == null || ((Activity) anchor.getContext()).isFinishing() || ((Activity) anchor.getContext()).isDestroyed()) {
            return;
        }
        // Any tag other than 0 to 4 shows nothing.
        switch (tag) {
            case 0:
                backImage.setBackgroundResource(R.drawable.ic_chat_circle_gift_out_popup_bottom);
                // Shifts left by two thirds of the popup width plus 2dp, e.g. a width of 300px
                // with 2dp = 4px gives an x offset of -(200 + 4) = -204.
                popupWindow.showAsDropDown(anchor, -((popupWindow.getContentView().getMeasuredWidth() * 2) / 3 + UiUtils.dp2px(2)), 0);

                break;
            case 1:
                backImage.setBackgroundResource(R.drawable.ic_chat_circle_gift_inside_popup);
                // Moves left by the full width and up by the popup height plus half the anchor
                // height, so the popup sits over the anchor's upper half.
                popupWindow.showAsDropDown(anchor, -(popupWindow.getContentView().getMeasuredWidth()), -(popupWindow.getContentView().getMeasuredHeight() + anchor.getHeight() / 2));
                break;
            case 2:
                backImage.setBackgroundResource(R.drawable.ic_chat_circle_gift_out_popup_top);
                // "- +" subtracts 12dp, so the leftward shift is two thirds of the width less
                // 12dp; moving up by the popup height plus the anchor height puts the popup just
                // above the anchor's top edge.
                popupWindow.showAsDropDown(anchor, -((popupWindow.getContentView().getMeasuredWidth() * 2) / 3 - +UiUtils.dp2px(12)), -popupWindow.getContentView().getMeasuredHeight() - anchor.getHeight());
                break;
            case 3:
                int[] showPopLocation = new int[2];
                anchor.getLocationOnScreen(showPopLocation);
                int x = showPopLocation[0];
                int y = showPopLocation[1];
                backImage.setBackgroundResource(R.drawable.ic_chat_circle_gift_out_popup_bottom);
                // Uses a fixed offset of 175dp to the right, at the anchor's bottom edge.
                popupWindow.showAsDropDown(anchor, UiUtils.dp2px(175), UiUtils.dp2px(0));
                break;
            case 4:
                backImage.setBackgroundResource(R.drawable.ic_chat_circle_gift_out_popup_bottom);
                // Like case 2, but with 10dp less leftward shift, and placed 5dp below the anchor.
                popupWindow.showAsDropDown(anchor, -((popupWindow.getContentView().getMeasuredWidth() * 2) / 3 - +UiUtils.dp2px(10)), UiUtils.dp2px(5));
                break;
        }
    }

    public void dismissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

}
