/*
 * Implements a data binding mapper that resolves no layouts itself and lists five dependency
 * mappers for binding requests instead. Both getDataBinder overloads do a layout lookup and then
 * return null. getLayoutId reads an empty map, and convertBrIdToString turns local variable ids 0
 * to 24 into names.
 */
package com.valrotec.voicerecognize;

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
   * Created with capacity 0 and never filled in this class, so get returns its default of 0 for
   * every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This is never true while the lookup is empty, so the tag check does not run.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so an empty array never reaches views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside 0 to 24. These are local ids; for example, local
    // 1 is baseDataListViewModel, which BR numbers 11.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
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
     * Capacity 25 fits the 25 entries put in the static block, which runs once on the first access
     * to sKeys.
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
     * Capacity 0 and no puts, so every lookup misses and getLayoutId returns 0 for any tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
