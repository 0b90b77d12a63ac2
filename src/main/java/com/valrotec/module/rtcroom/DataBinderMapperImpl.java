/*
 * Answers data binding lookups for this package and lists five other mappers as dependencies. Both
 * of its layout tables are empty, so binder and layout-ID queries here return null or 0, while
 * convertBrIdToString answers from a fixed 25-name table built on first use.
 */
package com.valrotec.module.rtcroom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * With no entries, get returns its default 0 for any layoutId, so the check below never passes
   * and both getDataBinder overloads return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from InnerLayoutIdLookup both give 0; that map is empty, so
    // every tag does.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 24, so 25 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added; each call builds new instances in this fixed
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.base.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.permission.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.valrotec.android.tl_common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Filled by this nested class's static initializer on first access; the 25 names are numbered
     * 0 to 24 in ascending string order, matching the capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "baseDataListViewModel");
      sKeys.put(2, "callChargingViewModel");
      sKeys.put(3, "chatGroupGiftSendViewModel");
      sKeys.put(4, "chatGroupGiftViewModel");
      sKeys.put(5, "chatGroupUserInfoViewModel");
      sKeys.put(6, "customPictureSelectorVm");
      sKeys.put(7, "emptyFragmentViewModel");
      sKeys.put(8, "feedbackContentViewModel");
      sKeys.put(9, "giftPanelViewModel");
      sKeys.put(10, "giftWallViewModel");
      sKeys.put(11, "illegalTypeViewModel");
      sKeys.put(12, "loginFailedDialogViewModel");
      sKeys.put(13, "mBaseViewModel");
      sKeys.put(14, "mViewModel");
      sKeys.put(15, "mv");
      sKeys.put(16, "payListViewModel");
      sKeys.put(17, "pictureViewModel");
      sKeys.put(18, "previewData");
      sKeys.put(19, "previewVideoVM");
      sKeys.put(20, "privateChatManagerViewModel");
      sKeys.put(21, "reportViewModel");
      sKeys.put(22, "unlockSuccessViewModel");
      sKeys.put(23, "webViewViewModel");
      sKeys.put(24, "welfareRedPacketViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Created empty with capacity 0, so getLayoutId finds no tag in it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
