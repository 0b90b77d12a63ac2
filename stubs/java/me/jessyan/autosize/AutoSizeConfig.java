// Stand-in for AndroidAutoSize (me.jessyan.autosize): written from this project's calls only, not the vendor's code.
package me.jessyan.autosize;

/** Design size of the screens (360 x 640 dp unless set). */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private int designWidthInDp = 360;
    private int designHeightInDp = 640;

    public static AutoSizeConfig getInstance() { return INSTANCE; }

    public int getDesignWidthInDp() { return designWidthInDp; }

    public AutoSizeConfig setDesignWidthInDp(int value) {
        designWidthInDp = value;
        return this;
    }

    public int getDesignHeightInDp() { return designHeightInDp; }

    public AutoSizeConfig setDesignHeightInDp(int value) {
        designHeightInDp = value;
        return this;
    }
}
