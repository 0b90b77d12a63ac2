/*
 * Lets the androidx data binding library turn the inflated views of this module's fourteen layouts
 * into binding objects. getDataBinder maps a resource layout id to a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected string, and builds
 * the matching BindingImpl; getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString names variable ids from InnerBrLookup, and
 * collectDependencies hands back mappers of other libraries and modules. All tables are filled in
 * static initializers and the methods only read them, so no call order is needed.
 */
package com.valrotec.module.moment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.moment.databinding.ActivityChatCircleDetailsBindingImpl;
import com.valrotec.module.moment.databinding.ActivityLargeMomentPhotoBindingImpl;
import com.valrotec.module.moment.databinding.ActivityReportBindingImpl;
import com.valrotec.module.moment.databinding.DialogChatCircleQualityBindingImpl;
import com.valrotec.module.moment.databinding.DialogCommentBindingImpl;
import com.valrotec.module.moment.databinding.DialogCommentInputBindingImpl;
import com.valrotec.module.moment.databinding.DialogDeleteCommentBindingImpl;
import com.valrotec.module.moment.databinding.FragmentCenterMomentBindingImpl;
import com.valrotec.module.moment.databinding.FragmentChatCircleDetailsBindingImpl;
import com.valrotec.module.moment.databinding.FragmentMomentBindingImpl;
import com.valrotec.module.moment.databinding.ListItemDetailsBindingImpl;
import com.valrotec.module.moment.databinding.RvMomentCenterItemBindingImpl;
import com.valrotec.module.moment.databinding.RvMomentItemBindingImpl;
import com.valrotec.module.moment.databinding.VpLargeMomentPhotoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method answers for this module alone and returns null or 0 when a layout id, tag or
 * variable id is not one of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks, so 0
   * can mean only "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYCHATCIRCLEDETAILS = 1;

  private static final int LAYOUT_ACTIVITYLARGEMOMENTPHOTO = 2;

  private static final int LAYOUT_ACTIVITYREPORT = 3;

  private static final int LAYOUT_DIALOGCHATCIRCLEQUALITY = 4;

  private static final int LAYOUT_DIALOGCOMMENT = 5;

  private static final int LAYOUT_DIALOGCOMMENTINPUT = 6;

  private static final int LAYOUT_DIALOGDELETECOMMENT = 7;

  private static final int LAYOUT_FRAGMENTCENTERMOMENT = 8;

  private static final int LAYOUT_FRAGMENTCHATCIRCLEDETAILS = 9;

  private static final int LAYOUT_FRAGMENTMOMENT = 10;

  private static final int LAYOUT_LISTITEMDETAILS = 11;

  private static final int LAYOUT_RVMOMENTCENTERITEM = 12;

  private static final int LAYOUT_RVMOMENTITEM = 13;

  private static final int LAYOUT_VPLARGEMOMENTPHOTO = 14;

  /**
   * Capacity 14 matches the fourteen put calls below, one per layout code.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Resource ids from R.layout are large values, hence the sparse array that maps them onto the
    // codes 1 to 14 that the switch uses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_circle_details, LAYOUT_ACTIVITYCHATCIRCLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_large_moment_photo, LAYOUT_ACTIVITYLARGEMOMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_circle_quality, LAYOUT_DIALOGCHATCIRCLEQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_input, LAYOUT_DIALOGCOMMENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_comment, LAYOUT_DIALOGDELETECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_center_moment, LAYOUT_FRAGMENTCENTERMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_circle_details, LAYOUT_FRAGMENTCHATCIRCLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moment, LAYOUT_FRAGMENTMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_details, LAYOUT_LISTITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_moment_center_item, LAYOUT_RVMOMENTCENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_moment_item, LAYOUT_RVMOMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_large_moment_photo, LAYOUT_VPLARGEMOMENTPHOTO);
  }

  /**
   * Builds the binding for a single-root layout: for example, layoutId R.layout.dialog_comment
   * becomes code 5, and a view tagged "layout/dialog_comment_0" yields a DialogCommentBindingImpl,
   * while any other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId from another module misses the table and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout whose root view carries no tag cannot be checked, so the method stops
      // with a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws; since the table holds only codes 1 to 14, the final
      // return is reached only for layout ids not in the table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHATCIRCLEDETAILS: {
          // Calling equals on the literal means a tag of another type, such as an Integer, simply
          // fails the match and falls to the throw.
          if ("layout/activity_chat_circle_details_0".equals(tag)) {
            return new ActivityChatCircleDetailsBindingImpl(component, view);
          }
          // A view from this layout with an unexpected tag ends in an exception, so the caller
          // gets no null to fall back on.
          throw new IllegalArgumentException("The tag for activity_chat_circle_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLARGEMOMENTPHOTO: {
          if ("layout/activity_large_moment_photo_0".equals(tag)) {
            return new ActivityLargeMomentPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_large_moment_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATCIRCLEQUALITY: {
          if ("layout/dialog_chat_circle_quality_0".equals(tag)) {
            return new DialogChatCircleQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_circle_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENT: {
          if ("layout/dialog_comment_0".equals(tag)) {
            return new DialogCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENTINPUT: {
          if ("layout/dialog_comment_input_0".equals(tag)) {
            return new DialogCommentInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETECOMMENT: {
          if ("layout/dialog_delete_comment_0".equals(tag)) {
            return new DialogDeleteCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCENTERMOMENT: {
          if ("layout/fragment_center_moment_0".equals(tag)) {
            return new FragmentCenterMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_center_moment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATCIRCLEDETAILS: {
          if ("layout/fragment_chat_circle_details_0".equals(tag)) {
            return new FragmentChatCircleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_circle_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOMENT: {
          if ("layout/fragment_moment_0".equals(tag)) {
            return new FragmentMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDETAILS: {
          if ("layout/list_item_details_0".equals(tag)) {
            return new ListItemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_details is invalid. Received: " + tag);
        }
        case  LAYOUT_RVMOMENTCENTERITEM: {
          if ("layout/rv_moment_center_item_0".equals(tag)) {
            return new RvMomentCenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_moment_center_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVMOMENTITEM: {
          if ("layout/rv_moment_item_0".equals(tag)) {
            return new RvMomentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_moment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VPLARGEMOMENTPHOTO: {
          if ("layout/vp_large_moment_photo_0".equals(tag)) {
            return new VpLargeMomentPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_large_moment_photo is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper has no binding for layoutId.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views; the first view's tag is checked, but
   * the switch has no cases, so for every layout it ends in null unless that tag is absent.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is listed here, so a handled code with a tagged first view drops
      // through to the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's check: "layout/fragment_moment_0" gives R.layout.fragment_moment,
   * while null or an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here triggers loading of InnerLayoutIdLookup and its static block, so the map
    // is built only when a tag lookup is needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary guards unboxing, since HashMap.get returns null for an absent tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id from InnerBrLookup's numbering into its name; for example 14 gives
   * "largeMomentPhotoViewModel", and an id outside 0 to 35 gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding six mappers, matching the initial capacity of 6: the
   * androidx baseAdapters mapper and one for each listed library or module package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.base.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.permission.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.valrotec.android.tl_common.DataBinderMapperImpl());
    result.add(new com.valrotec.module.login.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable names keyed by ids 0 to 35, sorted by character code and numbered densely, so id 0 is
   * again _all.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 36 equals the entry count, ids 0 through 35.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accountBanReminderViewModel");
      sKeys.put(2, "baseDataListViewModel");
      sKeys.put(3, "bindPhoneViewModel");
      sKeys.put(4, "callChargingViewModel");
      sKeys.put(5, "chatGroupGiftSendViewModel");
      sKeys.put(6, "chatGroupGiftViewModel");
      sKeys.put(7, "chatGroupUserInfoViewModel");
      sKeys.put(8, "customPictureSelectorVm");
      sKeys.put(9, "emptyFragmentViewModel");
      sKeys.put(10, "feedbackContentViewModel");
      sKeys.put(11, "giftPanelViewModel");
      sKeys.put(12, "giftWallViewModel");
      sKeys.put(13, "illegalTypeViewModel");
      sKeys.put(14, "largeMomentPhotoViewModel");
      sKeys.put(15, "loginByCodeViewModel");
      sKeys.put(16, "loginByPwdViewModel");
      sKeys.put(17, "loginFailedDialogViewModel");
      sKeys.put(18, "mBaseViewModel");
      sKeys.put(19, "mViewModel");
      sKeys.put(20, "momentDialogViewModel");
      sKeys.put(21, "momentItemViewModel");
      sKeys.put(22, "momentViewModel");
      sKeys.put(23, "mv");
      sKeys.put(24, "oneKeyBindPhoneTransitionViewModel");
      sKeys.put(25, "payListViewModel");
      sKeys.put(26, "pictureViewModel");
      sKeys.put(27, "previewData");
      sKeys.put(28, "previewVideoVM");
      sKeys.put(29, "privateChatManagerViewModel");
      sKeys.put(30, "quickLoginViewModel");
      sKeys.put(31, "reportViewModel");
      sKeys.put(32, "smsBindingViewModel");
      sKeys.put(33, "unlockSuccessViewModel");
      sKeys.put(34, "webViewViewModel");
      sKeys.put(35, "welfareRedPacketViewModel");
    }
  }

  /**
   * Holder class for the tag-to-layout map; Java initializes it on first use, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Fourteen entries, one per tag that getDataBinder accepts, each mapping back to the resource
     * id that INTERNAL_LAYOUT_ID_LOOKUP takes as key.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each key is exactly the string tested in the matching switch case, so both places have to
      // change together to stay in step.
      sKeys.put("layout/activity_chat_circle_details_0", com.valrotec.module.moment.R.layout.activity_chat_circle_details);
      sKeys.put("layout/activity_large_moment_photo_0", com.valrotec.module.moment.R.layout.activity_large_moment_photo);
      sKeys.put("layout/activity_report_0", com.valrotec.module.moment.R.layout.activity_report);
      sKeys.put("layout/dialog_chat_circle_quality_0", com.valrotec.module.moment.R.layout.dialog_chat_circle_quality);
      sKeys.put("layout/dialog_comment_0", com.valrotec.module.moment.R.layout.dialog_comment);
      sKeys.put("layout/dialog_comment_input_0", com.valrotec.module.moment.R.layout.dialog_comment_input);
      sKeys.put("layout/dialog_delete_comment_0", com.valrotec.module.moment.R.layout.dialog_delete_comment);
      sKeys.put("layout/fragment_center_moment_0", com.valrotec.module.moment.R.layout.fragment_center_moment);
      sKeys.put("layout/fragment_chat_circle_details_0", com.valrotec.module.moment.R.layout.fragment_chat_circle_details);
      sKeys.put("layout/fragment_moment_0", com.valrotec.module.moment.R.layout.fragment_moment);
      sKeys.put("layout/list_item_details_0", com.valrotec.module.moment.R.layout.list_item_details);
      sKeys.put("layout/rv_moment_center_item_0", com.valrotec.module.moment.R.layout.rv_moment_center_item);
      sKeys.put("layout/rv_moment_item_0", com.valrotec.module.moment.R.layout.rv_moment_item);
      sKeys.put("layout/vp_large_moment_photo_0", com.valrotec.module.moment.R.layout.vp_large_moment_photo);
    }
  }
}
