package com.valrotec.module.imkit;

/**
 * The app's base of conversation-list rows (group chats, the official assistant): IMKit's default
 * row binding (title, portrait, summary, date, unread count, do-not-disturb), on which the app's
 * providers lay their own layouts and extra views. Subclasses choose their conversations through
 * isItemViewType.
 */
public class BaseConversationProvider extends io.rong.imkit.conversationlist.provider.BaseConversationProvider {
}
