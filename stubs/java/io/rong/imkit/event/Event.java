// Stand-in for RongCloud IMKit (io.rong.imkit.event.Event), written from the app's callers:
// list events posted by IMKit view models.
package io.rong.imkit.event;

import io.rong.imkit.widget.refresh.constant.RefreshState;

public class Event {
    public static class RefreshEvent {
        public final RefreshState state;

        public RefreshEvent(RefreshState state) {
            this.state = state;
        }
    }
}
