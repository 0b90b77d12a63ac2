// Stand-in for RongCloud IMKit (io.rong.imkit.widget.dialog.BottomSelectDialog), written from the
// app's callers: a bottom sheet listing choices; picking one calls the select listener with its
// index.
package io.rong.imkit.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

public class BottomSelectDialog extends DialogFragment {

    public interface OnSelectListener {
        void onSelect(int which);
    }

    private final List<String> selections = new ArrayList<>();
    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public List<String> getSelections() {
        return selections;
    }

    /** Acts as if the user picked the item at index (for code paths and tests). */
    public void select(int which) {
        if (onSelectListener != null) {
            onSelectListener.onSelect(which);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < selections.size(); i++) {
            final int which = i;
            TextView item = new TextView(requireContext());
            item.setText(selections.get(i));
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, 32, 0, 32);
            item.setOnClickListener(v -> select(which));
            root.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    public static class Builder {
        private final List<String> selections = new ArrayList<>();

        public Builder setSelections(List<String> items) {
            selections.clear();
            if (items != null) {
                selections.addAll(items);
            }
            return this;
        }

        public Builder setSelections(String[] items) {
            selections.clear();
            if (items != null) {
                for (String s : items) {
                    selections.add(s);
                }
            }
            return this;
        }

        public BottomSelectDialog build() {
            BottomSelectDialog dialog = new BottomSelectDialog();
            dialog.selections.addAll(selections);
            return dialog;
        }
    }
}
