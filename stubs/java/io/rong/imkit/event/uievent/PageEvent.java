// Stand-in for RongCloud IMKit (io.rong.imkit.event.uievent.PageEvent), written from the app's
// callers: a one-off UI instruction from a view model to its page.
package io.rong.imkit.event.uievent;

public interface PageEvent {
}
