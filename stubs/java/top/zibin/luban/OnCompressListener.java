// Stand-in for Luban image compression (top.zibin.luban): written from this project's calls only, not the vendor's code.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
