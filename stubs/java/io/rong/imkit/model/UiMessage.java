// Stand-in for RongCloud IMKit (io.rong.imkit.model.UiMessage), written from the app's callers:
// a message as shown in the message list, with its sender's display info, play/progress state
// and free custom data.
package io.rong.imkit.model;

import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class UiMessage {
    /** Normal. */
    public static final int STATE_NORMAL = 0;
    /** Being downloaded / sent. */
    public static final int STATE_LOADING = 1;
    /** Download failed. */
    public static final int STATE_ERROR = 2;

    private Message message;
    private UserInfo userInfo;
    private String nickname;
    private int state;
    private int progress;
    private boolean playing;
    private boolean selected;
    private boolean edit;
    private final Map<String, Object> customData = new HashMap<>();

    public UiMessage(Message message) {
        setMessage(message);
    }

    public Message getMessage() {
        return message;
    }

    /** Sets the message and looks up its sender in RongUserInfoManager. */
    public void setMessage(Message message) {
        this.message = message;
        UserInfo info = null;
        if (message != null && message.getSenderUserId() != null) {
            info = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        }
        if (info == null && message != null && message.getContent() != null) {
            info = message.getContent().getUserInfo();
        }
        setUserInfo(info);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        if (userInfo != null) {
            nickname = userInfo.getAlias() != null && !userInfo.getAlias().isEmpty() ? userInfo.getAlias() : userInfo.getName();
        }
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public void putCustomData(String key, Object value) {
        customData.put(key, value);
    }

    public Object getCustomData(String key) {
        return customData.get(key);
    }

    public MessageContent getContent() {
        return message == null ? null : message.getContent();
    }

    public int getMessageId() {
        return message == null ? 0 : message.getMessageId();
    }

    public String getTargetId() {
        return message == null ? null : message.getTargetId();
    }

    public String getSenderUserId() {
        return message == null ? null : message.getSenderUserId();
    }

    public Conversation.ConversationType getConversationType() {
        return message == null ? null : message.getConversationType();
    }

    public Message.MessageDirection getMessageDirection() {
        return message == null ? null : message.getMessageDirection();
    }

    public Message.SentStatus getSentStatus() {
        return message == null ? null : message.getSentStatus();
    }

    public void setSentStatus(Message.SentStatus status) {
        if (message != null) {
            message.setSentStatus(status);
        }
    }

    public long getSentTime() {
        return message == null ? 0 : message.getSentTime();
    }

    public String getObjectName() {
        return message == null ? null : message.getObjectName();
    }

    public String getUId() {
        return message == null ? null : message.getUId();
    }
}
