// Stand-in for the Umeng one-click login SDK (umverify): written from this project's calls only, not the vendor's code.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
