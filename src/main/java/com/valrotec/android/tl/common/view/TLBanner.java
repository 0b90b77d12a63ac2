/*
 * Extends the Banner view to share touch gestures with its parent. On ACTION_DOWN it claims the
 * gesture, then on each move it keeps the parent out only while a horizontal ViewPager2 is being
 * dragged sideways past mTouchSlop. Any other move gives the gesture back to the parent, as do
 * ACTION_UP and ACTION_CANCEL. This logic runs only while ViewPager2 input is enabled and
 * isIntercept is true.
 */
package com.valrotec.android.tl.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

public class TLBanner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends Banner<T, BA> {

    /**
     * Set on horizontal drags when the pager is on its first page and the finger moves right, or
     * on its last page and the finger moves left.
     */
    private boolean atStartAndEnd=false;
    private float mStartX;//按下去坐标
    private float mStartY;
    private int direction = -1;//判断方向，有水平：1、垂直：0和没选中：-1，三种情况
    private boolean mIsViewPager2Drag;
    private int mTouchSlop;//判断是否可以移动的阈值
    private boolean isIntercept = true;

    public TLBanner(Context context) {
        super(context);
    }

    public TLBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TLBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(getViewPager2().isUserInputEnabled() && isIntercept){
            switch(ev.getAction()){
                case MotionEvent.ACTION_DOWN:
                    mStartX = ev.getX();
                    mStartY = ev.getY();
                    // The parent is blocked from the start so the following moves reach this view
                    // and the drag direction can be judged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float endX = ev.getX();
                    float endY = ev.getY();
                    float distanceX = Math.abs(endX - mStartX);
                    float distanceY = Math.abs(endY - mStartY);
                    if(getViewPager2().getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL){
                        // A horizontal drag counts only if it passes the slop and is wider than it
                        // is tall, for example dx 30 against dy 10.
                        mIsViewPager2Drag = (distanceX > mTouchSlop) && ( distanceX > distanceY);
                        direction = 1;
                        if (mIsViewPager2Drag){
                            //如果隶属于ViewPager2的左右滑
                            //        如果滑到最左或者是最右
                            if((getCurrentItem() == 0 && endX > mStartX) || (getCurrentItem() == (getAdapter().getItemCount() - 1) && endX < mStartX)){
                                atStartAndEnd = true;
                            }else {
                                atStartAndEnd = false;
                            }
                        }else{
                            direction = -1;
                            atStartAndEnd = false;
                        }
                    }else{
                        // For a vertical pager, direction ends as 0 or -1, and both let the parent
                        // intercept below, because only 1 keeps it out.
                        mIsViewPager2Drag = (distanceY > mTouchSlop) && (distanceY > distanceX);
                        if(mIsViewPager2Drag){
                            direction = 0;
                        }else{
                            direction = -1;
                        }
                    }
                    // The parent keeps the gesture blocked only for a confirmed horizontal drag,
                    // which lets vertical scrolling containers take other moves.
                    getParent().requestDisallowInterceptTouchEvent(direction == 1);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            return super.onInterceptHoverEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }



}
