/*
 * Data binding adapters that let layout XML attach images, adapters and list load states to views.
 * Each method is static and annotated, so generated binding code calls it when a bound attribute
 * changes. With requireAll set to false it is also called when only some attributes are set, and
 * the missing ones arrive as null or 0. setMultipleStatus compares a status number against
 * BaseViewModel constants and turns it into calls on a SmartRefreshLayout and the BaseQuickAdapter
 * below it, including empty and retry views.
 */
package com.valrotec.android.tl.common.event;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.vod.upload.common.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.android.tl.common.App;
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel;
import com.valrotec.android.tl.common.imageloader.GlideWrapper;
import com.valrotec.android.tl.common.util.NetworkHelper;
import com.valrotec.android.tl.common.util.ResUtils;
import com.valrotec.android.tl.common.util.ToastUtils;
import com.valrotec.android.tl.common.view.NetworkTipsView;
import com.valrotec.android.tl_common.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;

public class BindingEvent {

    @androidx.databinding.BindingAdapter(
            value = "bind:requestManager", requireAll = false)
    public static void setNetworkImage(ImageView imageView, String url) {
        // A null view or an url that StringUtil.isEmpty reports empty returns before any load, so
        // the view keeps whatever image it already shows.
        if (imageView == null || StringUtil.isEmpty(url)) {
            return;
        }
        GlideWrapper.Companion.load(url, imageView);
    }

    @androidx.databinding.BindingAdapter(
            value = "bind:adapter", requireAll = false)
    public static void setAdapter(RecyclerView recyclerView, BaseQuickAdapter adapter) {
        // A null adapter leaves any adapter already on the list in place instead of clearing it.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    @androidx.databinding.BindingAdapter(
            value = "bind:bannerAdapter", requireAll = false)
    public static void setBannerAdapter(Banner banner, BannerImageAdapter bannerImageAdapter) {
        // Same rule for the banner: a null adapter changes nothing.
        if (bannerImageAdapter != null) {
            banner.setAdapter(bannerImageAdapter);
        }
    }

    /**
     * type: 1 load more failed, 2 load more succeeded, 3 no more data,
     * 4 refresh returned empty, 5 refresh succeeded, 6 refresh failed
     */
    @androidx.databinding.BindingAdapter(
            value = {"bind:refreshLayout", "bind:adapter", "bind:type"}, requireAll = false)
    public static void setMultipleStatus(SmartRefreshLayout refreshLayout,
                                         BaseQuickAdapter adapter,
                                         int type) {
        // Returns when the adapter is null, so even statuses that only touch refreshLayout are
        // skipped.
        if (adapter == null) return;
        switch (type) {
            case BaseViewModel.LOAD_SUCCESS:
                refreshLayout.finishLoadMore(true);
                break;
            case BaseViewModel.LOAD_FAILED:
                refreshLayout.finishLoadMore(false);
                // The toast shows only when the device reports no network, so a failure with a
                // working network ends silently.
                if (!NetworkHelper.INSTANCE.isNetworkAvailable(App.context)) {
                    ToastUtils.show(ResUtils.getString(R.string.network_disnected));
                }
                break;
            case BaseViewModel.LOAD_NO_MORE:
                refreshLayout.setNoMoreData(true);
                break;
            case BaseViewModel.REFRESH_NO_DATA:
                refreshLayout.finishRefresh(true);
                adapter.setEmptyView(R.layout.rv_empty_view);
                break;
            case BaseViewModel.REFRESH_SUCCESS:
                refreshLayout.finishRefresh(true);
                // Turns load-more back on, which the failed-refresh case turns off.
                refreshLayout.setEnableLoadMore(true);
                break;
            case BaseViewModel.REFRESH_FAILED:
                refreshLayout.finishRefresh(false);
                refreshLayout.setEnableLoadMore(false);
                NetworkTipsView networkTipsView = new NetworkTipsView(refreshLayout.getContext());
                networkTipsView.setOptionClickListener(refreshLayout::autoRefresh);
                // Clearing the list lets the adapter show the empty view set next, a retry panel
                // whose option button calls autoRefresh on the same layout; a new panel is built
                // on each failure.
                adapter.setList(null);
                adapter.setEmptyView(networkTipsView);
                if (!NetworkHelper.INSTANCE.isNetworkAvailable(App.context)) {
                    ToastUtils.show(ResUtils.getString(R.string.network_disnected));
                }
                break;

        }
    }
}
