// Stand-in for the Umeng SDK share/socialize module (tracker codes): written from this project's calls only, not the vendor's code.
package com.umeng.socialize.tracker;

public interface TrackerResultHandler {
    void codeGenerateSuccess(String trackCode);

    void codeGenerateFailed(Throwable throwable);
}
