// Stand-in for the FloatWindow library (com.yhao.floatwindow): written from this project's calls only, not the vendor's code.
package com.yhao.floatwindow;

public interface PermissionListener {
    void onSuccess();

    void onFail();
}
