// Stand-in for LabelsView (com.donkingliang.labels): written from this project's calls only, not the vendor's code.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels laid out left to right, wrapping to new lines. Each label is a TextView holding its data;
 * a click toggles its selection and reports it to the select-change listener.
 */
public class LabelsView extends ViewGroup {
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private final List<Object> labels = new ArrayList<>();
    private final List<Integer> selects = new ArrayList<>();
    private OnLabelSelectChangeListener selectChangeListener;
    private OnLabelClickListener clickListener;
    /**
     * The gap between labels and between lines is fixed at 8 pixels; unlike the library, no
     * attribute sets the word or line margin.
     */
    private int spacing = 8;

    public LabelsView(Context context) { super(context); }

    public LabelsView(Context context, AttributeSet attrs) { super(context, attrs); }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public <T> void setLabels(List<T> data, LabelTextProvider<T> provider) {
        removeAllViews();
        labels.clear();
        selects.clear();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            final T item = data.get(i);
            final int position = i;
            // Each label is a bare TextView with no colour, size, padding or background from
            // attributes, unlike the library, which styles labels from its label attributes.
            final TextView tv = new TextView(getContext());
            tv.setText(provider == null ? String.valueOf(item) : provider.getLabelText(tv, i, item));
            tv.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onLabelClick(tv, item, position);
                }
                // A click always toggles the label and any number may be selected at once; the
                // library instead follows its select type (none, single, multiple and others).
                setSelected(position, !tv.isSelected());
            });
            labels.add(item);
            addView(tv);
        }
    }

    private void setSelected(int position, boolean selected) {
        TextView tv = (TextView) getChildAt(position);
        if (tv == null || tv.isSelected() == selected) {
            return;
        }
        tv.setSelected(selected);
        if (selected) {
            selects.add(position);
        } else {
            selects.remove(Integer.valueOf(position));
        }
        if (selectChangeListener != null) {
            selectChangeListener.onLabelSelectChange(tv, labels.get(position), selected, position);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() { return (List<T>) new ArrayList<>(labels); }

    public void setSelects(List<Integer> positions) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
        selects.clear();
        if (positions == null) {
            return;
        }
        for (Integer p : positions) {
            if (p != null && p >= 0 && p < getChildCount()) {
                getChildAt(p).setSelected(true);
                selects.add(p);
            }
        }
    }

    public List<Integer> getSelectLabels() { return new ArrayList<>(selects); }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> result = new ArrayList<>();
        for (Integer p : selects) {
            result.add((T) labels.get(p));
        }
        return result;
    }

    public void clearAllSelect() { setSelects(null); }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) { this.selectChangeListener = listener; }

    public void setOnLabelClickListener(OnLabelClickListener listener) { this.clickListener = listener; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (!unbounded && x > 0 && x + w > maxWidth) {
                height += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            x += w + spacing;
            widest = Math.max(widest, x - spacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        int width = unbounded ? widest + getPaddingLeft() + getPaddingRight() : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
