// Stand-in for RongCloud IMKit (io.rong.imkit.event.uievent.ScrollToEndEvent), written from the
// app's callers: asks the message list to scroll to its last item.
package io.rong.imkit.event.uievent;

public class ScrollToEndEvent implements PageEvent {
}
