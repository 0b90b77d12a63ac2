package com.valrotec.android.tl.common.util;

import android.content.res.Resources;

import com.valrotec.android.tl.common.App;

/**
 * Application resources for code without a context.
 */
public class UIKit {

    private UIKit() {
    }

    public static Resources getResources() {
        return App.context.getResources();
    }
}
