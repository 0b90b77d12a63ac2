/*
 * Stand-in for the support-library AppBarLayout's listener type: SmartRefreshLayout's kernel
 * (built against the support library, not jetified here) names
 * android.support.design.widget.AppBarLayout$OnOffsetChangedListener in DesignUtil, so the class
 * must exist for the refresh layout to attach to a window. Only the listener is declared.
 */
package android.support.design.widget;

public class AppBarLayout {
    private AppBarLayout() {}

    public interface OnOffsetChangedListener {
        void onOffsetChanged(com.google.android.material.appbar.AppBarLayout appBarLayout, int verticalOffset);
    }
}
