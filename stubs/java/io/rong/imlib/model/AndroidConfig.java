// Stand-in for RongCloud IM (io.rong.imlib.model.AndroidConfig), written from the app's callers:
// Android push options of a message.
package io.rong.imlib.model;

/**
 * Holds four push strings, set directly or through the nested Builder; build copies them into a
 * fresh object, so later Builder calls leave configs already built unchanged.
 */
public class AndroidConfig {
    private String notificationId;
    private String imageUrlMi;
    private String imageUrlHW;
    private String fcmImageUrl;

    public AndroidConfig() {
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getImageUrlMi() {
        return imageUrlMi;
    }

    public void setImageUrlMi(String imageUrlMi) {
        this.imageUrlMi = imageUrlMi;
    }

    public String getImageUrlHW() {
        return imageUrlHW;
    }

    public void setImageUrlHW(String imageUrlHW) {
        this.imageUrlHW = imageUrlHW;
    }

    public String getFcmImageUrl() {
        return fcmImageUrl;
    }

    public void setFcmImageUrl(String fcmImageUrl) {
        this.fcmImageUrl = fcmImageUrl;
    }

    public static class Builder {
        private final AndroidConfig config = new AndroidConfig();

        public Builder setNotificationId(String id) {
            config.notificationId = id;
            return this;
        }

        public Builder setImageUrlMi(String url) {
            config.imageUrlMi = url;
            return this;
        }

        public Builder setImageUrlHW(String url) {
            config.imageUrlHW = url;
            return this;
        }

        public Builder setFcmImageUrl(String url) {
            config.fcmImageUrl = url;
            return this;
        }

        /** A new config holding the values set so far. */
        public AndroidConfig build() {
            AndroidConfig c = new AndroidConfig();
            c.notificationId = config.notificationId;
            c.imageUrlMi = config.imageUrlMi;
            c.imageUrlHW = config.imageUrlHW;
            c.fcmImageUrl = config.fcmImageUrl;
            return c;
        }
    }
}
