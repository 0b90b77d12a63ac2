// Stand-in for the YY EVA animation player (com.yy.yyeva): written from this project's calls only, not the vendor's code.
package com.yy.yyeva.inter;

import com.yy.yyeva.EvaAnimConfig;

public interface IEvaAnimListener {
    void onVideoStart();

    void onVideoRestart();

    void onVideoComplete(boolean isDestroy);

    void onVideoDestroy();

    boolean onVideoConfigReady(EvaAnimConfig config);

    void onVideoRender(int frameIndex, EvaAnimConfig config);

    void onFailed(int errorType, String errorMsg);
}
