// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.messgelist.provider
// .MessageItemProviderConfig), written from the app's callers: how a message row is laid out.
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    public boolean showPortrait = true;
    public boolean centerInHorizontal = false;
    public boolean showWarning = true;
    public boolean showProgress = true;
    public boolean showReadState = false;
    public boolean showContentBubble = true;
    public boolean showSummaryWithName = true;
}
