/*
 * Turns touch input into item changes through one shared offset. Touches go to a GestureDetector:
 * drags call doScroll at once, and flings start the Scroller, whose positions computeScroll feeds
 * into doScroll as deltas. doScroll adds each delta to scrollingOffset, turns whole item heights
 * into changes of currentItem through setCurrentItem, which tells the listeners, and keeps the
 * rest as offset. When a drag or fling ends, justify animates the leftover offset to zero or to
 * one item height, again through doScroll. The item height is measured once from the current
 * item's view and cached until invalidateWheel(true), and item views are cached by adapter index.
 */
package com.valrotec.android.tl.common.widget.addresspicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.List;

/**
 * A vertical wheel picker: shows visibleItems items of its adapter around the current one, which
 * sits in the middle between two lines. Dragging and flinging turn the wheel; when it stops it
 * settles on the nearest item, and every change of the current item is told to the changing
 * listeners. Not cyclic unless setCyclic(true).
 */
public class WheelView extends View {

    private static final int DEF_VISIBLE_ITEMS = 5;
    /**
     * Offsets smaller than this many px count as already settled in justify.
     */
    private static final int MIN_DELTA_FOR_SCROLLING = 1;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    private boolean isCyclic = false;
    private boolean drawShadows = true;

    private int itemHeight = 0;
    /**
     * How far in px the items are shifted from their rest position, positive downward; doScroll
     * turns each full item height into a change of currentItem, so within the item range its size
     * stays below one item height.
     */
    private int scrollingOffset = 0;

    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();

    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    /**
     * Last y reported by the Scroller, so computeScroll can pass on only the change since the
     * previous frame.
     */
    private int lastScrollY;
    private ValueAnimator justifyAnimator;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lineHeight = 2f;

