/*
 * Maps this module's layout resources to their binding classes and answers the data-binding
 * runtime's lookups by layout id, by view tag and by variable id. A layout resource id is first
 * turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then getDataBinder switches
 * on that number, checks the root view's tag string and constructs the matching binding.
 * getLayoutId runs the other way, from a tag string to a resource id through InnerLayoutIdLookup,
 * and convertBrIdToString reads variable names from InnerBrLookup. collectDependencies returns
 * mappers of six other modules and libraries so the runtime can consult them as well. All tables
 * are static and filled once in static initializers, so instances share them and hold no state of
 * their own.
 */
package com.valrotec.module.commom.business;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.commom.business.databinding.ActivityLaborDaySharePosterBindingImpl;
import com.valrotec.module.commom.business.databinding.ActivityRechargeActiveSharePostersBindingImpl;
import com.valrotec.module.commom.business.databinding.ActivityRechargeActiveWebViewBindingImpl;
import com.valrotec.module.commom.business.databinding.ActivityReferrerGuardGroupBindingImpl;
import com.valrotec.module.commom.business.databinding.ActivityReferrerMyGuardGroupBindingImpl;
import com.valrotec.module.commom.business.databinding.DialogGuardTipsBindingImpl;
import com.valrotec.module.commom.business.databinding.DialogReferrerGuardGroupBindingImpl;
import com.valrotec.module.commom.business.databinding.DialogSetRemarksNameBindingImpl;
import com.valrotec.module.commom.business.databinding.DialogSharePostersBindingImpl;
import com.valrotec.module.commom.business.databinding.FragmentGuardMyBindingImpl;
import com.valrotec.module.commom.business.databinding.FragmentMyGuardBindingImpl;
import com.valrotec.module.commom.business.databinding.FragmentReferrerGuardABindingImpl;
import com.valrotec.module.commom.business.databinding.FragmentReferrerGuardBBindingImpl;
import com.valrotec.module.commom.business.databinding.FragmentReferrerGuardCBindingImpl;
import com.valrotec.module.commom.business.databinding.FragmentReferrerGuardGroupListBindingImpl;
import com.valrotec.module.commom.business.databinding.FragmentReferrerGuardGroupTabBindingImpl;
import com.valrotec.module.commom.business.databinding.PopupMyWalletIncomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ numbers run from 1 to 17, one per layout, and start at 1 rather than 0.
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a layout that
   * does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYLABORDAYSHAREPOSTER = 1;

  private static final int LAYOUT_ACTIVITYRECHARGEACTIVESHAREPOSTERS = 2;

  private static final int LAYOUT_ACTIVITYRECHARGEACTIVEWEBVIEW = 3;

  private static final int LAYOUT_ACTIVITYREFERRERGUARDGROUP = 4;

  private static final int LAYOUT_ACTIVITYREFERRERMYGUARDGROUP = 5;

  private static final int LAYOUT_DIALOGGUARDTIPS = 6;

  private static final int LAYOUT_DIALOGREFERRERGUARDGROUP = 7;

  private static final int LAYOUT_DIALOGSETREMARKSNAME = 8;

  private static final int LAYOUT_DIALOGSHAREPOSTERS = 9;

  private static final int LAYOUT_FRAGMENTGUARDMY = 10;

  private static final int LAYOUT_FRAGMENTMYGUARD = 11;

  private static final int LAYOUT_FRAGMENTREFERRERGUARDA = 12;

  private static final int LAYOUT_FRAGMENTREFERRERGUARDB = 13;

  private static final int LAYOUT_FRAGMENTREFERRERGUARDC = 14;

  private static final int LAYOUT_FRAGMENTREFERRERGUARDGROUPLIST = 15;

  private static final int LAYOUT_FRAGMENTREFERRERGUARDGROUPTAB = 16;

  private static final int LAYOUT_POPUPMYWALLETINCOME = 17;

  /**
   * The capacity of 17 matches the 17 puts below, so the array never grows. Keys are R.layout
   * resource ids and values are the LAYOUT_ numbers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each put pairs a resource id with its local number. A layout missing from this block makes
    // both getDataBinder overloads return null for it, even if a case or tag entry exists
    // elsewhere.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.commom.business.R.layout.activity_labor_day_share_poster, LAYOUT_ACTIVITYLABORDAYSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.commom.business.R.layout.activity_recharge_active_share_posters, LAYOUT_ACTIVITYRECHARGEACTIVESHAREPOSTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.commom.business.R.layout.activity_recharge_active_web_view, LAYOUT_ACTIVITYRECHARGEACTIVEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.commom.business.R.layout.activity_referrer_guard_group, LAYOUT_ACTIVITYREFERRERGUARDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.commom.business.R.layout.activity_referrer_my_guard_group, LAYOUT_ACTIVITYREFERRERMYGUARDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.commom.business.R.layout.dialog_guard_tips, LAYOUT_DIALOGGUARDTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.commom.business.R.layout.dialog_referrer_guard_group, LAYOUT_DIALOGREFERRERGUARDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.commom.business.R.layout.dialog_set_remarks_name, LAYOUT_DIALOGSETREMARKSNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.commom.business.R.layout.dialog_share_posters, LAYOUT_DIALOGSHAREPOSTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.commom.business.R.layout.fragment_guard_my, LAYOUT_FRAGMENTGUARDMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.commom.business.R.layout.fragment_my_guard, LAYOUT_FRAGMENTMYGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.commom.business.R.layout.fragment_referrer_guard_a, LAYOUT_FRAGMENTREFERRERGUARDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.commom.business.R.layout.fragment_referrer_guard_b, LAYOUT_FRAGMENTREFERRERGUARDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.commom.business.R.layout.fragment_referrer_guard_c, LAYOUT_FRAGMENTREFERRERGUARDC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.commom.business.R.layout.fragment_referrer_guard_group_list, LAYOUT_FRAGMENTREFERRERGUARDGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.commom.business.R.layout.fragment_referrer_guard_group_tab, LAYOUT_FRAGMENTREFERRERGUARDGROUPTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.commom.business.R.layout.popup_my_wallet_income, LAYOUT_POPUPMYWALLETINCOME);
  }

  /**
   * Worked example: if internalId is R.layout.dialog_guard_tips, the lookup gives 6 and selects
   * the LAYOUT_DIALOGGUARDTIPS case. That case builds a DialogGuardTipsBindingImpl only when the
   * view's tag equals "layout/dialog_guard_tips_0". An unregistered id returns null, a registered
   * id on a view with a null tag throws RuntimeException, and any other tag throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int internalId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    // The check for a value above 0 rejects the 0 that SparseIntArray.get returns for an absent
    // key.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is found, so views of layouts from other modules are
      // never inspected here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 17 cases either returns a binding or throws, and the cases cover every value
      // stored in INTERNAL_LAYOUT_ID_LOOKUP. Control therefore reaches the final return only for
      // unregistered ids.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLABORDAYSHAREPOSTER: {
          // Calling equals on the string literal means the comparison never dereferences the tag
          // itself. A tag that is set but differs falls through to the throw below.
          if ("layout/activity_labor_day_share_poster_0".equals(tag)) {
            return new ActivityLaborDaySharePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_labor_day_share_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGEACTIVESHAREPOSTERS: {
          if ("layout/activity_recharge_active_share_posters_0".equals(tag)) {
            return new ActivityRechargeActiveSharePostersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_active_share_posters is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGEACTIVEWEBVIEW: {
          if ("layout/activity_recharge_active_web_view_0".equals(tag)) {
            return new ActivityRechargeActiveWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_active_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRERGUARDGROUP: {
          if ("layout/activity_referrer_guard_group_0".equals(tag)) {
            return new ActivityReferrerGuardGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referrer_guard_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRERMYGUARDGROUP: {
          if ("layout/activity_referrer_my_guard_group_0".equals(tag)) {
            return new ActivityReferrerMyGuardGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referrer_my_guard_group is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUARDTIPS: {
          if ("layout/dialog_guard_tips_0".equals(tag)) {
            return new DialogGuardTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guard_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREFERRERGUARDGROUP: {
          if ("layout/dialog_referrer_guard_group_0".equals(tag)) {
            return new DialogReferrerGuardGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_referrer_guard_group is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETREMARKSNAME: {
          if ("layout/dialog_set_remarks_name_0".equals(tag)) {
            return new DialogSetRemarksNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_remarks_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREPOSTERS: {
          if ("layout/dialog_share_posters_0".equals(tag)) {
            return new DialogSharePostersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_posters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUARDMY: {
          if ("layout/fragment_guard_my_0".equals(tag)) {
            return new FragmentGuardMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guard_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYGUARD: {
          if ("layout/fragment_my_guard_0".equals(tag)) {
            return new FragmentMyGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERRERGUARDA: {
          if ("layout/fragment_referrer_guard_a_0".equals(tag)) {
            return new FragmentReferrerGuardABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referrer_guard_a is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERRERGUARDB: {
          if ("layout/fragment_referrer_guard_b_0".equals(tag)) {
            return new FragmentReferrerGuardBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referrer_guard_b is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERRERGUARDC: {
          if ("layout/fragment_referrer_guard_c_0".equals(tag)) {
            return new FragmentReferrerGuardCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referrer_guard_c is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERRERGUARDGROUPLIST: {
          if ("layout/fragment_referrer_guard_group_list_0".equals(tag)) {
            return new FragmentReferrerGuardGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referrer_guard_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERRERGUARDGROUPTAB: {
          if ("layout/fragment_referrer_guard_group_tab_0".equals(tag)) {
            return new FragmentReferrerGuardGroupTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referrer_guard_group_tab is invalid. Received: " + tag);
        }
        // This case follows the same pattern as those above. Adding a layout takes four matching
        // edits: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case here and an
        // InnerLayoutIdLookup entry, all using the same name and tag string.
        case  LAYOUT_POPUPMYWALLETINCOME: {
          if ("layout/popup_my_wallet_income_0".equals(tag)) {
            return new PopupMyWalletIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_my_wallet_income is invalid. Received: " + tag);
        }
      }
    }
    // This is reached when internalId is not one of this module's 17 layouts.
    return null;
  }

  /**
   * This overload receives several root views and reads the tag of only the first. Its switch has
   * no cases, so for a registered layout it checks that tag for null and then returns null. As a
   * result, none of the 17 layouts here is bound through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int internalId) {
    // A null or empty array returns null before views[0] is indexed, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if(localizedLayoutId > 0) {
      // Even though no binding is built afterwards, a null tag on the first view still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Does the reverse of the tag check in getDataBinder. For example, "layout/fragment_my_guard_0"
   * maps to R.layout.fragment_my_guard. A null or unknown tag gives 0, the same not-found value
   * used for local layout numbers.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is tested for null before unboxing, because unboxing null would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for any id outside 0 to 25, and that null goes back to the caller
   * unchanged. These ids use this module's own numbering: 1 gives "baseDataListViewModel", while
   * BR.baseDataListViewModel is 11.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of new mapper instances on every call, sized exactly for its six entries.
   * Each entry covers layouts and variables of another module or library that this mapper's tables
   * do not list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.base.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.permission.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.valrotec.android.tl_common.DataBinderMapperImpl());
    result.add(new com.valrotec.module.pay.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, it is initialized only when convertBrIdToString first reads sKeys, because
   * Java initializes a class lazily on first use. Its 26 keys run from 0 to 25, with names in
   * ASCII order starting with _all.
   */
  private static class InnerBrLookup {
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

  /**
   * Initialized on the first getLayoutId call with a non-null tag. Its 17 keys are the same tag
   * strings that getDataBinder compares against, so each one must match both a case there and a
   * key of INTERNAL_LAYOUT_ID_LOOKUP. The capacity of 17 rounds up to 32 buckets, whose resize
   * threshold of 24 at the default 0.75 load factor holds all 17 entries without rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_labor_day_share_poster_0", com.valrotec.module.commom.business.R.layout.activity_labor_day_share_poster);
      sKeys.put("layout/activity_recharge_active_share_posters_0", com.valrotec.module.commom.business.R.layout.activity_recharge_active_share_posters);
      sKeys.put("layout/activity_recharge_active_web_view_0", com.valrotec.module.commom.business.R.layout.activity_recharge_active_web_view);
      sKeys.put("layout/activity_referrer_guard_group_0", com.valrotec.module.commom.business.R.layout.activity_referrer_guard_group);
      sKeys.put("layout/activity_referrer_my_guard_group_0", com.valrotec.module.commom.business.R.layout.activity_referrer_my_guard_group);
      sKeys.put("layout/dialog_guard_tips_0", com.valrotec.module.commom.business.R.layout.dialog_guard_tips);
      sKeys.put("layout/dialog_referrer_guard_group_0", com.valrotec.module.commom.business.R.layout.dialog_referrer_guard_group);
      sKeys.put("layout/dialog_set_remarks_name_0", com.valrotec.module.commom.business.R.layout.dialog_set_remarks_name);
      sKeys.put("layout/dialog_share_posters_0", com.valrotec.module.commom.business.R.layout.dialog_share_posters);
      sKeys.put("layout/fragment_guard_my_0", com.valrotec.module.commom.business.R.layout.fragment_guard_my);
      sKeys.put("layout/fragment_my_guard_0", com.valrotec.module.commom.business.R.layout.fragment_my_guard);
      sKeys.put("layout/fragment_referrer_guard_a_0", com.valrotec.module.commom.business.R.layout.fragment_referrer_guard_a);
      sKeys.put("layout/fragment_referrer_guard_b_0", com.valrotec.module.commom.business.R.layout.fragment_referrer_guard_b);
      sKeys.put("layout/fragment_referrer_guard_c_0", com.valrotec.module.commom.business.R.layout.fragment_referrer_guard_c);
      sKeys.put("layout/fragment_referrer_guard_group_list_0", com.valrotec.module.commom.business.R.layout.fragment_referrer_guard_group_list);
      sKeys.put("layout/fragment_referrer_guard_group_tab_0", com.valrotec.module.commom.business.R.layout.fragment_referrer_guard_group_tab);
      sKeys.put("layout/popup_my_wallet_income_0", com.valrotec.module.commom.business.R.layout.popup_my_wallet_income);
    }
  }
}
