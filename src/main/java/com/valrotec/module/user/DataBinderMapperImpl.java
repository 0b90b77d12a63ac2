/*
 * Turns this module's layout resource IDs into view binding objects and maps layout tag strings
 * back to resource IDs. A layout ID first passes through INTERNAL_LAYOUT_ID_LOOKUP, which gives a
 * dense internal number from 1 to 94. getDataBinder then picks one of two switch methods by that
 * number and checks the root view's tag before it builds the matching binding class. Two nested
 * holder classes keep the tag-to-layout table and the binding-variable-name table, each filled
 * once in a static initializer. collectDependencies names the mappers of other packages that must
 * be consulted alongside this one.
 */
package com.valrotec.module.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.databinding.ActivityAboutUsBindingImpl;
import com.valrotec.module.user.databinding.ActivityAccountAndSafetyBindingImpl;
import com.valrotec.module.user.databinding.ActivityAddCardBindingImpl;
import com.valrotec.module.user.databinding.ActivityAdvanceNoticeBindingImpl;
import com.valrotec.module.user.databinding.ActivityAdviceFeedbackBindingImpl;
import com.valrotec.module.user.databinding.ActivityAnchorRecruitBindingImpl;
import com.valrotec.module.user.databinding.ActivityBaseBillBindingImpl;
import com.valrotec.module.user.databinding.ActivityBillDetailsBindingImpl;
import com.valrotec.module.user.databinding.ActivityBillListBindingImpl;
import com.valrotec.module.user.databinding.ActivityBindCardBindingImpl;
import com.valrotec.module.user.databinding.ActivityBusinessQualificationBindingImpl;
import com.valrotec.module.user.databinding.ActivityCertificationBindingImpl;
import com.valrotec.module.user.databinding.ActivityCertificationResultBindingImpl;
import com.valrotec.module.user.databinding.ActivityCommonBillRecordBindingImpl;
import com.valrotec.module.user.databinding.ActivityCreateContentBindingImpl;
import com.valrotec.module.user.databinding.ActivityCreateSplashBindingImpl;
import com.valrotec.module.user.databinding.ActivityDestroyIntroduceBindingImpl;
import com.valrotec.module.user.databinding.ActivityEditAvatarBindingImpl;
import com.valrotec.module.user.databinding.ActivityEditTagBindingImpl;
import com.valrotec.module.user.databinding.ActivityInitUserInfoBindingImpl;
import com.valrotec.module.user.databinding.ActivityInputInviteCodeBindingImpl;
import com.valrotec.module.user.databinding.ActivityInviteCodeBindingImpl;
import com.valrotec.module.user.databinding.ActivityLikeDynamicBindingImpl;
import com.valrotec.module.user.databinding.ActivityLocationBindingImpl;
import com.valrotec.module.user.databinding.ActivityLogoutConfirmBindingImpl;
import com.valrotec.module.user.databinding.ActivityModifyPwdBindingImpl;
import com.valrotec.module.user.databinding.ActivityMyIncomeBindingImpl;
import com.valrotec.module.user.databinding.ActivityMyPrerogativeBindingImpl;
import com.valrotec.module.user.databinding.ActivityNewUserTipsBindingImpl;
import com.valrotec.module.user.databinding.ActivityNicknameBindingImpl;
import com.valrotec.module.user.databinding.ActivityNoUserBindingImpl;
import com.valrotec.module.user.databinding.ActivityNotificationBindingImpl;
import com.valrotec.module.user.databinding.ActivityPersonInfoBindingImpl;
import com.valrotec.module.user.databinding.ActivityPrivacySettingBindingImpl;
import com.valrotec.module.user.databinding.ActivityPrivateMsgRightAuthBindingImpl;
import com.valrotec.module.user.databinding.ActivityPrivateMsgVipBindingImpl;
import com.valrotec.module.user.databinding.ActivityRechargeBindingImpl;
import com.valrotec.module.user.databinding.ActivityRechargeCoinBindingImpl;
import com.valrotec.module.user.databinding.ActivityRecommendUserListBindingImpl;
import com.valrotec.module.user.databinding.ActivityRegulationBindingImpl;
import com.valrotec.module.user.databinding.ActivityRetrievePwdBindingImpl;
import com.valrotec.module.user.databinding.ActivitySettingBindingImpl;
import com.valrotec.module.user.databinding.ActivityShowAvatarBindingImpl;
import com.valrotec.module.user.databinding.ActivitySignatureBindingImpl;
import com.valrotec.module.user.databinding.ActivityUserBindingImpl;
import com.valrotec.module.user.databinding.ActivityUserMyAuthBindingImpl;
import com.valrotec.module.user.databinding.ActivityWalletBindingImpl;
import com.valrotec.module.user.databinding.ActivityWithdrawBindingImpl;
import com.valrotec.module.user.databinding.ActivityWithdrawalApplyBindingImpl;
import com.valrotec.module.user.databinding.ActivityWithdrawalListBindingImpl;
import com.valrotec.module.user.databinding.ActivityYoungForgetPwdBindingImpl;
import com.valrotec.module.user.databinding.ActivityYoungIntroduceBindingImpl;
import com.valrotec.module.user.databinding.ActivityYoungPwdOpenBindingImpl;
import com.valrotec.module.user.databinding.DialogAdvanceNoticeBindingImpl;
import com.valrotec.module.user.databinding.DialogBillDateBindingImpl;
import com.valrotec.module.user.databinding.DialogBillTypeBindingImpl;
import com.valrotec.module.user.databinding.DialogCalcellationTipsBindingImpl;
import com.valrotec.module.user.databinding.DialogChatPreferencesBindingImpl;
import com.valrotec.module.user.databinding.DialogDestroyAccountBindingImpl;
import com.valrotec.module.user.databinding.DialogDialBindingImpl;
import com.valrotec.module.user.databinding.DialogEditAlbumBindingImpl;
import com.valrotec.module.user.databinding.DialogEducationBindingImpl;
import com.valrotec.module.user.databinding.DialogEmotionalStateBindingImpl;
import com.valrotec.module.user.databinding.DialogInviteUserBindingImpl;
import com.valrotec.module.user.databinding.DialogOccupationBindingImpl;
import com.valrotec.module.user.databinding.DialogPaySuccessBindingImpl;
import com.valrotec.module.user.databinding.DialogRechargeFailBindingImpl;
import com.valrotec.module.user.databinding.DialogSelectBackgroundBindingImpl;
import com.valrotec.module.user.databinding.DialogSetAvatarBindingImpl;
import com.valrotec.module.user.databinding.DialogTlUserMsgVipRechargePayBindingImpl;
import com.valrotec.module.user.databinding.DialogTlUserMsgVipRechargePaySuccessBindingImpl;
import com.valrotec.module.user.databinding.DialogUnboundBindingImpl;
import com.valrotec.module.user.databinding.DialogUnboundTipsBindingImpl;
import com.valrotec.module.user.databinding.DialogUserinfosTipsBindingImpl;
import com.valrotec.module.user.databinding.DialogVerifyTipsBindingImpl;
import com.valrotec.module.user.databinding.DialogWithdrawalTipsBindingImpl;
import com.valrotec.module.user.databinding.DrawerEndBindingImpl;
import com.valrotec.module.user.databinding.FragmentBillDataListBindingImpl;
import com.valrotec.module.user.databinding.FragmentChatRoomBindingImpl;
import com.valrotec.module.user.databinding.FragmentFriendCircleBindingImpl;
import com.valrotec.module.user.databinding.FragmentHeadRefreshUserBindingImpl;
import com.valrotec.module.user.databinding.FragmentReferrerTaBindingImpl;
import com.valrotec.module.user.databinding.FragmentTaBindingImpl;
import com.valrotec.module.user.databinding.FragmentTagBindingImpl;
import com.valrotec.module.user.databinding.FragmentUserBindingImpl;
import com.valrotec.module.user.databinding.ItemUserType1BindingImpl;
import com.valrotec.module.user.databinding.PopupGiftGiveTipsBindingImpl;
import com.valrotec.module.user.databinding.PopupLoactionBindingImpl;
import com.valrotec.module.user.databinding.PopupPreviewBindingImpl;
import com.valrotec.module.user.databinding.PopupRecordingBindingImpl;
import com.valrotec.module.user.databinding.RefreshDrawerEndBindingImpl;
import com.valrotec.module.user.databinding.RvAboutUsItemBindingImpl;
import com.valrotec.module.user.databinding.RvSettingItemBindingImpl;
import com.valrotec.module.user.databinding.RvUltraGroupTagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own; every table they read is static, so any number of
 * instances behave the same. The three per-layout tables must stay in step: a layout needs a
 * LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two switch
 * methods, and an entry in InnerLayoutIdLookup, or one of the lookups will miss it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run densely from 1 to 94 in alphabetical order of the layout names,
   * and 0 is never assigned. Zero has to stay free because SparseIntArray.get returns 0 for an
   * absent key, and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTANDSAFETY = 2;

  private static final int LAYOUT_ACTIVITYADDCARD = 3;

  private static final int LAYOUT_ACTIVITYADVANCENOTICE = 4;

  private static final int LAYOUT_ACTIVITYADVICEFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYANCHORRECRUIT = 6;

  private static final int LAYOUT_ACTIVITYBASEBILL = 7;

  private static final int LAYOUT_ACTIVITYBILLDETAILS = 8;

  private static final int LAYOUT_ACTIVITYBILLLIST = 9;

  private static final int LAYOUT_ACTIVITYBINDCARD = 10;

  private static final int LAYOUT_ACTIVITYBUSINESSQUALIFICATION = 11;

  private static final int LAYOUT_ACTIVITYCERTIFICATION = 12;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONRESULT = 13;

  private static final int LAYOUT_ACTIVITYCOMMONBILLRECORD = 14;

  private static final int LAYOUT_ACTIVITYCREATECONTENT = 15;

  private static final int LAYOUT_ACTIVITYCREATESPLASH = 16;

  private static final int LAYOUT_ACTIVITYDESTROYINTRODUCE = 17;

  private static final int LAYOUT_ACTIVITYEDITAVATAR = 18;

  private static final int LAYOUT_ACTIVITYEDITTAG = 19;

  private static final int LAYOUT_ACTIVITYINITUSERINFO = 20;

  private static final int LAYOUT_ACTIVITYINPUTINVITECODE = 21;

  private static final int LAYOUT_ACTIVITYINVITECODE = 22;

  private static final int LAYOUT_ACTIVITYLIKEDYNAMIC = 23;

  private static final int LAYOUT_ACTIVITYLOCATION = 24;

  private static final int LAYOUT_ACTIVITYLOGOUTCONFIRM = 25;

  private static final int LAYOUT_ACTIVITYMODIFYPWD = 26;

  private static final int LAYOUT_ACTIVITYMYINCOME = 27;

  private static final int LAYOUT_ACTIVITYMYPREROGATIVE = 28;

  private static final int LAYOUT_ACTIVITYNEWUSERTIPS = 29;

  private static final int LAYOUT_ACTIVITYNICKNAME = 30;

  private static final int LAYOUT_ACTIVITYNOUSER = 31;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 32;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 33;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 34;

  private static final int LAYOUT_ACTIVITYPRIVATEMSGRIGHTAUTH = 35;

  private static final int LAYOUT_ACTIVITYPRIVATEMSGVIP = 36;

  private static final int LAYOUT_ACTIVITYRECHARGE = 37;

  private static final int LAYOUT_ACTIVITYRECHARGECOIN = 38;

  private static final int LAYOUT_ACTIVITYRECOMMENDUSERLIST = 39;

  private static final int LAYOUT_ACTIVITYREGULATION = 40;

  private static final int LAYOUT_ACTIVITYRETRIEVEPWD = 41;

  private static final int LAYOUT_ACTIVITYSETTING = 42;

  private static final int LAYOUT_ACTIVITYSHOWAVATAR = 43;

  private static final int LAYOUT_ACTIVITYSIGNATURE = 44;

  private static final int LAYOUT_ACTIVITYUSER = 45;

  private static final int LAYOUT_ACTIVITYUSERMYAUTH = 46;

  private static final int LAYOUT_ACTIVITYWALLET = 47;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 48;

  private static final int LAYOUT_ACTIVITYWITHDRAWALAPPLY = 49;

  /**
   * Number 50 is the last value in the first block: (50 - 1) / 50 = 0 in getDataBinder, so this
   * layout is served by internalGetViewDataBinding0. Renumbering constants across this boundary
   * means moving the case to the other switch method as well.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWALLIST = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 = 1, so every layout from here to 94 must have
   * its case in internalGetViewDataBinding1 rather than in the first switch method.
   */
  private static final int LAYOUT_ACTIVITYYOUNGFORGETPWD = 51;

  private static final int LAYOUT_ACTIVITYYOUNGINTRODUCE = 52;

  private static final int LAYOUT_ACTIVITYYOUNGPWDOPEN = 53;

  private static final int LAYOUT_DIALOGADVANCENOTICE = 54;

  private static final int LAYOUT_DIALOGBILLDATE = 55;

  private static final int LAYOUT_DIALOGBILLTYPE = 56;

  private static final int LAYOUT_DIALOGCALCELLATIONTIPS = 57;

  private static final int LAYOUT_DIALOGCHATPREFERENCES = 58;

  private static final int LAYOUT_DIALOGDESTROYACCOUNT = 59;

  private static final int LAYOUT_DIALOGDIAL = 60;

  private static final int LAYOUT_DIALOGEDITALBUM = 61;

  private static final int LAYOUT_DIALOGEDUCATION = 62;

  private static final int LAYOUT_DIALOGEMOTIONALSTATE = 63;

  private static final int LAYOUT_DIALOGINVITEUSER = 64;

  private static final int LAYOUT_DIALOGOCCUPATION = 65;

  private static final int LAYOUT_DIALOGPAYSUCCESS = 66;

  private static final int LAYOUT_DIALOGRECHARGEFAIL = 67;

  private static final int LAYOUT_DIALOGSELECTBACKGROUND = 68;

  private static final int LAYOUT_DIALOGSETAVATAR = 69;

  private static final int LAYOUT_DIALOGTLUSERMSGVIPRECHARGEPAY = 70;

  private static final int LAYOUT_DIALOGTLUSERMSGVIPRECHARGEPAYSUCCESS = 71;

  private static final int LAYOUT_DIALOGUNBOUND = 72;

  private static final int LAYOUT_DIALOGUNBOUNDTIPS = 73;

  private static final int LAYOUT_DIALOGUSERINFOSTIPS = 74;

  private static final int LAYOUT_DIALOGVERIFYTIPS = 75;

  private static final int LAYOUT_DIALOGWITHDRAWALTIPS = 76;

  private static final int LAYOUT_DRAWEREND = 77;

  private static final int LAYOUT_FRAGMENTBILLDATALIST = 78;

  private static final int LAYOUT_FRAGMENTCHATROOM = 79;

  private static final int LAYOUT_FRAGMENTFRIENDCIRCLE = 80;

  private static final int LAYOUT_FRAGMENTHEADREFRESHUSER = 81;

  private static final int LAYOUT_FRAGMENTREFERRERTA = 82;

  private static final int LAYOUT_FRAGMENTTA = 83;

  private static final int LAYOUT_FRAGMENTTAG = 84;

  private static final int LAYOUT_FRAGMENTUSER = 85;

  private static final int LAYOUT_ITEMUSERTYPE1 = 86;

  private static final int LAYOUT_POPUPGIFTGIVETIPS = 87;

  private static final int LAYOUT_POPUPLOACTION = 88;

  private static final int LAYOUT_POPUPPREVIEW = 89;

  private static final int LAYOUT_POPUPRECORDING = 90;

  private static final int LAYOUT_REFRESHDRAWEREND = 91;

  private static final int LAYOUT_RVABOUTUSITEM = 92;

  private static final int LAYOUT_RVSETTINGITEM = 93;

  /**
   * The highest number, 94, equals the count of layouts and the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout would take 95, still
   * giving index (95 - 1) / 50 = 1 in getDataBinder.
   */
  private static final int LAYOUT_RVULTRAGROUPTAG = 94;

  /**
   * Sparse map from the module's R.layout integer to the dense internal number. Sized for exactly
   * 94 entries so the static block fills it without growing; lookups of keys it lacks return 0
   * rather than throwing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);

  static {
    // Each put ties one resource ID to its internal constant; the order of these calls does not
    // affect lookups. If the same resource ID were put twice, the later value would replace the
    // earlier one, so each layout must appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_and_safety, LAYOUT_ACTIVITYACCOUNTANDSAFETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_card, LAYOUT_ACTIVITYADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advance_notice, LAYOUT_ACTIVITYADVANCENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advice_feedback, LAYOUT_ACTIVITYADVICEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_recruit, LAYOUT_ACTIVITYANCHORRECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_bill, LAYOUT_ACTIVITYBASEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_details, LAYOUT_ACTIVITYBILLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_list, LAYOUT_ACTIVITYBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_card, LAYOUT_ACTIVITYBINDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_qualification, LAYOUT_ACTIVITYBUSINESSQUALIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification, LAYOUT_ACTIVITYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_result, LAYOUT_ACTIVITYCERTIFICATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_bill_record, LAYOUT_ACTIVITYCOMMONBILLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_content, LAYOUT_ACTIVITYCREATECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_splash, LAYOUT_ACTIVITYCREATESPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_destroy_introduce, LAYOUT_ACTIVITYDESTROYINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_avatar, LAYOUT_ACTIVITYEDITAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_tag, LAYOUT_ACTIVITYEDITTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_init_user_info, LAYOUT_ACTIVITYINITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_invite_code, LAYOUT_ACTIVITYINPUTINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_code, LAYOUT_ACTIVITYINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like_dynamic, LAYOUT_ACTIVITYLIKEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_confirm, LAYOUT_ACTIVITYLOGOUTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd, LAYOUT_ACTIVITYMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_income, LAYOUT_ACTIVITYMYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_prerogative, LAYOUT_ACTIVITYMYPREROGATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_tips, LAYOUT_ACTIVITYNEWUSERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nickname, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_user, LAYOUT_ACTIVITYNOUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_msg_right_auth, LAYOUT_ACTIVITYPRIVATEMSGRIGHTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_msg_vip, LAYOUT_ACTIVITYPRIVATEMSGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_coin, LAYOUT_ACTIVITYRECHARGECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_user_list, LAYOUT_ACTIVITYRECOMMENDUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regulation, LAYOUT_ACTIVITYREGULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_pwd, LAYOUT_ACTIVITYRETRIEVEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_avatar, LAYOUT_ACTIVITYSHOWAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_my_auth, LAYOUT_ACTIVITYUSERMYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_apply, LAYOUT_ACTIVITYWITHDRAWALAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_list, LAYOUT_ACTIVITYWITHDRAWALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_young_forget_pwd, LAYOUT_ACTIVITYYOUNGFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_young_introduce, LAYOUT_ACTIVITYYOUNGINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_young_pwd_open, LAYOUT_ACTIVITYYOUNGPWDOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_advance_notice, LAYOUT_DIALOGADVANCENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bill_date, LAYOUT_DIALOGBILLDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bill_type, LAYOUT_DIALOGBILLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calcellation_tips, LAYOUT_DIALOGCALCELLATIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_preferences, LAYOUT_DIALOGCHATPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_destroy_account, LAYOUT_DIALOGDESTROYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dial, LAYOUT_DIALOGDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_album, LAYOUT_DIALOGEDITALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_education, LAYOUT_DIALOGEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_emotional_state, LAYOUT_DIALOGEMOTIONALSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_user, LAYOUT_DIALOGINVITEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_occupation, LAYOUT_DIALOGOCCUPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_success, LAYOUT_DIALOGPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_fail, LAYOUT_DIALOGRECHARGEFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_background, LAYOUT_DIALOGSELECTBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_avatar, LAYOUT_DIALOGSETAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tl_user_msg_vip_recharge_pay, LAYOUT_DIALOGTLUSERMSGVIPRECHARGEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tl_user_msg_vip_recharge_pay_success, LAYOUT_DIALOGTLUSERMSGVIPRECHARGEPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unbound, LAYOUT_DIALOGUNBOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unbound_tips, LAYOUT_DIALOGUNBOUNDTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_userinfos_tips, LAYOUT_DIALOGUSERINFOSTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_tips, LAYOUT_DIALOGVERIFYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdrawal_tips, LAYOUT_DIALOGWITHDRAWALTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_end, LAYOUT_DRAWEREND);
    // The resource name keeps its double underscore here, and the tag string checked in the switch
    // method and stored in InnerLayoutIdLookup spells it the same way; all three spellings must
    // match character for character.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill__data_list, LAYOUT_FRAGMENTBILLDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room, LAYOUT_FRAGMENTCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_circle, LAYOUT_FRAGMENTFRIENDCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_head_refresh_user, LAYOUT_FRAGMENTHEADREFRESHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referrer_ta, LAYOUT_FRAGMENTREFERRERTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ta, LAYOUT_FRAGMENTTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag, LAYOUT_FRAGMENTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    // A layout name ending in a digit still gets the "_0" suffix in its tag, giving
    // "layout/item_user_type_1_0", so the digit and the suffix must not be merged when editing the
    // tag strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_type_1, LAYOUT_ITEMUSERTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_gift_give_tips, LAYOUT_POPUPGIFTGIVETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_loaction, LAYOUT_POPUPLOACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_preview, LAYOUT_POPUPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_recording, LAYOUT_POPUPRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_drawer_end, LAYOUT_REFRESHDRAWEREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_about_us_item, LAYOUT_RVABOUTUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_setting_item, LAYOUT_RVSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_ultra_group_tag, LAYOUT_RVULTRAGROUPTAG);
  }

  /**
   * Builds the binding for internal numbers 1 through 50. For each of those numbers a case either
   * returns a new binding or throws, so the only caller, getDataBinder, never receives null from
   * this method for an ID that passed its lookup.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switching on the dense internal number rather than on R.layout values lets the cases use
    // compile-time constants even though the resource IDs themselves are not under this class's
    // control.
    switch(internalId) {
      // Every case follows the same two steps: compare the view's tag with the exact string
      // "layout/<name>_0", and only on a match construct the binding over the supplied component
      // and view.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The literal is the receiver of equals, so a tag of any other type, such as an Integer,
        // simply fails the comparison instead of throwing a ClassCastException; it then ends in
        // the IllegalArgumentException below.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // A tag mismatch means the view does not carry the tag string that identifies this layout,
        // so the method refuses to build the binding. The message includes the received tag
        // through string concatenation, for example "Received: layout/activity_wallet_0" when a
        // wallet view is passed with the about-us layout ID.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTANDSAFETY: {
        if ("layout/activity_account_and_safety_0".equals(tag)) {
          return new ActivityAccountAndSafetyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_and_safety is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCARD: {
        if ("layout/activity_add_card_0".equals(tag)) {
          return new ActivityAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVANCENOTICE: {
        if ("layout/activity_advance_notice_0".equals(tag)) {
          return new ActivityAdvanceNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advance_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVICEFEEDBACK: {
        if ("layout/activity_advice_feedback_0".equals(tag)) {
          return new ActivityAdviceFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advice_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANCHORRECRUIT: {
        if ("layout/activity_anchor_recruit_0".equals(tag)) {
          return new ActivityAnchorRecruitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anchor_recruit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEBILL: {
        if ("layout/activity_base_bill_0".equals(tag)) {
          return new ActivityBaseBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLDETAILS: {
        if ("layout/activity_bill_details_0".equals(tag)) {
          // The binding class is chosen purely by the internal number, and the tag only confirms
          // it; passing the bill-list view with the bill-details layout ID throws rather than
          // building the wrong class.
          return new ActivityBillDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLLIST: {
        if ("layout/activity_bill_list_0".equals(tag)) {
          return new ActivityBillListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDCARD: {
        if ("layout/activity_bind_card_0".equals(tag)) {
          return new ActivityBindCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSQUALIFICATION: {
        if ("layout/activity_business_qualification_0".equals(tag)) {
          return new ActivityBusinessQualificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_qualification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATION: {
        if ("layout/activity_certification_0".equals(tag)) {
          return new ActivityCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATIONRESULT: {
        if ("layout/activity_certification_result_0".equals(tag)) {
          return new ActivityCertificationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONBILLRECORD: {
        if ("layout/activity_common_bill_record_0".equals(tag)) {
          return new ActivityCommonBillRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_bill_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATECONTENT: {
        if ("layout/activity_create_content_0".equals(tag)) {
          return new ActivityCreateContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATESPLASH: {
        if ("layout/activity_create_splash_0".equals(tag)) {
          return new ActivityCreateSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDESTROYINTRODUCE: {
        if ("layout/activity_destroy_introduce_0".equals(tag)) {
          return new ActivityDestroyIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_destroy_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITAVATAR: {
        if ("layout/activity_edit_avatar_0".equals(tag)) {
          return new ActivityEditAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITTAG: {
        if ("layout/activity_edit_tag_0".equals(tag)) {
          return new ActivityEditTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINITUSERINFO: {
        if ("layout/activity_init_user_info_0".equals(tag)) {
          return new ActivityInitUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_init_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTINVITECODE: {
        if ("layout/activity_input_invite_code_0".equals(tag)) {
          return new ActivityInputInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITECODE: {
        if ("layout/activity_invite_code_0".equals(tag)) {
          return new ActivityInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIKEDYNAMIC: {
        if ("layout/activity_like_dynamic_0".equals(tag)) {
          return new ActivityLikeDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_like_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATION: {
        if ("layout/activity_location_0".equals(tag)) {
          return new ActivityLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOUTCONFIRM: {
        if ("layout/activity_logout_confirm_0".equals(tag)) {
          return new ActivityLogoutConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPWD: {
        if ("layout/activity_modify_pwd_0".equals(tag)) {
          return new ActivityModifyPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINCOME: {
        if ("layout/activity_my_income_0".equals(tag)) {
          return new ActivityMyIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_income is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPREROGATIVE: {
        if ("layout/activity_my_prerogative_0".equals(tag)) {
          return new ActivityMyPrerogativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_prerogative is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWUSERTIPS: {
        if ("layout/activity_new_user_tips_0".equals(tag)) {
          return new ActivityNewUserTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_user_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNICKNAME: {
        if ("layout/activity_nickname_0".equals(tag)) {
          return new ActivityNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOUSER: {
        if ("layout/activity_no_user_0".equals(tag)) {
          return new ActivityNoUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONINFO: {
        if ("layout/activity_person_info_0".equals(tag)) {
          return new ActivityPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSETTING: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new ActivityPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVATEMSGRIGHTAUTH: {
        if ("layout/activity_private_msg_right_auth_0".equals(tag)) {
          return new ActivityPrivateMsgRightAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_msg_right_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVATEMSGVIP: {
        if ("layout/activity_private_msg_vip_0".equals(tag)) {
          return new ActivityPrivateMsgVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_msg_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGECOIN: {
        if ("layout/activity_recharge_coin_0".equals(tag)) {
          return new ActivityRechargeCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMENDUSERLIST: {
        if ("layout/activity_recommend_user_list_0".equals(tag)) {
          return new ActivityRecommendUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGULATION: {
        if ("layout/activity_regulation_0".equals(tag)) {
          return new ActivityRegulationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regulation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETRIEVEPWD: {
        if ("layout/activity_retrieve_pwd_0".equals(tag)) {
          return new ActivityRetrievePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retrieve_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWAVATAR: {
        if ("layout/activity_show_avatar_0".equals(tag)) {
          return new ActivityShowAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNATURE: {
        if ("layout/activity_signature_0".equals(tag)) {
          return new ActivitySignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSER: {
        if ("layout/activity_user_0".equals(tag)) {
          return new ActivityUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERMYAUTH: {
        if ("layout/activity_user_my_auth_0".equals(tag)) {
          return new ActivityUserMyAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_my_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALAPPLY: {
        if ("layout/activity_withdrawal_apply_0".equals(tag)) {
          return new ActivityWithdrawalApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALLIST: {
        if ("layout/activity_withdrawal_list_0".equals(tag)) {
          return new ActivityWithdrawalListBindingImpl(component, view);
        }
        // Last case of the first block, internal number 50. Adding a layout that sorts before this
        // one would shift it to 51 and force this case to move into internalGetViewDataBinding1.
        throw new IllegalArgumentException("The tag for activity_withdrawal_list is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId matches no case, which cannot happen for the numbers 1 to 50 that
    // getDataBinder routes here; the statement lets the method complete normally for any other
    // int.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0 but for internal numbers 51 through 94, covering
   * the last three activity layouts, the dialogs, the fragments, the popups and the list-item
   * layouts.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block, internal number 51, reached from getDataBinder through (51
      // - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYYOUNGFORGETPWD: {
        if ("layout/activity_young_forget_pwd_0".equals(tag)) {
          return new ActivityYoungForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_young_forget_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUNGINTRODUCE: {
        if ("layout/activity_young_introduce_0".equals(tag)) {
          return new ActivityYoungIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_young_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUNGPWDOPEN: {
        if ("layout/activity_young_pwd_open_0".equals(tag)) {
          return new ActivityYoungPwdOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_young_pwd_open is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADVANCENOTICE: {
        if ("layout/dialog_advance_notice_0".equals(tag)) {
          return new DialogAdvanceNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_advance_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBILLDATE: {
        if ("layout/dialog_bill_date_0".equals(tag)) {
          return new DialogBillDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bill_date is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBILLTYPE: {
        if ("layout/dialog_bill_type_0".equals(tag)) {
          return new DialogBillTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bill_type is invalid. Received: " + tag);
      }
      // The tag string repeats the resource name exactly as spelled, "calcellation" included;
      // correcting the spelling here alone would make every inflated view of this layout fail the
      // tag check.
      case  LAYOUT_DIALOGCALCELLATIONTIPS: {
        if ("layout/dialog_calcellation_tips_0".equals(tag)) {
          return new DialogCalcellationTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calcellation_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATPREFERENCES: {
        if ("layout/dialog_chat_preferences_0".equals(tag)) {
          return new DialogChatPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDESTROYACCOUNT: {
        if ("layout/dialog_destroy_account_0".equals(tag)) {
          return new DialogDestroyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_destroy_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDIAL: {
        if ("layout/dialog_dial_0".equals(tag)) {
          return new DialogDialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dial is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITALBUM: {
        if ("layout/dialog_edit_album_0".equals(tag)) {
          return new DialogEditAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_album is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDUCATION: {
        if ("layout/dialog_education_0".equals(tag)) {
          return new DialogEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_education is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEMOTIONALSTATE: {
        if ("layout/dialog_emotional_state_0".equals(tag)) {
          return new DialogEmotionalStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_emotional_state is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEUSER: {
        if ("layout/dialog_invite_user_0".equals(tag)) {
          return new DialogInviteUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOCCUPATION: {
        if ("layout/dialog_occupation_0".equals(tag)) {
          return new DialogOccupationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_occupation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYSUCCESS: {
        if ("layout/dialog_pay_success_0".equals(tag)) {
          return new DialogPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECHARGEFAIL: {
        if ("layout/dialog_recharge_fail_0".equals(tag)) {
          return new DialogRechargeFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTBACKGROUND: {
        if ("layout/dialog_select_background_0".equals(tag)) {
          return new DialogSelectBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_background is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETAVATAR: {
        if ("layout/dialog_set_avatar_0".equals(tag)) {
          return new DialogSetAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTLUSERMSGVIPRECHARGEPAY: {
        if ("layout/dialog_tl_user_msg_vip_recharge_pay_0".equals(tag)) {
          return new DialogTlUserMsgVipRechargePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tl_user_msg_vip_recharge_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTLUSERMSGVIPRECHARGEPAYSUCCESS: {
        if ("layout/dialog_tl_user_msg_vip_recharge_pay_success_0".equals(tag)) {
          return new DialogTlUserMsgVipRechargePaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tl_user_msg_vip_recharge_pay_success is invalid. Received: " + tag);
      }
      // For dialog_unbound, getDataBinder computes (72 - 1) / 50 = 1, so this case is reached
      // through the second switch method; the tag must then be "layout/dialog_unbound_0", and
      // "layout/dialog_unbound_tips_0" is rejected even though it shares the prefix.
      case  LAYOUT_DIALOGUNBOUND: {
        if ("layout/dialog_unbound_0".equals(tag)) {
          return new DialogUnboundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unbound is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNBOUNDTIPS: {
        if ("layout/dialog_unbound_tips_0".equals(tag)) {
          return new DialogUnboundTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unbound_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERINFOSTIPS: {
        if ("layout/dialog_userinfos_tips_0".equals(tag)) {
          return new DialogUserinfosTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_userinfos_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVERIFYTIPS: {
        if ("layout/dialog_verify_tips_0".equals(tag)) {
          return new DialogVerifyTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verify_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWALTIPS: {
        if ("layout/dialog_withdrawal_tips_0".equals(tag)) {
          return new DialogWithdrawalTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdrawal_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWEREND: {
        if ("layout/drawer_end_0".equals(tag)) {
          return new DrawerEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_end is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLDATALIST: {
        // Tag comparison keeps the double underscore of the resource name;
        // "layout/fragment_bill_data_list_0" with a single underscore would be rejected and end in
        // the IllegalArgumentException.
        if ("layout/fragment_bill__data_list_0".equals(tag)) {
          return new FragmentBillDataListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill__data_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATROOM: {
        if ("layout/fragment_chat_room_0".equals(tag)) {
          return new FragmentChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDCIRCLE: {
        if ("layout/fragment_friend_circle_0".equals(tag)) {
          return new FragmentFriendCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEADREFRESHUSER: {
        if ("layout/fragment_head_refresh_user_0".equals(tag)) {
          return new FragmentHeadRefreshUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_head_refresh_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRERTA: {
        if ("layout/fragment_referrer_ta_0".equals(tag)) {
          return new FragmentReferrerTaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referrer_ta is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTA: {
        if ("layout/fragment_ta_0".equals(tag)) {
          return new FragmentTaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ta is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAG: {
        if ("layout/fragment_tag_0".equals(tag)) {
          return new FragmentTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSER: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new FragmentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERTYPE1: {
        // The tag string is the layout name plus "_0", and the binding class name drops the
        // underscores and capitalises each part, so item_user_type_1 becomes
        // ItemUserType1BindingImpl.
        if ("layout/item_user_type_1_0".equals(tag)) {
          return new ItemUserType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_type_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPGIFTGIVETIPS: {
        if ("layout/popup_gift_give_tips_0".equals(tag)) {
          return new PopupGiftGiveTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_gift_give_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLOACTION: {
        if ("layout/popup_loaction_0".equals(tag)) {
          return new PopupLoactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_loaction is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPREVIEW: {
        if ("layout/popup_preview_0".equals(tag)) {
          return new PopupPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPRECORDING: {
        if ("layout/popup_recording_0".equals(tag)) {
          return new PopupRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_recording is invalid. Received: " + tag);
      }
      case  LAYOUT_REFRESHDRAWEREND: {
        if ("layout/refresh_drawer_end_0".equals(tag)) {
          return new RefreshDrawerEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refresh_drawer_end is invalid. Received: " + tag);
      }
      case  LAYOUT_RVABOUTUSITEM: {
        if ("layout/rv_about_us_item_0".equals(tag)) {
          return new RvAboutUsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_about_us_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVSETTINGITEM: {
        if ("layout/rv_setting_item_0".equals(tag)) {
          return new RvSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_setting_item is invalid. Received: " + tag);
      }
      // Final case, internal number 94, the highest value getDataBinder can route here: (94 - 1) /
      // 50 = 1.
      case  LAYOUT_RVULTRAGROUPTAG: {
        if ("layout/rv_ultra_group_tag_0".equals(tag)) {
          return new RvUltraGroupTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_ultra_group_tag is invalid. Received: " + tag);
      }
    }
    // As in the first switch method, reached only for numbers outside 51 to 94, which
    // getDataBinder never passes to this method.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. A null result means the layout ID is not one
   * of this module's 94 layouts; for one of them, the result is a new binding or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource ID into the internal number; any ID this module did not register,
    // including 0, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive internal numbers are handled, which is why the LAYOUT_ constants start at 1.
    if(localizedLayoutId > 0) {
      // The root tag is read once and passed down so the switch methods compare against the same
      // object.
      final Object tag = view.getTag();
      // A null tag is rejected here, before the layout-specific check, so the switch methods never
      // see null and their error messages never report "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the 94 internal numbers into blocks of 50. Worked examples: activity_about_us is 1,
      // giving (1 - 1) / 50 = 0; activity_withdrawal_list is 50, giving 49 / 50 = 0;
      // activity_young_forget_pwd is 51, giving 50 / 50 = 1; rv_ultra_group_tag is 94, giving 93 /
      // 50 = 1.
      int index = (localizedLayoutId - 1) / 50;
      // There is no default branch; since the internal numbers stop at 94, index can only be 0 or
      // 1 here, and a number of 101 or more would fall through to the null return.
      switch(index) {
        case 0: {
          // Internal numbers 1 to 50, all activity layouts from activity_about_us to
          // activity_withdrawal_list.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Internal numbers 51 to 94, from activity_young_forget_pwd through rv_ultra_group_tag.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout ID is unknown to this module; nothing on the view is read in that
    // case, so a foreign view is left untouched.
    return null;
  }

  /**
   * Overload for a layout whose content is a set of root views rather than a single root.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup and the positive check mirror the single-view overload, so unknown layout IDs
    // skip the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      // For a known layout ID, a first view without a tag causes a RuntimeException with the same
      // message as the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether or not the layout is known, every path that gets past the tag check ends here and
    // returns null; this overload never builds a binding.
    return null;
  }

  /**
   * Maps a tag string such as "layout/activity_wallet_0" back to its R.layout ID. Round trip
   * example: that tag gives R.layout.activity_wallet, which getDataBinder turns into internal
   * number 47, index (47 - 1) / 50 = 0, and an ActivityWalletBindingImpl once the same tag is
   * found on the view.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map; 0 is the value that also signals "unknown
    // tag" below.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first loads and fills that holder class, so
    // the table is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is unboxed only after the null test, so an unknown tag yields 0 instead of
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for a numeric ID, for example 1 gives "aboutUsViewModel" and
   * 0 gives "_all". Numbers outside 0 to 88 return null, since SparseArray.get yields null for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use of InnerBrLookup.sKeys loads the holder class and runs its static block, so the 89
    // names are built on the first conversion rather than when this mapper is created.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one fresh mapper instance per package whose layouts or
   * binding variables this module also depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine add calls that follow, so the list is filled without resizing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The first entry covers the data binding library's own base adapters; the remaining entries
    // cover other application and library packages, in the order added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.base.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.permission.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.valrotec.android.tl_common.DataBinderMapperImpl());
    result.add(new com.valrotec.module.commom.business.DataBinderMapperImpl());
    result.add(new com.valrotec.module.login.DataBinderMapperImpl());
    result.add(new com.valrotec.module.moment.DataBinderMapperImpl());
    result.add(new com.valrotec.module.pay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable name table. As a nested static class it is initialized only on
   * first access to sKeys, which in this mapper happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 89 names put below, keyed by the dense IDs 0 to 88.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(89);

    static {
      // ID 0 is "_all", kept apart from the variable names that follow; the names are stored in
      // alphabetical order, each name taking the next ID.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutUsViewModel");
      sKeys.put(2, "accountAndSafetyViewModel");
      sKeys.put(3, "accountBanReminderViewModel");
      sKeys.put(4, "addBinkCardViewModel");
      sKeys.put(5, "advanceNoticeViewModel");
      sKeys.put(6, "anchorRecruitViewModel");
      sKeys.put(7, "baseDataListViewModel");
      sKeys.put(8, "billDetailsViewModel");
      sKeys.put(9, "bindCardViewModel");
      sKeys.put(10, "bindPhoneViewModel");
      sKeys.put(11, "businessQualificationViewModel");
      sKeys.put(12, "callChargingViewModel");
      sKeys.put(13, "certificationResultViewModel");
      sKeys.put(14, "certificationViewModel");
      sKeys.put(15, "chatGroupGiftSendViewModel");
      sKeys.put(16, "chatGroupGiftViewModel");
      sKeys.put(17, "chatGroupUserInfoViewModel");
      sKeys.put(18, "chatRoomViewModel");
      sKeys.put(19, "createContentViewModel");
      sKeys.put(20, "createSplashViewModel");
      sKeys.put(21, "customPictureSelectorVm");
      sKeys.put(22, "destroyIntroduceViewModel");
      sKeys.put(23, "dialViewModel");
      sKeys.put(24, "editAvatarViewModel");
      sKeys.put(25, "editTagViewModel");
      sKeys.put(26, "emptyFragmentViewModel");
      sKeys.put(27, "feedbackContentViewModel");
      sKeys.put(28, "feedbackViewModel");
      sKeys.put(29, "friendCircleViewModel");
      sKeys.put(30, "giftPanelViewModel");
      sKeys.put(31, "giftWallViewModel");
      sKeys.put(32, "h5WebView");
      sKeys.put(33, "illegalTypeViewModel");
      sKeys.put(34, "initUserInfoViewModel");
      sKeys.put(35, "inputInviteCodeViewModel");
      sKeys.put(36, "inviteCodeViewModel");
      sKeys.put(37, "largeMomentPhotoViewModel");
      sKeys.put(38, "likeDynamicViewModel");
      sKeys.put(39, "locationViewModel");
      sKeys.put(40, "loginByCodeViewModel");
      sKeys.put(41, "loginByPwdViewModel");
      sKeys.put(42, "loginFailedDialogViewModel");
      sKeys.put(43, "mBaseViewModel");
      sKeys.put(44, "mViewModel");
      sKeys.put(45, "modifyPasswordViewModel");
      sKeys.put(46, "momentDialogViewModel");
      sKeys.put(47, "momentItemViewModel");
      sKeys.put(48, "momentViewModel");
      sKeys.put(49, "mv");
      sKeys.put(50, "myIncomeViewModel");
      sKeys.put(51, "newUserTipsVM");
      sKeys.put(52, "noUserViewModel");
      sKeys.put(53, "notificationViewModel");
      sKeys.put(54, "oneKeyBindPhoneTransitionViewModel");
      sKeys.put(55, "payListViewModel");
      sKeys.put(56, "personInfoViewModel");
      sKeys.put(57, "pictureViewModel");
      // Names in this table are not limited to this module's layouts; entries such as
      // "previewData" and "searchPositionData" sit among the view-model names, and every one must
      // keep its exact spelling, since convertBrIdToString returns it unchanged.
      sKeys.put(58, "previewData");
      sKeys.put(59, "previewVideoVM");
      sKeys.put(60, "privateChatManagerViewModel");
      sKeys.put(61, "quickLoginViewModel");
      sKeys.put(62, "rechargeViewModel");
      sKeys.put(63, "recordViewModel");
      sKeys.put(64, "refreshUserViewMode");
      sKeys.put(65, "regulationViewModel");
      sKeys.put(66, "reportViewModel");
      sKeys.put(67, "retrievePasswordViewModel");
      sKeys.put(68, "searchPositionData");
      sKeys.put(69, "settingItemViewModel");
      sKeys.put(70, "settingViewModel");
      sKeys.put(71, "showAvatarViewModel");
      sKeys.put(72, "smsBindingViewModel");
      sKeys.put(73, "tagViewModel");
      sKeys.put(74, "unlockSuccessViewModel");
      sKeys.put(75, "userActivityVM");
      sKeys.put(76, "userInfoViewModel");
      // Two near-identical names, "userViewMode" and "userViewModel", hold separate IDs 77 and 78;
      // they are distinct keys, and merging them would shift every later ID.
      sKeys.put(77, "userViewMode");
      sKeys.put(78, "userViewModel");
      sKeys.put(79, "vipViewModel");
      sKeys.put(80, "walletViewModel");
      sKeys.put(81, "webViewViewModel");
      sKeys.put(82, "welfareRedPacketViewModel");
      sKeys.put(83, "withdrawViewModel");
      sKeys.put(84, "withdrawalApplyViewModel");
      sKeys.put(85, "withdrawalListViewModel");
      sKeys.put(86, "youngIntroduceViewModel");
      sKeys.put(87, "youngPasswordViewModel");
      sKeys.put(88, "youngPwdOpenViewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, loaded on first access to sKeys just
   * like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for 94 entries, one per layout, matching INTERNAL_LAYOUT_ID_LOOKUP so that every tag
     * this table resolves is also accepted by getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // Keys are the exact tag strings the switch methods compare against, and values are the
      // fully qualified R.layout IDs of this module, the same constants used in the static block
      // of the outer class.
      sKeys.put("layout/activity_about_us_0", com.valrotec.module.user.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_and_safety_0", com.valrotec.module.user.R.layout.activity_account_and_safety);
      sKeys.put("layout/activity_add_card_0", com.valrotec.module.user.R.layout.activity_add_card);
      sKeys.put("layout/activity_advance_notice_0", com.valrotec.module.user.R.layout.activity_advance_notice);
      sKeys.put("layout/activity_advice_feedback_0", com.valrotec.module.user.R.layout.activity_advice_feedback);
      sKeys.put("layout/activity_anchor_recruit_0", com.valrotec.module.user.R.layout.activity_anchor_recruit);
      sKeys.put("layout/activity_base_bill_0", com.valrotec.module.user.R.layout.activity_base_bill);
      sKeys.put("layout/activity_bill_details_0", com.valrotec.module.user.R.layout.activity_bill_details);
      sKeys.put("layout/activity_bill_list_0", com.valrotec.module.user.R.layout.activity_bill_list);
      sKeys.put("layout/activity_bind_card_0", com.valrotec.module.user.R.layout.activity_bind_card);
      sKeys.put("layout/activity_business_qualification_0", com.valrotec.module.user.R.layout.activity_business_qualification);
      sKeys.put("layout/activity_certification_0", com.valrotec.module.user.R.layout.activity_certification);
      sKeys.put("layout/activity_certification_result_0", com.valrotec.module.user.R.layout.activity_certification_result);
      sKeys.put("layout/activity_common_bill_record_0", com.valrotec.module.user.R.layout.activity_common_bill_record);
      sKeys.put("layout/activity_create_content_0", com.valrotec.module.user.R.layout.activity_create_content);
      sKeys.put("layout/activity_create_splash_0", com.valrotec.module.user.R.layout.activity_create_splash);
      sKeys.put("layout/activity_destroy_introduce_0", com.valrotec.module.user.R.layout.activity_destroy_introduce);
      sKeys.put("layout/activity_edit_avatar_0", com.valrotec.module.user.R.layout.activity_edit_avatar);
      sKeys.put("layout/activity_edit_tag_0", com.valrotec.module.user.R.layout.activity_edit_tag);
      sKeys.put("layout/activity_init_user_info_0", com.valrotec.module.user.R.layout.activity_init_user_info);
      sKeys.put("layout/activity_input_invite_code_0", com.valrotec.module.user.R.layout.activity_input_invite_code);
      sKeys.put("layout/activity_invite_code_0", com.valrotec.module.user.R.layout.activity_invite_code);
      sKeys.put("layout/activity_like_dynamic_0", com.valrotec.module.user.R.layout.activity_like_dynamic);
      sKeys.put("layout/activity_location_0", com.valrotec.module.user.R.layout.activity_location);
      sKeys.put("layout/activity_logout_confirm_0", com.valrotec.module.user.R.layout.activity_logout_confirm);
      sKeys.put("layout/activity_modify_pwd_0", com.valrotec.module.user.R.layout.activity_modify_pwd);
      sKeys.put("layout/activity_my_income_0", com.valrotec.module.user.R.layout.activity_my_income);
      sKeys.put("layout/activity_my_prerogative_0", com.valrotec.module.user.R.layout.activity_my_prerogative);
      sKeys.put("layout/activity_new_user_tips_0", com.valrotec.module.user.R.layout.activity_new_user_tips);
      sKeys.put("layout/activity_nickname_0", com.valrotec.module.user.R.layout.activity_nickname);
      sKeys.put("layout/activity_no_user_0", com.valrotec.module.user.R.layout.activity_no_user);
      sKeys.put("layout/activity_notification_0", com.valrotec.module.user.R.layout.activity_notification);
      sKeys.put("layout/activity_person_info_0", com.valrotec.module.user.R.layout.activity_person_info);
      sKeys.put("layout/activity_privacy_setting_0", com.valrotec.module.user.R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_private_msg_right_auth_0", com.valrotec.module.user.R.layout.activity_private_msg_right_auth);
      sKeys.put("layout/activity_private_msg_vip_0", com.valrotec.module.user.R.layout.activity_private_msg_vip);
      sKeys.put("layout/activity_recharge_0", com.valrotec.module.user.R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_coin_0", com.valrotec.module.user.R.layout.activity_recharge_coin);
      sKeys.put("layout/activity_recommend_user_list_0", com.valrotec.module.user.R.layout.activity_recommend_user_list);
      sKeys.put("layout/activity_regulation_0", com.valrotec.module.user.R.layout.activity_regulation);
      sKeys.put("layout/activity_retrieve_pwd_0", com.valrotec.module.user.R.layout.activity_retrieve_pwd);
      sKeys.put("layout/activity_setting_0", com.valrotec.module.user.R.layout.activity_setting);
      sKeys.put("layout/activity_show_avatar_0", com.valrotec.module.user.R.layout.activity_show_avatar);
      sKeys.put("layout/activity_signature_0", com.valrotec.module.user.R.layout.activity_signature);
      sKeys.put("layout/activity_user_0", com.valrotec.module.user.R.layout.activity_user);
      sKeys.put("layout/activity_user_my_auth_0", com.valrotec.module.user.R.layout.activity_user_my_auth);
      sKeys.put("layout/activity_wallet_0", com.valrotec.module.user.R.layout.activity_wallet);
      sKeys.put("layout/activity_withdraw_0", com.valrotec.module.user.R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdrawal_apply_0", com.valrotec.module.user.R.layout.activity_withdrawal_apply);
      sKeys.put("layout/activity_withdrawal_list_0", com.valrotec.module.user.R.layout.activity_withdrawal_list);
      sKeys.put("layout/activity_young_forget_pwd_0", com.valrotec.module.user.R.layout.activity_young_forget_pwd);
      sKeys.put("layout/activity_young_introduce_0", com.valrotec.module.user.R.layout.activity_young_introduce);
      sKeys.put("layout/activity_young_pwd_open_0", com.valrotec.module.user.R.layout.activity_young_pwd_open);
      sKeys.put("layout/dialog_advance_notice_0", com.valrotec.module.user.R.layout.dialog_advance_notice);
      sKeys.put("layout/dialog_bill_date_0", com.valrotec.module.user.R.layout.dialog_bill_date);
      sKeys.put("layout/dialog_bill_type_0", com.valrotec.module.user.R.layout.dialog_bill_type);
      sKeys.put("layout/dialog_calcellation_tips_0", com.valrotec.module.user.R.layout.dialog_calcellation_tips);
      sKeys.put("layout/dialog_chat_preferences_0", com.valrotec.module.user.R.layout.dialog_chat_preferences);
      sKeys.put("layout/dialog_destroy_account_0", com.valrotec.module.user.R.layout.dialog_destroy_account);
      sKeys.put("layout/dialog_dial_0", com.valrotec.module.user.R.layout.dialog_dial);
      sKeys.put("layout/dialog_edit_album_0", com.valrotec.module.user.R.layout.dialog_edit_album);
      sKeys.put("layout/dialog_education_0", com.valrotec.module.user.R.layout.dialog_education);
      sKeys.put("layout/dialog_emotional_state_0", com.valrotec.module.user.R.layout.dialog_emotional_state);
      sKeys.put("layout/dialog_invite_user_0", com.valrotec.module.user.R.layout.dialog_invite_user);
      sKeys.put("layout/dialog_occupation_0", com.valrotec.module.user.R.layout.dialog_occupation);
      sKeys.put("layout/dialog_pay_success_0", com.valrotec.module.user.R.layout.dialog_pay_success);
      sKeys.put("layout/dialog_recharge_fail_0", com.valrotec.module.user.R.layout.dialog_recharge_fail);
      sKeys.put("layout/dialog_select_background_0", com.valrotec.module.user.R.layout.dialog_select_background);
      sKeys.put("layout/dialog_set_avatar_0", com.valrotec.module.user.R.layout.dialog_set_avatar);
      sKeys.put("layout/dialog_tl_user_msg_vip_recharge_pay_0", com.valrotec.module.user.R.layout.dialog_tl_user_msg_vip_recharge_pay);
      sKeys.put("layout/dialog_tl_user_msg_vip_recharge_pay_success_0", com.valrotec.module.user.R.layout.dialog_tl_user_msg_vip_recharge_pay_success);
      sKeys.put("layout/dialog_unbound_0", com.valrotec.module.user.R.layout.dialog_unbound);
      sKeys.put("layout/dialog_unbound_tips_0", com.valrotec.module.user.R.layout.dialog_unbound_tips);
      sKeys.put("layout/dialog_userinfos_tips_0", com.valrotec.module.user.R.layout.dialog_userinfos_tips);
      sKeys.put("layout/dialog_verify_tips_0", com.valrotec.module.user.R.layout.dialog_verify_tips);
      sKeys.put("layout/dialog_withdrawal_tips_0", com.valrotec.module.user.R.layout.dialog_withdrawal_tips);
      sKeys.put("layout/drawer_end_0", com.valrotec.module.user.R.layout.drawer_end);
      // The key keeps the double underscore of fragment_bill__data_list, matching the case in
      // internalGetViewDataBinding1, so getLayoutId and getDataBinder agree on this layout.
      sKeys.put("layout/fragment_bill__data_list_0", com.valrotec.module.user.R.layout.fragment_bill__data_list);
      sKeys.put("layout/fragment_chat_room_0", com.valrotec.module.user.R.layout.fragment_chat_room);
      sKeys.put("layout/fragment_friend_circle_0", com.valrotec.module.user.R.layout.fragment_friend_circle);
      sKeys.put("layout/fragment_head_refresh_user_0", com.valrotec.module.user.R.layout.fragment_head_refresh_user);
      sKeys.put("layout/fragment_referrer_ta_0", com.valrotec.module.user.R.layout.fragment_referrer_ta);
      sKeys.put("layout/fragment_ta_0", com.valrotec.module.user.R.layout.fragment_ta);
      sKeys.put("layout/fragment_tag_0", com.valrotec.module.user.R.layout.fragment_tag);
      sKeys.put("layout/fragment_user_0", com.valrotec.module.user.R.layout.fragment_user);
      sKeys.put("layout/item_user_type_1_0", com.valrotec.module.user.R.layout.item_user_type_1);
      sKeys.put("layout/popup_gift_give_tips_0", com.valrotec.module.user.R.layout.popup_gift_give_tips);
      sKeys.put("layout/popup_loaction_0", com.valrotec.module.user.R.layout.popup_loaction);
      sKeys.put("layout/popup_preview_0", com.valrotec.module.user.R.layout.popup_preview);
      sKeys.put("layout/popup_recording_0", com.valrotec.module.user.R.layout.popup_recording);
      sKeys.put("layout/refresh_drawer_end_0", com.valrotec.module.user.R.layout.refresh_drawer_end);
      sKeys.put("layout/rv_about_us_item_0", com.valrotec.module.user.R.layout.rv_about_us_item);
      sKeys.put("layout/rv_setting_item_0", com.valrotec.module.user.R.layout.rv_setting_item);
      // Last of the 94 entries; a layout added to the outer tables must also get its
      // "layout/<name>_0" key here, or getLayoutId would return 0 for its tag.
      sKeys.put("layout/rv_ultra_group_tag_0", com.valrotec.module.user.R.layout.rv_ultra_group_tag);
    }
  }
}
