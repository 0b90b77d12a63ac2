// Stand-in for RongCloud IMKit's plugin board (io.rong.imkit.conversation.extension.component
// .plugin), written from the app's callers: the "+" plugins of an extension bar, drawn as IMKit
// draws its board: a grid of four columns, one cell per plugin with its icon (obtainDrawable, 56dp)
// above its title (obtainTitle). Tapping a cell, like performClick, calls the plugin's onClick with
// the extension.
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversation.extension.RongExtension;

public class PluginBoard {
    private static final int COLUMNS = 4;

    private final RongExtension extension;
    private final List<IPluginModule> pluginModules = new ArrayList<>();
    private final LinearLayout boardView;

    public PluginBoard(RongExtension extension) {
        this.extension = extension;
        boardView = new LinearLayout(extension.getContext());
        boardView.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(8);
        boardView.setPadding(pad, pad, pad, pad);
    }

    public List<IPluginModule> getPluginModules() {
        return pluginModules;
    }

    public void addPlugin(IPluginModule plugin) {
        if (plugin != null && !pluginModules.contains(plugin)) {
            pluginModules.add(plugin);
        }
    }

    public void removePlugin(IPluginModule plugin) {
        pluginModules.remove(plugin);
    }

    /** The board's grid (the extension shows it in its plugin mode). */
    public View getView() {
        return boardView;
    }

    /** Re-reads the plugins' icons and titles: redraws the grid's cells. */
    public void updateIcon() {
        Context context = extension.getContext();
        boardView.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < pluginModules.size(); i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setWeightSum(COLUMNS);
                boardView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            row.addView(cell(context, pluginModules.get(i), i),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private View cell(Context context, IPluginModule plugin, int index) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(0, dp(8), 0, dp(8));
        ImageView icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        icon.setImageDrawable(plugin.obtainDrawable(context));
        cell.addView(icon, new LinearLayout.LayoutParams(dp(56), dp(56)));
        TextView title = new TextView(context);
        title.setText(plugin.obtainTitle(context));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setTextColor(Color.DKGRAY);
        title.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(4);
        cell.addView(title, titleParams);
        cell.setOnClickListener(v -> performClick(index));
        return cell;
    }

    private int dp(int value) {
        return Math.round(value * extension.getContext().getResources().getDisplayMetrics().density);
    }

    public void performClick(int index) {
        if (index >= 0 && index < pluginModules.size()) {
            pluginModules.get(index).onClick(extension.getFragment(), extension, index);
        }
    }
}
