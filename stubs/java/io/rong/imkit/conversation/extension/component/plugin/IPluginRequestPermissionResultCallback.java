// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.component.plugin
// .IPluginRequestPermissionResultCallback), written from the app's callers: a plugin told of the
// answer to a permission request it made.
package io.rong.imkit.conversation.extension.component.plugin;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.RongExtension;

public interface IPluginRequestPermissionResultCallback {
    int REQUEST_CODE_PERMISSION_PLUGIN = 255;

    boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode,
                                      String[] permissions, int[] grantResults);
}
