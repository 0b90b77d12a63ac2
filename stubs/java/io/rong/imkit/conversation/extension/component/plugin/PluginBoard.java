// Stand-in for RongCloud IMKit's plugin board (io.rong.imkit.conversation.extension.component
// .plugin), written from the app's callers: the list of "+" plugins of an extension bar; clicking
// one calls its onClick with the extension.
package io.rong.imkit.conversation.extension.component.plugin;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversation.extension.RongExtension;

public class PluginBoard {
    private final RongExtension extension;
    private final List<IPluginModule> pluginModules = new ArrayList<>();
    private int iconUpdates;

    public PluginBoard(RongExtension extension) {
        this.extension = extension;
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

    /** Re-reads the plugins' icons (counted; there is no icon grid to redraw). */
    public void updateIcon() {
        iconUpdates++;
    }

    public int getIconUpdateCount() {
        return iconUpdates;
    }

    public void performClick(int index) {
        if (index >= 0 && index < pluginModules.size()) {
            pluginModules.get(index).onClick(extension.getFragment(), extension, index);
        }
    }
}
