// Stand-in for the FloatWindow library (com.yhao.floatwindow): written from this project's calls only, not the vendor's code.
package com.yhao.floatwindow;

import android.view.View;

/** A floating window kept under a tag. */
public interface IFloatWindow {
    void show();

    void hide();

    boolean isShowing();

    View getView();

    int getX();

    int getY();
}
