// Stand-in for RongCloud IMKit (io.rong.imkit.picture.config.PictureSelectionConfig), written from
// the app's callers: the picture picker's settings.
package io.rong.imkit.picture.config;

public class PictureSelectionConfig {
    private static final PictureSelectionConfig INSTANCE = new PictureSelectionConfig();

    public int chooseMode = PictureMimeType.TYPE_ALL;
    public String cameraFileName = "";
    public String suffixType = "";
    public int maxSelectNum = 9;

    public static PictureSelectionConfig getInstance() {
        return INSTANCE;
    }
}
