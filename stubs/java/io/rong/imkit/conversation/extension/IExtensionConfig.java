// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.IExtensionConfig), written
// from the app's callers: decides the "+" plugins of a conversation's input bar.
package io.rong.imkit.conversation.extension;

import java.util.List;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public interface IExtensionConfig {
    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId);
}
