/*
 * Resolves this module's layouts to their binding classes and maps between binding tags, layout
 * ids and variable-name ids. Only activity_web_view is registered: getDataBinder turns its
 * resource id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and
 * builds ActivityWebViewBindingImpl, while any other layout yields null. getLayoutId and
 * convertBrIdToString read the two nested lookup tables, and collectDependencies lists the mappers
 * of the libraries this module builds on.
 */
package com.valrotec.module.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.pay.databinding.ActivityWebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYWEBVIEW = 1;

  /**
   * Unregistered layout ids read back as 0, which is why local indexes start at 1 and callers test
   * for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root carries no tag is treated as an error rather than as a
      // layout this mapper does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBVIEW: {
          // The tag must match exactly, and any other string throws; this same string is the key
          // getLayoutId maps back to the layout.
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root inflation reads its tag from the first view, so null or empty input returns null
    // before any lookup.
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
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag both give 0, the same not-found value the layout lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 25 return null, as SparseArray.get does for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Five mappers, matching the initial capacity; the list is rebuilt with new instances on every
    // call.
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
     * Loaded only when first touched, as with any nested class, so the name table is built only
     * once a name is requested.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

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
      sKeys.put(11, "h5WebView");
      sKeys.put(12, "illegalTypeViewModel");
      sKeys.put(13, "loginFailedDialogViewModel");
      sKeys.put(14, "mBaseViewModel");
      sKeys.put(15, "mViewModel");
      sKeys.put(16, "mv");
      sKeys.put(17, "payListViewModel");
      sKeys.put(18, "pictureViewModel");
      sKeys.put(19, "previewData");
      sKeys.put(20, "previewVideoVM");
      sKeys.put(21, "privateChatManagerViewModel");
      sKeys.put(22, "reportViewModel");
      sKeys.put(23, "unlockSuccessViewModel");
      sKeys.put(24, "webViewViewModel");
      sKeys.put(25, "welfareRedPacketViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
    }
  }
}
