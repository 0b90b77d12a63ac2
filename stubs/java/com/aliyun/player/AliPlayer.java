// Stand-in for the Aliyun player SDK (com.aliyun.player): written from this project's calls only, not the vendor's code.
package com.aliyun.player;

import com.aliyun.player.source.StsInfo;

/** A single-source player. */
public interface AliPlayer extends IPlayer {
    void setDataSource(String url);
}
