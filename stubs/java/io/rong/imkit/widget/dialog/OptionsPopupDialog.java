// Stand-in for RongCloud IMKit (io.rong.imkit.widget.dialog.OptionsPopupDialog), written from the
// app's callers: only the item-click listener type is used.
package io.rong.imkit.widget.dialog;

public class OptionsPopupDialog {
    public interface OnOptionsItemClickedListener {
        void onOptionsItemClicked(int which);
    }
}
