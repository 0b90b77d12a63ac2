/*
 * Connects this module's layout resources to their binding classes for the androidx data binding
 * library. getDataBinder turns an R.layout value into a local number from 1 to 17 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals that layout's
 * "layout/<name>_0" string and builds the matching binding; layouts outside the table give null.
 * getLayoutId goes from tag string back to R.layout value, and convertBrIdToString turns an id
 * into a name. All lookup tables are static, filled once in static initializers and only read
 * afterwards.
 */
package com.valrotec.module.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.login.databinding.ActivityAccountBanReminderBindingImpl;
import com.valrotec.module.login.databinding.ActivityBindPhoneBindingImpl;
import com.valrotec.module.login.databinding.ActivityLoginByCodeBindingImpl;
import com.valrotec.module.login.databinding.ActivityLoginByPwdBindingImpl;
import com.valrotec.module.login.databinding.ActivityOneKeyBindPhoneTransitionBindingImpl;
import com.valrotec.module.login.databinding.ActivityQuickLoginBindingImpl;
import com.valrotec.module.login.databinding.ActivitySmsBindingBindingImpl;
import com.valrotec.module.login.databinding.DialogBindPhoneFailBindingImpl;
import com.valrotec.module.login.databinding.DialogBindPhoneOrWechatTipsDialogBindingImpl;
import com.valrotec.module.login.databinding.DialogBindWechatBindingImpl;
import com.valrotec.module.login.databinding.DialogBindWechatFailBindingImpl;
import com.valrotec.module.login.databinding.DialogLoginFailedBindingImpl;
import com.valrotec.module.login.databinding.DialogLogoutpromptBindingImpl;
import com.valrotec.module.login.databinding.DialogOneKeyBindPhoneBindingImpl;
import com.valrotec.module.login.databinding.LoginPrivacyViewBindingImpl;
import com.valrotec.module.login.databinding.PageQuickBindPhoneUiBindingImpl;
import com.valrotec.module.login.databinding.PageQuickLoginUiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent
   * key. The > 0 test in getDataBinder treats 0 as a layout this module does not own, so no
   * constant may be 0. Each constant must stay unique and have a matching case in the switch.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTBANREMINDER = 1;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 2;

  private static final int LAYOUT_ACTIVITYLOGINBYCODE = 3;

  private static final int LAYOUT_ACTIVITYLOGINBYPWD = 4;

  private static final int LAYOUT_ACTIVITYONEKEYBINDPHONETRANSITION = 5;

  private static final int LAYOUT_ACTIVITYQUICKLOGIN = 6;

  private static final int LAYOUT_ACTIVITYSMSBINDING = 7;

  private static final int LAYOUT_DIALOGBINDPHONEFAIL = 8;

  private static final int LAYOUT_DIALOGBINDPHONEORWECHATTIPSDIALOG = 9;

  private static final int LAYOUT_DIALOGBINDWECHAT = 10;

  private static final int LAYOUT_DIALOGBINDWECHATFAIL = 11;

  private static final int LAYOUT_DIALOGLOGINFAILED = 12;

  private static final int LAYOUT_DIALOGLOGOUTPROMPT = 13;

  private static final int LAYOUT_DIALOGONEKEYBINDPHONE = 14;

  private static final int LAYOUT_LOGINPRIVACYVIEW = 15;

  private static final int LAYOUT_PAGEQUICKBINDPHONEUI = 16;

  private static final int LAYOUT_PAGEQUICKLOGINUI = 17;

  /**
   * Keys are R.layout values and values are the local numbers above. The initial capacity of 17
   * equals the number of put calls below, so all entries fit from the start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Example: R.layout.activity_login_by_code maps to 3, which selects the
    // LAYOUT_ACTIVITYLOGINBYCODE case and builds an ActivityLoginByCodeBindingImpl. A second put
    // with the same key would replace the first mapping, so each R.layout value appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_ban_reminder, LAYOUT_ACTIVITYACCOUNTBANREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_by_code, LAYOUT_ACTIVITYLOGINBYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_by_pwd, LAYOUT_ACTIVITYLOGINBYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_key_bind_phone_transition, LAYOUT_ACTIVITYONEKEYBINDPHONETRANSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_login, LAYOUT_ACTIVITYQUICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_binding, LAYOUT_ACTIVITYSMSBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_phone_fail, LAYOUT_DIALOGBINDPHONEFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_phone_or_wechat_tips_dialog, LAYOUT_DIALOGBINDPHONEORWECHATTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_wechat, LAYOUT_DIALOGBINDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_wechat_fail, LAYOUT_DIALOGBINDWECHATFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_failed, LAYOUT_DIALOGLOGINFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logoutprompt, LAYOUT_DIALOGLOGOUTPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_key_bind_phone, LAYOUT_DIALOGONEKEYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_privacy_view, LAYOUT_LOGINPRIVACYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_quick_bind_phone_ui, LAYOUT_PAGEQUICKBINDPHONEUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_quick_login_ui, LAYOUT_PAGEQUICKLOGINUI);
  }

  /**
   * Builds the binding for a single root view. The layout id picks the case, and the view's tag
   * must then name that same layout or construction is refused.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module is absent from the table, so get returns 0. The method then skips
    // to return null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only a view whose layout is known here is asked for a tag. A null tag throws a
      // RuntimeException rather than yielding a null binding, so the problem shows up at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTBANREMINDER: {
          // The literal sits on the left of equals, so a non-String tag or a different string
          // simply fails the test. Example: layout activity_account_ban_reminder with tag
          // "layout/activity_account_ban_reminder_0" yields the binding. A tag ending in _1
          // instead throws IllegalArgumentException quoting the received tag.
          if("layout/activity_account_ban_reminder_0".equals(tag)) {
            return new ActivityAccountBanReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_ban_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBYCODE: {
          if("layout/activity_login_by_code_0".equals(tag)) {
            return new ActivityLoginByCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBYPWD: {
          if("layout/activity_login_by_pwd_0".equals(tag)) {
            return new ActivityLoginByPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEKEYBINDPHONETRANSITION: {
          if("layout/activity_one_key_bind_phone_transition_0".equals(tag)) {
            return new ActivityOneKeyBindPhoneTransitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_key_bind_phone_transition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKLOGIN: {
          if("layout/activity_quick_login_0".equals(tag)) {
            return new ActivityQuickLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSBINDING: {
          if("layout/activity_sms_binding_0".equals(tag)) {
            return new ActivitySmsBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDPHONEFAIL: {
          if("layout/dialog_bind_phone_fail_0".equals(tag)) {
            return new DialogBindPhoneFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_phone_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDPHONEORWECHATTIPSDIALOG: {
          if("layout/dialog_bind_phone_or_wechat_tips_dialog_0".equals(tag)) {
            return new DialogBindPhoneOrWechatTipsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_phone_or_wechat_tips_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDWECHAT: {
          if("layout/dialog_bind_wechat_0".equals(tag)) {
            return new DialogBindWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDWECHATFAIL: {
          if("layout/dialog_bind_wechat_fail_0".equals(tag)) {
            return new DialogBindWechatFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_wechat_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINFAILED: {
          if("layout/dialog_login_failed_0".equals(tag)) {
            return new DialogLoginFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUTPROMPT: {
          if("layout/dialog_logoutprompt_0".equals(tag)) {
            return new DialogLogoutpromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logoutprompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONEKEYBINDPHONE: {
          if("layout/dialog_one_key_bind_phone_0".equals(tag)) {
            return new DialogOneKeyBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_one_key_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINPRIVACYVIEW: {
          if("layout/login_privacy_view_0".equals(tag)) {
            return new LoginPrivacyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_privacy_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEQUICKBINDPHONEUI: {
          if("layout/page_quick_bind_phone_ui_0".equals(tag)) {
            return new PageQuickBindPhoneUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_quick_bind_phone_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEQUICKLOGINUI: {
          if("layout/page_quick_login_ui_0".equals(tag)) {
            return new PageQuickLoginUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_quick_login_ui is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. The table holds only 1
    // to 17, each has a case, and every case returns or throws.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null and empty arrays first keeps views[0] below from throwing; either case
    // returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id with a tagged first view still ends at
      // return null. Only a missing tag changes the outcome, by throwing.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout value. It returns 0 when the tag is null or is not one
   * of the 17 keys in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_login_failed_0" returns R.layout.dialog_login_failed.
    // "layout/dialog_login_failed_1" finds no key and gets null from the map, which becomes 0 here
    // instead of being unboxed into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so ids outside 0 to 31 give null, and the
    // value is returned unchanged. Example: 14 yields "loginByCodeViewModel" from the table below.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list with fresh mapper instances on every call. The capacity of 5 matches the
    // five add calls, and the first mapper comes from androidx.databinding.library.baseAdapters.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.base.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.permission.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.valrotec.android.tl_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. By Java's class initialization rules its static block runs on
   * the first access to sKeys, which in this file happens only in convertBrIdToString, and it runs
   * once even with several threads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 32 entries, ids 0 through 31 with no gaps, with names in character-code order and _all
     * at 0. The capacity of 32 matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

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
      sKeys.put(14, "loginByCodeViewModel");
      sKeys.put(15, "loginByPwdViewModel");
      sKeys.put(16, "loginFailedDialogViewModel");
      sKeys.put(17, "mBaseViewModel");
      sKeys.put(18, "mViewModel");
      sKeys.put(19, "mv");
      sKeys.put(20, "oneKeyBindPhoneTransitionViewModel");
      sKeys.put(21, "payListViewModel");
      sKeys.put(22, "pictureViewModel");
      sKeys.put(23, "previewData");
      sKeys.put(24, "previewVideoVM");
      sKeys.put(25, "privateChatManagerViewModel");
      sKeys.put(26, "quickLoginViewModel");
      sKeys.put(27, "reportViewModel");
      sKeys.put(28, "smsBindingViewModel");
      sKeys.put(29, "unlockSuccessViewModel");
      sKeys.put(30, "webViewViewModel");
      sKeys.put(31, "welfareRedPacketViewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table read only by getLayoutId; like InnerBrLookup, it is
   * initialized on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are exactly the 17 tag strings tested in getDataBinder. Each is paired with the
     * R.layout value that selects that tag's case, so the result of getLayoutId(tag) leads
     * getDataBinder to the case expecting that same tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Adding a layout means keeping three places in step: a LAYOUT_ constant with its put in
      // INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and a tag entry here.
      sKeys.put("layout/activity_account_ban_reminder_0", R.layout.activity_account_ban_reminder);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_login_by_code_0", R.layout.activity_login_by_code);
      sKeys.put("layout/activity_login_by_pwd_0", R.layout.activity_login_by_pwd);
      sKeys.put("layout/activity_one_key_bind_phone_transition_0", R.layout.activity_one_key_bind_phone_transition);
      sKeys.put("layout/activity_quick_login_0", R.layout.activity_quick_login);
      sKeys.put("layout/activity_sms_binding_0", R.layout.activity_sms_binding);
      sKeys.put("layout/dialog_bind_phone_fail_0", R.layout.dialog_bind_phone_fail);
      sKeys.put("layout/dialog_bind_phone_or_wechat_tips_dialog_0", R.layout.dialog_bind_phone_or_wechat_tips_dialog);
      sKeys.put("layout/dialog_bind_wechat_0", R.layout.dialog_bind_wechat);
      sKeys.put("layout/dialog_bind_wechat_fail_0", R.layout.dialog_bind_wechat_fail);
      sKeys.put("layout/dialog_login_failed_0", R.layout.dialog_login_failed);
      sKeys.put("layout/dialog_logoutprompt_0", R.layout.dialog_logoutprompt);
      sKeys.put("layout/dialog_one_key_bind_phone_0", R.layout.dialog_one_key_bind_phone);
      sKeys.put("layout/login_privacy_view_0", R.layout.login_privacy_view);
      sKeys.put("layout/page_quick_bind_phone_ui_0", R.layout.page_quick_bind_phone_ui);
      sKeys.put("layout/page_quick_login_ui_0", R.layout.page_quick_login_ui);
    }
  }
}
