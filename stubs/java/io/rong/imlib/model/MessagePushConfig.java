// Stand-in for RongCloud IM (io.rong.imlib.model.MessagePushConfig), written from the app's
// callers: push title/content/data of one message.
package io.rong.imlib.model;

public class MessagePushConfig {
    private boolean disablePushTitle;
    private String pushTitle;
    private String pushContent;
    private String pushData;
    private boolean forceShowDetailContent;
    private String templateId;
    private AndroidConfig androidConfig;
    private IOSConfig iOSConfigValue;

    public MessagePushConfig() {
    }

    public boolean isDisablePushTitle() {
        return disablePushTitle;
    }

    public void setDisablePushTitle(boolean disablePushTitle) {
        this.disablePushTitle = disablePushTitle;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getPushData() {
        return pushData;
    }

    public void setPushData(String pushData) {
        this.pushData = pushData;
    }

    public boolean isForceShowDetailContent() {
        return forceShowDetailContent;
    }

    public void setForceShowDetailContent(boolean forceShowDetailContent) {
        this.forceShowDetailContent = forceShowDetailContent;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public AndroidConfig getAndroidConfig() {
        return androidConfig;
    }

    public void setAndroidConfig(AndroidConfig androidConfig) {
        this.androidConfig = androidConfig;
    }

    public IOSConfig getIOSConfig() {
        return iOSConfigValue;
    }

    public void setIOSConfig(IOSConfig iosConfig) {
        this.iOSConfigValue = iosConfig;
    }

    public static class Builder {
        private final MessagePushConfig config = new MessagePushConfig();

        public Builder setDisablePushTitle(boolean disable) {
            config.disablePushTitle = disable;
            return this;
        }

        public Builder setPushTitle(String title) {
            config.pushTitle = title;
            return this;
        }

        public Builder setPushContent(String content) {
            config.pushContent = content;
            return this;
        }

        public Builder setPushData(String data) {
            config.pushData = data;
            return this;
        }

        public Builder setForceShowDetailContent(boolean force) {
            config.forceShowDetailContent = force;
            return this;
        }

        public Builder setTemplateId(String templateId) {
            config.templateId = templateId;
            return this;
        }

        public Builder setAndroidConfig(AndroidConfig androidConfig) {
            config.androidConfig = androidConfig;
            return this;
        }

        public Builder setIOSConfig(IOSConfig iosConfig) {
            config.iOSConfigValue = iosConfig;
            return this;
        }

        public MessagePushConfig build() {
            MessagePushConfig c = new MessagePushConfig();
            c.disablePushTitle = config.disablePushTitle;
            c.pushTitle = config.pushTitle;
            c.pushContent = config.pushContent;
            c.pushData = config.pushData;
            c.forceShowDetailContent = config.forceShowDetailContent;
            c.templateId = config.templateId;
            c.androidConfig = config.androidConfig;
            c.iOSConfigValue = config.iOSConfigValue;
            return c;
        }
    }
}
