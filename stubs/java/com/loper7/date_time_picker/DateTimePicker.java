// Stand-in for the date-time picker (com.loper7.date_time_picker): written from this project's calls only, not the vendor's code.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Year/month/day/hour/minute/second wheels (each NumberPicker inside its own LinearLayout). The
 * time is kept in milliseconds, clamped to the min/max, and reported on each change. The digits
 * are grey and the selected one dark, or in the theme colour given, for a light sheet.
 */
public class DateTimePicker extends LinearLayout {
    public static final int YEAR = 0;
    public static final int MONTH = 1;
    public static final int DAY = 2;
    public static final int HOUR = 3;
    public static final int MIN = 4;
    public static final int SECOND = 5;

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int TEXT_COLOR = 0xFF666666;

    private final NumberPicker[] pickers = new NumberPicker[6];
    private long millisecond = System.currentTimeMillis();
    private long minMillisecond = 0;
    private long maxMillisecond = Long.MAX_VALUE;
    private Function1<? super Long, Unit> listener;

    public DateTimePicker(Context context) { this(context, null); }

    public DateTimePicker(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public DateTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < pickers.length; i++) {
            LinearLayout holder = new LinearLayout(context);
            NumberPicker picker = new NumberPicker(context);
            final int type = i;
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onWheel(type, newVal));
            holder.addView(picker);
            addView(holder, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            pickers[i] = picker;
        }
        setThemeColor(0xFF333333);
        refresh();
    }

    private void onWheel(int type, int value) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millisecond);
        c.set(FIELDS[type], type == MONTH ? value - 1 : value);
        setMillisecond(c.getTimeInMillis(), true);
    }

    private void setMillisecond(long value, boolean notify) {
        millisecond = Math.max(minMillisecond, Math.min(maxMillisecond, value));
        refresh();
        if (notify && listener != null) {
            listener.invoke(millisecond);
        }
    }

    private void refresh() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millisecond);
        for (int i = 0; i < pickers.length; i++) {
            NumberPicker p = pickers[i];
            int min = i == YEAR ? 1900 : (i == MONTH || i == DAY ? 1 : 0);
            int max = i == YEAR ? 2200 : i == MONTH ? 12 : i == DAY ? c.getActualMaximum(Calendar.DAY_OF_MONTH)
                    : i == HOUR ? 23 : 59;
            p.setMinValue(min);
            p.setMaxValue(max);
            p.setValue(i == MONTH ? c.get(FIELDS[i]) + 1 : c.get(FIELDS[i]));
        }
    }

    public long getMillisecond() { return millisecond; }

    public void setMinMillisecond(long value) {
        minMillisecond = value;
        setMillisecond(millisecond, false);
    }

    public void setMaxMillisecond(long value) {
        maxMillisecond = value <= 0 ? Long.MAX_VALUE : value;
        setMillisecond(millisecond, false);
    }

    public void setDefaultMillisecond(long value) { setMillisecond(value, false); }

    public void setWrapSelectorWheel(boolean wrap) {
        for (NumberPicker p : pickers) {
            p.setWrapSelectorWheel(wrap);
        }
    }

    /** Shows only the wheels of the given types. */
    public void setDisplayType(int[] types) {
        for (int i = 0; i < pickers.length; i++) {
            boolean shown = types == null;
            if (types != null) {
                for (int t : types) {
                    shown |= t == i;
                }
            }
            ((LinearLayout) pickers[i].getParent()).setVisibility(shown ? VISIBLE : GONE);
        }
    }

    public NumberPicker getPicker(int type) { return type >= 0 && type < pickers.length ? pickers[type] : null; }

    /** The selected digits' colour; the NumberPicker draws the selected value in its EditText. */
    public void setThemeColor(int color) {
        for (NumberPicker p : pickers) {
            p.setTextColor(TEXT_COLOR);
            for (int i = 0; i < p.getChildCount(); i++) {
                if (p.getChildAt(i) instanceof EditText) {
                    ((EditText) p.getChildAt(i)).setTextColor(color);
                }
            }
        }
    }

    public void setOnDateTimeChangedListener(Function1<? super Long, Unit> listener) { this.listener = listener; }
}
