// Stand-in for AndroidAutoSize (me.jessyan.autosize): written from this project's calls only, not the vendor's code.
package me.jessyan.autosize;

/** Design size of the screens in dp (360 x 640 unless set); read as float, as the callers use it. */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private float designWidthInDp = 360;
    private float designHeightInDp = 640;

    public static AutoSizeConfig getInstance() { return INSTANCE; }

    public float getDesignWidthInDp() { return designWidthInDp; }

    public AutoSizeConfig setDesignWidthInDp(float value) {
        designWidthInDp = value;
        return this;
    }

    public float getDesignHeightInDp() { return designHeightInDp; }

    public AutoSizeConfig setDesignHeightInDp(float value) {
        designHeightInDp = value;
        return this;
    }
}
