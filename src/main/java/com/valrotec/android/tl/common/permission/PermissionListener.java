package com.valrotec.android.tl.common.permission;

import android.app.Dialog;

import java.util.List;

/**
 * Result of a permission request made through PermissionHelper. Every method has a default, so a
 * listener overrides only the callbacks it cares about.
 */
public interface PermissionListener {

    /**
     * Every requested permission is granted.
     */
    default void onAllGranted() {
    }

    /**
     * Called together with onAllGranted, for listeners that use the short name.
     */
    default void onGranted() {
    }

    /**
     * Some permissions were refused; deniedList holds them.
     */
    default void onDenied(List<String> deniedList) {
    }

    /**
     * Called together with onDenied(List), for listeners that do not need the list.
     */
    default void onDenied() {
    }

    /**
     * Some permissions were refused with "don't ask again", so the system will not ask again.
     */
    default void alwaysDenied(List<String> deniedList) {
    }

    /**
     * True asks PermissionHelper to show the settings dialog when a permission is always denied.
     */
    default boolean needShowJumpSettingDialog() {
        return false;
    }

    /**
     * The dialog shown when a permission is always denied; null uses the default
     * JumpPermissionSettingDialog.
     */
    default Dialog getSettingDialog() {
        return null;
    }
}
