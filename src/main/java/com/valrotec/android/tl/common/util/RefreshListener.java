/*
 * Single-method callback that receives a RefreshLayout from the smart refresh library.
 */
package com.valrotec.android.tl.common.util;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface RefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
