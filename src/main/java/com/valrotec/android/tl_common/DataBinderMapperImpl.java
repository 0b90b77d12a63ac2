/*
 * Turns an Android layout resource id, together with the tag on the inflated root view, into the
 * matching data binding class of this module, and answers the reverse lookups that the androidx
 * data binding runtime asks of a mapper. getDataBinder first translates the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense internal number from 1 to 81. It then splits that number
 * into two halves of 50 and passes it to one of two switch methods, where each case compares the
 * view's tag string before it builds the binding. getLayoutId runs the other direction, from tag
 * string to resource id, and convertBrIdToString turns a binding variable id into its name; both
 * read tables kept in nested classes that are filled on first use. Adding a layout means keeping
 * four places in step: a constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in the half
 * its number selects, and its tag entry in InnerLayoutIdLookup.
 */
package com.valrotec.android.tl_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.databinding.ActivityBaseBindingImpl;
import com.valrotec.android.tl_common.databinding.ActivityBaseReportBindingImpl;
import com.valrotec.android.tl_common.databinding.ActivityCustomPictureSelectorBindingImpl;
import com.valrotec.android.tl_common.databinding.ActivityPreviewImageBindingImpl;
import com.valrotec.android.tl_common.databinding.ActivityPreviewVideoBindingImpl;
import com.valrotec.android.tl_common.databinding.ActivityWalfareRedPacketBindingImpl;
import com.valrotec.android.tl_common.databinding.ActivityWebViewBindingImpl;
import com.valrotec.android.tl_common.databinding.ActivityWebViewSharePosterBindingImpl;
import com.valrotec.android.tl_common.databinding.BannerActivityBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogAlbumTipsBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogBirthDateBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogCcOperationBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogChatGroupGiftBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogChatGroupGiftSendBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogCommentAppRewardTipsBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogCommentAppSuccessBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogCommonConfirmBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogCommonTextBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogEditBigBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogFragmentChatGroupGiftPanelBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogFragmentChatGroupUserInfoBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogImproveMyInfoInOtherFBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogInviteHandleBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogInviteUserBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogKnapsackExplainationBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogLoginFailedBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogMicPermissionAtReceiveCallBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogNotificationBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogPrivateChatRecommendBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogPrivateChatShareBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogPublishMomentTipsBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogQuickReplyBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogRechargeReturnBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogReferredGuardBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogReleaseTipBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogRoomBackgroundBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogSelectGenderBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogSelectShareBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogServerPushVoiceRoomInviteBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogSetWechatBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogTlPayTypeSelectBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogUnavailableTipsBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogUnlockCallBindingImpl;
import com.valrotec.android.tl_common.databinding.DialogUnlockSuccessBindingImpl;
import com.valrotec.android.tl_common.databinding.FollowAnimViewBindingImpl;
import com.valrotec.android.tl_common.databinding.FragmentChatGroupGiftSendBindingImpl;
import com.valrotec.android.tl_common.databinding.FragmentChatGroupGiftWallBindingImpl;
import com.valrotec.android.tl_common.databinding.FragmentEmptyBindingImpl;
import com.valrotec.android.tl_common.databinding.FragmentFeedbackContentBindingImpl;
import com.valrotec.android.tl_common.databinding.FragmentIllegalTypeBindingImpl;
import com.valrotec.android.tl_common.databinding.FragmentPayListBindingImpl;
import com.valrotec.android.tl_common.databinding.FragmentPictureSelectorBindingImpl;
import com.valrotec.android.tl_common.databinding.FragmentPrivateChatManagerBindingImpl;
import com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBindingImpl;
import com.valrotec.android.tl_common.databinding.IncludeStatusBarViewBindingImpl;
import com.valrotec.android.tl_common.databinding.IncludeTopBar2BindingImpl;
import com.valrotec.android.tl_common.databinding.IncludeTopBarBindingImpl;
import com.valrotec.android.tl_common.databinding.IncludeUltraGroupGiftEnterAnimViewBindingImpl;
import com.valrotec.android.tl_common.databinding.LayoutShowMsgDialogBindingImpl;
import com.valrotec.android.tl_common.databinding.PopupGlobalGiftBindingImpl;
import com.valrotec.android.tl_common.databinding.PopupLqDetailBindingImpl;
import com.valrotec.android.tl_common.databinding.QuickReplyViewBindingImpl;
import com.valrotec.android.tl_common.databinding.RefreshRecyclerViewBindingImpl;
import com.valrotec.android.tl_common.databinding.RvChatGroupGiftSendItemBindingImpl;
import com.valrotec.android.tl_common.databinding.RvChatGroupGiftWallItemBindingImpl;
import com.valrotec.android.tl_common.databinding.RvCommonGiftItemBindingImpl;
import com.valrotec.android.tl_common.databinding.RvCommonUserItemBindingImpl;
import com.valrotec.android.tl_common.databinding.RvDataListBindingImpl;
import com.valrotec.android.tl_common.databinding.RvHeaderSubscribeRecommendBindingImpl;
import com.valrotec.android.tl_common.databinding.RvItemQuickReplyDialogBindingImpl;
import com.valrotec.android.tl_common.databinding.RvPrivateGiftWallListItemBindingImpl;
import com.valrotec.android.tl_common.databinding.RvQuickReplyItemBindingImpl;
import com.valrotec.android.tl_common.databinding.RvTwinkleListGiftSendItemBindingImpl;
import com.valrotec.android.tl_common.databinding.TabTextViewBindingImpl;
import com.valrotec.android.tl_common.databinding.TipsViewBindingImpl;
import com.valrotec.android.tl_common.databinding.UserPrivilegeViewBindingImpl;
import com.valrotec.android.tl_common.databinding.UserStatusInChatGroupBindingImpl;
import com.valrotec.android.tl_common.databinding.ViewClatteringBindingImpl;
import com.valrotec.android.tl_common.databinding.ViewGuardEntranceBindingImpl;
import com.valrotec.android.tl_common.databinding.ViewLayerImageBindingImpl;
import com.valrotec.android.tl_common.databinding.ViewWechatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every table is static, so any instance of this mapper answers the same
 * way, and the overrides below only read state that the static initializers fill.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 and run without gaps to 81. SparseIntArray.get reports a missing
   * key as 0, so getDataBinder can read 0 as "not a layout of this module", and the half split (id
   * - 1) / 50 relies on the range starting at 1.
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  /**
   * Each constant is used twice: as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case label in
   * exactly one switch method. Two equal constants in the same switch would not compile, and the
   * formula (id - 1) / 50 fixes which of the two methods a given number has to live in.
   */
  private static final int LAYOUT_ACTIVITYBASEREPORT = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMPICTURESELECTOR = 3;

  private static final int LAYOUT_ACTIVITYPREVIEWIMAGE = 4;

  private static final int LAYOUT_ACTIVITYPREVIEWVIDEO = 5;

  private static final int LAYOUT_ACTIVITYWALFAREREDPACKET = 6;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 7;

  private static final int LAYOUT_ACTIVITYWEBVIEWSHAREPOSTER = 8;

  private static final int LAYOUT_BANNERACTIVITY = 9;

  private static final int LAYOUT_DIALOGALBUMTIPS = 10;

  private static final int LAYOUT_DIALOGBIRTHDATE = 11;

  private static final int LAYOUT_DIALOGCCOPERATION = 12;

  private static final int LAYOUT_DIALOGCHATGROUPGIFT = 13;

  private static final int LAYOUT_DIALOGCHATGROUPGIFTSEND = 14;

  private static final int LAYOUT_DIALOGCOMMENTAPPREWARDTIPS = 15;

  private static final int LAYOUT_DIALOGCOMMENTAPPSUCCESS = 16;

  private static final int LAYOUT_DIALOGCOMMONCONFIRM = 17;

  private static final int LAYOUT_DIALOGCOMMONTEXT = 18;

  private static final int LAYOUT_DIALOGEDITBIG = 19;

  private static final int LAYOUT_DIALOGFRAGMENTCHATGROUPGIFTPANEL = 20;

  private static final int LAYOUT_DIALOGFRAGMENTCHATGROUPUSERINFO = 21;

  private static final int LAYOUT_DIALOGIMPROVEMYINFOINOTHERF = 22;

  private static final int LAYOUT_DIALOGINVITEHANDLE = 23;

  private static final int LAYOUT_DIALOGINVITEUSER = 24;

  private static final int LAYOUT_DIALOGKNAPSACKEXPLAINATION = 25;

  private static final int LAYOUT_DIALOGLOGINFAILED = 26;

  private static final int LAYOUT_DIALOGMICPERMISSIONATRECEIVECALL = 27;

  private static final int LAYOUT_DIALOGNOTIFICATION = 28;

  private static final int LAYOUT_DIALOGPRIVATECHATRECOMMEND = 29;

  private static final int LAYOUT_DIALOGPRIVATECHATSHARE = 30;

  private static final int LAYOUT_DIALOGPUBLISHMOMENTTIPS = 31;

  private static final int LAYOUT_DIALOGQUICKREPLY = 32;

  private static final int LAYOUT_DIALOGRECHARGERETURN = 33;

  private static final int LAYOUT_DIALOGREFERREDGUARD = 34;

  private static final int LAYOUT_DIALOGRELEASETIP = 35;

  private static final int LAYOUT_DIALOGROOMBACKGROUND = 36;

  private static final int LAYOUT_DIALOGSELECTGENDER = 37;

  private static final int LAYOUT_DIALOGSELECTSHARE = 38;

  private static final int LAYOUT_DIALOGSERVERPUSHVOICEROOMINVITE = 39;

  private static final int LAYOUT_DIALOGSETWECHAT = 40;

  private static final int LAYOUT_DIALOGTLPAYTYPESELECT = 41;

  private static final int LAYOUT_DIALOGUNAVAILABLETIPS = 42;

  private static final int LAYOUT_DIALOGUNLOCKCALL = 43;

  private static final int LAYOUT_DIALOGUNLOCKSUCCESS = 44;

  private static final int LAYOUT_FOLLOWANIMVIEW = 45;

  private static final int LAYOUT_FRAGMENTCHATGROUPGIFTSEND = 46;

  private static final int LAYOUT_FRAGMENTCHATGROUPGIFTWALL = 47;

  private static final int LAYOUT_FRAGMENTEMPTY = 48;

  private static final int LAYOUT_FRAGMENTFEEDBACKCONTENT = 49;

  /**
   * 50 is the last number routed to internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTILLEGALTYPE = 50;

  /**
   * 51 opens the second half: (51 - 1) / 50 = 1, so this case and every later one must sit in
   * internalGetViewDataBinding1. A case left in the first method would never be reached.
   */
  private static final int LAYOUT_FRAGMENTPAYLIST = 51;

  private static final int LAYOUT_FRAGMENTPICTURESELECTOR = 52;

  private static final int LAYOUT_FRAGMENTPRIVATECHATMANAGER = 53;

  private static final int LAYOUT_INCLUDEGIFTANIMVIEW = 54;

  /**
   * This is the only layout whose binding is built from an array of root views. Both getDataBinder
   * overloads handle it: the single-view overload wraps its view in a one-element array, and the
   * array overload passes the array through.
   */
  private static final int LAYOUT_INCLUDESTATUSBARVIEW = 55;

  private static final int LAYOUT_INCLUDETOPBAR = 56;

  private static final int LAYOUT_INCLUDETOPBAR2 = 57;

  private static final int LAYOUT_INCLUDEULTRAGROUPGIFTENTERANIMVIEW = 58;

  private static final int LAYOUT_LAYOUTSHOWMSGDIALOG = 59;

  private static final int LAYOUT_POPUPGLOBALGIFT = 60;

  private static final int LAYOUT_POPUPLQDETAIL = 61;

  private static final int LAYOUT_QUICKREPLYVIEW = 62;

  private static final int LAYOUT_REFRESHRECYCLERVIEW = 63;

  private static final int LAYOUT_RVCHATGROUPGIFTSENDITEM = 64;

  private static final int LAYOUT_RVCHATGROUPGIFTWALLITEM = 65;

  private static final int LAYOUT_RVCOMMONGIFTITEM = 66;

  private static final int LAYOUT_RVCOMMONUSERITEM = 67;

  private static final int LAYOUT_RVDATALIST = 68;

  private static final int LAYOUT_RVHEADERSUBSCRIBERECOMMEND = 69;

  private static final int LAYOUT_RVITEMQUICKREPLYDIALOG = 70;

  private static final int LAYOUT_RVPRIVATEGIFTWALLLISTITEM = 71;

  private static final int LAYOUT_RVQUICKREPLYITEM = 72;

  private static final int LAYOUT_RVTWINKLELISTGIFTSENDITEM = 73;

  private static final int LAYOUT_TABTEXTVIEW = 74;

  private static final int LAYOUT_TIPSVIEW = 75;

  private static final int LAYOUT_USERPRIVILEGEVIEW = 76;

  private static final int LAYOUT_USERSTATUSINCHATGROUP = 77;

  private static final int LAYOUT_VIEWCLATTERING = 78;

  private static final int LAYOUT_VIEWGUARDENTRANCE = 79;

  private static final int LAYOUT_VIEWLAYERIMAGE = 80;

  /**
   * 81 is the highest internal number and matches the initial capacities of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Numbers up to 100 still map to half
   * 1. A number of 101 or more would give a half index of 2, for which getDataBinder has no case,
   * so it would return null.
   */
  private static final int LAYOUT_VIEWWECHAT = 81;

  /**
   * Maps an R.layout resource id to the internal number above. The static initializer fills it
   * once when the class is loaded; afterwards it is only read. Its initial capacity equals the 81
   * entries put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // Entries follow the order of the internal numbers. SparseIntArray keeps its keys sorted by
    // resource id, so this order does not affect lookup. Each resource id must appear only once,
    // because a second put for the same key replaces the earlier internal number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_report, LAYOUT_ACTIVITYBASEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_picture_selector, LAYOUT_ACTIVITYCUSTOMPICTURESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_image, LAYOUT_ACTIVITYPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_video, LAYOUT_ACTIVITYPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walfare_red_packet, LAYOUT_ACTIVITYWALFAREREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_share_poster, LAYOUT_ACTIVITYWEBVIEWSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_activity, LAYOUT_BANNERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_album_tips, LAYOUT_DIALOGALBUMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_birth_date, LAYOUT_DIALOGBIRTHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cc_operation, LAYOUT_DIALOGCCOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_group_gift, LAYOUT_DIALOGCHATGROUPGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_group_gift_send, LAYOUT_DIALOGCHATGROUPGIFTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_app_reward_tips, LAYOUT_DIALOGCOMMENTAPPREWARDTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_app_success, LAYOUT_DIALOGCOMMENTAPPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_confirm, LAYOUT_DIALOGCOMMONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_text, LAYOUT_DIALOGCOMMONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_big, LAYOUT_DIALOGEDITBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_chat_group_gift_panel, LAYOUT_DIALOGFRAGMENTCHATGROUPGIFTPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_chat_group_user_info, LAYOUT_DIALOGFRAGMENTCHATGROUPUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_improve_my_info_in_other_f, LAYOUT_DIALOGIMPROVEMYINFOINOTHERF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_handle, LAYOUT_DIALOGINVITEHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_user, LAYOUT_DIALOGINVITEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_knapsack_explaination, LAYOUT_DIALOGKNAPSACKEXPLAINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_failed, LAYOUT_DIALOGLOGINFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mic_permission_at_receive_call, LAYOUT_DIALOGMICPERMISSIONATRECEIVECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification, LAYOUT_DIALOGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_chat_recommend, LAYOUT_DIALOGPRIVATECHATRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_chat_share, LAYOUT_DIALOGPRIVATECHATSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish_moment_tips, LAYOUT_DIALOGPUBLISHMOMENTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quick_reply, LAYOUT_DIALOGQUICKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_return, LAYOUT_DIALOGRECHARGERETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referred_guard, LAYOUT_DIALOGREFERREDGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_release_tip, LAYOUT_DIALOGRELEASETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_background, LAYOUT_DIALOGROOMBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_gender, LAYOUT_DIALOGSELECTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_share, LAYOUT_DIALOGSELECTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_server_push_voice_room_invite, LAYOUT_DIALOGSERVERPUSHVOICEROOMINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_wechat, LAYOUT_DIALOGSETWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tl_pay_type_select, LAYOUT_DIALOGTLPAYTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unavailable_tips, LAYOUT_DIALOGUNAVAILABLETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_call, LAYOUT_DIALOGUNLOCKCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_success, LAYOUT_DIALOGUNLOCKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_anim_view, LAYOUT_FOLLOWANIMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_group_gift_send, LAYOUT_FRAGMENTCHATGROUPGIFTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_group_gift_wall, LAYOUT_FRAGMENTCHATGROUPGIFTWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_content, LAYOUT_FRAGMENTFEEDBACKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_illegal_type, LAYOUT_FRAGMENTILLEGALTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_list, LAYOUT_FRAGMENTPAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_selector, LAYOUT_FRAGMENTPICTURESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_private_chat_manager, LAYOUT_FRAGMENTPRIVATECHATMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_gift_anim_view, LAYOUT_INCLUDEGIFTANIMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_status_bar_view, LAYOUT_INCLUDESTATUSBARVIEW);
    // include_top_bar takes 56 and include_top_bar2 takes 57. These are separate keys with
    // separate constants, so both layouts stay distinct even though their names differ by one
    // character.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_top_bar, LAYOUT_INCLUDETOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_top_bar2, LAYOUT_INCLUDETOPBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ultra_group_gift_enter_anim_view, LAYOUT_INCLUDEULTRAGROUPGIFTENTERANIMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_show_msg_dialog, LAYOUT_LAYOUTSHOWMSGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_global_gift, LAYOUT_POPUPGLOBALGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_lq_detail, LAYOUT_POPUPLQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_reply_view, LAYOUT_QUICKREPLYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_recycler_view, LAYOUT_REFRESHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_chat_group_gift_send_item, LAYOUT_RVCHATGROUPGIFTSENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_chat_group_gift_wall_item, LAYOUT_RVCHATGROUPGIFTWALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_common_gift_item, LAYOUT_RVCOMMONGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_common_user_item, LAYOUT_RVCOMMONUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_data_list, LAYOUT_RVDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_header_subscribe_recommend, LAYOUT_RVHEADERSUBSCRIBERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_quick_reply_dialog, LAYOUT_RVITEMQUICKREPLYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_private_gift_wall_list_item, LAYOUT_RVPRIVATEGIFTWALLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_quick_reply_item, LAYOUT_RVQUICKREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_twinkle_list_gift_send_item, LAYOUT_RVTWINKLELISTGIFTSENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_text_view, LAYOUT_TABTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tips_view, LAYOUT_TIPSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_privilege_view, LAYOUT_USERPRIVILEGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_status_in_chat_group, LAYOUT_USERSTATUSINCHATGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_clattering, LAYOUT_VIEWCLATTERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guard_entrance, LAYOUT_VIEWGUARDENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_layer_image, LAYOUT_VIEWLAYERIMAGE);
    // Last entry. A resource id that is not put here reads back as 0, and getDataBinder then
    // returns null for it instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wechat, LAYOUT_VIEWWECHAT);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. The caller has already rejected a null tag.
   * Here the tag must equal the exact string made from the layout name plus the "_0" suffix; any
   * other tag throws IllegalArgumentException naming the layout and the received tag. A number
   * with no case falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the internal number. Its constants are compile-time values that can serve as
    // case labels, so one lookup in INTERNAL_LAYOUT_ID_LOOKUP is followed by a direct jump to the
    // matching case.
    switch(internalId) {
      // Every case in this method follows one pattern. It calls equals on the string literal, so a
      // non-String tag or a tag from another layout just fails the test rather than throwing
      // ClassCastException or NullPointerException. A match returns a new binding; a mismatch
      // throws.
      case  LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, separates two situations: a known layout
        // whose root carries an unexpected tag is an error, while an unknown layout simply yields
        // null from getDataBinder.
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEREPORT: {
        if ("layout/activity_base_report_0".equals(tag)) {
          return new ActivityBaseReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMPICTURESELECTOR: {
        if ("layout/activity_custom_picture_selector_0".equals(tag)) {
          return new ActivityCustomPictureSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_picture_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWIMAGE: {
        if ("layout/activity_preview_image_0".equals(tag)) {
          return new ActivityPreviewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWVIDEO: {
        if ("layout/activity_preview_video_0".equals(tag)) {
          return new ActivityPreviewVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALFAREREDPACKET: {
        if ("layout/activity_walfare_red_packet_0".equals(tag)) {
          return new ActivityWalfareRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walfare_red_packet is invalid. Received: " + tag);
      }
      // Tag comparison is exact. "layout/activity_web_view_share_poster_0" can never match this
      // case even though it begins with the same layout name, and it is the internal number, not
      // the tag, that chose this case.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // This binding has its own internal number, 8. A view tagged for activity_web_view that
      // arrives with this layout's resource id throws here rather than being bound as the
      // shorter-named layout.
      case  LAYOUT_ACTIVITYWEBVIEWSHAREPOSTER: {
        if ("layout/activity_web_view_share_poster_0".equals(tag)) {
          return new ActivityWebViewSharePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view_share_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERACTIVITY: {
        if ("layout/banner_activity_0".equals(tag)) {
          return new BannerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALBUMTIPS: {
        if ("layout/dialog_album_tips_0".equals(tag)) {
          return new DialogAlbumTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_album_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBIRTHDATE: {
        if ("layout/dialog_birth_date_0".equals(tag)) {
          return new DialogBirthDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_birth_date is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCCOPERATION: {
        if ("layout/dialog_cc_operation_0".equals(tag)) {
          return new DialogCcOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cc_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATGROUPGIFT: {
        if ("layout/dialog_chat_group_gift_0".equals(tag)) {
          return new DialogChatGroupGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_group_gift is invalid. Received: " + tag);
      }
      // Like dialog_chat_group_gift just above, the tag is compared whole, so the "_send" suffix
      // keeps the two layouts apart. Each builds its own binding class.
      case  LAYOUT_DIALOGCHATGROUPGIFTSEND: {
        if ("layout/dialog_chat_group_gift_send_0".equals(tag)) {
          return new DialogChatGroupGiftSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_group_gift_send is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENTAPPREWARDTIPS: {
        if ("layout/dialog_comment_app_reward_tips_0".equals(tag)) {
          return new DialogCommentAppRewardTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_app_reward_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENTAPPSUCCESS: {
        if ("layout/dialog_comment_app_success_0".equals(tag)) {
          return new DialogCommentAppSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_app_success is invalid. Received: " + tag);
      }
      // A view inflated from dialog_common_confirm must carry "layout/dialog_common_confirm_0". If
      // the layout file is renamed, this literal, the message, the lookup entry and the
      // InnerLayoutIdLookup key all have to change together.
      case  LAYOUT_DIALOGCOMMONCONFIRM: {
        if ("layout/dialog_common_confirm_0".equals(tag)) {
          return new DialogCommonConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONTEXT: {
        if ("layout/dialog_common_text_0".equals(tag)) {
          return new DialogCommonTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITBIG: {
        if ("layout/dialog_edit_big_0".equals(tag)) {
          return new DialogEditBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_big is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCHATGROUPGIFTPANEL: {
        if ("layout/dialog_fragment_chat_group_gift_panel_0".equals(tag)) {
          return new DialogFragmentChatGroupGiftPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_chat_group_gift_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCHATGROUPUSERINFO: {
        if ("layout/dialog_fragment_chat_group_user_info_0".equals(tag)) {
          return new DialogFragmentChatGroupUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_chat_group_user_info is invalid. Received: " + tag);
      }
      // The literal uses the layout name exactly as it stands in the resource, suffix letter
      // included. Any edit to the name has to match the resource file character for character, or
      // this case throws for every view of the layout.
      case  LAYOUT_DIALOGIMPROVEMYINFOINOTHERF: {
        if ("layout/dialog_improve_my_info_in_other_f_0".equals(tag)) {
          return new DialogImproveMyInfoInOtherFBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_improve_my_info_in_other_f is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEHANDLE: {
        if ("layout/dialog_invite_handle_0".equals(tag)) {
          return new DialogInviteHandleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_handle is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEUSER: {
        if ("layout/dialog_invite_user_0".equals(tag)) {
          return new DialogInviteUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGKNAPSACKEXPLAINATION: {
        if ("layout/dialog_knapsack_explaination_0".equals(tag)) {
          return new DialogKnapsackExplainationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_knapsack_explaination is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGINFAILED: {
        if ("layout/dialog_login_failed_0".equals(tag)) {
          return new DialogLoginFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMICPERMISSIONATRECEIVECALL: {
        if ("layout/dialog_mic_permission_at_receive_call_0".equals(tag)) {
          return new DialogMicPermissionAtReceiveCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mic_permission_at_receive_call is invalid. Received: " + tag);
      }
      // The constants in this half are ordered by layout name. That ordering only sets which half
      // a layout falls in; lookup itself does not depend on it.
      case  LAYOUT_DIALOGNOTIFICATION: {
        if ("layout/dialog_notification_0".equals(tag)) {
          return new DialogNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATECHATRECOMMEND: {
        if ("layout/dialog_private_chat_recommend_0".equals(tag)) {
          return new DialogPrivateChatRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_chat_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATECHATSHARE: {
        if ("layout/dialog_private_chat_share_0".equals(tag)) {
          return new DialogPrivateChatShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_chat_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPUBLISHMOMENTTIPS: {
        if ("layout/dialog_publish_moment_tips_0".equals(tag)) {
          return new DialogPublishMomentTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish_moment_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUICKREPLY: {
        if ("layout/dialog_quick_reply_0".equals(tag)) {
          return new DialogQuickReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quick_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECHARGERETURN: {
        if ("layout/dialog_recharge_return_0".equals(tag)) {
          return new DialogRechargeReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge_return is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFERREDGUARD: {
        if ("layout/dialog_referred_guard_0".equals(tag)) {
          return new DialogReferredGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referred_guard is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRELEASETIP: {
        if ("layout/dialog_release_tip_0".equals(tag)) {
          return new DialogReleaseTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_release_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMBACKGROUND: {
        if ("layout/dialog_room_background_0".equals(tag)) {
          return new DialogRoomBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_background is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTGENDER: {
        if ("layout/dialog_select_gender_0".equals(tag)) {
          return new DialogSelectGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTSHARE: {
        if ("layout/dialog_select_share_0".equals(tag)) {
          return new DialogSelectShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERVERPUSHVOICEROOMINVITE: {
        if ("layout/dialog_server_push_voice_room_invite_0".equals(tag)) {
          return new DialogServerPushVoiceRoomInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_server_push_voice_room_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETWECHAT: {
        if ("layout/dialog_set_wechat_0".equals(tag)) {
          return new DialogSetWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTLPAYTYPESELECT: {
        if ("layout/dialog_tl_pay_type_select_0".equals(tag)) {
          return new DialogTlPayTypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tl_pay_type_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNAVAILABLETIPS: {
        if ("layout/dialog_unavailable_tips_0".equals(tag)) {
          return new DialogUnavailableTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unavailable_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNLOCKCALL: {
        if ("layout/dialog_unlock_call_0".equals(tag)) {
          return new DialogUnlockCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_call is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNLOCKSUCCESS: {
        if ("layout/dialog_unlock_success_0".equals(tag)) {
          return new DialogUnlockSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWANIMVIEW: {
        if ("layout/follow_anim_view_0".equals(tag)) {
          return new FollowAnimViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_anim_view is invalid. Received: " + tag);
      }
      // Internal number 46. Its tag differs from the dialog variant at 14 only in its prefix, and
      // the constant, not the tag, selects which of the two is checked.
      case  LAYOUT_FRAGMENTCHATGROUPGIFTSEND: {
        if ("layout/fragment_chat_group_gift_send_0".equals(tag)) {
          return new FragmentChatGroupGiftSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_group_gift_send is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATGROUPGIFTWALL: {
        if ("layout/fragment_chat_group_gift_wall_0".equals(tag)) {
          return new FragmentChatGroupGiftWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_group_gift_wall is invalid. Received: " + tag);
      }
      // Internal number 48. Matching follows the same rule as every other case: the binding is
      // created only when the root view's tag equals the literal.
      case  LAYOUT_FRAGMENTEMPTY: {
        if ("layout/fragment_empty_0".equals(tag)) {
          return new FragmentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACKCONTENT: {
        if ("layout/fragment_feedback_content_0".equals(tag)) {
          return new FragmentFeedbackContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTILLEGALTYPE: {
        if ("layout/fragment_illegal_type_0".equals(tag)) {
          return new FragmentIllegalTypeBindingImpl(component, view);
        }
        // Internal number 50 closes this method's range. A new layout numbered 50 or lower belongs
        // above this point, and one numbered 51 or higher belongs in internalGetViewDataBinding1.
        throw new IllegalArgumentException("The tag for fragment_illegal_type is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal number without a case here. getDataBinder sends only 1 to 50 to
    // this method, and all of those have cases, so with the current table this return is not
    // taken.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 81, the half selected when (id - 1) / 50 equals 1.
   * The tag rule and the exception behaviour are the same as in internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal number 51 is the first case of this half. Example: (51 - 1) / 50 = 1, so a
      // resource id mapped to LAYOUT_FRAGMENTPAYLIST is dispatched here.
      case  LAYOUT_FRAGMENTPAYLIST: {
        if ("layout/fragment_pay_list_0".equals(tag)) {
          return new FragmentPayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICTURESELECTOR: {
        if ("layout/fragment_picture_selector_0".equals(tag)) {
          return new FragmentPictureSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVATECHATMANAGER: {
        if ("layout/fragment_private_chat_manager_0".equals(tag)) {
          return new FragmentPrivateChatManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_private_chat_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEGIFTANIMVIEW: {
        if ("layout/include_gift_anim_view_0".equals(tag)) {
          return new IncludeGiftAnimViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_gift_anim_view is invalid. Received: " + tag);
      }
      // This layout's binding constructor takes an array of root views. The single view is wrapped
      // as a one-element array, so the result is the same as calling the array overload of
      // getDataBinder with just that view.
      case  LAYOUT_INCLUDESTATUSBARVIEW: {
        if ("layout/include_status_bar_view_0".equals(tag)) {
          return new IncludeStatusBarViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_status_bar_view is invalid. Received: " + tag);
      }
      // "layout/include_top_bar_0" and "layout/include_top_bar2_0" differ only by the "2", and
      // equals keeps them apart. The top bar 2 case that follows has its own internal number, 57.
      case  LAYOUT_INCLUDETOPBAR: {
        if ("layout/include_top_bar_0".equals(tag)) {
          return new IncludeTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_top_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOPBAR2: {
        if ("layout/include_top_bar2_0".equals(tag)) {
          return new IncludeTopBar2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_top_bar2 is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEULTRAGROUPGIFTENTERANIMVIEW: {
        if ("layout/include_ultra_group_gift_enter_anim_view_0".equals(tag)) {
          return new IncludeUltraGroupGiftEnterAnimViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_ultra_group_gift_enter_anim_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOWMSGDIALOG: {
        if ("layout/layout_show_msg_dialog_0".equals(tag)) {
          return new LayoutShowMsgDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_show_msg_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPGLOBALGIFT: {
        if ("layout/popup_global_gift_0".equals(tag)) {
          return new PopupGlobalGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_global_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLQDETAIL: {
        if ("layout/popup_lq_detail_0".equals(tag)) {
          return new PopupLqDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_lq_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKREPLYVIEW: {
        if ("layout/quick_reply_view_0".equals(tag)) {
          return new QuickReplyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_reply_view is invalid. Received: " + tag);
      }
      // Internal number 63. Every case of this half keeps the same shape: the exact tag gives a
      // new binding, and anything else throws with the received tag in the message.
      case  LAYOUT_REFRESHRECYCLERVIEW: {
        if ("layout/refresh_recycler_view_0".equals(tag)) {
          return new RefreshRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refresh_recycler_view is invalid. Received: " + tag);
      }
      // The item layouts from 64 to 73 follow the same tag rule. A view recycled from a different
      // item layout but passed with this resource id throws instead of being bound to the wrong
      // class.
      case  LAYOUT_RVCHATGROUPGIFTSENDITEM: {
        if ("layout/rv_chat_group_gift_send_item_0".equals(tag)) {
          return new RvChatGroupGiftSendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_chat_group_gift_send_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCHATGROUPGIFTWALLITEM: {
        if ("layout/rv_chat_group_gift_wall_item_0".equals(tag)) {
          return new RvChatGroupGiftWallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_chat_group_gift_wall_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCOMMONGIFTITEM: {
        if ("layout/rv_common_gift_item_0".equals(tag)) {
          return new RvCommonGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_common_gift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCOMMONUSERITEM: {
        if ("layout/rv_common_user_item_0".equals(tag)) {
          return new RvCommonUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_common_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVDATALIST: {
        if ("layout/rv_data_list_0".equals(tag)) {
          return new RvDataListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_data_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVHEADERSUBSCRIBERECOMMEND: {
        if ("layout/rv_header_subscribe_recommend_0".equals(tag)) {
          return new RvHeaderSubscribeRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_header_subscribe_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMQUICKREPLYDIALOG: {
        if ("layout/rv_item_quick_reply_dialog_0".equals(tag)) {
          return new RvItemQuickReplyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_quick_reply_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPRIVATEGIFTWALLLISTITEM: {
        if ("layout/rv_private_gift_wall_list_item_0".equals(tag)) {
          return new RvPrivateGiftWallListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_private_gift_wall_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVQUICKREPLYITEM: {
        if ("layout/rv_quick_reply_item_0".equals(tag)) {
          return new RvQuickReplyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_quick_reply_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVTWINKLELISTGIFTSENDITEM: {
        if ("layout/rv_twinkle_list_gift_send_item_0".equals(tag)) {
          return new RvTwinkleListGiftSendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_twinkle_list_gift_send_item is invalid. Received: " + tag);
      }
      // Example of the whole path: a resource id mapped to 74 gives (74 - 1) / 50 = 1.
      // getDataBinder therefore calls this method, which builds TabTextViewBindingImpl when the
      // tag is "layout/tab_text_view_0".
      case  LAYOUT_TABTEXTVIEW: {
        if ("layout/tab_text_view_0".equals(tag)) {
          return new TabTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TIPSVIEW: {
        if ("layout/tips_view_0".equals(tag)) {
          return new TipsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tips_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPRIVILEGEVIEW: {
        if ("layout/user_privilege_view_0".equals(tag)) {
          return new UserPrivilegeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_privilege_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSTATUSINCHATGROUP: {
        if ("layout/user_status_in_chat_group_0".equals(tag)) {
          return new UserStatusInChatGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_status_in_chat_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLATTERING: {
        if ("layout/view_clattering_0".equals(tag)) {
          return new ViewClatteringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_clattering is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGUARDENTRANCE: {
        if ("layout/view_guard_entrance_0".equals(tag)) {
          return new ViewGuardEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_guard_entrance is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLAYERIMAGE: {
        if ("layout/view_layer_image_0".equals(tag)) {
          return new ViewLayerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_layer_image is invalid. Received: " + tag);
      }
      // Internal number 81, the highest in the table. A layout added after it would take 82 and
      // still belong in this method, since (82 - 1) / 50 = 1, up to number 100.
      case  LAYOUT_VIEWWECHAT: {
        if ("layout/view_wechat_0".equals(tag)) {
          return new ViewWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_wechat is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal number without a case. With 51 to 81 all covered, a null from
    // here would point to a lookup entry whose case was never added.
    return null;
  }

  /**
   * Entry point for a single root view. It resolves the internal number, requires a tag, and then
   * dispatches by half. Example: internal number 55 gives (55 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 builds the status bar binding from a one-element array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that is not in the table, which is why the
    // internal numbers begin at 1 rather than 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means this mapper does not serve the layout. The method then returns null
    // without reading the tag, so views of unrelated layouts need no tag at all.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of a known layout with no tag is a hard error, unlike an unknown layout, which
      // yields null. A non-null tag that is merely wrong is left to the switch methods, which
      // throw IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Sends 1 to 50 to index 0 and 51 to 100 to index 1, which keeps each switch method to at
      // most 50 cases. Subtracting 1 first keeps 50 in index 0: 49 / 50 = 0, while 50 / 50 = 1 for
      // number 51.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout, or for an internal number whose half index has no case, which
    // would mean a number above 100.
    return null;
  }

  /**
   * Variant for layouts bound over several root views. Only the include_status_bar_view layout has
   * a case here, so every other known layout returns null from this overload even when its tag is
   * valid.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an unknown resource id again gives 0 and
    // a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on views[1] and later are not examined here. A
      // null first element would fail on this call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal number directly, without the half split, because this overload
      // has a single case, number 55.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDESTATUSBARVIEW: {
          if ("layout/include_status_bar_view_0".equals(tag)) {
            // The whole array goes to the constructor as given, in caller order, so the first
            // element must be the view that carries the layout tag.
            return new IncludeStatusBarViewBindingImpl(component, views);
          }
          // The message matches the single-view overload, so a wrong tag reads the same whichever
          // entry point was used.
          throw new IllegalArgumentException("The tag for include_status_bar_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout and for every known layout other than number 55.
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string such as "layout/tab_text_view_0" to
   * R.layout.tab_text_view. Null and unknown tags both return 0, the same "not found" value the
   * internal lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This first access initializes InnerLayoutIdLookup, so its table is built on the first call
    // rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only after the null check. Returning tmpVal directly for a missing key would throw
    // NullPointerException during auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id from 0 to 24. Any other id returns null, because
   * SparseArray.get gives null for a missing key. Example: 14 gives "mViewModel" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys initializes that class on the first call. The table is only read
    // afterwards.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned unchanged, so callers must handle null for ids outside 0 to 24.
    return tmpVal;
  }

  /**
   * Returns a new list of four mappers for other modules, in a fixed order. Each call creates
   * fresh mapper instances, and the capacity of 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper from the androidx data binding library comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.base.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.permission.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables in its own class, so the table is built only
   * when convertBrIdToString first reads it. Its keys run from 0 to 24 without gaps, matching the
   * capacity of 25.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Id 0 is named "_all". The other names follow in character-code order with ids 1 to 24, so
      // each entry's position here equals its id.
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

  /**
   * Tag-to-layout table used only by getLayoutId and built on first access. Its 81 keys are the
   * same literals the switch cases compare against, so any tag accepted by getDataBinder also
   * resolves here to the resource id that selected it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With a requested capacity of 81, HashMap rounds its table up to 128 buckets and resizes only
     * after 96 entries. The 81 puts below therefore fill it without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Each key ends in "_0", like the literals in the switch cases. A key that differed by a
      // single character would make getLayoutId return 0 for that layout while getDataBinder still
      // accepted its views.
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_base_report_0", R.layout.activity_base_report);
      sKeys.put("layout/activity_custom_picture_selector_0", R.layout.activity_custom_picture_selector);
      sKeys.put("layout/activity_preview_image_0", R.layout.activity_preview_image);
      sKeys.put("layout/activity_preview_video_0", R.layout.activity_preview_video);
      sKeys.put("layout/activity_walfare_red_packet_0", R.layout.activity_walfare_red_packet);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_web_view_share_poster_0", R.layout.activity_web_view_share_poster);
      sKeys.put("layout/banner_activity_0", R.layout.banner_activity);
      sKeys.put("layout/dialog_album_tips_0", R.layout.dialog_album_tips);
      sKeys.put("layout/dialog_birth_date_0", R.layout.dialog_birth_date);
      sKeys.put("layout/dialog_cc_operation_0", R.layout.dialog_cc_operation);
      sKeys.put("layout/dialog_chat_group_gift_0", R.layout.dialog_chat_group_gift);
      sKeys.put("layout/dialog_chat_group_gift_send_0", R.layout.dialog_chat_group_gift_send);
      sKeys.put("layout/dialog_comment_app_reward_tips_0", R.layout.dialog_comment_app_reward_tips);
      sKeys.put("layout/dialog_comment_app_success_0", R.layout.dialog_comment_app_success);
      sKeys.put("layout/dialog_common_confirm_0", R.layout.dialog_common_confirm);
      sKeys.put("layout/dialog_common_text_0", R.layout.dialog_common_text);
      sKeys.put("layout/dialog_edit_big_0", R.layout.dialog_edit_big);
      sKeys.put("layout/dialog_fragment_chat_group_gift_panel_0", R.layout.dialog_fragment_chat_group_gift_panel);
      sKeys.put("layout/dialog_fragment_chat_group_user_info_0", R.layout.dialog_fragment_chat_group_user_info);
      sKeys.put("layout/dialog_improve_my_info_in_other_f_0", R.layout.dialog_improve_my_info_in_other_f);
      sKeys.put("layout/dialog_invite_handle_0", R.layout.dialog_invite_handle);
      sKeys.put("layout/dialog_invite_user_0", R.layout.dialog_invite_user);
      sKeys.put("layout/dialog_knapsack_explaination_0", R.layout.dialog_knapsack_explaination);
      sKeys.put("layout/dialog_login_failed_0", R.layout.dialog_login_failed);
      sKeys.put("layout/dialog_mic_permission_at_receive_call_0", R.layout.dialog_mic_permission_at_receive_call);
      sKeys.put("layout/dialog_notification_0", R.layout.dialog_notification);
      sKeys.put("layout/dialog_private_chat_recommend_0", R.layout.dialog_private_chat_recommend);
      sKeys.put("layout/dialog_private_chat_share_0", R.layout.dialog_private_chat_share);
      sKeys.put("layout/dialog_publish_moment_tips_0", R.layout.dialog_publish_moment_tips);
      sKeys.put("layout/dialog_quick_reply_0", R.layout.dialog_quick_reply);
      sKeys.put("layout/dialog_recharge_return_0", R.layout.dialog_recharge_return);
      sKeys.put("layout/dialog_referred_guard_0", R.layout.dialog_referred_guard);
      sKeys.put("layout/dialog_release_tip_0", R.layout.dialog_release_tip);
      sKeys.put("layout/dialog_room_background_0", R.layout.dialog_room_background);
      sKeys.put("layout/dialog_select_gender_0", R.layout.dialog_select_gender);
      sKeys.put("layout/dialog_select_share_0", R.layout.dialog_select_share);
      sKeys.put("layout/dialog_server_push_voice_room_invite_0", R.layout.dialog_server_push_voice_room_invite);
      sKeys.put("layout/dialog_set_wechat_0", R.layout.dialog_set_wechat);
      sKeys.put("layout/dialog_tl_pay_type_select_0", R.layout.dialog_tl_pay_type_select);
      sKeys.put("layout/dialog_unavailable_tips_0", R.layout.dialog_unavailable_tips);
      sKeys.put("layout/dialog_unlock_call_0", R.layout.dialog_unlock_call);
      sKeys.put("layout/dialog_unlock_success_0", R.layout.dialog_unlock_success);
      sKeys.put("layout/follow_anim_view_0", R.layout.follow_anim_view);
      sKeys.put("layout/fragment_chat_group_gift_send_0", R.layout.fragment_chat_group_gift_send);
      sKeys.put("layout/fragment_chat_group_gift_wall_0", R.layout.fragment_chat_group_gift_wall);
      sKeys.put("layout/fragment_empty_0", R.layout.fragment_empty);
      sKeys.put("layout/fragment_feedback_content_0", R.layout.fragment_feedback_content);
      sKeys.put("layout/fragment_illegal_type_0", R.layout.fragment_illegal_type);
      sKeys.put("layout/fragment_pay_list_0", R.layout.fragment_pay_list);
      sKeys.put("layout/fragment_picture_selector_0", R.layout.fragment_picture_selector);
      sKeys.put("layout/fragment_private_chat_manager_0", R.layout.fragment_private_chat_manager);
      sKeys.put("layout/include_gift_anim_view_0", R.layout.include_gift_anim_view);
      // include_status_bar_view resolves here like any other layout; the multi-view handling
      // exists only in getDataBinder.
      sKeys.put("layout/include_status_bar_view_0", R.layout.include_status_bar_view);
      sKeys.put("layout/include_top_bar_0", R.layout.include_top_bar);
      sKeys.put("layout/include_top_bar2_0", R.layout.include_top_bar2);
      sKeys.put("layout/include_ultra_group_gift_enter_anim_view_0", R.layout.include_ultra_group_gift_enter_anim_view);
      sKeys.put("layout/layout_show_msg_dialog_0", R.layout.layout_show_msg_dialog);
      sKeys.put("layout/popup_global_gift_0", R.layout.popup_global_gift);
      sKeys.put("layout/popup_lq_detail_0", R.layout.popup_lq_detail);
      sKeys.put("layout/quick_reply_view_0", R.layout.quick_reply_view);
      sKeys.put("layout/refresh_recycler_view_0", R.layout.refresh_recycler_view);
      sKeys.put("layout/rv_chat_group_gift_send_item_0", R.layout.rv_chat_group_gift_send_item);
      sKeys.put("layout/rv_chat_group_gift_wall_item_0", R.layout.rv_chat_group_gift_wall_item);
      sKeys.put("layout/rv_common_gift_item_0", R.layout.rv_common_gift_item);
      sKeys.put("layout/rv_common_user_item_0", R.layout.rv_common_user_item);
      sKeys.put("layout/rv_data_list_0", R.layout.rv_data_list);
      sKeys.put("layout/rv_header_subscribe_recommend_0", R.layout.rv_header_subscribe_recommend);
      sKeys.put("layout/rv_item_quick_reply_dialog_0", R.layout.rv_item_quick_reply_dialog);
      sKeys.put("layout/rv_private_gift_wall_list_item_0", R.layout.rv_private_gift_wall_list_item);
      sKeys.put("layout/rv_quick_reply_item_0", R.layout.rv_quick_reply_item);
      sKeys.put("layout/rv_twinkle_list_gift_send_item_0", R.layout.rv_twinkle_list_gift_send_item);
      sKeys.put("layout/tab_text_view_0", R.layout.tab_text_view);
      sKeys.put("layout/tips_view_0", R.layout.tips_view);
      sKeys.put("layout/user_privilege_view_0", R.layout.user_privilege_view);
      sKeys.put("layout/user_status_in_chat_group_0", R.layout.user_status_in_chat_group);
      sKeys.put("layout/view_clattering_0", R.layout.view_clattering);
      sKeys.put("layout/view_guard_entrance_0", R.layout.view_guard_entrance);
      sKeys.put("layout/view_layer_image_0", R.layout.view_layer_image);
      // Last entry. The puts here must cover the same 81 layouts as INTERNAL_LAYOUT_ID_LOOKUP, so
      // that a tag and its resource id lead to each other in both directions.
      sKeys.put("layout/view_wechat_0", R.layout.view_wechat);
    }
  }
}
