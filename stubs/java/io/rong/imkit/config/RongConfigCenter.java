// Stand-in for RongCloud IMKit (io.rong.imkit.config.RongConfigCenter), written from the app's
// callers: process-wide IMKit settings (conversation click listener, foreground sound/vibrate
// flags, the image loader used for portraits).
package io.rong.imkit.config;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import android.text.Spannable;
import android.text.SpannableString;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

public final class RongConfigCenter {

    public static class ConversationConfig {
        private ConversationClickListener conversationClickListener;
        private final List<IMessageProvider<?>> messageProviders = new CopyOnWriteArrayList<>();

        /** Message providers used for list summaries (and by message lists). */
        public void addMessageProvider(IMessageProvider<?> provider) {
            if (provider != null && !messageProviders.contains(provider)) {
                messageProviders.add(0, provider);
            }
        }

        public List<IMessageProvider<?>> getMessageListProvider() {
            return messageProviders;
        }

        /**
         * The summary of a message: from the first provider whose isSummaryType accepts it, else the
         * text of a TextMessage, else "[unknown message]" text.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Spannable getMessageSummary(Context context, MessageContent content) {
            if (content == null) {
                return new SpannableString("");
            }
            for (IMessageProvider provider : messageProviders) {
                if (provider.isSummaryType(content)) {
                    Spannable s = provider.getSummarySpannable(context, content);
                    return s == null ? new SpannableString("") : s;
                }
            }
            if (content instanceof TextMessage) {
                String text = ((TextMessage) content).getContent();
                return new SpannableString(text == null ? "" : text);
            }
            return new SpannableString(context != null ? context.getString(io.rong.imkit.R.string.rc_message_unknown) : "");
        }

        public ConversationClickListener getConversationClickListener() {
            return conversationClickListener;
        }

        public void setConversationClickListener(ConversationClickListener listener) {
            this.conversationClickListener = listener;
        }
    }

    /** Loads portraits and images with Glide. */
    public static class KitImageEngine {
        public void loadConversationPortrait(Context context, String url, ImageView imageView, Message message) {
            if (context == null || imageView == null) {
                return;
            }
            Glide.with(context).load(url == null ? null : Uri.parse(url)).into(imageView);
        }

        public void loadConversationListPortrait(Context context, String url, ImageView imageView) {
            loadConversationPortrait(context, url, imageView, null);
        }
    }

    public static class FeatureConfig {
        public boolean rc_sound_in_foreground = true;
        public boolean rc_vibrate_in_foreground = true;
        private KitImageEngine kitImageEngine = new KitImageEngine();

        public KitImageEngine getKitImageEngine() {
            return kitImageEngine;
        }

        public void setKitImageEngine(KitImageEngine engine) {
            this.kitImageEngine = engine;
        }

        /** Whether pictures and videos may be sent in private chats (0: no, 1: yes), as the server says. */
        private int imageVideoOpenForPrivateChat;

        public int getImageVideoOpenForPrivateChat() {
            return imageVideoOpenForPrivateChat;
        }

        public void setImageVideoOpenForPrivateChat(int open) {
            this.imageVideoOpenForPrivateChat = open;
        }
    }

    private static final ConversationConfig CONVERSATION_CONFIG = new ConversationConfig();
    private static final FeatureConfig FEATURE_CONFIG = new FeatureConfig();

    private RongConfigCenter() {
    }

    public static ConversationConfig conversationConfig() {
        return CONVERSATION_CONFIG;
    }

    public static FeatureConfig featureConfig() {
        return FEATURE_CONFIG;
    }
}
