// Stand-in for Android-PickerView (com.bigkoo.pickerview): written from this project's calls only, not the vendor's code.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/** One-level option picker shown as a single-choice dialog; the submit button reports the choice. */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String submitText;
    private final String cancelText;
    private final List<T> options = new ArrayList<>();
    private int selected;
    private AlertDialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String submitText, String cancelText, int selected) {
        this.context = context;
        this.listener = listener;
        this.submitText = submitText;
        this.cancelText = cancelText;
        this.selected = selected;
    }

    public void setPicker(List<T> options) {
        this.options.clear();
        if (options != null) {
            this.options.addAll(options);
        }
    }

    public void setSelectOptions(int option) { this.selected = option; }

    public void show() {
        CharSequence[] items = new CharSequence[options.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(options.get(i));
        }
        int checked = selected >= 0 && selected < items.length ? selected : -1;
        dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(items, checked, (d, which) -> selected = which)
                .setPositiveButton(submitText == null ? "OK" : submitText, (d, which) -> {
                    if (listener != null && selected >= 0 && selected < options.size()) {
                        // The second and third levels are always reported as 0 and the view as
                        // null, whereas the library passes each wheel's position and the clicked
                        // view.
                        listener.onOptionsSelect(selected, 0, 0, null);
                    }
                })
                .setNegativeButton(cancelText == null ? "Cancel" : cancelText, null)
                .create();
        dialog.show();
    }

    public boolean isShowing() { return dialog != null && dialog.isShowing(); }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
