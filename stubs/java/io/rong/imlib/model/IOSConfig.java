// Stand-in for RongCloud IM (io.rong.imlib.model.IOSConfig), written from the app's callers:
// iOS push options of a message.
package io.rong.imlib.model;

public class IOSConfig {
    public String thread_id;
    public String apns_collapse_id;

    public IOSConfig() {
    }

    public IOSConfig(String threadId, String apnsCollapseId) {
        this.thread_id = threadId;
        this.apns_collapse_id = apnsCollapseId;
    }

    public String getThread_id() {
        return thread_id;
    }

    public void setThread_id(String threadId) {
        this.thread_id = threadId;
    }

    public String getApns_collapse_id() {
        return apns_collapse_id;
    }

    public void setApns_collapse_id(String apnsCollapseId) {
        this.apns_collapse_id = apnsCollapseId;
    }
}
