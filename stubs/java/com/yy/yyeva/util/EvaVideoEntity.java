// Stand-in for the YY EVA animation player (com.yy.yyeva): written from this project's calls only, not the vendor's code.
package com.yy.yyeva.util;

import java.io.File;

/** A downloaded animation: the folder its files were put in. */
public class EvaVideoEntity {
    private final File mCacheDir;

    public EvaVideoEntity(File cacheDir) { this.mCacheDir = cacheDir; }

    public File getMCacheDir() { return mCacheDir; }
}
