// Stand-in for AndroidAutoSize (me.jessyan.autosize): written from this project's calls only, not the vendor's code.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
