// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.component.plugin
// .IPluginModule), written from the app's callers: one button of the "+" plugin board.
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.RongExtension;

public interface IPluginModule {
    Drawable obtainDrawable(Context context);

    String obtainTitle(Context context);

    void onClick(Fragment currentFragment, RongExtension extension, int index);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /** A network icon shown instead of the drawable, or null. */
    default String obtainIconUrl() {
        return null;
    }
}