    /** A parent to inflate item views with; never attached. */
    private final FrameLayout itemsParent;
    /**
     * Item views keyed by adapter index, handed back to the adapter as convertView; emptied on
     * every invalidateWheel.
     */
    private final SparseArray<View> itemViews = new SparseArray<>();
    private View emptyView;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // A content change keeps the measured item height, while an invalidation forces it to
            // be measured again.
            invalidateWheel(false);
        }

        @Override
        public void onInvalidated() {
            invalidateWheel(true);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemsParent = new FrameLayout(context);
        scroller = new Scroller(context);
        linePaint.setColor(Color.parseColor("#EAEAEA"));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch catches a moving wheel by stopping any fling or settle animation;
                // returning true is what lets the detector go on to report scrolls and flings for
                // this gesture.
                stopScrolling();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous y minus the current y, so a finger moving down gives a
                // positive delta, which moves the items down.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The fling starts at y 0, so the last seen y is reset to match; with the velocity
                // negated, a downward fling makes currY fall and computeScroll's deltas positive.
                lastScrollY = 0;
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    // ---- adapter and items ----

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            // Unregisters from the old adapter first, so its later changes no longer redraw this
            // wheel.
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
        }
        invalidateWheel(true);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Makes the item at index current. An index outside the adapter is wrapped on a cyclic wheel
     * and ignored otherwise. animated is accepted for callers of the classic API; the change is
     * shown at once.
     */
    public void setCurrentItem(int index, boolean animated) {
        // With an empty adapter there is no valid index, so nothing changes and no listener is
        // called.
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (isCyclic) {
                // Wraps into range, e.g. count 10: index -3 becomes 7, index 12 becomes 2.
                while (index < 0) {
                    index += count;
                }
                index %= count;
            } else {
                return;
            }
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // The new item is drawn at rest; doScroll saves the offset before calling this and
            // sets the remainder afterwards.
            scrollingOffset = 0;
            // Listeners are called only when the index really changes, and before the redraw.
            notifyChangingListeners(old, currentItem);
            invalidate();
        }
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        // At least one item is shown; a new layout is needed because the wanted height is item
        // height times this count.
        visibleItems = Math.max(1, count);
        requestLayout();
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidateWheel(false);
    }

    public boolean isDrawShadows() {
        return drawShadows;
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    /** Colour of the two lines around the current item. */
    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    /** Thickness in px of the two lines around the current item. */
    public void setLineHeight(float height) {
        lineHeight = height;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        // Iterates over a copy, so a listener may add or remove listeners while being notified.
        for (OnWheelChangedListener listener : new LinkedList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    /**
     * Redraws the items; clearCaches also forgets the item views made so far.
     */
    public void invalidateWheel(boolean clearCaches) {
        // Always drops the cached views, so the adapter rebinds every item on the next draw.
        itemViews.clear();
        if (clearCaches) {
            emptyView = null;
            itemHeight = 0;
        }
        int count = getItemsCount();
        // If the list has shrunk below the current index, it is clamped to the last item without
        // notifying the listeners.
        if (count > 0 && currentItem >= count) {
            currentItem = count - 1;
        }
        requestLayout();
        invalidate();
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private View getItemView(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return null;
        }
        if (isCyclic) {
            while (index < 0) {
                index += count;
            }
            index %= count;
        } else if (index < 0 || index >= count) {
            // Every place outside a non-cyclic list shares one empty view, which is passed back
            // for reuse.
            emptyView = viewAdapter.getEmptyItem(emptyView, itemsParent);
            return emptyView;
        }
        View cached = itemViews.get(index);
        // The view cached for this index is offered as convertView, and whatever the adapter
        // returns replaces it in the cache.
        View view = viewAdapter.getItem(index, cached, itemsParent);
        if (view != null) {
            itemViews.put(index, view);
        }
        return view;
    }

    private void measureItem(View view, int width) {
        // Exact width with unbounded height, so the item reports its natural height; laying it out
        // at the origin lets draw() render it without attaching it to a parent.
        int wSpec = MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY);
        int hSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(wSpec, hSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private int getItemHeight(int width) {
        if (itemHeight > 0) {
            return itemHeight;
        }
        // The height comes from the current item's view, on the assumption that all items are
        // equally tall.
        View first = getItemView(currentItem);
        if (first != null) {
            measureItem(first, width);
            itemHeight = first.getMeasuredHeight();
        }
        if (itemHeight <= 0) {
            // Falls back to 40dp when there is no view to measure or it measured zero.
            itemHeight = Math.round(40 * getResources().getDisplayMetrics().density);
        }
        return itemHeight;
    }

    // ---- layout and drawing ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // E.g. item height 100 px, 5 visible items and padding 10 + 10 gives 520 px, used in full
        // when unconstrained and capped by an AT_MOST limit.
        int wanted = getItemHeight(width) * visibleItems + getPaddingTop() + getPaddingBottom();
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(wanted, heightSize);
        } else {
            height = wanted;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getItemHeight(width);
        int centerTop = (getHeight() - h) / 2;
        // One extra item on each side, e.g. 5 visible gives half 3 and draws indices current-3 to
        // current+3, so items sliding in during a scroll are already drawn.
        int half = visibleItems / 2 + 1;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View view = getItemView(i);
            if (view == null) {
                continue;
            }
            measureItem(view, width);
            // E.g. height 500 and item height 100 put the current item's slot at 200; item
            // current+1 sits at 300 plus the scroll offset.
            int top = centerTop + (i - currentItem) * h + scrollingOffset;
            canvas.save();
            // Centres a view that is shorter or taller than the cached item height within its
            // slot.
            canvas.translate(getPaddingLeft(), top + (h - view.getMeasuredHeight()) / 2f);
            view.draw(canvas);
            canvas.restore();
        }
        // the two lines around the current item
        canvas.drawRect(0, centerTop, getWidth(), centerTop + lineHeight, linePaint);
        // Both lines lie inside the current item's slot, at its top and bottom edges.
        canvas.drawRect(0, centerTop + h - lineHeight, getWidth(), centerTop + h, linePaint);
        if (drawShadows) {
            // fade the items away from the centre
            Paint shade = new Paint();
            shade.setColor(0x88FFFFFF);
            // Covers everything above and below the current item's slot with a translucent fill.
            canvas.drawRect(0, 0, getWidth(), centerTop, shade);
            canvas.drawRect(0, centerTop + h, getWidth(), getHeight(), shade);
        }
    }

    // ---- scrolling ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel still consumes the touch, so it does not pass to views behind
        // it.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps a scrolling parent from taking over the vertical drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            // Settles here only when no fling is running; otherwise computeScroll settles once the
            // fling ends.
            justify();
        }
        return handled || true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (!scroller.isFinished() && scroller.computeScrollOffset()) {
            int currY = scroller.getCurrY();
            int delta = lastScrollY - currY;
            lastScrollY = currY;
            if (delta != 0) {
                doScroll(delta);
            }
            // Stop a fling that has hit an end of a non-cyclic wheel.
            if (!isCyclic && ((currentItem == 0 && scrollingOffset >= 0 && delta > 0)
                    || (currentItem == getItemsCount() - 1 && scrollingOffset <= 0 && delta < 0))) {
                scroller.forceFinished(true);
            }
            if (scroller.isFinished()) {
                justify();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private void stopScrolling() {
        scroller.forceFinished(true);
        if (justifyAnimator != null) {
            justifyAnimator.cancel();
            justifyAnimator = null;
        }
    }

    /**
     * Moves the items by delta px (positive = down, towards the previous items).
     */
    private void doScroll(int delta) {
        int count = getItemsCount();
        int h = itemHeight;
        if (count == 0 || h <= 0) {
            return;
        }
        scrollingOffset += delta;
        // Java division truncates toward zero, so steps keeps the sign of the offset: item height
        // 100 and offset 250 give 2 steps back, and -250 gives 2 steps forward.
        int steps = scrollingOffset / h;
        int pos = currentItem - steps;
        if (isCyclic) {
            while (pos < 0) {
                pos += count;
            }
            pos %= count;
        } else if (pos < 0) {
            // Past the first item only currentItem steps are possible: from item 1 with offset
            // 250, one step reaches item 0 and 150 px remain, which the clamp below cuts to 50.
            steps = currentItem;
            pos = 0;
        } else if (pos >= count) {
            steps = currentItem - count + 1;
            pos = count - 1;
        }
        // setCurrentItem zeroes scrollingOffset, so the total is saved first and reduced by the
        // steps taken afterwards.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos, false);
        }
        scrollingOffset = offset - steps * h;
        if (!isCyclic) {
            // no room past the first and last items beyond half an item
            if (currentItem == 0 && scrollingOffset > h / 2) {
                scrollingOffset = h / 2;
            }
            if (currentItem == count - 1 && scrollingOffset < -h / 2) {
                scrollingOffset = -h / 2;
            }
        }
        invalidate();
    }

    /**
     * Settles on the nearest item.
     */
    private void justify() {
        int h = itemHeight;
        if (h <= 0 || Math.abs(scrollingOffset) < MIN_DELTA_FOR_SCROLLING) {
            scrollingOffset = 0;
            invalidate();
            return;
        }
        int target = 0;
        // With item height 100, an offset of 70 settles on the neighbouring item and 30 settles
        // back on the current one.
        if (Math.abs(scrollingOffset) > h / 2) {
            target = scrollingOffset > 0 ? h : -h;
            // A non-cyclic wheel has no item past its ends, so it settles back on the current one.
            if (!isCyclic && ((target > 0 && currentItem == 0)
                    || (target < 0 && currentItem == getItemsCount() - 1))) {
                target = 0;
            }
        }
        final int start = scrollingOffset;
        final int distance = target - start;
        // Holds the px already applied, so each frame passes only its increment to doScroll;
        // rounding each frame's total makes the increments add up to exactly distance at the end.
        final int[] done = {0};
        justifyAnimator = ValueAnimator.ofFloat(0f, 1f);
        justifyAnimator.setDuration(200);
        justifyAnimator.addUpdateListener(animation -> {
            int moved = Math.round(distance * (float) animation.getAnimatedValue());
            int step = moved - done[0];
            done[0] = moved;
            if (step != 0) {
                // Reaching a full item height steps currentItem through doScroll, which tells the
                // listeners and leaves the offset at zero.
                doScroll(step);
            }
        });
        justifyAnimator.start();
    }
}
