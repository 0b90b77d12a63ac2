// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.RongExtensionManager),
// written from the app's callers: holds the extension config used by new input bars.
package io.rong.imkit.conversation.extension;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private IExtensionConfig extensionConfig = new DefaultExtensionConfig();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void setExtensionConfig(IExtensionConfig config) {
        this.extensionConfig = config == null ? new DefaultExtensionConfig() : config;
    }

    public IExtensionConfig getExtensionConfig() {
        return extensionConfig;
    }
}
