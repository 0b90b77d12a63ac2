/*
 * Maps each of this module's layout resources to the binding class that wraps a view inflated from
 * it. It also answers the reverse questions a data-binding runtime asks: which layout a root tag
 * string names, and which variable name an integer binding id stands for. A table turns a layout
 * resource id into a dense internal number from 1 to 120, and the number picks one of three switch
 * methods in blocks of fifty. Each switch checks the root view's tag string before constructing
 * the binding. Two nested holder classes keep the tag-to-layout map and the id-to-name table, and
 * collectDependencies hands out ten further mappers. All tables are filled once in static
 * initializers, and no method here changes them afterward.
 */
package com.valrotec.module.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.databinding.ActivityBaseMsgBindingImpl;
import com.valrotec.module.message.databinding.ActivityCallRechargeBindingImpl;
import com.valrotec.module.message.databinding.ActivityCommentBindingImpl;
import com.valrotec.module.message.databinding.ActivityConversationListBindingImpl;
import com.valrotec.module.message.databinding.ActivityFlashChatBindingImpl;
import com.valrotec.module.message.databinding.ActivityGiftBindingImpl;
import com.valrotec.module.message.databinding.ActivityGroupCpWebViewBindingImpl;
import com.valrotec.module.message.databinding.ActivityInteractiveMessageBindingImpl;
import com.valrotec.module.message.databinding.ActivityLikeReceivedBindingImpl;
import com.valrotec.module.message.databinding.ActivityMessageFriendBindingImpl;
import com.valrotec.module.message.databinding.ActivityMyInvitationBindingImpl;
import com.valrotec.module.message.databinding.ActivityOfficialTextChat2BindingImpl;
import com.valrotec.module.message.databinding.ActivityOfficialTextChatXiaoMeiBindingImpl;
import com.valrotec.module.message.databinding.ActivityPrivateChatManagerBindingImpl;
import com.valrotec.module.message.databinding.ActivityPrivateChatMoreBindingImpl;
import com.valrotec.module.message.databinding.ActivityPrivateChatSetBindingImpl;
import com.valrotec.module.message.databinding.ActivityPrivateMessageBindingImpl;
import com.valrotec.module.message.databinding.ActivitySelectFriendBindingImpl;
import com.valrotec.module.message.databinding.ActivitySystemNotificationBindingImpl;
import com.valrotec.module.message.databinding.ActivityTextChatBindingImpl;
import com.valrotec.module.message.databinding.ActivityXiaoMeiBindingImpl;
import com.valrotec.module.message.databinding.ActivityXiaoTianBindingImpl;
import com.valrotec.module.message.databinding.DialogCallWindowBindingImpl;
import com.valrotec.module.message.databinding.DialogChatGroudGiftBindingImpl;
import com.valrotec.module.message.databinding.DialogChatReportBindingImpl;
import com.valrotec.module.message.databinding.DialogGroupChatGiftBindingImpl;
import com.valrotec.module.message.databinding.DialogMemberOperationBindingImpl;
import com.valrotec.module.message.databinding.DialogMessageMoreBindingImpl;
import com.valrotec.module.message.databinding.DialogPrivataeTodayWishedGiftBindingImpl;
import com.valrotec.module.message.databinding.DialogPrivateChangeWishedGiftConfirmBindingImpl;
import com.valrotec.module.message.databinding.DialogPrivateChatFeeSettingBindingImpl;
import com.valrotec.module.message.databinding.DialogPrivateChatGifBindingImpl;
import com.valrotec.module.message.databinding.DialogPrivateChatGiftBindingImpl;
import com.valrotec.module.message.databinding.DialogPrivateChatGiftSendBindingImpl;
import com.valrotec.module.message.databinding.DialogPrivateChatIncomeRulesBindingImpl;
import com.valrotec.module.message.databinding.DialogPrivateChatManagerConfirmBindingImpl;
import com.valrotec.module.message.databinding.DialogPrivateChatRechargeBindingImpl;
import com.valrotec.module.message.databinding.DialogPrivateChatSendReceiveListBindingImpl;
import com.valrotec.module.message.databinding.DialogPrivateChatSetAboutBindingImpl;
import com.valrotec.module.message.databinding.DialogPrivateChatSetFeeInputBindingImpl;
import com.valrotec.module.message.databinding.DialogPrivateChatSetFreeBindingImpl;
import com.valrotec.module.message.databinding.DialogPrivateTodayWishedGiftEmptyListBindingImpl;
import com.valrotec.module.message.databinding.DialogPrivateTodayWishedGiftNonEmptyListAudienceBindingImpl;
import com.valrotec.module.message.databinding.DialogPrivateTodayWishedGiftNonEmptyListBindingImpl;
import com.valrotec.module.message.databinding.DialogPrivateWishGiftPushListBindingImpl;
import com.valrotec.module.message.databinding.DialogPrivateWishListBindingImpl;
import com.valrotec.module.message.databinding.DialogPrivateWishListCloseBindingImpl;
import com.valrotec.module.message.databinding.DialogPrivateWishListExplanationBindingImpl;
import com.valrotec.module.message.databinding.DialogQuitPrivateChatBindingImpl;
import com.valrotec.module.message.databinding.DialogRingingWindowBindingImpl;
import com.valrotec.module.message.databinding.DialogSelectFriendsBindingImpl;
import com.valrotec.module.message.databinding.DialogTlMsgRightAuthBindingImpl;
import com.valrotec.module.message.databinding.DialogTlMsgRightAuthSuccessBindingImpl;
import com.valrotec.module.message.databinding.DialogTlMsgVipRecharge2BindingImpl;
import com.valrotec.module.message.databinding.DialogTlMsgVipRechargeBindingImpl;
import com.valrotec.module.message.databinding.DialogTlMsgVipRechargePayBindingImpl;
import com.valrotec.module.message.databinding.DialogTlMsgVipRechargePaySuccessBindingImpl;
import com.valrotec.module.message.databinding.DialogUnlockRechargeBindingImpl;
import com.valrotec.module.message.databinding.DialogVoiceCallUnavailableBindingImpl;
import com.valrotec.module.message.databinding.DialogWishedListAndienceBindingImpl;
import com.valrotec.module.message.databinding.FragmentCallFeeSettingListBindingImpl;
import com.valrotec.module.message.databinding.FragmentCallUnlockRechargeBindingImpl;
import com.valrotec.module.message.databinding.FragmentCommentFromMeLayoutBindingImpl;
import com.valrotec.module.message.databinding.FragmentCommentOnMeLayoutBindingImpl;
import com.valrotec.module.message.databinding.FragmentCommonCallBindingImpl;
import com.valrotec.module.message.databinding.FragmentGifBindingImpl;
import com.valrotec.module.message.databinding.FragmentGiftFromMeLayoutBindingImpl;
import com.valrotec.module.message.databinding.FragmentGiftSendBindingImpl;
import com.valrotec.module.message.databinding.FragmentGiftToMeLayoutBindingImpl;
import com.valrotec.module.message.databinding.FragmentGiftWallBindingImpl;
import com.valrotec.module.message.databinding.FragmentGiftWallListBindingImpl;
import com.valrotec.module.message.databinding.FragmentGroupChatBindingImpl;
import com.valrotec.module.message.databinding.FragmentGroupChatGifBindingImpl;
import com.valrotec.module.message.databinding.FragmentGroupChatGiftListBindingImpl;
import com.valrotec.module.message.databinding.FragmentGroupChatGiftSendItemBindingImpl;
import com.valrotec.module.message.databinding.FragmentLastThreeContactBindingImpl;
import com.valrotec.module.message.databinding.FragmentMessageBindingImpl;
import com.valrotec.module.message.databinding.FragmentMessageFriendListBindingImpl;
import com.valrotec.module.message.databinding.FragmentMessageListBindingImpl;
import com.valrotec.module.message.databinding.FragmentMsgBaseListBindingImpl;
import com.valrotec.module.message.databinding.FragmentNewMessageFriendBindingImpl;
import com.valrotec.module.message.databinding.FragmentPrivateChatEmojiBindingImpl;
import com.valrotec.module.message.databinding.FragmentPrivateChatEmojiPayBindingImpl;
import com.valrotec.module.message.databinding.FragmentPrivateChatGiftSendBindingImpl;
import com.valrotec.module.message.databinding.FragmentPrivateChatGiftSendReceiveListBindingImpl;
import com.valrotec.module.message.databinding.FragmentPrivateFriendWishListBindingImpl;
import com.valrotec.module.message.databinding.FragmentPrivateItemKnapsackBindingImpl;
import com.valrotec.module.message.databinding.FragmentPrivateKnapsackBindingImpl;
import com.valrotec.module.message.databinding.FragmentPrivateMyWishListBindingImpl;
import com.valrotec.module.message.databinding.IncludePrivateWishedGiftPushListBindingImpl;
import com.valrotec.module.message.databinding.ItemCommentFromMeBindingImpl;
import com.valrotec.module.message.databinding.ItemCommentHistoryBindingImpl;
import com.valrotec.module.message.databinding.ItemCommentOnMeBindingImpl;
import com.valrotec.module.message.databinding.ItemGiftFromMeBindingImpl;
import com.valrotec.module.message.databinding.ItemGiftFromMeV4BindingImpl;
import com.valrotec.module.message.databinding.ItemGiftHistoryBindingImpl;
import com.valrotec.module.message.databinding.ItemInteractiveCommentBindingImpl;
import com.valrotec.module.message.databinding.ItemLikeMeHistoryBindingImpl;
import com.valrotec.module.message.databinding.LayoutChatTipsBindingImpl;
import com.valrotec.module.message.databinding.LayoutOneMoreAwardBindingImpl;
import com.valrotec.module.message.databinding.RcAcContactDetailBindingImpl;
import com.valrotec.module.message.databinding.RvContactGroupItemBindingImpl;
import com.valrotec.module.message.databinding.RvContactItemBindingImpl;
import com.valrotec.module.message.databinding.RvLikeReceivedItemBindingImpl;
import com.valrotec.module.message.databinding.RvLikeReceivedPicItemBindingImpl;
import com.valrotec.module.message.databinding.RvLikeReceivedTextOnlyItemBindingImpl;
import com.valrotec.module.message.databinding.RvLikeReceivedVideoItemBindingImpl;
import com.valrotec.module.message.databinding.RvMessageNewFriendItemBindingImpl;
import com.valrotec.module.message.databinding.RvMyGiftItemBindingImpl;
import com.valrotec.module.message.databinding.RvPrivateChatGiftListItemBindingImpl;
import com.valrotec.module.message.databinding.RvPrivateChatGiftSendItemBindingImpl;
import com.valrotec.module.message.databinding.RvPrivateChatGiftSendReceiveListItemBindingImpl;
import com.valrotec.module.message.databinding.RvPrivateChatGiftWallItemBindingImpl;
import com.valrotec.module.message.databinding.RvPrivateFragmentItemKnapsackItemBindingImpl;
import com.valrotec.module.message.databinding.RvSelectFriendItemBindingImpl;
import com.valrotec.module.message.databinding.RvSelectedFriendTopItemBindingImpl;
import com.valrotec.module.message.databinding.ViewCoinBindingImpl;
import com.valrotec.module.message.databinding.ViewEmptyWishedGiftPushEntranceBindingImpl;
import com.valrotec.module.message.databinding.ViewNonEmptyWishedGiftPushEntranceBindingImpl;
import com.valrotec.module.message.databinding.ViewRechargeGiftBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static, so every instance of this mapper reads the same three tables and carries no
 * fields of its own. A layout served here needs four things that agree: a unique internal number,
 * an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method for its block of fifty, and a
 * key in InnerLayoutIdLookup. Adding a layout to only some of them leaves lookups that quietly
 * return null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks,
   * and getDataBinder reads 0 as "not one of this module's layouts". A constant of 0 would make
   * its layout indistinguishable from an unknown resource id, and its binding could never be
   * built.
   */
  private static final int LAYOUT_ACTIVITYBASEMSG = 1;

  /**
   * The value, not the line order, decides which switch method serves a layout: (value - 1) / 50
   * gives 0 for 1..50, 1 for 51..100 and 2 for 101..150. Here (2 - 1) / 50 = 0, so
   * activity_call_recharge is built in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYCALLRECHARGE = 2;

  private static final int LAYOUT_ACTIVITYCOMMENT = 3;

  private static final int LAYOUT_ACTIVITYCONVERSATIONLIST = 4;

  private static final int LAYOUT_ACTIVITYFLASHCHAT = 5;

  private static final int LAYOUT_ACTIVITYGIFT = 6;

  /**
   * Values must be distinct. A duplicate would put two equal case labels into one switch, which
   * Java rejects, and it would let two layouts share one internal number in the lookup table.
   */
  private static final int LAYOUT_ACTIVITYGROUPCPWEBVIEW = 7;

  private static final int LAYOUT_ACTIVITYINTERACTIVEMESSAGE = 8;

  private static final int LAYOUT_ACTIVITYLIKERECEIVED = 9;

  private static final int LAYOUT_ACTIVITYMESSAGEFRIEND = 10;

  private static final int LAYOUT_ACTIVITYMYINVITATION = 11;

  /**
   * The digit 2 belongs to the layout name activity_official_text_chat2, so the tag this layout
   * must carry ends in "chat2_0": the name comes first and the "_0" suffix follows it.
   */
  private static final int LAYOUT_ACTIVITYOFFICIALTEXTCHAT2 = 12;

  private static final int LAYOUT_ACTIVITYOFFICIALTEXTCHATXIAOMEI = 13;

  private static final int LAYOUT_ACTIVITYPRIVATECHATMANAGER = 14;

  private static final int LAYOUT_ACTIVITYPRIVATECHATMORE = 15;

  private static final int LAYOUT_ACTIVITYPRIVATECHATSET = 16;

  private static final int LAYOUT_ACTIVITYPRIVATEMESSAGE = 17;

  private static final int LAYOUT_ACTIVITYSELECTFRIEND = 18;

  private static final int LAYOUT_ACTIVITYSYSTEMNOTIFICATION = 19;

  private static final int LAYOUT_ACTIVITYTEXTCHAT = 20;

  private static final int LAYOUT_ACTIVITYXIAOMEI = 21;

  private static final int LAYOUT_ACTIVITYXIAOTIAN = 22;

  private static final int LAYOUT_DIALOGCALLWINDOW = 23;

  private static final int LAYOUT_DIALOGCHATGROUDGIFT = 24;

  private static final int LAYOUT_DIALOGCHATREPORT = 25;

  private static final int LAYOUT_DIALOGGROUPCHATGIFT = 26;

  private static final int LAYOUT_DIALOGMEMBEROPERATION = 27;

  private static final int LAYOUT_DIALOGMESSAGEMORE = 28;

  /**
   * The spelling here must match the layout resource name, the tag string and the binding class
   * letter for letter. The tag check is a plain String.equals with no normalization, so a
   * one-letter difference fails it.
   */
  private static final int LAYOUT_DIALOGPRIVATAETODAYWISHEDGIFT = 29;

  private static final int LAYOUT_DIALOGPRIVATECHANGEWISHEDGIFTCONFIRM = 30;

  private static final int LAYOUT_DIALOGPRIVATECHATFEESETTING = 31;

  private static final int LAYOUT_DIALOGPRIVATECHATGIF = 32;

  private static final int LAYOUT_DIALOGPRIVATECHATGIFT = 33;

  private static final int LAYOUT_DIALOGPRIVATECHATGIFTSEND = 34;

  private static final int LAYOUT_DIALOGPRIVATECHATINCOMERULES = 35;

  private static final int LAYOUT_DIALOGPRIVATECHATMANAGERCONFIRM = 36;

  private static final int LAYOUT_DIALOGPRIVATECHATRECHARGE = 37;

  private static final int LAYOUT_DIALOGPRIVATECHATSENDRECEIVELIST = 38;

  private static final int LAYOUT_DIALOGPRIVATECHATSETABOUT = 39;

  private static final int LAYOUT_DIALOGPRIVATECHATSETFEEINPUT = 40;

  private static final int LAYOUT_DIALOGPRIVATECHATSETFREE = 41;

  /**
   * The numbers 42, 43 and 44 belong to three layouts whose names share a prefix. They stay
   * separate because lookups use whole resource ids and whole tag strings, never prefixes.
   */
  private static final int LAYOUT_DIALOGPRIVATETODAYWISHEDGIFTEMPTYLIST = 42;

  private static final int LAYOUT_DIALOGPRIVATETODAYWISHEDGIFTNONEMPTYLIST = 43;

  private static final int LAYOUT_DIALOGPRIVATETODAYWISHEDGIFTNONEMPTYLISTAUDIENCE = 44;

  private static final int LAYOUT_DIALOGPRIVATEWISHGIFTPUSHLIST = 45;

  private static final int LAYOUT_DIALOGPRIVATEWISHLIST = 46;

  private static final int LAYOUT_DIALOGPRIVATEWISHLISTCLOSE = 47;

  private static final int LAYOUT_DIALOGPRIVATEWISHLISTEXPLANATION = 48;

  private static final int LAYOUT_DIALOGQUITPRIVATECHAT = 49;

  /**
   * Fifty is the last number in group 0: integer division makes (50 - 1) / 50 = 0, so
   * dialog_ringing_window is the final case of internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGRINGINGWINDOW = 50;

  /**
   * Fifty-one opens group 1, since (51 - 1) / 50 = 1. If a layout's number crosses the 50/51
   * boundary, its case must move to the other switch method too. Otherwise getDataBinder calls a
   * method with no case for it and returns null.
   */
  private static final int LAYOUT_DIALOGSELECTFRIENDS = 51;

  private static final int LAYOUT_DIALOGTLMSGRIGHTAUTH = 52;

  private static final int LAYOUT_DIALOGTLMSGRIGHTAUTHSUCCESS = 53;

  private static final int LAYOUT_DIALOGTLMSGVIPRECHARGE = 54;

  /**
   * Here the number follows the layout names, where dialog_tl_msg_vip_recharge sorts before
   * dialog_tl_msg_vip_recharge2, while the import list puts the class with the 2 first. Beyond the
   * block arithmetic, no code depends on either ordering.
   */
  private static final int LAYOUT_DIALOGTLMSGVIPRECHARGE2 = 55;

  private static final int LAYOUT_DIALOGTLMSGVIPRECHARGEPAY = 56;

  private static final int LAYOUT_DIALOGTLMSGVIPRECHARGEPAYSUCCESS = 57;

  private static final int LAYOUT_DIALOGUNLOCKRECHARGE = 58;

  private static final int LAYOUT_DIALOGVOICECALLUNAVAILABLE = 59;

  private static final int LAYOUT_DIALOGWISHEDLISTANDIENCE = 60;

  private static final int LAYOUT_FRAGMENTCALLFEESETTINGLIST = 61;

  private static final int LAYOUT_FRAGMENTCALLUNLOCKRECHARGE = 62;

  private static final int LAYOUT_FRAGMENTCOMMENTFROMMELAYOUT = 63;

  private static final int LAYOUT_FRAGMENTCOMMENTONMELAYOUT = 64;

  private static final int LAYOUT_FRAGMENTCOMMONCALL = 65;

  /**
   * Sixty-six (fragment_gif) and seventy-three (fragment_group_chat_gif) both land in group 1: (66
   * - 1) / 50 = 1 and (73 - 1) / 50 = 1. Both are therefore handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTGIF = 66;

  private static final int LAYOUT_FRAGMENTGIFTFROMMELAYOUT = 67;

  private static final int LAYOUT_FRAGMENTGIFTSEND = 68;

  private static final int LAYOUT_FRAGMENTGIFTTOMELAYOUT = 69;

  private static final int LAYOUT_FRAGMENTGIFTWALL = 70;

  private static final int LAYOUT_FRAGMENTGIFTWALLLIST = 71;

  private static final int LAYOUT_FRAGMENTGROUPCHAT = 72;

  private static final int LAYOUT_FRAGMENTGROUPCHATGIF = 73;

  private static final int LAYOUT_FRAGMENTGROUPCHATGIFTLIST = 74;

  private static final int LAYOUT_FRAGMENTGROUPCHATGIFTSENDITEM = 75;

  private static final int LAYOUT_FRAGMENTLASTTHREECONTACT = 76;

  private static final int LAYOUT_FRAGMENTMESSAGE = 77;

  private static final int LAYOUT_FRAGMENTMESSAGEFRIENDLIST = 78;

  private static final int LAYOUT_FRAGMENTMESSAGELIST = 79;

  private static final int LAYOUT_FRAGMENTMSGBASELIST = 80;

  private static final int LAYOUT_FRAGMENTNEWMESSAGEFRIEND = 81;

  private static final int LAYOUT_FRAGMENTPRIVATECHATEMOJI = 82;

  private static final int LAYOUT_FRAGMENTPRIVATECHATEMOJIPAY = 83;

  private static final int LAYOUT_FRAGMENTPRIVATECHATGIFTSEND = 84;

  private static final int LAYOUT_FRAGMENTPRIVATECHATGIFTSENDRECEIVELIST = 85;

  private static final int LAYOUT_FRAGMENTPRIVATEFRIENDWISHLIST = 86;

  private static final int LAYOUT_FRAGMENTPRIVATEITEMKNAPSACK = 87;

  private static final int LAYOUT_FRAGMENTPRIVATEKNAPSACK = 88;

  private static final int LAYOUT_FRAGMENTPRIVATEMYWISHLIST = 89;

  /**
   * An include layout gets a number and a binding case like any other layout. The same tag rule
   * applies to whatever root view is passed in for it.
   */
  private static final int LAYOUT_INCLUDEPRIVATEWISHEDGIFTPUSHLIST = 90;

  private static final int LAYOUT_ITEMCOMMENTFROMME = 91;

  private static final int LAYOUT_ITEMCOMMENTHISTORY = 92;

  private static final int LAYOUT_ITEMCOMMENTONME = 93;

  private static final int LAYOUT_ITEMGIFTFROMME = 94;

  private static final int LAYOUT_ITEMGIFTFROMMEV4 = 95;

  private static final int LAYOUT_ITEMGIFTHISTORY = 96;

  private static final int LAYOUT_ITEMINTERACTIVECOMMENT = 97;

  private static final int LAYOUT_ITEMLIKEMEHISTORY = 98;

  /**
   * Ninety-nine is in group 1, since (99 - 1) / 50 = 1.
   */
  private static final int LAYOUT_LAYOUTCHATTIPS = 99;

  /**
   * One hundred is the last number in group 1, since (100 - 1) / 50 = 1. Subtracting 1 before
   * dividing keeps it there instead of pushing it into group 2.
   */
  private static final int LAYOUT_LAYOUTONEMOREAWARD = 100;

  /**
   * One hundred one opens group 2, since (101 - 1) / 50 = 2, so every layout from here on is built
   * by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_RCACCONTACTDETAIL = 101;

  private static final int LAYOUT_RVCONTACTGROUPITEM = 102;

  private static final int LAYOUT_RVCONTACTITEM = 103;

  private static final int LAYOUT_RVLIKERECEIVEDITEM = 104;

  private static final int LAYOUT_RVLIKERECEIVEDPICITEM = 105;

  private static final int LAYOUT_RVLIKERECEIVEDTEXTONLYITEM = 106;

  private static final int LAYOUT_RVLIKERECEIVEDVIDEOITEM = 107;

  private static final int LAYOUT_RVMESSAGENEWFRIENDITEM = 108;

  private static final int LAYOUT_RVMYGIFTITEM = 109;

  private static final int LAYOUT_RVPRIVATECHATGIFTLISTITEM = 110;

  private static final int LAYOUT_RVPRIVATECHATGIFTSENDITEM = 111;

  private static final int LAYOUT_RVPRIVATECHATGIFTSENDRECEIVELISTITEM = 112;

  private static final int LAYOUT_RVPRIVATECHATGIFTWALLITEM = 113;

  private static final int LAYOUT_RVPRIVATEFRAGMENTITEMKNAPSACKITEM = 114;

  /**
   * These two constants are declared out of numeric order (116 before 115). Declaration order has
   * no effect: both fall in group 2, because (115 - 1) / 50 = 2 and (116 - 1) / 50 = 2, and the
   * switch matches by value.
   */
  private static final int LAYOUT_RVSELECTEDFRIENDTOPITEM = 116;

  private static final int LAYOUT_RVSELECTFRIENDITEM = 115;

  private static final int LAYOUT_VIEWCOIN = 117;

  private static final int LAYOUT_VIEWEMPTYWISHEDGIFTPUSHENTRANCE = 118;

  private static final int LAYOUT_VIEWNONEMPTYWISHEDGIFTPUSHENTRANCE = 119;

  /**
   * One hundred twenty is the highest number and matches the 120 capacity given to both layout
   * tables. A number up to 150 would still fall in group 2. Number 151 would give group 3, which
   * getDataBinder's switch has no case for, so such a layout would get null.
   */
  private static final int LAYOUT_VIEWRECHARGEGIFT = 120;

  /**
   * Keys are the module's layout resource ids and values are the internal numbers above. The
   * capacity of 120 equals the number of puts in the static block, so the backing arrays are
   * presized for every entry. The table is filled when the outer class is initialized, before any
   * of its methods can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(120);

  static {
    // Each put pairs one layout resource with its internal number. Order does not matter:
    // SparseIntArray keeps its keys sorted and searches them in get. A second put with the same
    // key would replace the earlier value rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_msg, LAYOUT_ACTIVITYBASEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_recharge, LAYOUT_ACTIVITYCALLRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_list, LAYOUT_ACTIVITYCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flash_chat, LAYOUT_ACTIVITYFLASHCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift, LAYOUT_ACTIVITYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_cp_web_view, LAYOUT_ACTIVITYGROUPCPWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interactive_message, LAYOUT_ACTIVITYINTERACTIVEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like_received, LAYOUT_ACTIVITYLIKERECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_friend, LAYOUT_ACTIVITYMESSAGEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_invitation, LAYOUT_ACTIVITYMYINVITATION);
    // The digit in activity_official_text_chat2 is part of the resource name, so this key is a
    // different resource from any other activity layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_official_text_chat2, LAYOUT_ACTIVITYOFFICIALTEXTCHAT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_official_text_chat_xiao_mei, LAYOUT_ACTIVITYOFFICIALTEXTCHATXIAOMEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_chat_manager, LAYOUT_ACTIVITYPRIVATECHATMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_chat_more, LAYOUT_ACTIVITYPRIVATECHATMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_chat_set, LAYOUT_ACTIVITYPRIVATECHATSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_message, LAYOUT_ACTIVITYPRIVATEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_friend, LAYOUT_ACTIVITYSELECTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_notification, LAYOUT_ACTIVITYSYSTEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_chat, LAYOUT_ACTIVITYTEXTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiao_mei, LAYOUT_ACTIVITYXIAOMEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiao_tian, LAYOUT_ACTIVITYXIAOTIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_window, LAYOUT_DIALOGCALLWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_groud_gift, LAYOUT_DIALOGCHATGROUDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_report, LAYOUT_DIALOGCHATREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_chat_gift, LAYOUT_DIALOGGROUPCHATGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_member_operation, LAYOUT_DIALOGMEMBEROPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_more, LAYOUT_DIALOGMESSAGEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privatae_today_wished_gift, LAYOUT_DIALOGPRIVATAETODAYWISHEDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_change_wished_gift_confirm, LAYOUT_DIALOGPRIVATECHANGEWISHEDGIFTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_chat_fee_setting, LAYOUT_DIALOGPRIVATECHATFEESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_chat_gif, LAYOUT_DIALOGPRIVATECHATGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_chat_gift, LAYOUT_DIALOGPRIVATECHATGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_chat_gift_send, LAYOUT_DIALOGPRIVATECHATGIFTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_chat_income_rules, LAYOUT_DIALOGPRIVATECHATINCOMERULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_chat_manager_confirm, LAYOUT_DIALOGPRIVATECHATMANAGERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_chat_recharge, LAYOUT_DIALOGPRIVATECHATRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_chat_send_receive_list, LAYOUT_DIALOGPRIVATECHATSENDRECEIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_chat_set_about, LAYOUT_DIALOGPRIVATECHATSETABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_chat_set_fee_input, LAYOUT_DIALOGPRIVATECHATSETFEEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_chat_set_free, LAYOUT_DIALOGPRIVATECHATSETFREE);
    // The empty, non-empty and audience variants get separate keys and numbers (42, 43, 44). A
    // view inflated from one of them reaches only its own case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_today_wished_gift_empty_list, LAYOUT_DIALOGPRIVATETODAYWISHEDGIFTEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_today_wished_gift_non_empty_list, LAYOUT_DIALOGPRIVATETODAYWISHEDGIFTNONEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_today_wished_gift_non_empty_list_audience, LAYOUT_DIALOGPRIVATETODAYWISHEDGIFTNONEMPTYLISTAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_wish_gift_push_list, LAYOUT_DIALOGPRIVATEWISHGIFTPUSHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_wish_list, LAYOUT_DIALOGPRIVATEWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_wish_list_close, LAYOUT_DIALOGPRIVATEWISHLISTCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_wish_list_explanation, LAYOUT_DIALOGPRIVATEWISHLISTEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quit_private_chat, LAYOUT_DIALOGQUITPRIVATECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ringing_window, LAYOUT_DIALOGRINGINGWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_friends, LAYOUT_DIALOGSELECTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tl_msg_right_auth, LAYOUT_DIALOGTLMSGRIGHTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tl_msg_right_auth_success, LAYOUT_DIALOGTLMSGRIGHTAUTHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tl_msg_vip_recharge, LAYOUT_DIALOGTLMSGVIPRECHARGE);
    // The layouts with and without the trailing 2 are separate resources with separate numbers (55
    // and 54), so neither can be built from the other's id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tl_msg_vip_recharge2, LAYOUT_DIALOGTLMSGVIPRECHARGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tl_msg_vip_recharge_pay, LAYOUT_DIALOGTLMSGVIPRECHARGEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tl_msg_vip_recharge_pay_success, LAYOUT_DIALOGTLMSGVIPRECHARGEPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_recharge, LAYOUT_DIALOGUNLOCKRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice_call_unavailable, LAYOUT_DIALOGVOICECALLUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wished_list_andience, LAYOUT_DIALOGWISHEDLISTANDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_fee_setting_list, LAYOUT_FRAGMENTCALLFEESETTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_unlock_recharge, LAYOUT_FRAGMENTCALLUNLOCKRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_from_me_layout, LAYOUT_FRAGMENTCOMMENTFROMMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_on_me_layout, LAYOUT_FRAGMENTCOMMENTONMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_call, LAYOUT_FRAGMENTCOMMONCALL);
    // fragment_gif maps to 66. The similarly named fragment_group_chat_gif further down maps to
    // 73, and each has its own tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gif, LAYOUT_FRAGMENTGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_from_me_layout, LAYOUT_FRAGMENTGIFTFROMMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_send, LAYOUT_FRAGMENTGIFTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_to_me_layout, LAYOUT_FRAGMENTGIFTTOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_wall, LAYOUT_FRAGMENTGIFTWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_wall_list, LAYOUT_FRAGMENTGIFTWALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_chat, LAYOUT_FRAGMENTGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_chat_gif, LAYOUT_FRAGMENTGROUPCHATGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_chat_gift_list, LAYOUT_FRAGMENTGROUPCHATGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_chat_gift_send_item, LAYOUT_FRAGMENTGROUPCHATGIFTSENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_last_three_contact, LAYOUT_FRAGMENTLASTTHREECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_friend_list, LAYOUT_FRAGMENTMESSAGEFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_list, LAYOUT_FRAGMENTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_base_list, LAYOUT_FRAGMENTMSGBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_message_friend, LAYOUT_FRAGMENTNEWMESSAGEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_private_chat_emoji, LAYOUT_FRAGMENTPRIVATECHATEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_private_chat_emoji_pay, LAYOUT_FRAGMENTPRIVATECHATEMOJIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_private_chat_gift_send, LAYOUT_FRAGMENTPRIVATECHATGIFTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_private_chat_gift_send_receive_list, LAYOUT_FRAGMENTPRIVATECHATGIFTSENDRECEIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_private_friend_wish_list, LAYOUT_FRAGMENTPRIVATEFRIENDWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_private_item_knapsack, LAYOUT_FRAGMENTPRIVATEITEMKNAPSACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_private_knapsack, LAYOUT_FRAGMENTPRIVATEKNAPSACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_private_my_wish_list, LAYOUT_FRAGMENTPRIVATEMYWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_private_wished_gift_push_list, LAYOUT_INCLUDEPRIVATEWISHEDGIFTPUSHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_from_me, LAYOUT_ITEMCOMMENTFROMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_history, LAYOUT_ITEMCOMMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_on_me, LAYOUT_ITEMCOMMENTONME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_from_me, LAYOUT_ITEMGIFTFROMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_from_me_v4, LAYOUT_ITEMGIFTFROMMEV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_history, LAYOUT_ITEMGIFTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interactive_comment, LAYOUT_ITEMINTERACTIVECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_me_history, LAYOUT_ITEMLIKEMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_tips, LAYOUT_LAYOUTCHATTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_one_more_award, LAYOUT_LAYOUTONEMOREAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_ac_contact_detail, LAYOUT_RCACCONTACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_contact_group_item, LAYOUT_RVCONTACTGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_contact_item, LAYOUT_RVCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_like_received_item, LAYOUT_RVLIKERECEIVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_like_received_pic_item, LAYOUT_RVLIKERECEIVEDPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_like_received_text_only_item, LAYOUT_RVLIKERECEIVEDTEXTONLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_like_received_video_item, LAYOUT_RVLIKERECEIVEDVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_message_new_friend_item, LAYOUT_RVMESSAGENEWFRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_my_gift_item, LAYOUT_RVMYGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_private_chat_gift_list_item, LAYOUT_RVPRIVATECHATGIFTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_private_chat_gift_send_item, LAYOUT_RVPRIVATECHATGIFTSENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_private_chat_gift_send_receive_list_item, LAYOUT_RVPRIVATECHATGIFTSENDRECEIVELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_private_chat_gift_wall_item, LAYOUT_RVPRIVATECHATGIFTWALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_private_fragment_item_knapsack_item, LAYOUT_RVPRIVATEFRAGMENTITEMKNAPSACKITEM);
    // The put for 115 comes before the put for 116 even though the constants were declared the
    // other way round. Only the key-value pairing matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_select_friend_item, LAYOUT_RVSELECTFRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_selected_friend_top_item, LAYOUT_RVSELECTEDFRIENDTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_coin, LAYOUT_VIEWCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_wished_gift_push_entrance, LAYOUT_VIEWEMPTYWISHEDGIFTPUSHENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_non_empty_wished_gift_push_entrance, LAYOUT_VIEWNONEMPTYWISHEDGIFTPUSHENTRANCE);
    // Android gives distinct layout resources distinct ids, so after this final put the table
    // holds 120 entries, one for each internal number from 1 to 120.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recharge_gift, LAYOUT_VIEWRECHARGEGIFT);
  }

  /**
   * Builds the binding for a view inflated from layoutId. The resource id becomes an internal
   * number, the root view's tag must be present, and the number's block of fifty picks the switch
   * method that checks the tag and constructs the class. Example: R.layout.view_coin maps to 117,
   * (117 - 1) / 50 = 2, internalGetViewDataBinding2 runs, and a tag equal to "layout/view_coin_0"
   * yields a new ViewCoinBindingImpl holding component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table comes back as 0, the SparseIntArray default, rather
    // than as an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal numbers are 1..120, so only the missing-key value 0 is filtered out. Any resource
    // id of another module, or any id never put here, takes the null path below without the tag
    // being read.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so every comparison in the switch methods sees the
      // same object.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException before the switch methods are chosen.
      // Unknown layouts never reach this check, so a tagless view with a foreign layout id gets
      // null rather than an exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the numbers into blocks: 1..50 give 0, 51..100 give 1 and 101..120
      // give 2. Subtracting 1 first is what keeps 50 and 100 at the ends of their blocks. Without
      // it, 50 / 50 = 1 would send dialog_ringing_window to a method with no case for it.
      int group = (localizedLayoutId - 1) / 50;
      // With no default branch, a group outside 0..2 leaves the switch and reaches the null return
      // below. With numbers capped at 120, only groups 0, 1 and 2 occur.
      switch(group) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not in the table, or when the computed group has no case.
    return null;
  }

  /**
   * Serves internal numbers 1 to 50. Every case follows one pattern: if the tag equals the string
   * "layout/" + layout name + "_0", it constructs that layout's binding with component and view;
   * otherwise it throws IllegalArgumentException naming the layout and the tag received. A case
   * either returns from inside its if or throws after it, so no case falls through into the next.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The labels are the private constants. internalId arrives already sorted into this block by
    // getDataBinder, so a value outside 1..50 would match no case and end at the null return.
    switch(internalId) {
      // Calling equals on the string literal, not on the tag, means a tag that is not a String (an
      // Integer, say) simply compares false. It then ends in the IllegalArgumentException below
      // instead of failing with a cast error.
      case  LAYOUT_ACTIVITYBASEMSG: {
        if ("layout/activity_base_msg_0".equals(tag)) {
          return new ActivityBaseMsgBindingImpl(component, view);
        }
        // The message includes the received tag's string form, so a view inflated from a different
        // layout, or one whose tag was replaced, shows the actual tag in the exception text.
        throw new IllegalArgumentException("The tag for activity_base_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLRECHARGE: {
        if ("layout/activity_call_recharge_0".equals(tag)) {
          return new ActivityCallRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATIONLIST: {
        if ("layout/activity_conversation_list_0".equals(tag)) {
          return new ActivityConversationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLASHCHAT: {
        if ("layout/activity_flash_chat_0".equals(tag)) {
          return new ActivityFlashChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flash_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFT: {
        if ("layout/activity_gift_0".equals(tag)) {
          return new ActivityGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCPWEBVIEW: {
        if ("layout/activity_group_cp_web_view_0".equals(tag)) {
          return new ActivityGroupCpWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_cp_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERACTIVEMESSAGE: {
        if ("layout/activity_interactive_message_0".equals(tag)) {
          return new ActivityInteractiveMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interactive_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIKERECEIVED: {
        if ("layout/activity_like_received_0".equals(tag)) {
          return new ActivityLikeReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_like_received is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEFRIEND: {
        if ("layout/activity_message_friend_0".equals(tag)) {
          return new ActivityMessageFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINVITATION: {
        if ("layout/activity_my_invitation_0".equals(tag)) {
          return new ActivityMyInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_invitation is invalid. Received: " + tag);
      }
      // The expected tag keeps the layout's own digit and then adds the suffix, giving "…chat2_0".
      // A tag of "…chat_0" would not match.
      case  LAYOUT_ACTIVITYOFFICIALTEXTCHAT2: {
        if ("layout/activity_official_text_chat2_0".equals(tag)) {
          return new ActivityOfficialTextChat2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_official_text_chat2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFICIALTEXTCHATXIAOMEI: {
        if ("layout/activity_official_text_chat_xiao_mei_0".equals(tag)) {
          return new ActivityOfficialTextChatXiaoMeiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_official_text_chat_xiao_mei is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVATECHATMANAGER: {
        if ("layout/activity_private_chat_manager_0".equals(tag)) {
          return new ActivityPrivateChatManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_chat_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVATECHATMORE: {
        if ("layout/activity_private_chat_more_0".equals(tag)) {
          return new ActivityPrivateChatMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_chat_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVATECHATSET: {
        if ("layout/activity_private_chat_set_0".equals(tag)) {
          return new ActivityPrivateChatSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_chat_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVATEMESSAGE: {
        if ("layout/activity_private_message_0".equals(tag)) {
          return new ActivityPrivateMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTFRIEND: {
        if ("layout/activity_select_friend_0".equals(tag)) {
          return new ActivitySelectFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMNOTIFICATION: {
        if ("layout/activity_system_notification_0".equals(tag)) {
          return new ActivitySystemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEXTCHAT: {
        if ("layout/activity_text_chat_0".equals(tag)) {
          return new ActivityTextChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXIAOMEI: {
        if ("layout/activity_xiao_mei_0".equals(tag)) {
          return new ActivityXiaoMeiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xiao_mei is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXIAOTIAN: {
        if ("layout/activity_xiao_tian_0".equals(tag)) {
          return new ActivityXiaoTianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xiao_tian is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALLWINDOW: {
        if ("layout/dialog_call_window_0".equals(tag)) {
          return new DialogCallWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call_window is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATGROUDGIFT: {
        if ("layout/dialog_chat_groud_gift_0".equals(tag)) {
          return new DialogChatGroudGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_groud_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATREPORT: {
        if ("layout/dialog_chat_report_0".equals(tag)) {
          return new DialogChatReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPCHATGIFT: {
        if ("layout/dialog_group_chat_gift_0".equals(tag)) {
          return new DialogGroupChatGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_chat_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEMBEROPERATION: {
        if ("layout/dialog_member_operation_0".equals(tag)) {
          return new DialogMemberOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMESSAGEMORE: {
        if ("layout/dialog_message_more_0".equals(tag)) {
          return new DialogMessageMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message_more is invalid. Received: " + tag);
      }
      // The tag compared here uses the layout name exactly as spelled. Correcting the spelling in
      // one place only (constant, tag string, resource or class) would make the check fail or the
      // code stop compiling.
      case  LAYOUT_DIALOGPRIVATAETODAYWISHEDGIFT: {
        if ("layout/dialog_privatae_today_wished_gift_0".equals(tag)) {
          return new DialogPrivataeTodayWishedGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privatae_today_wished_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATECHANGEWISHEDGIFTCONFIRM: {
        if ("layout/dialog_private_change_wished_gift_confirm_0".equals(tag)) {
          return new DialogPrivateChangeWishedGiftConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_change_wished_gift_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATECHATFEESETTING: {
        if ("layout/dialog_private_chat_fee_setting_0".equals(tag)) {
          return new DialogPrivateChatFeeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_chat_fee_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATECHATGIF: {
        if ("layout/dialog_private_chat_gif_0".equals(tag)) {
          return new DialogPrivateChatGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_chat_gif is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATECHATGIFT: {
        if ("layout/dialog_private_chat_gift_0".equals(tag)) {
          return new DialogPrivateChatGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_chat_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATECHATGIFTSEND: {
        if ("layout/dialog_private_chat_gift_send_0".equals(tag)) {
          return new DialogPrivateChatGiftSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_chat_gift_send is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATECHATINCOMERULES: {
        if ("layout/dialog_private_chat_income_rules_0".equals(tag)) {
          return new DialogPrivateChatIncomeRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_chat_income_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATECHATMANAGERCONFIRM: {
        if ("layout/dialog_private_chat_manager_confirm_0".equals(tag)) {
          return new DialogPrivateChatManagerConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_chat_manager_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATECHATRECHARGE: {
        if ("layout/dialog_private_chat_recharge_0".equals(tag)) {
          return new DialogPrivateChatRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_chat_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATECHATSENDRECEIVELIST: {
        if ("layout/dialog_private_chat_send_receive_list_0".equals(tag)) {
          return new DialogPrivateChatSendReceiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_chat_send_receive_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATECHATSETABOUT: {
        if ("layout/dialog_private_chat_set_about_0".equals(tag)) {
          return new DialogPrivateChatSetAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_chat_set_about is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATECHATSETFEEINPUT: {
        if ("layout/dialog_private_chat_set_fee_input_0".equals(tag)) {
          return new DialogPrivateChatSetFeeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_chat_set_fee_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATECHATSETFREE: {
        if ("layout/dialog_private_chat_set_free_0".equals(tag)) {
          return new DialogPrivateChatSetFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_chat_set_free is invalid. Received: " + tag);
      }
      // The three wished-gift list cases below compare against full tag strings. A view tagged
      // with the empty-list variant cannot satisfy the non-empty or audience case, and the reverse
      // holds too, even though the names share a long prefix.
      case  LAYOUT_DIALOGPRIVATETODAYWISHEDGIFTEMPTYLIST: {
        if ("layout/dialog_private_today_wished_gift_empty_list_0".equals(tag)) {
          return new DialogPrivateTodayWishedGiftEmptyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_today_wished_gift_empty_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATETODAYWISHEDGIFTNONEMPTYLIST: {
        if ("layout/dialog_private_today_wished_gift_non_empty_list_0".equals(tag)) {
          return new DialogPrivateTodayWishedGiftNonEmptyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_today_wished_gift_non_empty_list is invalid. Received: " + tag);
      }
      // This tag is the non-empty-list name plus "_audience" before "_0". equals compares the
      // whole string, so the shorter non-empty-list tag is rejected here with the exception.
      case  LAYOUT_DIALOGPRIVATETODAYWISHEDGIFTNONEMPTYLISTAUDIENCE: {
        if ("layout/dialog_private_today_wished_gift_non_empty_list_audience_0".equals(tag)) {
          return new DialogPrivateTodayWishedGiftNonEmptyListAudienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_today_wished_gift_non_empty_list_audience is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATEWISHGIFTPUSHLIST: {
        if ("layout/dialog_private_wish_gift_push_list_0".equals(tag)) {
          return new DialogPrivateWishGiftPushListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_wish_gift_push_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATEWISHLIST: {
        if ("layout/dialog_private_wish_list_0".equals(tag)) {
          return new DialogPrivateWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_wish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATEWISHLISTCLOSE: {
        if ("layout/dialog_private_wish_list_close_0".equals(tag)) {
          return new DialogPrivateWishListCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_wish_list_close is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATEWISHLISTEXPLANATION: {
        if ("layout/dialog_private_wish_list_explanation_0".equals(tag)) {
          return new DialogPrivateWishListExplanationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_wish_list_explanation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUITPRIVATECHAT: {
        if ("layout/dialog_quit_private_chat_0".equals(tag)) {
          return new DialogQuitPrivateChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quit_private_chat is invalid. Received: " + tag);
      }
      // Number 50, the last case of this method. Its place here follows from (50 - 1) / 50 = 0.
      case  LAYOUT_DIALOGRINGINGWINDOW: {
        if ("layout/dialog_ringing_window_0".equals(tag)) {
          return new DialogRingingWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ringing_window is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId matches none of the fifty case labels above.
    return null;
  }

  /**
   * Serves internal numbers 51 to 100. getDataBinder calls it when (number - 1) / 50 equals 1. The
   * tag check, the construction and the exception follow the same pattern as
   * internalGetViewDataBinding0, with the layout name and binding class changed per case.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first case of this block: (51 - 1) / 50 = 1.
      case  LAYOUT_DIALOGSELECTFRIENDS: {
        if ("layout/dialog_select_friends_0".equals(tag)) {
          return new DialogSelectFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTLMSGRIGHTAUTH: {
        if ("layout/dialog_tl_msg_right_auth_0".equals(tag)) {
          return new DialogTlMsgRightAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tl_msg_right_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTLMSGRIGHTAUTHSUCCESS: {
        if ("layout/dialog_tl_msg_right_auth_success_0".equals(tag)) {
          return new DialogTlMsgRightAuthSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tl_msg_right_auth_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTLMSGVIPRECHARGE: {
        if ("layout/dialog_tl_msg_vip_recharge_0".equals(tag)) {
          return new DialogTlMsgVipRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tl_msg_vip_recharge is invalid. Received: " + tag);
      }
      // The expected tag "layout/dialog_tl_msg_vip_recharge2_0" differs from
      // "layout/dialog_tl_msg_vip_recharge_0" in the case above. Each layout accepts only its own
      // tag, and a mix-up throws.
      case  LAYOUT_DIALOGTLMSGVIPRECHARGE2: {
        if ("layout/dialog_tl_msg_vip_recharge2_0".equals(tag)) {
          return new DialogTlMsgVipRecharge2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tl_msg_vip_recharge2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTLMSGVIPRECHARGEPAY: {
        if ("layout/dialog_tl_msg_vip_recharge_pay_0".equals(tag)) {
          return new DialogTlMsgVipRechargePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tl_msg_vip_recharge_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTLMSGVIPRECHARGEPAYSUCCESS: {
        if ("layout/dialog_tl_msg_vip_recharge_pay_success_0".equals(tag)) {
          return new DialogTlMsgVipRechargePaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tl_msg_vip_recharge_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNLOCKRECHARGE: {
        if ("layout/dialog_unlock_recharge_0".equals(tag)) {
          return new DialogUnlockRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOICECALLUNAVAILABLE: {
        if ("layout/dialog_voice_call_unavailable_0".equals(tag)) {
          return new DialogVoiceCallUnavailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_call_unavailable is invalid. Received: " + tag);
      }
      // The tag and the class name use the same spelling as the layout resource name, and the
      // equals check needs that exact spelling.
      case  LAYOUT_DIALOGWISHEDLISTANDIENCE: {
        if ("layout/dialog_wished_list_andience_0".equals(tag)) {
          return new DialogWishedListAndienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wished_list_andience is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLFEESETTINGLIST: {
        if ("layout/fragment_call_fee_setting_list_0".equals(tag)) {
          return new FragmentCallFeeSettingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_fee_setting_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLUNLOCKRECHARGE: {
        if ("layout/fragment_call_unlock_recharge_0".equals(tag)) {
          return new FragmentCallUnlockRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_unlock_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTFROMMELAYOUT: {
        if ("layout/fragment_comment_from_me_layout_0".equals(tag)) {
          return new FragmentCommentFromMeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_from_me_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTONMELAYOUT: {
        if ("layout/fragment_comment_on_me_layout_0".equals(tag)) {
          return new FragmentCommentOnMeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_on_me_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONCALL: {
        if ("layout/fragment_common_call_0".equals(tag)) {
          return new FragmentCommonCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_call is invalid. Received: " + tag);
      }
      // fragment_gif (66) and fragment_group_chat_gif (73) are different cases with different
      // tags, so a view from one layout passed with the other's id fails the check.
      case  LAYOUT_FRAGMENTGIF: {
        if ("layout/fragment_gif_0".equals(tag)) {
          return new FragmentGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gif is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTFROMMELAYOUT: {
        if ("layout/fragment_gift_from_me_layout_0".equals(tag)) {
          return new FragmentGiftFromMeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_from_me_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTSEND: {
        if ("layout/fragment_gift_send_0".equals(tag)) {
          return new FragmentGiftSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_send is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTTOMELAYOUT: {
        if ("layout/fragment_gift_to_me_layout_0".equals(tag)) {
          return new FragmentGiftToMeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_to_me_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTWALL: {
        if ("layout/fragment_gift_wall_0".equals(tag)) {
          return new FragmentGiftWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTWALLLIST: {
        if ("layout/fragment_gift_wall_list_0".equals(tag)) {
          return new FragmentGiftWallListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_wall_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPCHAT: {
        if ("layout/fragment_group_chat_0".equals(tag)) {
          return new FragmentGroupChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPCHATGIF: {
        if ("layout/fragment_group_chat_gif_0".equals(tag)) {
          return new FragmentGroupChatGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_chat_gif is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPCHATGIFTLIST: {
        if ("layout/fragment_group_chat_gift_list_0".equals(tag)) {
          return new FragmentGroupChatGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_chat_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPCHATGIFTSENDITEM: {
        if ("layout/fragment_group_chat_gift_send_item_0".equals(tag)) {
          return new FragmentGroupChatGiftSendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_chat_gift_send_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLASTTHREECONTACT: {
        if ("layout/fragment_last_three_contact_0".equals(tag)) {
          return new FragmentLastThreeContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_last_three_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEFRIENDLIST: {
        if ("layout/fragment_message_friend_list_0".equals(tag)) {
          return new FragmentMessageFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGELIST: {
        if ("layout/fragment_message_list_0".equals(tag)) {
          return new FragmentMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSGBASELIST: {
        if ("layout/fragment_msg_base_list_0".equals(tag)) {
          return new FragmentMsgBaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_base_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWMESSAGEFRIEND: {
        if ("layout/fragment_new_message_friend_0".equals(tag)) {
          return new FragmentNewMessageFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_message_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVATECHATEMOJI: {
        if ("layout/fragment_private_chat_emoji_0".equals(tag)) {
          return new FragmentPrivateChatEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_private_chat_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVATECHATEMOJIPAY: {
        if ("layout/fragment_private_chat_emoji_pay_0".equals(tag)) {
          return new FragmentPrivateChatEmojiPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_private_chat_emoji_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVATECHATGIFTSEND: {
        if ("layout/fragment_private_chat_gift_send_0".equals(tag)) {
          return new FragmentPrivateChatGiftSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_private_chat_gift_send is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVATECHATGIFTSENDRECEIVELIST: {
        if ("layout/fragment_private_chat_gift_send_receive_list_0".equals(tag)) {
          return new FragmentPrivateChatGiftSendReceiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_private_chat_gift_send_receive_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVATEFRIENDWISHLIST: {
        if ("layout/fragment_private_friend_wish_list_0".equals(tag)) {
          return new FragmentPrivateFriendWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_private_friend_wish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVATEITEMKNAPSACK: {
        if ("layout/fragment_private_item_knapsack_0".equals(tag)) {
          return new FragmentPrivateItemKnapsackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_private_item_knapsack is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVATEKNAPSACK: {
        if ("layout/fragment_private_knapsack_0".equals(tag)) {
          return new FragmentPrivateKnapsackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_private_knapsack is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVATEMYWISHLIST: {
        if ("layout/fragment_private_my_wish_list_0".equals(tag)) {
          return new FragmentPrivateMyWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_private_my_wish_list is invalid. Received: " + tag);
      }
      // An include layout is checked the same way. The view passed in must carry the include
      // layout's own tag, not the tag of the layout that includes it.
      case  LAYOUT_INCLUDEPRIVATEWISHEDGIFTPUSHLIST: {
        if ("layout/include_private_wished_gift_push_list_0".equals(tag)) {
          return new IncludePrivateWishedGiftPushListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_private_wished_gift_push_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTFROMME: {
        if ("layout/item_comment_from_me_0".equals(tag)) {
          return new ItemCommentFromMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_from_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTHISTORY: {
        if ("layout/item_comment_history_0".equals(tag)) {
          return new ItemCommentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTONME: {
        if ("layout/item_comment_on_me_0".equals(tag)) {
          return new ItemCommentOnMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_on_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTFROMME: {
        if ("layout/item_gift_from_me_0".equals(tag)) {
          return new ItemGiftFromMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_from_me is invalid. Received: " + tag);
      }
      // The "v4" is part of the layout name, so this tag ends in "_v4_0". It cannot be confused
      // with item_gift_from_me's "layout/item_gift_from_me_0".
      case  LAYOUT_ITEMGIFTFROMMEV4: {
        if ("layout/item_gift_from_me_v4_0".equals(tag)) {
          return new ItemGiftFromMeV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_from_me_v4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTHISTORY: {
        if ("layout/item_gift_history_0".equals(tag)) {
          return new ItemGiftHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERACTIVECOMMENT: {
        if ("layout/item_interactive_comment_0".equals(tag)) {
          return new ItemInteractiveCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interactive_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKEMEHISTORY: {
        if ("layout/item_like_me_history_0".equals(tag)) {
          return new ItemLikeMeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_me_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATTIPS: {
        if ("layout/layout_chat_tips_0".equals(tag)) {
          return new LayoutChatTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_tips is invalid. Received: " + tag);
      }
      // Number 100, the last case of this method: (100 - 1) / 50 = 1.
      case  LAYOUT_LAYOUTONEMOREAWARD: {
        if ("layout/layout_one_more_award_0".equals(tag)) {
          return new LayoutOneMoreAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_one_more_award is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId matches none of this method's fifty cases.
    return null;
  }

  /**
   * Serves internal numbers 101 to 120. The block arithmetic would reach up to 150, but only
   * twenty cases exist. The pattern per case matches the other two switch methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 101, the first case of this block: (101 - 1) / 50 = 2.
      case  LAYOUT_RCACCONTACTDETAIL: {
        if ("layout/rc_ac_contact_detail_0".equals(tag)) {
          return new RcAcContactDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rc_ac_contact_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCONTACTGROUPITEM: {
        if ("layout/rv_contact_group_item_0".equals(tag)) {
          return new RvContactGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_contact_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCONTACTITEM: {
        if ("layout/rv_contact_item_0".equals(tag)) {
          return new RvContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_contact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVLIKERECEIVEDITEM: {
        if ("layout/rv_like_received_item_0".equals(tag)) {
          return new RvLikeReceivedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_like_received_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVLIKERECEIVEDPICITEM: {
        if ("layout/rv_like_received_pic_item_0".equals(tag)) {
          return new RvLikeReceivedPicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_like_received_pic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVLIKERECEIVEDTEXTONLYITEM: {
        if ("layout/rv_like_received_text_only_item_0".equals(tag)) {
          return new RvLikeReceivedTextOnlyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_like_received_text_only_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVLIKERECEIVEDVIDEOITEM: {
        if ("layout/rv_like_received_video_item_0".equals(tag)) {
          return new RvLikeReceivedVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_like_received_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVMESSAGENEWFRIENDITEM: {
        if ("layout/rv_message_new_friend_item_0".equals(tag)) {
          return new RvMessageNewFriendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_message_new_friend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVMYGIFTITEM: {
        if ("layout/rv_my_gift_item_0".equals(tag)) {
          return new RvMyGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_my_gift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPRIVATECHATGIFTLISTITEM: {
        if ("layout/rv_private_chat_gift_list_item_0".equals(tag)) {
          return new RvPrivateChatGiftListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_private_chat_gift_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPRIVATECHATGIFTSENDITEM: {
        if ("layout/rv_private_chat_gift_send_item_0".equals(tag)) {
          return new RvPrivateChatGiftSendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_private_chat_gift_send_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPRIVATECHATGIFTSENDRECEIVELISTITEM: {
        if ("layout/rv_private_chat_gift_send_receive_list_item_0".equals(tag)) {
          return new RvPrivateChatGiftSendReceiveListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_private_chat_gift_send_receive_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPRIVATECHATGIFTWALLITEM: {
        if ("layout/rv_private_chat_gift_wall_item_0".equals(tag)) {
          return new RvPrivateChatGiftWallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_private_chat_gift_wall_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPRIVATEFRAGMENTITEMKNAPSACKITEM: {
        if ("layout/rv_private_fragment_item_knapsack_item_0".equals(tag)) {
          return new RvPrivateFragmentItemKnapsackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_private_fragment_item_knapsack_item is invalid. Received: " + tag);
      }
      // The cases run 115 and then 116 here, the reverse of their declaration order. Java matches
      // switch labels by value, so the order of cases has no effect.
      case  LAYOUT_RVSELECTFRIENDITEM: {
        if ("layout/rv_select_friend_item_0".equals(tag)) {
          return new RvSelectFriendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_select_friend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVSELECTEDFRIENDTOPITEM: {
        if ("layout/rv_selected_friend_top_item_0".equals(tag)) {
          return new RvSelectedFriendTopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_selected_friend_top_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOIN: {
        if ("layout/view_coin_0".equals(tag)) {
          return new ViewCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYWISHEDGIFTPUSHENTRANCE: {
        if ("layout/view_empty_wished_gift_push_entrance_0".equals(tag)) {
          return new ViewEmptyWishedGiftPushEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_wished_gift_push_entrance is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNONEMPTYWISHEDGIFTPUSHENTRANCE: {
        if ("layout/view_non_empty_wished_gift_push_entrance_0".equals(tag)) {
          return new ViewNonEmptyWishedGiftPushEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_non_empty_wished_gift_push_entrance is invalid. Received: " + tag);
      }
      // Number 120, the highest internal number and the last case of the three methods. Example: a
      // view tagged "layout/view_recharge_gift_0" and passed with R.layout.view_recharge_gift gets
      // a ViewRechargeGiftBindingImpl.
      case  LAYOUT_VIEWRECHARGEGIFT: {
        if ("layout/view_recharge_gift_0".equals(tag)) {
          return new ViewRechargeGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recharge_gift is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId matches none of the twenty cases in this method.
    return null;
  }

  /**
   * The overload for several root views builds no binding. It returns null for a null or empty
   * array. For a resource id in the table, it reads only the first view's tag and throws
   * RuntimeException if that tag is null. In every other case the result is null. Views after the
   * first are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array first means the views[0] read below cannot fail on a null or zero-length
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not in this module's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is fetched. A null tag throws here, and a non-null tag is not
      // compared against any expected string.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that does not throw above.
    return null;
  }

  /**
   * Turns a root tag string into a layout resource id. It returns 0 for a null tag and for any tag
   * without an entry. The round trip is shown for view_coin: the key "layout/view_coin_0" gives
   * R.layout.view_coin, and getDataBinder maps that id to 117 and expects the same tag string on
   * the view.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early here means InnerLayoutIdLookup is never touched for a null tag, so such a
    // call never triggers building the 120-entry map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block, so the map is complete before get runs. The JVM's class initialization ensures
    // this even if several threads arrive at once.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is a boxed Integer, and unboxing null would throw NullPointerException, so a
    // missing key is turned into 0 first. Example: "layout/view_coin_1" has no entry and yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a binding id. SparseArray.get returns null for a key it lacks,
   * so ids outside 0..72 come back as null. Examples: 69 gives "viewModel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys initializes the holder class, so the 73 names are
    // stored only once this method is first called.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers for layouts outside this module's table. Each call builds a new list with
   * ten new mapper instances in the fixed add order below; nothing is cached, so two calls return
   * different objects. None of these instances is consulted anywhere in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten adds below, so the list is presized for every entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The AndroidX data binding base adapters mapper comes first. The remaining nine come from
    // other modules and libraries on the classpath and are each instantiated with a no-argument
    // constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.base.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.permission.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.valrotec.android.tl_common.DataBinderMapperImpl());
    result.add(new com.valrotec.module.commom.business.DataBinderMapperImpl());
    result.add(new com.valrotec.module.login.DataBinderMapperImpl());
    result.add(new com.valrotec.module.pay.DataBinderMapperImpl());
    result.add(new com.valrotec.voicerecognize.DataBinderMapperImpl());
    result.add(new com.obmemex.module.callkit.DataBinderMapperImpl());
    // The caller receives the list itself and can change it. The next call still builds a fresh
    // one.
    return result;
  }

  /**
   * Holds binding-variable names indexed by integer id from 0 to 72, and is read only by
   * convertBrIdToString. As a nested static class it is initialized on its first use, not when the
   * outer class loads, so its puts run only if a name is ever asked for.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 73 equals the number of ids, 0 through 72, that the static block stores.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(73);

    static {
      // Id 0 is a real entry here, so convertBrIdToString(0) returns "_all". The rule that 0 means
      // absent applies only to the layout table in getDataBinder.
      sKeys.put(0, "_all");
      // Ids rise with the names in character-code order, where uppercase letters come before
      // lowercase. That is why "mViewModel" (43) comes before "messageFriendListViewModel" (44).
      sKeys.put(1, "accountBanReminderViewModel");
      sKeys.put(2, "baseDataListViewModel");
      sKeys.put(3, "baseMsgFragmentViewModel");
      sKeys.put(4, "baseMsgViewModel");
      sKeys.put(5, "bindPhoneViewModel");
      sKeys.put(6, "callChargingViewModel");
      sKeys.put(7, "callFeeSettingListViewModel");
      sKeys.put(8, "callRechargeViewModel");
      sKeys.put(9, "callUnlockRechargeViewModel");
      sKeys.put(10, "callViewModel");
      sKeys.put(11, "chatGroupGiftSendViewModel");
      sKeys.put(12, "chatGroupGiftViewModel");
      sKeys.put(13, "chatGroupUserInfoViewModel");
      sKeys.put(14, "commentFromMeViewModel");
      sKeys.put(15, "commentOnMeViewModel");
      sKeys.put(16, "commentViewModel");
      sKeys.put(17, "commonCallViewModel");
      sKeys.put(18, "commonViewModel");
      sKeys.put(19, "conversationListViewModel");
      sKeys.put(20, "customPictureSelectorVm");
      sKeys.put(21, "emptyFragmentViewModel");
      sKeys.put(22, "feedbackContentViewModel");
      sKeys.put(23, "flashChatViewModel");
      // "mBaseViewModel", "mViewModel" and "viewModel" (69) are three separate ids. A lookup by
      // number returns exactly one of them and never a near match.
      sKeys.put(24, "fragmentGroupChatGiftListVM");
      sKeys.put(25, "gifViewModel");
      sKeys.put(26, "giftFromMeViewModel");
      sKeys.put(27, "giftPanelViewModel");
      sKeys.put(28, "giftSendViewModel");
      sKeys.put(29, "giftToMeViewModel");
      sKeys.put(30, "giftViewModel");
      sKeys.put(31, "giftWallViewModel");
      sKeys.put(32, "groupChatFragmentGiftSendItemVM");
      sKeys.put(33, "groupChatGifViewModel");
      sKeys.put(34, "h5WebView");
      sKeys.put(35, "illegalTypeViewModel");
      sKeys.put(36, "interactiveMessageViewModel");
      sKeys.put(37, "lastThreeContactViewModel");
      sKeys.put(38, "likeReceivedViewModel");
      sKeys.put(39, "loginByCodeViewModel");
      sKeys.put(40, "loginByPwdViewModel");
      sKeys.put(41, "loginFailedDialogViewModel");
      sKeys.put(42, "mBaseViewModel");
      sKeys.put(43, "mViewModel");
      sKeys.put(44, "messageFriendListViewModel");
      sKeys.put(45, "messageListViewModel");
      sKeys.put(46, "messageViewModel");
      sKeys.put(47, "moreViewModel");
      sKeys.put(48, "mv");
      sKeys.put(49, "myInvitation");
      sKeys.put(50, "oneKeyBindPhoneTransitionViewModel");
      // Names differing only in a suffix, such as "oneKeyBindPhoneTransitionViewModel" here and
      // "bindPhoneViewModel" at 5, each keep their own id.
      sKeys.put(51, "payListViewModel");
      sKeys.put(52, "pictureViewModel");
      sKeys.put(53, "previewData");
      sKeys.put(54, "previewVideoVM");
      sKeys.put(55, "privateChatActivityViewModel");
      sKeys.put(56, "privateChatDialogGiftSendReceiveViewModel");
      sKeys.put(57, "privateChatDialogGiftSendViewModel");
      sKeys.put(58, "privateChatManagerViewModel");
      sKeys.put(59, "privateChatRechargeViewModel");
      sKeys.put(60, "pushListViewModel");
      sKeys.put(61, "quickLoginViewModel");
      sKeys.put(62, "reportViewModel");
      sKeys.put(63, "ringingViewModel");
      sKeys.put(64, "selectFriendVM");
      sKeys.put(65, "smsBindingViewModel");
      sKeys.put(66, "systemNotificationViewModel");
      sKeys.put(67, "textChatViewModel");
      sKeys.put(68, "unlockSuccessViewModel");
      sKeys.put(69, "viewModel");
      sKeys.put(70, "webViewViewModel");
      sKeys.put(71, "welfareRedPacketViewModel");
      // The highest id, 72, finishes the table with 73 entries. convertBrIdToString(73) or any
      // larger id returns null.
      sKeys.put(72, "wishedGiftViewModel");
    }
  }

  /**
   * Maps each root tag string to its layout resource id, and is read only by getLayoutId. Its keys
   * are the same strings the switch methods compare tags against, so a tag that getLayoutId
   * resolves also passes the check in getDataBinder for the returned id. As a nested class it is
   * built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity hint of 120 rounds up to 128 buckets, with a resize threshold of 96 at
     * HashMap's default load factor of 0.75. Filling 120 entries therefore grows the table once
     * during the static block, and later lookups behave the same either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(120);

    static {
      // Keys have the form "layout/" + resource name + "_0". Values use the fully qualified R
      // class of this package, the same class the outer static block reaches as plain R, so these
      // ids are exactly the keys of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_base_msg_0", com.valrotec.module.message.R.layout.activity_base_msg);
      sKeys.put("layout/activity_call_recharge_0", com.valrotec.module.message.R.layout.activity_call_recharge);
      sKeys.put("layout/activity_comment_0", com.valrotec.module.message.R.layout.activity_comment);
      sKeys.put("layout/activity_conversation_list_0", com.valrotec.module.message.R.layout.activity_conversation_list);
      sKeys.put("layout/activity_flash_chat_0", com.valrotec.module.message.R.layout.activity_flash_chat);
      sKeys.put("layout/activity_gift_0", com.valrotec.module.message.R.layout.activity_gift);
      sKeys.put("layout/activity_group_cp_web_view_0", com.valrotec.module.message.R.layout.activity_group_cp_web_view);
      sKeys.put("layout/activity_interactive_message_0", com.valrotec.module.message.R.layout.activity_interactive_message);
      sKeys.put("layout/activity_like_received_0", com.valrotec.module.message.R.layout.activity_like_received);
      sKeys.put("layout/activity_message_friend_0", com.valrotec.module.message.R.layout.activity_message_friend);
      sKeys.put("layout/activity_my_invitation_0", com.valrotec.module.message.R.layout.activity_my_invitation);
      sKeys.put("layout/activity_official_text_chat2_0", com.valrotec.module.message.R.layout.activity_official_text_chat2);
      sKeys.put("layout/activity_official_text_chat_xiao_mei_0", com.valrotec.module.message.R.layout.activity_official_text_chat_xiao_mei);
      sKeys.put("layout/activity_private_chat_manager_0", com.valrotec.module.message.R.layout.activity_private_chat_manager);
      sKeys.put("layout/activity_private_chat_more_0", com.valrotec.module.message.R.layout.activity_private_chat_more);
      sKeys.put("layout/activity_private_chat_set_0", com.valrotec.module.message.R.layout.activity_private_chat_set);
      sKeys.put("layout/activity_private_message_0", com.valrotec.module.message.R.layout.activity_private_message);
      sKeys.put("layout/activity_select_friend_0", com.valrotec.module.message.R.layout.activity_select_friend);
      sKeys.put("layout/activity_system_notification_0", com.valrotec.module.message.R.layout.activity_system_notification);
      sKeys.put("layout/activity_text_chat_0", com.valrotec.module.message.R.layout.activity_text_chat);
      sKeys.put("layout/activity_xiao_mei_0", com.valrotec.module.message.R.layout.activity_xiao_mei);
      sKeys.put("layout/activity_xiao_tian_0", com.valrotec.module.message.R.layout.activity_xiao_tian);
      sKeys.put("layout/dialog_call_window_0", com.valrotec.module.message.R.layout.dialog_call_window);
      sKeys.put("layout/dialog_chat_groud_gift_0", com.valrotec.module.message.R.layout.dialog_chat_groud_gift);
      sKeys.put("layout/dialog_chat_report_0", com.valrotec.module.message.R.layout.dialog_chat_report);
      sKeys.put("layout/dialog_group_chat_gift_0", com.valrotec.module.message.R.layout.dialog_group_chat_gift);
      sKeys.put("layout/dialog_member_operation_0", com.valrotec.module.message.R.layout.dialog_member_operation);
      sKeys.put("layout/dialog_message_more_0", com.valrotec.module.message.R.layout.dialog_message_more);
      // The key is spelled exactly as in the matching switch case, so getLayoutId and
      // getDataBinder agree for this layout.
      sKeys.put("layout/dialog_privatae_today_wished_gift_0", com.valrotec.module.message.R.layout.dialog_privatae_today_wished_gift);
      sKeys.put("layout/dialog_private_change_wished_gift_confirm_0", com.valrotec.module.message.R.layout.dialog_private_change_wished_gift_confirm);
      sKeys.put("layout/dialog_private_chat_fee_setting_0", com.valrotec.module.message.R.layout.dialog_private_chat_fee_setting);
      sKeys.put("layout/dialog_private_chat_gif_0", com.valrotec.module.message.R.layout.dialog_private_chat_gif);
      sKeys.put("layout/dialog_private_chat_gift_0", com.valrotec.module.message.R.layout.dialog_private_chat_gift);
      sKeys.put("layout/dialog_private_chat_gift_send_0", com.valrotec.module.message.R.layout.dialog_private_chat_gift_send);
      sKeys.put("layout/dialog_private_chat_income_rules_0", com.valrotec.module.message.R.layout.dialog_private_chat_income_rules);
      sKeys.put("layout/dialog_private_chat_manager_confirm_0", com.valrotec.module.message.R.layout.dialog_private_chat_manager_confirm);
      sKeys.put("layout/dialog_private_chat_recharge_0", com.valrotec.module.message.R.layout.dialog_private_chat_recharge);
      sKeys.put("layout/dialog_private_chat_send_receive_list_0", com.valrotec.module.message.R.layout.dialog_private_chat_send_receive_list);
      sKeys.put("layout/dialog_private_chat_set_about_0", com.valrotec.module.message.R.layout.dialog_private_chat_set_about);
      sKeys.put("layout/dialog_private_chat_set_fee_input_0", com.valrotec.module.message.R.layout.dialog_private_chat_set_fee_input);
      sKeys.put("layout/dialog_private_chat_set_free_0", com.valrotec.module.message.R.layout.dialog_private_chat_set_free);
      sKeys.put("layout/dialog_private_today_wished_gift_empty_list_0", com.valrotec.module.message.R.layout.dialog_private_today_wished_gift_empty_list);
      sKeys.put("layout/dialog_private_today_wished_gift_non_empty_list_0", com.valrotec.module.message.R.layout.dialog_private_today_wished_gift_non_empty_list);
      sKeys.put("layout/dialog_private_today_wished_gift_non_empty_list_audience_0", com.valrotec.module.message.R.layout.dialog_private_today_wished_gift_non_empty_list_audience);
      sKeys.put("layout/dialog_private_wish_gift_push_list_0", com.valrotec.module.message.R.layout.dialog_private_wish_gift_push_list);
      sKeys.put("layout/dialog_private_wish_list_0", com.valrotec.module.message.R.layout.dialog_private_wish_list);
      sKeys.put("layout/dialog_private_wish_list_close_0", com.valrotec.module.message.R.layout.dialog_private_wish_list_close);
      sKeys.put("layout/dialog_private_wish_list_explanation_0", com.valrotec.module.message.R.layout.dialog_private_wish_list_explanation);
      sKeys.put("layout/dialog_quit_private_chat_0", com.valrotec.module.message.R.layout.dialog_quit_private_chat);
      sKeys.put("layout/dialog_ringing_window_0", com.valrotec.module.message.R.layout.dialog_ringing_window);
      sKeys.put("layout/dialog_select_friends_0", com.valrotec.module.message.R.layout.dialog_select_friends);
      sKeys.put("layout/dialog_tl_msg_right_auth_0", com.valrotec.module.message.R.layout.dialog_tl_msg_right_auth);
      sKeys.put("layout/dialog_tl_msg_right_auth_success_0", com.valrotec.module.message.R.layout.dialog_tl_msg_right_auth_success);
      // The keys with and without the 2 differ as whole strings. HashMap compares with equals, so
      // neither key can return the other's resource id.
      sKeys.put("layout/dialog_tl_msg_vip_recharge_0", com.valrotec.module.message.R.layout.dialog_tl_msg_vip_recharge);
      sKeys.put("layout/dialog_tl_msg_vip_recharge2_0", com.valrotec.module.message.R.layout.dialog_tl_msg_vip_recharge2);
      sKeys.put("layout/dialog_tl_msg_vip_recharge_pay_0", com.valrotec.module.message.R.layout.dialog_tl_msg_vip_recharge_pay);
      sKeys.put("layout/dialog_tl_msg_vip_recharge_pay_success_0", com.valrotec.module.message.R.layout.dialog_tl_msg_vip_recharge_pay_success);
      sKeys.put("layout/dialog_unlock_recharge_0", com.valrotec.module.message.R.layout.dialog_unlock_recharge);
      sKeys.put("layout/dialog_voice_call_unavailable_0", com.valrotec.module.message.R.layout.dialog_voice_call_unavailable);
      sKeys.put("layout/dialog_wished_list_andience_0", com.valrotec.module.message.R.layout.dialog_wished_list_andience);
      sKeys.put("layout/fragment_call_fee_setting_list_0", com.valrotec.module.message.R.layout.fragment_call_fee_setting_list);
      sKeys.put("layout/fragment_call_unlock_recharge_0", com.valrotec.module.message.R.layout.fragment_call_unlock_recharge);
      sKeys.put("layout/fragment_comment_from_me_layout_0", com.valrotec.module.message.R.layout.fragment_comment_from_me_layout);
      sKeys.put("layout/fragment_comment_on_me_layout_0", com.valrotec.module.message.R.layout.fragment_comment_on_me_layout);
      sKeys.put("layout/fragment_common_call_0", com.valrotec.module.message.R.layout.fragment_common_call);
      sKeys.put("layout/fragment_gif_0", com.valrotec.module.message.R.layout.fragment_gif);
      sKeys.put("layout/fragment_gift_from_me_layout_0", com.valrotec.module.message.R.layout.fragment_gift_from_me_layout);
      sKeys.put("layout/fragment_gift_send_0", com.valrotec.module.message.R.layout.fragment_gift_send);
      sKeys.put("layout/fragment_gift_to_me_layout_0", com.valrotec.module.message.R.layout.fragment_gift_to_me_layout);
      sKeys.put("layout/fragment_gift_wall_0", com.valrotec.module.message.R.layout.fragment_gift_wall);
      sKeys.put("layout/fragment_gift_wall_list_0", com.valrotec.module.message.R.layout.fragment_gift_wall_list);
      sKeys.put("layout/fragment_group_chat_0", com.valrotec.module.message.R.layout.fragment_group_chat);
      sKeys.put("layout/fragment_group_chat_gif_0", com.valrotec.module.message.R.layout.fragment_group_chat_gif);
      sKeys.put("layout/fragment_group_chat_gift_list_0", com.valrotec.module.message.R.layout.fragment_group_chat_gift_list);
      sKeys.put("layout/fragment_group_chat_gift_send_item_0", com.valrotec.module.message.R.layout.fragment_group_chat_gift_send_item);
      sKeys.put("layout/fragment_last_three_contact_0", com.valrotec.module.message.R.layout.fragment_last_three_contact);
      sKeys.put("layout/fragment_message_0", com.valrotec.module.message.R.layout.fragment_message);
      sKeys.put("layout/fragment_message_friend_list_0", com.valrotec.module.message.R.layout.fragment_message_friend_list);
      sKeys.put("layout/fragment_message_list_0", com.valrotec.module.message.R.layout.fragment_message_list);
      sKeys.put("layout/fragment_msg_base_list_0", com.valrotec.module.message.R.layout.fragment_msg_base_list);
      sKeys.put("layout/fragment_new_message_friend_0", com.valrotec.module.message.R.layout.fragment_new_message_friend);
      sKeys.put("layout/fragment_private_chat_emoji_0", com.valrotec.module.message.R.layout.fragment_private_chat_emoji);
      sKeys.put("layout/fragment_private_chat_emoji_pay_0", com.valrotec.module.message.R.layout.fragment_private_chat_emoji_pay);
      sKeys.put("layout/fragment_private_chat_gift_send_0", com.valrotec.module.message.R.layout.fragment_private_chat_gift_send);
      sKeys.put("layout/fragment_private_chat_gift_send_receive_list_0", com.valrotec.module.message.R.layout.fragment_private_chat_gift_send_receive_list);
      sKeys.put("layout/fragment_private_friend_wish_list_0", com.valrotec.module.message.R.layout.fragment_private_friend_wish_list);
      sKeys.put("layout/fragment_private_item_knapsack_0", com.valrotec.module.message.R.layout.fragment_private_item_knapsack);
      sKeys.put("layout/fragment_private_knapsack_0", com.valrotec.module.message.R.layout.fragment_private_knapsack);
      sKeys.put("layout/fragment_private_my_wish_list_0", com.valrotec.module.message.R.layout.fragment_private_my_wish_list);
      // The include layout's key follows the same "layout/…_0" form, so getLayoutId resolves its
      // root tag like any other layout's.
      sKeys.put("layout/include_private_wished_gift_push_list_0", com.valrotec.module.message.R.layout.include_private_wished_gift_push_list);
      sKeys.put("layout/item_comment_from_me_0", com.valrotec.module.message.R.layout.item_comment_from_me);
      sKeys.put("layout/item_comment_history_0", com.valrotec.module.message.R.layout.item_comment_history);
      sKeys.put("layout/item_comment_on_me_0", com.valrotec.module.message.R.layout.item_comment_on_me);
      sKeys.put("layout/item_gift_from_me_0", com.valrotec.module.message.R.layout.item_gift_from_me);
      sKeys.put("layout/item_gift_from_me_v4_0", com.valrotec.module.message.R.layout.item_gift_from_me_v4);
      sKeys.put("layout/item_gift_history_0", com.valrotec.module.message.R.layout.item_gift_history);
      sKeys.put("layout/item_interactive_comment_0", com.valrotec.module.message.R.layout.item_interactive_comment);
      sKeys.put("layout/item_like_me_history_0", com.valrotec.module.message.R.layout.item_like_me_history);
      sKeys.put("layout/layout_chat_tips_0", com.valrotec.module.message.R.layout.layout_chat_tips);
      sKeys.put("layout/layout_one_more_award_0", com.valrotec.module.message.R.layout.layout_one_more_award);
      sKeys.put("layout/rc_ac_contact_detail_0", com.valrotec.module.message.R.layout.rc_ac_contact_detail);
      sKeys.put("layout/rv_contact_group_item_0", com.valrotec.module.message.R.layout.rv_contact_group_item);
      sKeys.put("layout/rv_contact_item_0", com.valrotec.module.message.R.layout.rv_contact_item);
      sKeys.put("layout/rv_like_received_item_0", com.valrotec.module.message.R.layout.rv_like_received_item);
      sKeys.put("layout/rv_like_received_pic_item_0", com.valrotec.module.message.R.layout.rv_like_received_pic_item);
      sKeys.put("layout/rv_like_received_text_only_item_0", com.valrotec.module.message.R.layout.rv_like_received_text_only_item);
      sKeys.put("layout/rv_like_received_video_item_0", com.valrotec.module.message.R.layout.rv_like_received_video_item);
      sKeys.put("layout/rv_message_new_friend_item_0", com.valrotec.module.message.R.layout.rv_message_new_friend_item);
      sKeys.put("layout/rv_my_gift_item_0", com.valrotec.module.message.R.layout.rv_my_gift_item);
      sKeys.put("layout/rv_private_chat_gift_list_item_0", com.valrotec.module.message.R.layout.rv_private_chat_gift_list_item);
      sKeys.put("layout/rv_private_chat_gift_send_item_0", com.valrotec.module.message.R.layout.rv_private_chat_gift_send_item);
      sKeys.put("layout/rv_private_chat_gift_send_receive_list_item_0", com.valrotec.module.message.R.layout.rv_private_chat_gift_send_receive_list_item);
      sKeys.put("layout/rv_private_chat_gift_wall_item_0", com.valrotec.module.message.R.layout.rv_private_chat_gift_wall_item);
      sKeys.put("layout/rv_private_fragment_item_knapsack_item_0", com.valrotec.module.message.R.layout.rv_private_fragment_item_knapsack_item);
      // The puts for 115 and 116 sit in numeric order here. The map has no order of its own, so
      // only the key-value pairing matters.
      sKeys.put("layout/rv_select_friend_item_0", com.valrotec.module.message.R.layout.rv_select_friend_item);
      sKeys.put("layout/rv_selected_friend_top_item_0", com.valrotec.module.message.R.layout.rv_selected_friend_top_item);
      sKeys.put("layout/view_coin_0", com.valrotec.module.message.R.layout.view_coin);
      sKeys.put("layout/view_empty_wished_gift_push_entrance_0", com.valrotec.module.message.R.layout.view_empty_wished_gift_push_entrance);
      sKeys.put("layout/view_non_empty_wished_gift_push_entrance_0", com.valrotec.module.message.R.layout.view_non_empty_wished_gift_push_entrance);
      // Last put. With 120 distinct keys the map ends with 120 entries. A key put twice would
      // overwrite its earlier value and leave the map one entry short, and getLayoutId would
      // return only the later id for that tag.
      sKeys.put("layout/view_recharge_gift_0", com.valrotec.module.message.R.layout.view_recharge_gift);
    }
  }
}
