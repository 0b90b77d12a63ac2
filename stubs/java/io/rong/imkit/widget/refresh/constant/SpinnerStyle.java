// Stand-in for RongCloud IMKit (io.rong.imkit.widget.refresh.constant.SpinnerStyle), written from
// the app's callers: how a refresh header moves with the content.
package io.rong.imkit.widget.refresh.constant;

public class SpinnerStyle {
    public static final SpinnerStyle Translate = new SpinnerStyle(0, true, false);
    public static final SpinnerStyle FixedBehind = new SpinnerStyle(2, false, false);
    public static final SpinnerStyle FixedFront = new SpinnerStyle(3, true, true);
    public static final SpinnerStyle MatchLayout = new SpinnerStyle(4, true, true);

    public final int ordinal;
    public final boolean front;
    public final boolean scale;

    protected SpinnerStyle(int ordinal, boolean front, boolean scale) {
        this.ordinal = ordinal;
        this.front = front;
        this.scale = scale;
    }
}
