// Stand-in for the Aliyun player SDK (com.aliyun.player): written from this project's calls only, not the vendor's code.
package com.aliyun.player;

import com.aliyun.player.source.StsInfo;

/** A player over a list of sources keyed by uid. */
public interface AliListPlayer extends AliPlayer {
    void addVid(String vid, String uid);

    void addUrl(String url, String uid);

    void removeSource(String uid);

    void clear();

    void setPreloadCount(int count);

    boolean moveTo(String uid);

    boolean moveTo(String uid, StsInfo stsInfo);

    String getCurrentUid();
}
