// Stand-in for the date-time picker (com.loper7.date_time_picker): written from this project's calls only, not the vendor's code.
package com.loper7.date_time_picker.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.loper7.date_time_picker.DateTimePicker;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A bottom sheet with a title, a DateTimePicker and choose/cancel buttons. */
public class CardDatePickerDialog extends BottomSheetDialog {
    private CardDatePickerDialog(Context context) { super(context); }

    public static Builder builder(Context context) { return new Builder(context); }

    public static class Builder {
        private final Context context;
        private String title;
        private int[] displayType;
        private long minTime;
        private long maxTime;
        private long defaultTime;
        private boolean wrapSelectorWheel = true;
        private boolean touchHideable = true;
        private int themeColor;
        private String chooseText = "OK";
        private String cancelText = "Cancel";
        private Function1<? super Long, Unit> onChoose;
        private Function0<Unit> onCancel;

        Builder(Context context) { this.context = context; }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDisplayType(List<Integer> types) {
            displayType = new int[types.size()];
            for (int i = 0; i < displayType.length; i++) {
                displayType[i] = types.get(i);
            }
            return this;
        }

        /**
         * The model is ignored in this stub, so the sheet keeps its default background, unlike the
         * library, which styles the sheet's background by it.
         */
        public Builder setBackGroundModel(int model) { return this; }

        public Builder showBackNow(boolean show) { return this; }

        public Builder setMaxTime(long time) {
            maxTime = time;
            return this;
        }

        public Builder setMinTime(long time) {
            minTime = time;
            return this;
        }

        public Builder setDefaultTime(long time) {
            defaultTime = time;
            return this;
        }

        /**
         * The layout id is ignored in this stub, which always builds its own DateTimePicker,
         * unlike the library, which uses the given layout for the picker.
         */
        public Builder setPickerLayout(int layoutId) { return this; }

        public Builder setTouchHideable(boolean hideable) {
            touchHideable = hideable;
            return this;
        }

        public Builder setWrapSelectorWheel(boolean wrap) {
            wrapSelectorWheel = wrap;
            return this;
        }

        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder showDateLabel(boolean show) { return this; }

        public Builder showFocusDateInfo(boolean show) { return this; }

        public Builder setOnChoose(String text, Function1<? super Long, Unit> listener) {
            if (text != null) {
                chooseText = text;
            }
            onChoose = listener;
            return this;
        }

        public Builder setOnCancel(String text, Function0<Unit> listener) {
            if (text != null) {
                cancelText = text;
            }
            onCancel = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            final CardDatePickerDialog dialog = new CardDatePickerDialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            root.addView(titleView);
            final DateTimePicker picker = new DateTimePicker(context);
            picker.setMinMillisecond(minTime);
            picker.setMaxMillisecond(maxTime);
            if (defaultTime != 0) {
                picker.setDefaultMillisecond(defaultTime);
            }
            picker.setWrapSelectorWheel(wrapSelectorWheel);
            if (displayType != null) {
                picker.setDisplayType(displayType);
            }
            if (themeColor != 0) {
                picker.setThemeColor(themeColor);
            }
            root.addView(picker);
            Button choose = new Button(context);
            choose.setText(chooseText);
            choose.setOnClickListener(v -> {
                if (onChoose != null) {
                    onChoose.invoke(picker.getMillisecond());
                }
                dialog.dismiss();
            });
            Button cancel = new Button(context);
            cancel.setText(cancelText);
            cancel.setOnClickListener(v -> {
                if (onCancel != null) {
                    onCancel.invoke();
                }
                dialog.dismiss();
            });
            root.addView(choose);
            root.addView(cancel);
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(touchHideable);
            return dialog;
        }
    }
}
