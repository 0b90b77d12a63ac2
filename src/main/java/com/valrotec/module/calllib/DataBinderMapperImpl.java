/*
 * Answers this module's part of androidx data binding lookups. Its layout table is empty, so
 * getLayoutId gives 0 for every tag and both getDataBinder overloads return null, leaving layouts
 * to the mappers listed by collectDependencies; convertBrIdToString answers from a fixed table of
 * 25 names.
 */
package com.valrotec.module.calllib;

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
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so with the empty table every layout id
    // returns here and the tag check below is never reached.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    Object tag = view.getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty-array check must come first, since views[0] below would throw on a zero-length
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A missing tag gives null, which is mapped to 0 explicitly because unboxing null would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 24 yield null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the six mappers added; the merged androidx lookup uses this list to
    // reach the mappers of libraries this module depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.base.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.permission.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.valrotec.android.tl_common.DataBinderMapperImpl());
    result.add(new com.valrotec.module.rtcroom.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys 0 to 24 are numbered on their own over a subset of names in character-code order, so
     * apart from _all they differ from the ids the same names have in BR.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    static {
    }
  }
}
