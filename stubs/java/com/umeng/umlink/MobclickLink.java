// Stand-in for the Umeng SDK deep-link module (umlink): written from this project's calls only, not the vendor's code.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

/**
 * No link service is reached: install parameters come back empty (no URI), and a link URI is
 * answered only from the path and query parameters it carries itself.
 */
public final class MobclickLink {
    private MobclickLink() {}

    public static void getInstallParams(Context context, UMLinkListener listener) {
        getInstallParams(context, false, listener);
    }

    public static void getInstallParams(Context context, boolean clipboardEnabled, UMLinkListener listener) {
        if (listener != null) {
            listener.onInstall(new HashMap<String, String>(), Uri.EMPTY);
        }
    }

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (listener == null) {
            return;
        }
        if (uri == null || uri.toString().isEmpty()) {
            listener.onError("no link data");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        listener.onLink(uri.getPath(), params);
    }
}
