/*
 * Maps Android layout resource ids and root-view tags to binding objects for 137 layouts, and maps
 * binding variable ids to their names. getDataBinder turns a resource id into a dense internal
 * number through INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to carry a tag. It then
 * sends the call to one of three helper switches, chosen by buckets of 50 ids, and a helper builds
 * the binding only when the tag string matches. getLayoutId goes the other way, from a tag string
 * back to a resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * collectDependencies hands back one mapper from each of nine other packages. All tables are
 * static and are filled once by static initializers before they are read.
 */
package com.valrotec.module.liveroom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.databinding.ActivityBeautySetBindingImpl;
import com.valrotec.module.liveroom.databinding.ActivityCreateReferrerBindingImpl;
import com.valrotec.module.liveroom.databinding.ActivityLiveEndBindingImpl;
import com.valrotec.module.liveroom.databinding.ActivityMainAddBindingImpl;
import com.valrotec.module.liveroom.databinding.ActivityMainAddCertificationBindingImpl;
import com.valrotec.module.liveroom.databinding.ActivityMainAddCreateContentBindingImpl;
import com.valrotec.module.liveroom.databinding.ActivityMainAddTextChatLiveBindingImpl;
import com.valrotec.module.liveroom.databinding.ActivityMainAddVideoLiveBindingImpl;
import com.valrotec.module.liveroom.databinding.ActivityReferrerAnchorDataDetailBindingImpl;
import com.valrotec.module.liveroom.databinding.ActivityReferrerAnchorInfoBindingImpl;
import com.valrotec.module.liveroom.databinding.ActivityReferrerBanBindingImpl;
import com.valrotec.module.liveroom.databinding.ActivityReferrerFinishAnchorBindingImpl;
import com.valrotec.module.liveroom.databinding.ActivityReferrerTaBindingImpl;
import com.valrotec.module.liveroom.databinding.ActivityTestAgoraChatroomBindingImpl;
import com.valrotec.module.liveroom.databinding.ActivityTextChatRoomReferrerBindingImpl;
import com.valrotec.module.liveroom.databinding.ActivityUserGiftListBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogAdminListBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogAutoSeatBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogBanSpeakingListBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogBlackListBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogChangeWishedGiftConfirmBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogLiveRoomPrivateChatBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogRedPacketRecordBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogReferrerAnchorInfoBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogReferrerApplyConnectBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogReferrerApplyUserBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogReferrerBadBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogReferrerCloseBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogReferrerGiftBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogReferrerHistoryUserBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogReferrerIncomeInfoBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogReferrerInteractPermissionBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogReferrerIntroduceBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogReferrerIntroduceShowBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogReferrerManageBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogReferrerMoreBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogReferrerNotSpeakBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogReferrerOnlineUserBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogReferrerPayLiaoBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogReferrerPaySetBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogReferrerPaySetLiaoBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogReferrerQueueUserBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogReferrerRedPacketBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogReferrerSendRedPacketBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogReferrerUserBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogReferrerUserinfoBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogTextChatRoomMoreBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogTextLiveGiftBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogTextLiveGiftSendBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogTextLiveNoticeBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogTodayWishedGiftAndienceBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogTodayWishedGiftBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogTodayWishedGiftEmptyListBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogTodayWishedGiftNonEmptyListAudienceBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogTodayWishedGiftNonEmptyListBindingImpl;
import com.valrotec.module.liveroom.databinding.DialogWishGiftPushListBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentBaseMainAddBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentCreateContentBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentFullAnchorDetailsBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentFullAnchorPreviewBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentFullReferredSeatBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentFullReferredSeatPhotosBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerAnchorBottomBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerAnchorSeatBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerDetailBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerDetailTopBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerFollowBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerPreviewAnchorSeatBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerPreviewBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerPreviewTopBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentGetOneDownBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentGiftBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentInteractTopBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentItemKnapsackBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentKnapsackBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentLaunchLiveBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentLiveTextRoomBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentLiveTextRoomDetailBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentLiveTextRoomPreviewBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainDetailBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainPreviewBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractPreviewAnchorSeatBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractTopBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractTopPreviewBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentPreviewSeatPhotosBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentReferred1v1SeatBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentReferred1v1SeatPhotosBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentReferredSeatBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentReferredSeatPhotosBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentReferrer1v1AnchorSeatBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentReferrer1v1FollowBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentReferrer1v1RoomBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentReferrer1v1RoomTopBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentReferrer1v1RoomTopPreviewBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentReferrerAnchorBottomBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentReferrerAnchorSeatBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentReferrerFinishAnchorBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentReferrerFinishBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentReferrerFollowBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentReferrerGiftSendBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentReferrerListBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentReferrerMainBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentReferrerMessageBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentTextLiveEmojiBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentTextLiveGiftSendItemBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentTextLiveGiftWallBindingImpl;
import com.valrotec.module.liveroom.databinding.FragmentTextLiveRoomMsgBindingImpl;
import com.valrotec.module.liveroom.databinding.IncludeFullReferrerTopLayoutBindingImpl;
import com.valrotec.module.liveroom.databinding.IncludeReferrerEnterRoomBindingImpl;
import com.valrotec.module.liveroom.databinding.IncludeReferrerEnterRoomWithSpecialEffectBindingImpl;
import com.valrotec.module.liveroom.databinding.IncludeReferrerGiftAnimBindingImpl;
import com.valrotec.module.liveroom.databinding.IncludeReferrerTopLayoutBindingImpl;
import com.valrotec.module.liveroom.databinding.IncludeRoleTagBindingImpl;
import com.valrotec.module.liveroom.databinding.IncludeTextLiveBottomViewBindingImpl;
import com.valrotec.module.liveroom.databinding.IncludeTextLiveGiftAnimViewBindingImpl;
import com.valrotec.module.liveroom.databinding.IncludeWaitForYouChatRoomTopLayoutBindingImpl;
import com.valrotec.module.liveroom.databinding.IncludeWishedGiftPushListBindingImpl;
import com.valrotec.module.liveroom.databinding.ItemReferrerOnlineUserBindingImpl;
import com.valrotec.module.liveroom.databinding.LayoutReferrer1v1IntroductionBindingImpl;
import com.valrotec.module.liveroom.databinding.PopupWindowNoticeBindingImpl;
import com.valrotec.module.liveroom.databinding.RvChatRoomGiftMessageBindingImpl;
import com.valrotec.module.liveroom.databinding.RvChatRoomMessageRedPacketBindingImpl;
import com.valrotec.module.liveroom.databinding.RvChatRoomNoticeMessageBindingImpl;
import com.valrotec.module.liveroom.databinding.RvChatRoomRechargeSuccessMessageBindingImpl;
import com.valrotec.module.liveroom.databinding.RvChatRoomTextMessageNormalBindingImpl;
import com.valrotec.module.liveroom.databinding.RvChatRoomWaitForYouFeeTipsMessageBindingImpl;
import com.valrotec.module.liveroom.databinding.RvFragmentItemKnapsackItemBindingImpl;
import com.valrotec.module.liveroom.databinding.RvReferrerGiftItemBindingImpl;
import com.valrotec.module.liveroom.databinding.RvTextLiveGiftSendItemBindingImpl;
import com.valrotec.module.liveroom.databinding.ViewAdFlipperBindingImpl;
import com.valrotec.module.liveroom.databinding.ViewApplyBlinkBindingImpl;
import com.valrotec.module.liveroom.databinding.ViewEmptyWishedGiftPushEntranceBindingImpl;
import com.valrotec.module.liveroom.databinding.ViewEnterAnimBindingImpl;
import com.valrotec.module.liveroom.databinding.ViewMainAddCommonBindingImpl;
import com.valrotec.module.liveroom.databinding.ViewNonEmptyWishedGiftPushEntranceBindingImpl;
import com.valrotec.module.liveroom.databinding.ViewRotateCircleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, so its public methods are reached through
 * that base type. It holds no instance fields: every table is static, so all instances share the
 * same lookups and creating one costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats any result that is not above 0 as an unknown layout. The ids
   * run densely from 1 to 137 with no gaps, and the bucket arithmetic in getDataBinder depends on
   * that density.
   */
  private static final int LAYOUT_ACTIVITYBEAUTYSET = 1;

  private static final int LAYOUT_ACTIVITYCREATEREFERRER = 2;

  private static final int LAYOUT_ACTIVITYLIVEEND = 3;

  private static final int LAYOUT_ACTIVITYMAINADD = 4;

  private static final int LAYOUT_ACTIVITYMAINADDCERTIFICATION = 5;

  private static final int LAYOUT_ACTIVITYMAINADDCREATECONTENT = 6;

  private static final int LAYOUT_ACTIVITYMAINADDTEXTCHATLIVE = 7;

  private static final int LAYOUT_ACTIVITYMAINADDVIDEOLIVE = 8;

  private static final int LAYOUT_ACTIVITYREFERRERANCHORDATADETAIL = 9;

  private static final int LAYOUT_ACTIVITYREFERRERANCHORINFO = 10;

  private static final int LAYOUT_ACTIVITYREFERRERBAN = 11;

  private static final int LAYOUT_ACTIVITYREFERRERFINISHANCHOR = 12;

  private static final int LAYOUT_ACTIVITYREFERRERTA = 13;

  private static final int LAYOUT_ACTIVITYTESTAGORACHATROOM = 14;

  private static final int LAYOUT_ACTIVITYTEXTCHATROOMREFERRER = 15;

  private static final int LAYOUT_ACTIVITYUSERGIFTLIST = 16;

  /**
   * First id whose layout name starts with dialog_. Ids 17 through 56 carry that prefix, so these
   * layouts span the first two buckets: 17 to 50 land in bucket 0 and 51 to 56 in bucket 1.
   */
  private static final int LAYOUT_DIALOGADMINLIST = 17;

  private static final int LAYOUT_DIALOGAUTOSEAT = 18;

  private static final int LAYOUT_DIALOGBANSPEAKINGLIST = 19;

  private static final int LAYOUT_DIALOGBLACKLIST = 20;

  private static final int LAYOUT_DIALOGCHANGEWISHEDGIFTCONFIRM = 21;

  private static final int LAYOUT_DIALOGLIVEROOMPRIVATECHAT = 22;

  private static final int LAYOUT_DIALOGREDPACKETRECORD = 23;

  private static final int LAYOUT_DIALOGREFERRERANCHORINFO = 24;

  private static final int LAYOUT_DIALOGREFERRERAPPLYCONNECT = 25;

  private static final int LAYOUT_DIALOGREFERRERAPPLYUSER = 26;

  private static final int LAYOUT_DIALOGREFERRERBAD = 27;

  private static final int LAYOUT_DIALOGREFERRERCLOSE = 28;

  private static final int LAYOUT_DIALOGREFERRERGIFT = 29;

  private static final int LAYOUT_DIALOGREFERRERHISTORYUSER = 30;

  private static final int LAYOUT_DIALOGREFERRERINCOMEINFO = 31;

  private static final int LAYOUT_DIALOGREFERRERINTERACTPERMISSION = 32;

  private static final int LAYOUT_DIALOGREFERRERINTRODUCE = 33;

  private static final int LAYOUT_DIALOGREFERRERINTRODUCESHOW = 34;

  private static final int LAYOUT_DIALOGREFERRERMANAGE = 35;

  private static final int LAYOUT_DIALOGREFERRERMORE = 36;

  private static final int LAYOUT_DIALOGREFERRERNOTSPEAK = 37;

  private static final int LAYOUT_DIALOGREFERRERONLINEUSER = 38;

  private static final int LAYOUT_DIALOGREFERRERPAYLIAO = 39;

  private static final int LAYOUT_DIALOGREFERRERPAYSET = 40;

  private static final int LAYOUT_DIALOGREFERRERPAYSETLIAO = 41;

  private static final int LAYOUT_DIALOGREFERRERQUEUEUSER = 42;

  private static final int LAYOUT_DIALOGREFERRERREDPACKET = 43;

  private static final int LAYOUT_DIALOGREFERRERSENDREDPACKET = 44;

  private static final int LAYOUT_DIALOGREFERRERUSER = 45;

  private static final int LAYOUT_DIALOGREFERRERUSERINFO = 46;

  private static final int LAYOUT_DIALOGTEXTCHATROOMMORE = 47;

  private static final int LAYOUT_DIALOGTEXTLIVEGIFT = 48;

  private static final int LAYOUT_DIALOGTEXTLIVEGIFTSEND = 49;

  /**
   * Id 50 is the highest id in bucket 0, because (50 - 1) / 50 = 49 / 50 = 0 in integer division,
   * so internalGetViewDataBinding0 handles it. Inserting a constant before it or renumbering would
   * move ids across the bucket edge, and each helper's switch would then need the matching case
   * moved with it.
   */
  private static final int LAYOUT_DIALOGTEXTLIVENOTICE = 50;

  /**
   * Id 51 opens bucket 1, because (51 - 1) / 50 = 1. Its case therefore lives in
   * internalGetViewDataBinding1. A case for 51 placed in the first helper would never be reached,
   * since getDataBinder sends id 51 only to the second.
   */
  private static final int LAYOUT_DIALOGTODAYWISHEDGIFT = 51;

  private static final int LAYOUT_DIALOGTODAYWISHEDGIFTANDIENCE = 52;

  private static final int LAYOUT_DIALOGTODAYWISHEDGIFTEMPTYLIST = 53;

  private static final int LAYOUT_DIALOGTODAYWISHEDGIFTNONEMPTYLIST = 54;

  private static final int LAYOUT_DIALOGTODAYWISHEDGIFTNONEMPTYLISTAUDIENCE = 55;

  private static final int LAYOUT_DIALOGWISHGIFTPUSHLIST = 56;

  /**
   * Ids 57 through 108 belong to layouts whose names start with fragment_. They span the end of
   * bucket 1 (57 to 100) and the start of bucket 2 (101 to 108).
   */
  private static final int LAYOUT_FRAGMENTBASEMAINADD = 57;

  private static final int LAYOUT_FRAGMENTCREATECONTENT = 58;

  private static final int LAYOUT_FRAGMENTFULLANCHORDETAILS = 59;

  private static final int LAYOUT_FRAGMENTFULLANCHORPREVIEW = 60;

  private static final int LAYOUT_FRAGMENTFULLREFERREDSEAT = 61;

  private static final int LAYOUT_FRAGMENTFULLREFERREDSEATPHOTOS = 62;

  private static final int LAYOUT_FRAGMENTFULLREFERRERANCHORBOTTOM = 63;

  private static final int LAYOUT_FRAGMENTFULLREFERRERANCHORSEAT = 64;

  private static final int LAYOUT_FRAGMENTFULLREFERRERDETAIL = 65;

  private static final int LAYOUT_FRAGMENTFULLREFERRERDETAILTOP = 66;

  private static final int LAYOUT_FRAGMENTFULLREFERRERFOLLOW = 67;

  private static final int LAYOUT_FRAGMENTFULLREFERRERPREVIEW = 68;

  private static final int LAYOUT_FRAGMENTFULLREFERRERPREVIEWANCHORSEAT = 69;

  private static final int LAYOUT_FRAGMENTFULLREFERRERPREVIEWTOP = 70;

  private static final int LAYOUT_FRAGMENTGETONEDOWN = 71;

  private static final int LAYOUT_FRAGMENTGIFT = 72;

  private static final int LAYOUT_FRAGMENTINTERACTTOP = 73;

  private static final int LAYOUT_FRAGMENTITEMKNAPSACK = 74;

  private static final int LAYOUT_FRAGMENTKNAPSACK = 75;

  private static final int LAYOUT_FRAGMENTLAUNCHLIVE = 76;

  private static final int LAYOUT_FRAGMENTLIVETEXTROOM = 77;

  private static final int LAYOUT_FRAGMENTLIVETEXTROOMDETAIL = 78;

  private static final int LAYOUT_FRAGMENTLIVETEXTROOMPREVIEW = 79;

  private static final int LAYOUT_FRAGMENTMULTIINTERACTMAIN = 80;

  private static final int LAYOUT_FRAGMENTMULTIINTERACTMAINDETAIL = 81;

  private static final int LAYOUT_FRAGMENTMULTIINTERACTMAINPREVIEW = 82;

  private static final int LAYOUT_FRAGMENTMULTIINTERACTPREVIEWANCHORSEAT = 83;

  private static final int LAYOUT_FRAGMENTMULTIINTERACTTOP = 84;

  private static final int LAYOUT_FRAGMENTMULTIINTERACTTOPPREVIEW = 85;

  private static final int LAYOUT_FRAGMENTPREVIEWSEATPHOTOS = 86;

  private static final int LAYOUT_FRAGMENTREFERRED1V1SEAT = 87;

  private static final int LAYOUT_FRAGMENTREFERRED1V1SEATPHOTOS = 88;

  private static final int LAYOUT_FRAGMENTREFERREDSEAT = 89;

  private static final int LAYOUT_FRAGMENTREFERREDSEATPHOTOS = 90;

  private static final int LAYOUT_FRAGMENTREFERRER1V1ANCHORSEAT = 91;

  private static final int LAYOUT_FRAGMENTREFERRER1V1FOLLOW = 92;

  private static final int LAYOUT_FRAGMENTREFERRER1V1ROOM = 93;

  private static final int LAYOUT_FRAGMENTREFERRER1V1ROOMTOP = 94;

  private static final int LAYOUT_FRAGMENTREFERRER1V1ROOMTOPPREVIEW = 95;

  private static final int LAYOUT_FRAGMENTREFERRERANCHORBOTTOM = 96;

  private static final int LAYOUT_FRAGMENTREFERRERANCHORSEAT = 97;

  private static final int LAYOUT_FRAGMENTREFERRERFINISH = 98;

  private static final int LAYOUT_FRAGMENTREFERRERFINISHANCHOR = 99;

  /**
   * Id 100 is the last id in bucket 1: 99 / 50 = 1. The next constant, 101, gives 100 / 50 = 2 and
   * so belongs to the third helper.
   */
  private static final int LAYOUT_FRAGMENTREFERRERFOLLOW = 100;

  private static final int LAYOUT_FRAGMENTREFERRERGIFTSEND = 101;

  private static final int LAYOUT_FRAGMENTREFERRERLIST = 102;

  private static final int LAYOUT_FRAGMENTREFERRERMAIN = 103;

  private static final int LAYOUT_FRAGMENTREFERRERMESSAGE = 104;

  private static final int LAYOUT_FRAGMENTTEXTLIVEEMOJI = 105;

  private static final int LAYOUT_FRAGMENTTEXTLIVEGIFTSENDITEM = 106;

  private static final int LAYOUT_FRAGMENTTEXTLIVEGIFTWALL = 107;

  private static final int LAYOUT_FRAGMENTTEXTLIVEROOMMSG = 108;

  /**
   * Ids 109 through 118 are the include_ layouts. All of them sit in bucket 2, since (109 - 1) /
   * 50 = 2 and (118 - 1) / 50 = 2.
   */
  private static final int LAYOUT_INCLUDEFULLREFERRERTOPLAYOUT = 109;

  private static final int LAYOUT_INCLUDEREFERRERENTERROOM = 110;

  private static final int LAYOUT_INCLUDEREFERRERENTERROOMWITHSPECIALEFFECT = 111;

  private static final int LAYOUT_INCLUDEREFERRERGIFTANIM = 112;

  private static final int LAYOUT_INCLUDEREFERRERTOPLAYOUT = 113;

  private static final int LAYOUT_INCLUDEROLETAG = 114;

  private static final int LAYOUT_INCLUDETEXTLIVEBOTTOMVIEW = 115;

  private static final int LAYOUT_INCLUDETEXTLIVEGIFTANIMVIEW = 116;

  private static final int LAYOUT_INCLUDEWAITFORYOUCHATROOMTOPLAYOUT = 117;

  private static final int LAYOUT_INCLUDEWISHEDGIFTPUSHLIST = 118;

  private static final int LAYOUT_ITEMREFERRERONLINEUSER = 119;

  private static final int LAYOUT_LAYOUTREFERRER1V1INTRODUCTION = 120;

  private static final int LAYOUT_POPUPWINDOWNOTICE = 121;

  /**
   * Ids 122 through 130 are the rv_ layouts. Their cases sit in internalGetViewDataBinding2, the
   * helper for bucket 2.
   */
  private static final int LAYOUT_RVCHATROOMGIFTMESSAGE = 122;

  private static final int LAYOUT_RVCHATROOMMESSAGEREDPACKET = 123;

  private static final int LAYOUT_RVCHATROOMNOTICEMESSAGE = 124;

  private static final int LAYOUT_RVCHATROOMRECHARGESUCCESSMESSAGE = 125;

  private static final int LAYOUT_RVCHATROOMTEXTMESSAGENORMAL = 126;

  private static final int LAYOUT_RVCHATROOMWAITFORYOUFEETIPSMESSAGE = 127;

  private static final int LAYOUT_RVFRAGMENTITEMKNAPSACKITEM = 128;

  private static final int LAYOUT_RVREFERRERGIFTITEM = 129;

  private static final int LAYOUT_RVTEXTLIVEGIFTSENDITEM = 130;

  private static final int LAYOUT_VIEWADFLIPPER = 131;

  private static final int LAYOUT_VIEWAPPLYBLINK = 132;

  private static final int LAYOUT_VIEWEMPTYWISHEDGIFTPUSHENTRANCE = 133;

  private static final int LAYOUT_VIEWENTERANIM = 134;

  private static final int LAYOUT_VIEWMAINADDCOMMON = 135;

  private static final int LAYOUT_VIEWNONEMPTYWISHEDGIFTPUSHENTRANCE = 136;

  /**
   * Highest id, 137. The same count is the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. It lands in bucket (137 - 1) / 50 = 2. An id of 151 or more would
   * give bucket 3, for which getDataBinder's switch lists no case.
   */
  private static final int LAYOUT_VIEWROTATECIRCLE = 137;

  /**
   * Maps each R.layout resource id to the dense internal id above. SparseIntArray keeps int keys
   * in a sorted array and finds them by binary search without boxing. Its get returns 0 for a
   * missing key, which is why internal ids start at 1. The capacity of 137 matches the number of
   * put calls in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(137);

  static {
    // Runs once, during class initialization, so the table is full before any getDataBinder call
    // can read it. Each put pairs one resource id with its constant. For example,
    // R.layout.activity_beauty_set maps to 1, which getDataBinder later sends to bucket 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beauty_set, LAYOUT_ACTIVITYBEAUTYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_referrer, LAYOUT_ACTIVITYCREATEREFERRER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_end, LAYOUT_ACTIVITYLIVEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_add, LAYOUT_ACTIVITYMAINADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_add_certification, LAYOUT_ACTIVITYMAINADDCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_add_create_content, LAYOUT_ACTIVITYMAINADDCREATECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_add_text_chat_live, LAYOUT_ACTIVITYMAINADDTEXTCHATLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_add_video_live, LAYOUT_ACTIVITYMAINADDVIDEOLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referrer_anchor_data_detail, LAYOUT_ACTIVITYREFERRERANCHORDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referrer_anchor_info, LAYOUT_ACTIVITYREFERRERANCHORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referrer_ban, LAYOUT_ACTIVITYREFERRERBAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referrer_finish_anchor, LAYOUT_ACTIVITYREFERRERFINISHANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referrer_ta, LAYOUT_ACTIVITYREFERRERTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_agora_chatroom, LAYOUT_ACTIVITYTESTAGORACHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_chat_room_referrer, LAYOUT_ACTIVITYTEXTCHATROOMREFERRER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_gift_list, LAYOUT_ACTIVITYUSERGIFTLIST);
    // First dialog_ entry, internal id 17. Like every entry up to id 50, it resolves to the first
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_admin_list, LAYOUT_DIALOGADMINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_seat, LAYOUT_DIALOGAUTOSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ban_speaking_list, LAYOUT_DIALOGBANSPEAKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_black_list, LAYOUT_DIALOGBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_wished_gift_confirm, LAYOUT_DIALOGCHANGEWISHEDGIFTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_room_private_chat, LAYOUT_DIALOGLIVEROOMPRIVATECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_packet_record, LAYOUT_DIALOGREDPACKETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referrer_anchor_info, LAYOUT_DIALOGREFERRERANCHORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referrer_apply_connect, LAYOUT_DIALOGREFERRERAPPLYCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referrer_apply_user, LAYOUT_DIALOGREFERRERAPPLYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referrer_bad, LAYOUT_DIALOGREFERRERBAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referrer_close, LAYOUT_DIALOGREFERRERCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referrer_gift, LAYOUT_DIALOGREFERRERGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referrer_history_user, LAYOUT_DIALOGREFERRERHISTORYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referrer_income_info, LAYOUT_DIALOGREFERRERINCOMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referrer_interact_permission, LAYOUT_DIALOGREFERRERINTERACTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referrer_introduce, LAYOUT_DIALOGREFERRERINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referrer_introduce_show, LAYOUT_DIALOGREFERRERINTRODUCESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referrer_manage, LAYOUT_DIALOGREFERRERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referrer_more, LAYOUT_DIALOGREFERRERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referrer_not_speak, LAYOUT_DIALOGREFERRERNOTSPEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referrer_online_user, LAYOUT_DIALOGREFERRERONLINEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referrer_pay_liao, LAYOUT_DIALOGREFERRERPAYLIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referrer_pay_set, LAYOUT_DIALOGREFERRERPAYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referrer_pay_set_liao, LAYOUT_DIALOGREFERRERPAYSETLIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referrer_queue_user, LAYOUT_DIALOGREFERRERQUEUEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referrer_red_packet, LAYOUT_DIALOGREFERRERREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referrer_send_red_packet, LAYOUT_DIALOGREFERRERSENDREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referrer_user, LAYOUT_DIALOGREFERRERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referrer_userinfo, LAYOUT_DIALOGREFERRERUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_chat_room_more, LAYOUT_DIALOGTEXTCHATROOMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_live_gift, LAYOUT_DIALOGTEXTLIVEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_live_gift_send, LAYOUT_DIALOGTEXTLIVEGIFTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_live_notice, LAYOUT_DIALOGTEXTLIVENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_today_wished_gift, LAYOUT_DIALOGTODAYWISHEDGIFT);
    // Spelled andience here, in the tag compared by internalGetViewDataBinding1, and in the
    // InnerLayoutIdLookup key. The three spellings must agree, since renaming any one of them
    // alone makes its lookup fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_today_wished_gift_andience, LAYOUT_DIALOGTODAYWISHEDGIFTANDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_today_wished_gift_empty_list, LAYOUT_DIALOGTODAYWISHEDGIFTEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_today_wished_gift_non_empty_list, LAYOUT_DIALOGTODAYWISHEDGIFTNONEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_today_wished_gift_non_empty_list_audience, LAYOUT_DIALOGTODAYWISHEDGIFTNONEMPTYLISTAUDIENCE);
    // Id 56, the last dialog_ entry. The next line starts the fragment_ entries at 57.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wish_gift_push_list, LAYOUT_DIALOGWISHGIFTPUSHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_main_add, LAYOUT_FRAGMENTBASEMAINADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_content, LAYOUT_FRAGMENTCREATECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_anchor_details, LAYOUT_FRAGMENTFULLANCHORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_anchor_preview, LAYOUT_FRAGMENTFULLANCHORPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_referred_seat, LAYOUT_FRAGMENTFULLREFERREDSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_referred_seat_photos, LAYOUT_FRAGMENTFULLREFERREDSEATPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_referrer_anchor_bottom, LAYOUT_FRAGMENTFULLREFERRERANCHORBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_referrer_anchor_seat, LAYOUT_FRAGMENTFULLREFERRERANCHORSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_referrer_detail, LAYOUT_FRAGMENTFULLREFERRERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_referrer_detail_top, LAYOUT_FRAGMENTFULLREFERRERDETAILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_referrer_follow, LAYOUT_FRAGMENTFULLREFERRERFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_referrer_preview, LAYOUT_FRAGMENTFULLREFERRERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_referrer_preview_anchor_seat, LAYOUT_FRAGMENTFULLREFERRERPREVIEWANCHORSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_referrer_preview_top, LAYOUT_FRAGMENTFULLREFERRERPREVIEWTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_one_down, LAYOUT_FRAGMENTGETONEDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift, LAYOUT_FRAGMENTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interact_top, LAYOUT_FRAGMENTINTERACTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_knapsack, LAYOUT_FRAGMENTITEMKNAPSACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knapsack, LAYOUT_FRAGMENTKNAPSACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_launch_live, LAYOUT_FRAGMENTLAUNCHLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_text_room, LAYOUT_FRAGMENTLIVETEXTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_text_room_detail, LAYOUT_FRAGMENTLIVETEXTROOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_text_room_preview, LAYOUT_FRAGMENTLIVETEXTROOMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_interact_main, LAYOUT_FRAGMENTMULTIINTERACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_interact_main_detail, LAYOUT_FRAGMENTMULTIINTERACTMAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_interact_main_preview, LAYOUT_FRAGMENTMULTIINTERACTMAINPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_interact_preview_anchor_seat, LAYOUT_FRAGMENTMULTIINTERACTPREVIEWANCHORSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_interact_top, LAYOUT_FRAGMENTMULTIINTERACTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_interact_top_preview, LAYOUT_FRAGMENTMULTIINTERACTTOPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_seat_photos, LAYOUT_FRAGMENTPREVIEWSEATPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referred_1v1_seat, LAYOUT_FRAGMENTREFERRED1V1SEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referred_1v1_seat_photos, LAYOUT_FRAGMENTREFERRED1V1SEATPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referred_seat, LAYOUT_FRAGMENTREFERREDSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referred_seat_photos, LAYOUT_FRAGMENTREFERREDSEATPHOTOS);
    // The resource name keeps its double underscore between 1v1 and anchor. The tag string in
    // internalGetViewDataBinding1 and the key in InnerLayoutIdLookup use the same spelling, and
    // all three must stay in step for the lookups to succeed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referrer_1v1__anchor_seat, LAYOUT_FRAGMENTREFERRER1V1ANCHORSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referrer_1v1_follow, LAYOUT_FRAGMENTREFERRER1V1FOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referrer_1v1_room, LAYOUT_FRAGMENTREFERRER1V1ROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referrer_1v1_room_top, LAYOUT_FRAGMENTREFERRER1V1ROOMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referrer_1v1_room_top_preview, LAYOUT_FRAGMENTREFERRER1V1ROOMTOPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referrer_anchor_bottom, LAYOUT_FRAGMENTREFERRERANCHORBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referrer_anchor_seat, LAYOUT_FRAGMENTREFERRERANCHORSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referrer_finish, LAYOUT_FRAGMENTREFERRERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referrer_finish_anchor, LAYOUT_FRAGMENTREFERRERFINISHANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referrer_follow, LAYOUT_FRAGMENTREFERRERFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referrer_gift_send, LAYOUT_FRAGMENTREFERRERGIFTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referrer_list, LAYOUT_FRAGMENTREFERRERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referrer_main, LAYOUT_FRAGMENTREFERRERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referrer_message, LAYOUT_FRAGMENTREFERRERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_live_emoji, LAYOUT_FRAGMENTTEXTLIVEEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_live_gift_send_item, LAYOUT_FRAGMENTTEXTLIVEGIFTSENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_live_gift_wall, LAYOUT_FRAGMENTTEXTLIVEGIFTWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_live_room_msg, LAYOUT_FRAGMENTTEXTLIVEROOMMSG);
    // Id 109, first include_ entry. (109 - 1) / 50 = 2, so it is built by
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_full_referrer_top_layout, LAYOUT_INCLUDEFULLREFERRERTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_referrer_enter_room, LAYOUT_INCLUDEREFERRERENTERROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_referrer_enter_room_with_special_effect, LAYOUT_INCLUDEREFERRERENTERROOMWITHSPECIALEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_referrer_gift_anim, LAYOUT_INCLUDEREFERRERGIFTANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_referrer_top_layout, LAYOUT_INCLUDEREFERRERTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_role_tag, LAYOUT_INCLUDEROLETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_text_live_bottom_view, LAYOUT_INCLUDETEXTLIVEBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_text_live_gift_anim_view, LAYOUT_INCLUDETEXTLIVEGIFTANIMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_wait_for_you_chat_room_top_layout, LAYOUT_INCLUDEWAITFORYOUCHATROOMTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_wished_gift_push_list, LAYOUT_INCLUDEWISHEDGIFTPUSHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_referrer_online_user, LAYOUT_ITEMREFERRERONLINEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_referrer_1v1_introduction, LAYOUT_LAYOUTREFERRER1V1INTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_notice, LAYOUT_POPUPWINDOWNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_chat_room_gift_message, LAYOUT_RVCHATROOMGIFTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_chat_room_message_red_packet, LAYOUT_RVCHATROOMMESSAGEREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_chat_room_notice_message, LAYOUT_RVCHATROOMNOTICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_chat_room_recharge_success_message, LAYOUT_RVCHATROOMRECHARGESUCCESSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_chat_room_text_message_normal, LAYOUT_RVCHATROOMTEXTMESSAGENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_chat_room_wait_for_you_fee_tips_message, LAYOUT_RVCHATROOMWAITFORYOUFEETIPSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_fragment_item_knapsack_item, LAYOUT_RVFRAGMENTITEMKNAPSACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_referrer_gift_item, LAYOUT_RVREFERRERGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_text_live_gift_send_item, LAYOUT_RVTEXTLIVEGIFTSENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ad_flipper, LAYOUT_VIEWADFLIPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_apply_blink, LAYOUT_VIEWAPPLYBLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_wished_gift_push_entrance, LAYOUT_VIEWEMPTYWISHEDGIFTPUSHENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_enter_anim, LAYOUT_VIEWENTERANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_add_common, LAYOUT_VIEWMAINADDCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_non_empty_wished_gift_push_entrance, LAYOUT_VIEWNONEMPTYWISHEDGIFTPUSHENTRANCE);
    // Last entry, id 137. After this block the table holds 137 keys, one per constant, and
    // SparseIntArray stores them sorted by resource id, not by internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rotate_circle, LAYOUT_VIEWROTATECIRCLE);
  }

  /**
   * Builds the binding for internal ids 1 through 50, the bucket getDataBinder selects when (id -
   * 1) / 50 is 0. Each case accepts the view only if its tag equals the layout's expected string,
   * and otherwise throws IllegalArgumentException naming the layout and the received tag. An id
   * with no case falls through to return null. The tag is non-null here because getDataBinder
   * rejects null first, and the literal-first equals would return false on null anyway.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the internal constants, which are compile-time constants and so valid case
    // labels. The lookup table has already translated the caller's resource id into one of them.
    switch(internalId) {
      // Id 1: (1 - 1) / 50 = 0, so this is the first case of bucket 0. The tag check is the only
      // validation of the view. A view whose tag names some other layout, passed with this layout
      // id, reaches the throw below.
      case  LAYOUT_ACTIVITYBEAUTYSET: {
        // The expected tag is layout/, the resource name, then _0. Only that exact string is
        // accepted, so a tag with any other prefix or suffix fails here.
        if ("layout/activity_beauty_set_0".equals(tag)) {
          return new ActivityBeautySetBindingImpl(component, view);
        }
        // The message shows the received tag through string concatenation, which prints null as
        // the text null and any other object by its toString. This throw separates a known layout
        // with a wrong tag from an unknown layout, which instead gives null.
        throw new IllegalArgumentException("The tag for activity_beauty_set is invalid. Received: " + tag);
      }
      // Id 2: (2 - 1) / 50 = 0. Like every case in this helper, it returns a newly constructed
      // binding on each call. Nothing is cached, so two calls with the same view produce two
      // binding objects.
      case  LAYOUT_ACTIVITYCREATEREFERRER: {
        if ("layout/activity_create_referrer_0".equals(tag)) {
          return new ActivityCreateReferrerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_referrer is invalid. Received: " + tag);
      }
      // Id 3: 2 / 50 = 0. The constructor receives the component and view exactly as passed to
      // getDataBinder.
      case  LAYOUT_ACTIVITYLIVEEND: {
        if ("layout/activity_live_end_0".equals(tag)) {
          return new ActivityLiveEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_end is invalid. Received: " + tag);
      }
      // Id 4: 3 / 50 = 0.
      case  LAYOUT_ACTIVITYMAINADD: {
        // equals compares the whole string. For that reason layout/activity_main_add_0 does not
        // match the tag of activity_main_add_certification, even though one name begins with the
        // other; each has its own case, id 4 and id 5.
        if ("layout/activity_main_add_0".equals(tag)) {
          return new ActivityMainAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINADDCERTIFICATION: {
        if ("layout/activity_main_add_certification_0".equals(tag)) {
          return new ActivityMainAddCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_add_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINADDCREATECONTENT: {
        if ("layout/activity_main_add_create_content_0".equals(tag)) {
          return new ActivityMainAddCreateContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_add_create_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINADDTEXTCHATLIVE: {
        if ("layout/activity_main_add_text_chat_live_0".equals(tag)) {
          return new ActivityMainAddTextChatLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_add_text_chat_live is invalid. Received: " + tag);
      }
      // Id 8: 7 / 50 = 0, the last of the activity_main_add group in this helper.
      case  LAYOUT_ACTIVITYMAINADDVIDEOLIVE: {
        if ("layout/activity_main_add_video_live_0".equals(tag)) {
          return new ActivityMainAddVideoLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_add_video_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERRERANCHORDATADETAIL: {
        if ("layout/activity_referrer_anchor_data_detail_0".equals(tag)) {
          return new ActivityReferrerAnchorDataDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referrer_anchor_data_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERRERANCHORINFO: {
        if ("layout/activity_referrer_anchor_info_0".equals(tag)) {
          return new ActivityReferrerAnchorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referrer_anchor_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERRERBAN: {
        if ("layout/activity_referrer_ban_0".equals(tag)) {
          return new ActivityReferrerBanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referrer_ban is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERRERFINISHANCHOR: {
        if ("layout/activity_referrer_finish_anchor_0".equals(tag)) {
          return new ActivityReferrerFinishAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referrer_finish_anchor is invalid. Received: " + tag);
      }
      // Id 13: 12 / 50 = 0. The tag uses the resource name as it stands, activity_referrer_ta,
      // with the usual layout/ prefix and _0 suffix.
      case  LAYOUT_ACTIVITYREFERRERTA: {
        if ("layout/activity_referrer_ta_0".equals(tag)) {
          return new ActivityReferrerTaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referrer_ta is invalid. Received: " + tag);
      }
      // Id 14: 13 / 50 = 0. String.equals is case-sensitive, so the tag must match this string
      // character for character.
      case  LAYOUT_ACTIVITYTESTAGORACHATROOM: {
        if ("layout/activity_test_agora_chatroom_0".equals(tag)) {
          return new ActivityTestAgoraChatroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_agora_chatroom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEXTCHATROOMREFERRER: {
        if ("layout/activity_text_chat_room_referrer_0".equals(tag)) {
          return new ActivityTextChatRoomReferrerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_chat_room_referrer is invalid. Received: " + tag);
      }
      // Id 16, the last activity_ layout: 15 / 50 = 0. The next case, id 17, begins the dialog_
      // layouts.
      case  LAYOUT_ACTIVITYUSERGIFTLIST: {
        if ("layout/activity_user_gift_list_0".equals(tag)) {
          return new ActivityUserGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_gift_list is invalid. Received: " + tag);
      }
      // Id 17: 16 / 50 = 0. The dialog_ layouts begin in this helper and continue in the next one,
      // up to id 56.
      case  LAYOUT_DIALOGADMINLIST: {
        if ("layout/dialog_admin_list_0".equals(tag)) {
          return new DialogAdminListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_admin_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTOSEAT: {
        if ("layout/dialog_auto_seat_0".equals(tag)) {
          return new DialogAutoSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auto_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBANSPEAKINGLIST: {
        if ("layout/dialog_ban_speaking_list_0".equals(tag)) {
          return new DialogBanSpeakingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ban_speaking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBLACKLIST: {
        if ("layout/dialog_black_list_0".equals(tag)) {
          return new DialogBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEWISHEDGIFTCONFIRM: {
        if ("layout/dialog_change_wished_gift_confirm_0".equals(tag)) {
          return new DialogChangeWishedGiftConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_wished_gift_confirm is invalid. Received: " + tag);
      }
      // Id 22: 21 / 50 = 0.
      case  LAYOUT_DIALOGLIVEROOMPRIVATECHAT: {
        if ("layout/dialog_live_room_private_chat_0".equals(tag)) {
          return new DialogLiveRoomPrivateChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_private_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDPACKETRECORD: {
        if ("layout/dialog_red_packet_record_0".equals(tag)) {
          return new DialogRedPacketRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet_record is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFERRERANCHORINFO: {
        if ("layout/dialog_referrer_anchor_info_0".equals(tag)) {
          return new DialogReferrerAnchorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referrer_anchor_info is invalid. Received: " + tag);
      }
      // Id 25: 24 / 50 = 0.
      case  LAYOUT_DIALOGREFERRERAPPLYCONNECT: {
        if ("layout/dialog_referrer_apply_connect_0".equals(tag)) {
          return new DialogReferrerApplyConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referrer_apply_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFERRERAPPLYUSER: {
        if ("layout/dialog_referrer_apply_user_0".equals(tag)) {
          return new DialogReferrerApplyUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referrer_apply_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFERRERBAD: {
        if ("layout/dialog_referrer_bad_0".equals(tag)) {
          return new DialogReferrerBadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referrer_bad is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFERRERCLOSE: {
        if ("layout/dialog_referrer_close_0".equals(tag)) {
          return new DialogReferrerCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referrer_close is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFERRERGIFT: {
        if ("layout/dialog_referrer_gift_0".equals(tag)) {
          return new DialogReferrerGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referrer_gift is invalid. Received: " + tag);
      }
      // Id 30: 29 / 50 = 0.
      case  LAYOUT_DIALOGREFERRERHISTORYUSER: {
        if ("layout/dialog_referrer_history_user_0".equals(tag)) {
          return new DialogReferrerHistoryUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referrer_history_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFERRERINCOMEINFO: {
        if ("layout/dialog_referrer_income_info_0".equals(tag)) {
          return new DialogReferrerIncomeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referrer_income_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFERRERINTERACTPERMISSION: {
        if ("layout/dialog_referrer_interact_permission_0".equals(tag)) {
          return new DialogReferrerInteractPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referrer_interact_permission is invalid. Received: " + tag);
      }
      // Id 33: 32 / 50 = 0. dialog_referrer_introduce and dialog_referrer_introduce_show are
      // separate layouts with separate ids, 33 and 34. The full-string comparison keeps the
      // shorter name from matching the longer one's tag.
      case  LAYOUT_DIALOGREFERRERINTRODUCE: {
        if ("layout/dialog_referrer_introduce_0".equals(tag)) {
          return new DialogReferrerIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referrer_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFERRERINTRODUCESHOW: {
        if ("layout/dialog_referrer_introduce_show_0".equals(tag)) {
          return new DialogReferrerIntroduceShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referrer_introduce_show is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFERRERMANAGE: {
        if ("layout/dialog_referrer_manage_0".equals(tag)) {
          return new DialogReferrerManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referrer_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFERRERMORE: {
        if ("layout/dialog_referrer_more_0".equals(tag)) {
          return new DialogReferrerMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referrer_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFERRERNOTSPEAK: {
        if ("layout/dialog_referrer_not_speak_0".equals(tag)) {
          return new DialogReferrerNotSpeakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referrer_not_speak is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFERRERONLINEUSER: {
        if ("layout/dialog_referrer_online_user_0".equals(tag)) {
          return new DialogReferrerOnlineUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referrer_online_user is invalid. Received: " + tag);
      }
      // Id 39: 38 / 50 = 0. The name stands as written, pay_liao, in the constant, the tag and
      // both lookup tables.
      case  LAYOUT_DIALOGREFERRERPAYLIAO: {
        if ("layout/dialog_referrer_pay_liao_0".equals(tag)) {
          return new DialogReferrerPayLiaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referrer_pay_liao is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFERRERPAYSET: {
        if ("layout/dialog_referrer_pay_set_0".equals(tag)) {
          return new DialogReferrerPaySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referrer_pay_set is invalid. Received: " + tag);
      }
      // Id 41: 40 / 50 = 0. Its tag differs from id 40's only by the _liao part before _0, and
      // equals tells them apart.
      case  LAYOUT_DIALOGREFERRERPAYSETLIAO: {
        if ("layout/dialog_referrer_pay_set_liao_0".equals(tag)) {
          return new DialogReferrerPaySetLiaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referrer_pay_set_liao is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFERRERQUEUEUSER: {
        if ("layout/dialog_referrer_queue_user_0".equals(tag)) {
          return new DialogReferrerQueueUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referrer_queue_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFERRERREDPACKET: {
        if ("layout/dialog_referrer_red_packet_0".equals(tag)) {
          return new DialogReferrerRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referrer_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFERRERSENDREDPACKET: {
        if ("layout/dialog_referrer_send_red_packet_0".equals(tag)) {
          return new DialogReferrerSendRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referrer_send_red_packet is invalid. Received: " + tag);
      }
      // Id 45: 44 / 50 = 0. dialog_referrer_user and dialog_referrer_userinfo are distinct
      // layouts, ids 45 and 46, matched by distinct full tags.
      case  LAYOUT_DIALOGREFERRERUSER: {
        if ("layout/dialog_referrer_user_0".equals(tag)) {
          return new DialogReferrerUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referrer_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFERRERUSERINFO: {
        if ("layout/dialog_referrer_userinfo_0".equals(tag)) {
          return new DialogReferrerUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referrer_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEXTCHATROOMMORE: {
        if ("layout/dialog_text_chat_room_more_0".equals(tag)) {
          return new DialogTextChatRoomMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text_chat_room_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEXTLIVEGIFT: {
        if ("layout/dialog_text_live_gift_0".equals(tag)) {
          return new DialogTextLiveGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text_live_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEXTLIVEGIFTSEND: {
        if ("layout/dialog_text_live_gift_send_0".equals(tag)) {
          return new DialogTextLiveGiftSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text_live_gift_send is invalid. Received: " + tag);
      }
      // Id 50, the last case this helper can receive: 49 / 50 = 0. Id 51 would give 1 and go to
      // internalGetViewDataBinding1.
      case  LAYOUT_DIALOGTEXTLIVENOTICE: {
        if ("layout/dialog_text_live_notice_0".equals(tag)) {
          return new DialogTextLiveNoticeBindingImpl(component, view);
        }
        // The message gives the bare resource name, while the comparison above uses the full tag
        // with layout/ and _0.
        throw new IllegalArgumentException("The tag for dialog_text_live_notice is invalid. Received: " + tag);
      }
    }
    // The cases above cover every id from 1 to 50, so calls from getDataBinder do not reach this
    // line. It returns null for any other id passed in.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 through 100, chosen by getDataBinder when (id - 1) / 50 is
   * 1. It works like the first helper: an exact tag comparison, a new binding on success,
   * IllegalArgumentException on a wrong tag, and null for an id with no case. Splitting into three
   * helpers keeps each switch to at most 50 cases.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are the internal constants 51 to 100, never raw resource ids.
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1, the first case of this bucket.
      case  LAYOUT_DIALOGTODAYWISHEDGIFT: {
        if ("layout/dialog_today_wished_gift_0".equals(tag)) {
          return new DialogTodayWishedGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_today_wished_gift is invalid. Received: " + tag);
      }
      // Id 52: 51 / 50 = 1. The tag must read layout/dialog_today_wished_gift_andience_0, with the
      // name spelled exactly as in the constant and the tables.
      case  LAYOUT_DIALOGTODAYWISHEDGIFTANDIENCE: {
        if ("layout/dialog_today_wished_gift_andience_0".equals(tag)) {
          return new DialogTodayWishedGiftAndienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_today_wished_gift_andience is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTODAYWISHEDGIFTEMPTYLIST: {
        if ("layout/dialog_today_wished_gift_empty_list_0".equals(tag)) {
          return new DialogTodayWishedGiftEmptyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_today_wished_gift_empty_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTODAYWISHEDGIFTNONEMPTYLIST: {
        if ("layout/dialog_today_wished_gift_non_empty_list_0".equals(tag)) {
          return new DialogTodayWishedGiftNonEmptyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_today_wished_gift_non_empty_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTODAYWISHEDGIFTNONEMPTYLISTAUDIENCE: {
        if ("layout/dialog_today_wished_gift_non_empty_list_audience_0".equals(tag)) {
          return new DialogTodayWishedGiftNonEmptyListAudienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_today_wished_gift_non_empty_list_audience is invalid. Received: " + tag);
      }
      // Id 56: 55 / 50 = 1, the last dialog_ layout. From here up to 100 the cases are fragment_
      // layouts.
      case  LAYOUT_DIALOGWISHGIFTPUSHLIST: {
        if ("layout/dialog_wish_gift_push_list_0".equals(tag)) {
          return new DialogWishGiftPushListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wish_gift_push_list is invalid. Received: " + tag);
      }
      // Id 57: 56 / 50 = 1, the first fragment_ layout.
      case  LAYOUT_FRAGMENTBASEMAINADD: {
        if ("layout/fragment_base_main_add_0".equals(tag)) {
          return new FragmentBaseMainAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_main_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECONTENT: {
        if ("layout/fragment_create_content_0".equals(tag)) {
          return new FragmentCreateContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLANCHORDETAILS: {
        if ("layout/fragment_full_anchor_details_0".equals(tag)) {
          return new FragmentFullAnchorDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_anchor_details is invalid. Received: " + tag);
      }
      // Id 60: 59 / 50 = 1.
      case  LAYOUT_FRAGMENTFULLANCHORPREVIEW: {
        if ("layout/fragment_full_anchor_preview_0".equals(tag)) {
          return new FragmentFullAnchorPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_anchor_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLREFERREDSEAT: {
        if ("layout/fragment_full_referred_seat_0".equals(tag)) {
          return new FragmentFullReferredSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_referred_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLREFERREDSEATPHOTOS: {
        if ("layout/fragment_full_referred_seat_photos_0".equals(tag)) {
          return new FragmentFullReferredSeatPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_referred_seat_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLREFERRERANCHORBOTTOM: {
        if ("layout/fragment_full_referrer_anchor_bottom_0".equals(tag)) {
          return new FragmentFullReferrerAnchorBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_referrer_anchor_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLREFERRERANCHORSEAT: {
        if ("layout/fragment_full_referrer_anchor_seat_0".equals(tag)) {
          return new FragmentFullReferrerAnchorSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_referrer_anchor_seat is invalid. Received: " + tag);
      }
      // Id 65: 64 / 50 = 1. Its tag is a prefix of id 66's name,
      // fragment_full_referrer_detail_top. The full-string equals keeps the two apart.
      case  LAYOUT_FRAGMENTFULLREFERRERDETAIL: {
        if ("layout/fragment_full_referrer_detail_0".equals(tag)) {
          return new FragmentFullReferrerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_referrer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLREFERRERDETAILTOP: {
        if ("layout/fragment_full_referrer_detail_top_0".equals(tag)) {
          return new FragmentFullReferrerDetailTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_referrer_detail_top is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLREFERRERFOLLOW: {
        if ("layout/fragment_full_referrer_follow_0".equals(tag)) {
          return new FragmentFullReferrerFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_referrer_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLREFERRERPREVIEW: {
        if ("layout/fragment_full_referrer_preview_0".equals(tag)) {
          return new FragmentFullReferrerPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_referrer_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLREFERRERPREVIEWANCHORSEAT: {
        if ("layout/fragment_full_referrer_preview_anchor_seat_0".equals(tag)) {
          return new FragmentFullReferrerPreviewAnchorSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_referrer_preview_anchor_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLREFERRERPREVIEWTOP: {
        if ("layout/fragment_full_referrer_preview_top_0".equals(tag)) {
          return new FragmentFullReferrerPreviewTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_referrer_preview_top is invalid. Received: " + tag);
      }
      // Id 71: 70 / 50 = 1.
      case  LAYOUT_FRAGMENTGETONEDOWN: {
        if ("layout/fragment_get_one_down_0".equals(tag)) {
          return new FragmentGetOneDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_one_down is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFT: {
        if ("layout/fragment_gift_0".equals(tag)) {
          return new FragmentGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERACTTOP: {
        if ("layout/fragment_interact_top_0".equals(tag)) {
          return new FragmentInteractTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interact_top is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMKNAPSACK: {
        if ("layout/fragment_item_knapsack_0".equals(tag)) {
          return new FragmentItemKnapsackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_knapsack is invalid. Received: " + tag);
      }
      // Id 75: 74 / 50 = 1. fragment_knapsack (75) and fragment_item_knapsack (74) are separate
      // layouts with separate tags.
      case  LAYOUT_FRAGMENTKNAPSACK: {
        if ("layout/fragment_knapsack_0".equals(tag)) {
          return new FragmentKnapsackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knapsack is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLAUNCHLIVE: {
        if ("layout/fragment_launch_live_0".equals(tag)) {
          return new FragmentLaunchLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_launch_live is invalid. Received: " + tag);
      }
      // Id 77: 76 / 50 = 1. getDataBinder reaches this case through bucket 1.
      case  LAYOUT_FRAGMENTLIVETEXTROOM: {
        if ("layout/fragment_live_text_room_0".equals(tag)) {
          return new FragmentLiveTextRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_text_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVETEXTROOMDETAIL: {
        if ("layout/fragment_live_text_room_detail_0".equals(tag)) {
          return new FragmentLiveTextRoomDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_text_room_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVETEXTROOMPREVIEW: {
        if ("layout/fragment_live_text_room_preview_0".equals(tag)) {
          return new FragmentLiveTextRoomPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_text_room_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIINTERACTMAIN: {
        if ("layout/fragment_multi_interact_main_0".equals(tag)) {
          return new FragmentMultiInteractMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_interact_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIINTERACTMAINDETAIL: {
        if ("layout/fragment_multi_interact_main_detail_0".equals(tag)) {
          return new FragmentMultiInteractMainDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_interact_main_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIINTERACTMAINPREVIEW: {
        if ("layout/fragment_multi_interact_main_preview_0".equals(tag)) {
          return new FragmentMultiInteractMainPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_interact_main_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIINTERACTPREVIEWANCHORSEAT: {
        if ("layout/fragment_multi_interact_preview_anchor_seat_0".equals(tag)) {
          return new FragmentMultiInteractPreviewAnchorSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_interact_preview_anchor_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIINTERACTTOP: {
        if ("layout/fragment_multi_interact_top_0".equals(tag)) {
          return new FragmentMultiInteractTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_interact_top is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIINTERACTTOPPREVIEW: {
        if ("layout/fragment_multi_interact_top_preview_0".equals(tag)) {
          return new FragmentMultiInteractTopPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_interact_top_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWSEATPHOTOS: {
        if ("layout/fragment_preview_seat_photos_0".equals(tag)) {
          return new FragmentPreviewSeatPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_seat_photos is invalid. Received: " + tag);
      }
      // Id 87: 86 / 50 = 1. The digits in fragment_referred_1v1_seat are part of the resource name
      // and appear unchanged in the tag.
      case  LAYOUT_FRAGMENTREFERRED1V1SEAT: {
        if ("layout/fragment_referred_1v1_seat_0".equals(tag)) {
          return new FragmentReferred1v1SeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referred_1v1_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRED1V1SEATPHOTOS: {
        if ("layout/fragment_referred_1v1_seat_photos_0".equals(tag)) {
          return new FragmentReferred1v1SeatPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referred_1v1_seat_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERREDSEAT: {
        if ("layout/fragment_referred_seat_0".equals(tag)) {
          return new FragmentReferredSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referred_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERREDSEATPHOTOS: {
        if ("layout/fragment_referred_seat_photos_0".equals(tag)) {
          return new FragmentReferredSeatPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referred_seat_photos is invalid. Received: " + tag);
      }
      // Id 91: 90 / 50 = 1. The double underscore in fragment_referrer_1v1__anchor_seat is part of
      // the resource name.
      case  LAYOUT_FRAGMENTREFERRER1V1ANCHORSEAT: {
        // With one underscore instead of two, the comparison fails and the throw below runs, so
        // this literal must keep the resource name's spelling.
        if ("layout/fragment_referrer_1v1__anchor_seat_0".equals(tag)) {
          return new FragmentReferrer1v1AnchorSeatBindingImpl(component, view);
        }
        // The message repeats the double-underscore name, so it matches what a developer sees in
        // the resource list.
        throw new IllegalArgumentException("The tag for fragment_referrer_1v1__anchor_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRER1V1FOLLOW: {
        if ("layout/fragment_referrer_1v1_follow_0".equals(tag)) {
          return new FragmentReferrer1v1FollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referrer_1v1_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRER1V1ROOM: {
        if ("layout/fragment_referrer_1v1_room_0".equals(tag)) {
          return new FragmentReferrer1v1RoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referrer_1v1_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRER1V1ROOMTOP: {
        if ("layout/fragment_referrer_1v1_room_top_0".equals(tag)) {
          return new FragmentReferrer1v1RoomTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referrer_1v1_room_top is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRER1V1ROOMTOPPREVIEW: {
        if ("layout/fragment_referrer_1v1_room_top_preview_0".equals(tag)) {
          return new FragmentReferrer1v1RoomTopPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referrer_1v1_room_top_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRERANCHORBOTTOM: {
        if ("layout/fragment_referrer_anchor_bottom_0".equals(tag)) {
          return new FragmentReferrerAnchorBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referrer_anchor_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRERANCHORSEAT: {
        if ("layout/fragment_referrer_anchor_seat_0".equals(tag)) {
          return new FragmentReferrerAnchorSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referrer_anchor_seat is invalid. Received: " + tag);
      }
      // Id 98: 97 / 50 = 1. fragment_referrer_finish (98) and fragment_referrer_finish_anchor (99)
      // have distinct tags, and neither matches the other.
      case  LAYOUT_FRAGMENTREFERRERFINISH: {
        if ("layout/fragment_referrer_finish_0".equals(tag)) {
          return new FragmentReferrerFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referrer_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRERFINISHANCHOR: {
        if ("layout/fragment_referrer_finish_anchor_0".equals(tag)) {
          return new FragmentReferrerFinishAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referrer_finish_anchor is invalid. Received: " + tag);
      }
      // Id 100, the last case this helper receives: 99 / 50 = 1. Id 101 would give 2.
      case  LAYOUT_FRAGMENTREFERRERFOLLOW: {
        if ("layout/fragment_referrer_follow_0".equals(tag)) {
          return new FragmentReferrerFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referrer_follow is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 100 has a case above, so calls from getDataBinder do not reach this
    // line. It returns null for any other id.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 through 137, bucket 2 in getDataBinder. It holds 37 cases
   * rather than 50 because 137 is the highest id. A new layout numbered 138 to 150 would fit this
   * bucket. Ids from 151 up would need another helper and a case 3 in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Same dispatch on internal constants as the other helpers, here covering 101 to 137.
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2, the first case of the last bucket.
      case  LAYOUT_FRAGMENTREFERRERGIFTSEND: {
        if ("layout/fragment_referrer_gift_send_0".equals(tag)) {
          return new FragmentReferrerGiftSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referrer_gift_send is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRERLIST: {
        if ("layout/fragment_referrer_list_0".equals(tag)) {
          return new FragmentReferrerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referrer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRERMAIN: {
        if ("layout/fragment_referrer_main_0".equals(tag)) {
          return new FragmentReferrerMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referrer_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRERMESSAGE: {
        if ("layout/fragment_referrer_message_0".equals(tag)) {
          return new FragmentReferrerMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referrer_message is invalid. Received: " + tag);
      }
      // Id 105: 104 / 50 = 2.
      case  LAYOUT_FRAGMENTTEXTLIVEEMOJI: {
        if ("layout/fragment_text_live_emoji_0".equals(tag)) {
          return new FragmentTextLiveEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_live_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEXTLIVEGIFTSENDITEM: {
        if ("layout/fragment_text_live_gift_send_item_0".equals(tag)) {
          return new FragmentTextLiveGiftSendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_live_gift_send_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEXTLIVEGIFTWALL: {
        if ("layout/fragment_text_live_gift_wall_0".equals(tag)) {
          return new FragmentTextLiveGiftWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_live_gift_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEXTLIVEROOMMSG: {
        if ("layout/fragment_text_live_room_msg_0".equals(tag)) {
          return new FragmentTextLiveRoomMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_live_room_msg is invalid. Received: " + tag);
      }
      // Id 109: 108 / 50 = 2. It begins the include_ layouts, which are matched by root tag like
      // every layout here.
      case  LAYOUT_INCLUDEFULLREFERRERTOPLAYOUT: {
        if ("layout/include_full_referrer_top_layout_0".equals(tag)) {
          return new IncludeFullReferrerTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_full_referrer_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREFERRERENTERROOM: {
        if ("layout/include_referrer_enter_room_0".equals(tag)) {
          return new IncludeReferrerEnterRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_referrer_enter_room is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREFERRERENTERROOMWITHSPECIALEFFECT: {
        if ("layout/include_referrer_enter_room_with_special_effect_0".equals(tag)) {
          return new IncludeReferrerEnterRoomWithSpecialEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_referrer_enter_room_with_special_effect is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREFERRERGIFTANIM: {
        if ("layout/include_referrer_gift_anim_0".equals(tag)) {
          return new IncludeReferrerGiftAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_referrer_gift_anim is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREFERRERTOPLAYOUT: {
        if ("layout/include_referrer_top_layout_0".equals(tag)) {
          return new IncludeReferrerTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_referrer_top_layout is invalid. Received: " + tag);
      }
      // Id 114: 113 / 50 = 2.
      case  LAYOUT_INCLUDEROLETAG: {
        if ("layout/include_role_tag_0".equals(tag)) {
          return new IncludeRoleTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_role_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETEXTLIVEBOTTOMVIEW: {
        if ("layout/include_text_live_bottom_view_0".equals(tag)) {
          return new IncludeTextLiveBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_text_live_bottom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETEXTLIVEGIFTANIMVIEW: {
        if ("layout/include_text_live_gift_anim_view_0".equals(tag)) {
          return new IncludeTextLiveGiftAnimViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_text_live_gift_anim_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEWAITFORYOUCHATROOMTOPLAYOUT: {
        if ("layout/include_wait_for_you_chat_room_top_layout_0".equals(tag)) {
          return new IncludeWaitForYouChatRoomTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_wait_for_you_chat_room_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEWISHEDGIFTPUSHLIST: {
        if ("layout/include_wished_gift_push_list_0".equals(tag)) {
          return new IncludeWishedGiftPushListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_wished_gift_push_list is invalid. Received: " + tag);
      }
      // Id 119: 118 / 50 = 2, the only item_ layout.
      case  LAYOUT_ITEMREFERRERONLINEUSER: {
        if ("layout/item_referrer_online_user_0".equals(tag)) {
          return new ItemReferrerOnlineUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_referrer_online_user is invalid. Received: " + tag);
      }
      // Id 120: 119 / 50 = 2. The tag begins layout/layout_: the folder prefix, followed by a
      // resource name that itself starts with layout_.
      case  LAYOUT_LAYOUTREFERRER1V1INTRODUCTION: {
        if ("layout/layout_referrer_1v1_introduction_0".equals(tag)) {
          return new LayoutReferrer1v1IntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_referrer_1v1_introduction is invalid. Received: " + tag);
      }
      // Id 121: 120 / 50 = 2.
      case  LAYOUT_POPUPWINDOWNOTICE: {
        if ("layout/popup_window_notice_0".equals(tag)) {
          return new PopupWindowNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_notice is invalid. Received: " + tag);
      }
      // Id 122: 121 / 50 = 2, the first of the rv_ layouts, which run to id 130.
      case  LAYOUT_RVCHATROOMGIFTMESSAGE: {
        if ("layout/rv_chat_room_gift_message_0".equals(tag)) {
          return new RvChatRoomGiftMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_chat_room_gift_message is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCHATROOMMESSAGEREDPACKET: {
        if ("layout/rv_chat_room_message_red_packet_0".equals(tag)) {
          return new RvChatRoomMessageRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_chat_room_message_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCHATROOMNOTICEMESSAGE: {
        if ("layout/rv_chat_room_notice_message_0".equals(tag)) {
          return new RvChatRoomNoticeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_chat_room_notice_message is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCHATROOMRECHARGESUCCESSMESSAGE: {
        if ("layout/rv_chat_room_recharge_success_message_0".equals(tag)) {
          return new RvChatRoomRechargeSuccessMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_chat_room_recharge_success_message is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCHATROOMTEXTMESSAGENORMAL: {
        if ("layout/rv_chat_room_text_message_normal_0".equals(tag)) {
          return new RvChatRoomTextMessageNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_chat_room_text_message_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCHATROOMWAITFORYOUFEETIPSMESSAGE: {
        if ("layout/rv_chat_room_wait_for_you_fee_tips_message_0".equals(tag)) {
          return new RvChatRoomWaitForYouFeeTipsMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_chat_room_wait_for_you_fee_tips_message is invalid. Received: " + tag);
      }
      case  LAYOUT_RVFRAGMENTITEMKNAPSACKITEM: {
        if ("layout/rv_fragment_item_knapsack_item_0".equals(tag)) {
          return new RvFragmentItemKnapsackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_fragment_item_knapsack_item is invalid. Received: " + tag);
      }
      // Id 129: 128 / 50 = 2.
      case  LAYOUT_RVREFERRERGIFTITEM: {
        if ("layout/rv_referrer_gift_item_0".equals(tag)) {
          return new RvReferrerGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_referrer_gift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVTEXTLIVEGIFTSENDITEM: {
        if ("layout/rv_text_live_gift_send_item_0".equals(tag)) {
          return new RvTextLiveGiftSendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_text_live_gift_send_item is invalid. Received: " + tag);
      }
      // Id 131: 130 / 50 = 2, the first view_ layout. The view_ layouts run to 137.
      case  LAYOUT_VIEWADFLIPPER: {
        if ("layout/view_ad_flipper_0".equals(tag)) {
          return new ViewAdFlipperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ad_flipper is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPPLYBLINK: {
        if ("layout/view_apply_blink_0".equals(tag)) {
          return new ViewApplyBlinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_apply_blink is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYWISHEDGIFTPUSHENTRANCE: {
        if ("layout/view_empty_wished_gift_push_entrance_0".equals(tag)) {
          return new ViewEmptyWishedGiftPushEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_wished_gift_push_entrance is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWENTERANIM: {
        if ("layout/view_enter_anim_0".equals(tag)) {
          return new ViewEnterAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_enter_anim is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINADDCOMMON: {
        if ("layout/view_main_add_common_0".equals(tag)) {
          return new ViewMainAddCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_add_common is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNONEMPTYWISHEDGIFTPUSHENTRANCE: {
        if ("layout/view_non_empty_wished_gift_push_entrance_0".equals(tag)) {
          return new ViewNonEmptyWishedGiftPushEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_non_empty_wished_gift_push_entrance is invalid. Received: " + tag);
      }
      // Id 137: 136 / 50 = 2, the last case of all three helpers.
      case  LAYOUT_VIEWROTATECIRCLE: {
        if ("layout/view_rotate_circle_0".equals(tag)) {
          return new ViewRotateCircleBindingImpl(component, view);
        }
        // As in every case, a known id with the wrong tag throws here rather than returning null.
        throw new IllegalArgumentException("The tag for view_rotate_circle is invalid. Received: " + tag);
      }
    }
    // Every id from 101 to 137 has a case above, so getDataBinder's bucket 2 calls do not reach
    // this line. It returns null for any other id.
    return null;
  }

  /**
   * Turns the resource id into an internal id, requires a tag on the root view, and dispatches to
   * the helper for bucket (id - 1) / 50. A null result means this mapper does not handle that
   * layout id. It throws RuntimeException when a known layout's view has no tag, and a helper
   * throws IllegalArgumentException when the tag names another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 when layoutId is absent, so an id not listed here, from another
    // module or otherwise, gives 0. Example: R.layout.activity_live_end gives 3.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids go on. The 0 from a missed lookup skips straight to return null without
    // reading the view's tag, so an untagged view is not an error for layouts this mapper does not
    // list.
    if(localizedLayoutId > 0) {
      // The tag is read from the single root view passed in. The helper then compares it with the
      // expected layout string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here, before dispatch, with RuntimeException
        // rather than the IllegalArgumentException used for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the dense ids in runs of 50: ids 1-50 give 0, 51-100 give 1, and
      // 101-137 give 2. Example: id 77 gives 76 / 50 = 1, so internalGetViewDataBinding1 builds
      // it. Subtracting 1 first keeps 50 in bucket 0 and 100 in bucket 1. Without it, 50 / 50 = 1
      // would send id 50 to a helper with no case for it, giving null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Each helper receives the internal id, not layoutId, because its case labels are the
          // internal constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // With 137 as the top id, (137 - 1) / 50 = 2 is the largest bucket, so these three cases
          // together reach every id in the table.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id missing from the table. A helper returns null only for an id outside
    // its cases, which the bucket choice above does not produce for listed ids.
    return null;
  }

  /**
   * Variant for a binding built over several root views; the tag is read from the first. It
   * returns null for a null or empty array and for ids missing from the table. For a listed id it
   * throws when views[0] has no tag. Its bucket switch lists no cases, so every path that does not
   * throw ends in return null, and no layout of this module is built through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal translation as the single-view method; 0 means the id is not
    // listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Same bucket arithmetic as the single-view method. With no cases, the switch does nothing
      // for any bucket and control reaches return null.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the R.layout id, through InnerLayoutIdLookup. It
   * returns 0 for a null tag or an unlisted tag, so a caller can treat 0 as not found. Example:
   * layout/fragment_gift_0 gives R.layout.fragment_gift, and layout/fragment_gift_1 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here, before InnerLayoutIdLookup is touched, means a null tag does not trigger
    // that nested class's initialization. The result, 0, matches what an unlisted tag gives.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block, filling the map once. Later calls only read it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing case is turned into
    // 0 before the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup, for ids 0 to 61. An id not in
   * the table gives null, since SparseArray.get returns null for a missing key. Example: 58 gives
   * viewModel, and 62 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its 62 entries. Later calls are a binary
    // search over the sorted keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding one newly created mapper from each of nine other packages. The data
   * binding library consults these alongside this mapper. Nothing is cached, so each call builds
   * fresh mapper objects. The capacity of 9 matches the nine add calls, so the list does not grow
   * while being filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // First entry, the data binding library's own base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.base.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.permission.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.valrotec.android.tl_common.DataBinderMapperImpl());
    result.add(new com.valrotec.module.commom.business.DataBinderMapperImpl());
    result.add(new com.valrotec.module.pay.DataBinderMapperImpl());
    result.add(new com.valrotec.module.rtcroom.DataBinderMapperImpl());
    // Ninth and last entry. The returned list keeps the order of the add calls.
    result.add(new com.obmemex.module.callkit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable id-to-name table in a nested class, so under Java's class initialization
   * rules the table is built only when convertBrIdToString first reads it. Keys run densely from 0
   * to 61. Names are sorted in character-code order, with _all first.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 62 matches the 62 put calls for keys 0 through 61.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(62);

    static {
      // Key 0 maps to _all. It sorts first because the underscore's character code, 95, is below
      // that of any lowercase letter, 97 and up.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityReferrerViewModel");
      sKeys.put(2, "adminListViewModel");
      sKeys.put(3, "anchorBottomViewModel");
      sKeys.put(4, "baseDataListViewModel");
      sKeys.put(5, "blackListViewModel");
      sKeys.put(6, "callChargingViewModel");
      sKeys.put(7, "callUnlockRechargeViewModel");
      // Keys 9 and 10 show the sort order: chatGroupGiftSendViewModel precedes
      // chatGroupGiftViewModel because S (83) is below V (86).
      sKeys.put(8, "callViewModel");
      sKeys.put(9, "chatGroupGiftSendViewModel");
      sKeys.put(10, "chatGroupGiftViewModel");
      sKeys.put(11, "chatGroupUserInfoViewModel");
      sKeys.put(12, "commonCallViewModel");
      sKeys.put(13, "commonViewModel");
      sKeys.put(14, "createReferrerVM");
      sKeys.put(15, "customPictureSelectorVm");
      sKeys.put(16, "emptyFragmentViewModel");
      sKeys.put(17, "feedbackContentViewModel");
      sKeys.put(18, "getOneDownViewModel");
      sKeys.put(19, "giftPanelViewModel");
      sKeys.put(20, "giftWallViewModel");
      sKeys.put(21, "h5WebView");
      sKeys.put(22, "illegalTypeViewModel");
      sKeys.put(23, "interactTopViewModel");
      sKeys.put(24, "launchLiveViewModel");
      sKeys.put(25, "loginFailedDialogViewModel");
      // mBaseViewModel (26) and mViewModel (27) come before mainAddViewModel (28) because
      // uppercase letters sort below lowercase ones in character-code order.
      sKeys.put(26, "mBaseViewModel");
      sKeys.put(27, "mViewModel");
      sKeys.put(28, "mainAddViewModel");
      sKeys.put(29, "moreDialogViewModel");
      sKeys.put(30, "multiInteractPreviewAnchorSeatViewModel");
      sKeys.put(31, "multiInteractTopPreviewViewModel");
      sKeys.put(32, "multiInteractTopViewModel");
      sKeys.put(33, "multiInteractViewModel");
      // mv stands as named. It follows the multiInteract names because v sorts after u.
      sKeys.put(34, "mv");
      sKeys.put(35, "payListViewModel");
      sKeys.put(36, "pictureViewModel");
      sKeys.put(37, "previewData");
      sKeys.put(38, "previewSeatPhotosViewModel");
      sKeys.put(39, "previewVideoVM");
      sKeys.put(40, "privateChatDialogGiftSendViewModel");
      sKeys.put(41, "privateChatManagerViewModel");
      sKeys.put(42, "pushListViewModel");
      // referredSeatViewModel (43) precedes the referrer names because d sorts before r at the
      // first differing letter.
      sKeys.put(43, "referredSeatViewModel");
      sKeys.put(44, "referrerActivityFinishVM");
      sKeys.put(45, "referrerDialogGiftSendViewModel");
      sKeys.put(46, "referrerFinishVM");
      sKeys.put(47, "referrerFollowVM");
      sKeys.put(48, "referrerMessageViewModel");
      sKeys.put(49, "referrerViewModel");
      sKeys.put(50, "reportViewModel");
      sKeys.put(51, "ringingViewModel");
      sKeys.put(52, "seatPhotosViewModel");
      sKeys.put(53, "seatViewModel");
      sKeys.put(54, "textChatReferrerViewModel");
      sKeys.put(55, "textLiveRoomVM");
      sKeys.put(56, "ultraGroupGiftWallViewModel");
      sKeys.put(57, "unlockSuccessViewModel");
      // Example: convertBrIdToString(58) returns viewModel.
      sKeys.put(58, "viewModel");
      sKeys.put(59, "webViewViewModel");
      sKeys.put(60, "welfareRedPacketViewModel");
      // Highest key, 61. convertBrIdToString(62) or any larger id gives null.
      sKeys.put(61, "wishedGiftViewModel");
    }
  }

  /**
   * Reverse table from tag string to R.layout id, used by getLayoutId. It is kept in a nested
   * class so it is filled only on first use. Its keys are the same strings the helpers compare
   * against, so the two must be edited together. A tag present in a helper but missing here would
   * still bind a view, yet getLayoutId would give 0 for it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by String serves the string lookups. The capacity of 137 is the number of
     * entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(137);

    static {
      // Each key is layout/, the resource name, then _0, the same string the helper for that
      // layout checks, and each value is the resource id.
      sKeys.put("layout/activity_beauty_set_0", R.layout.activity_beauty_set);
      sKeys.put("layout/activity_create_referrer_0", R.layout.activity_create_referrer);
      sKeys.put("layout/activity_live_end_0", R.layout.activity_live_end);
      sKeys.put("layout/activity_main_add_0", R.layout.activity_main_add);
      sKeys.put("layout/activity_main_add_certification_0", R.layout.activity_main_add_certification);
      sKeys.put("layout/activity_main_add_create_content_0", R.layout.activity_main_add_create_content);
      sKeys.put("layout/activity_main_add_text_chat_live_0", R.layout.activity_main_add_text_chat_live);
      sKeys.put("layout/activity_main_add_video_live_0", R.layout.activity_main_add_video_live);
      sKeys.put("layout/activity_referrer_anchor_data_detail_0", R.layout.activity_referrer_anchor_data_detail);
      sKeys.put("layout/activity_referrer_anchor_info_0", R.layout.activity_referrer_anchor_info);
      sKeys.put("layout/activity_referrer_ban_0", R.layout.activity_referrer_ban);
      sKeys.put("layout/activity_referrer_finish_anchor_0", R.layout.activity_referrer_finish_anchor);
      sKeys.put("layout/activity_referrer_ta_0", R.layout.activity_referrer_ta);
      sKeys.put("layout/activity_test_agora_chatroom_0", R.layout.activity_test_agora_chatroom);
      sKeys.put("layout/activity_text_chat_room_referrer_0", R.layout.activity_text_chat_room_referrer);
      sKeys.put("layout/activity_user_gift_list_0", R.layout.activity_user_gift_list);
      sKeys.put("layout/dialog_admin_list_0", R.layout.dialog_admin_list);
      sKeys.put("layout/dialog_auto_seat_0", R.layout.dialog_auto_seat);
      sKeys.put("layout/dialog_ban_speaking_list_0", R.layout.dialog_ban_speaking_list);
      sKeys.put("layout/dialog_black_list_0", R.layout.dialog_black_list);
      sKeys.put("layout/dialog_change_wished_gift_confirm_0", R.layout.dialog_change_wished_gift_confirm);
      sKeys.put("layout/dialog_live_room_private_chat_0", R.layout.dialog_live_room_private_chat);
      sKeys.put("layout/dialog_red_packet_record_0", R.layout.dialog_red_packet_record);
      sKeys.put("layout/dialog_referrer_anchor_info_0", R.layout.dialog_referrer_anchor_info);
      sKeys.put("layout/dialog_referrer_apply_connect_0", R.layout.dialog_referrer_apply_connect);
      sKeys.put("layout/dialog_referrer_apply_user_0", R.layout.dialog_referrer_apply_user);
      sKeys.put("layout/dialog_referrer_bad_0", R.layout.dialog_referrer_bad);
      sKeys.put("layout/dialog_referrer_close_0", R.layout.dialog_referrer_close);
      sKeys.put("layout/dialog_referrer_gift_0", R.layout.dialog_referrer_gift);
      sKeys.put("layout/dialog_referrer_history_user_0", R.layout.dialog_referrer_history_user);
      sKeys.put("layout/dialog_referrer_income_info_0", R.layout.dialog_referrer_income_info);
      sKeys.put("layout/dialog_referrer_interact_permission_0", R.layout.dialog_referrer_interact_permission);
      sKeys.put("layout/dialog_referrer_introduce_0", R.layout.dialog_referrer_introduce);
      sKeys.put("layout/dialog_referrer_introduce_show_0", R.layout.dialog_referrer_introduce_show);
      sKeys.put("layout/dialog_referrer_manage_0", R.layout.dialog_referrer_manage);
      sKeys.put("layout/dialog_referrer_more_0", R.layout.dialog_referrer_more);
      sKeys.put("layout/dialog_referrer_not_speak_0", R.layout.dialog_referrer_not_speak);
      sKeys.put("layout/dialog_referrer_online_user_0", R.layout.dialog_referrer_online_user);
      sKeys.put("layout/dialog_referrer_pay_liao_0", R.layout.dialog_referrer_pay_liao);
      sKeys.put("layout/dialog_referrer_pay_set_0", R.layout.dialog_referrer_pay_set);
      sKeys.put("layout/dialog_referrer_pay_set_liao_0", R.layout.dialog_referrer_pay_set_liao);
      sKeys.put("layout/dialog_referrer_queue_user_0", R.layout.dialog_referrer_queue_user);
      sKeys.put("layout/dialog_referrer_red_packet_0", R.layout.dialog_referrer_red_packet);
      sKeys.put("layout/dialog_referrer_send_red_packet_0", R.layout.dialog_referrer_send_red_packet);
      sKeys.put("layout/dialog_referrer_user_0", R.layout.dialog_referrer_user);
      sKeys.put("layout/dialog_referrer_userinfo_0", R.layout.dialog_referrer_userinfo);
      sKeys.put("layout/dialog_text_chat_room_more_0", R.layout.dialog_text_chat_room_more);
      sKeys.put("layout/dialog_text_live_gift_0", R.layout.dialog_text_live_gift);
      sKeys.put("layout/dialog_text_live_gift_send_0", R.layout.dialog_text_live_gift_send);
      sKeys.put("layout/dialog_text_live_notice_0", R.layout.dialog_text_live_notice);
      sKeys.put("layout/dialog_today_wished_gift_0", R.layout.dialog_today_wished_gift);
      // Same andience spelling as the constant, the SparseIntArray entry and the tag check.
      // getLayoutId finds this layout only with that exact key.
      sKeys.put("layout/dialog_today_wished_gift_andience_0", R.layout.dialog_today_wished_gift_andience);
      sKeys.put("layout/dialog_today_wished_gift_empty_list_0", R.layout.dialog_today_wished_gift_empty_list);
      sKeys.put("layout/dialog_today_wished_gift_non_empty_list_0", R.layout.dialog_today_wished_gift_non_empty_list);
      sKeys.put("layout/dialog_today_wished_gift_non_empty_list_audience_0", R.layout.dialog_today_wished_gift_non_empty_list_audience);
      sKeys.put("layout/dialog_wish_gift_push_list_0", R.layout.dialog_wish_gift_push_list);
      sKeys.put("layout/fragment_base_main_add_0", R.layout.fragment_base_main_add);
      sKeys.put("layout/fragment_create_content_0", R.layout.fragment_create_content);
      sKeys.put("layout/fragment_full_anchor_details_0", R.layout.fragment_full_anchor_details);
      sKeys.put("layout/fragment_full_anchor_preview_0", R.layout.fragment_full_anchor_preview);
      sKeys.put("layout/fragment_full_referred_seat_0", R.layout.fragment_full_referred_seat);
      sKeys.put("layout/fragment_full_referred_seat_photos_0", R.layout.fragment_full_referred_seat_photos);
      sKeys.put("layout/fragment_full_referrer_anchor_bottom_0", R.layout.fragment_full_referrer_anchor_bottom);
      sKeys.put("layout/fragment_full_referrer_anchor_seat_0", R.layout.fragment_full_referrer_anchor_seat);
      sKeys.put("layout/fragment_full_referrer_detail_0", R.layout.fragment_full_referrer_detail);
      sKeys.put("layout/fragment_full_referrer_detail_top_0", R.layout.fragment_full_referrer_detail_top);
      sKeys.put("layout/fragment_full_referrer_follow_0", R.layout.fragment_full_referrer_follow);
      sKeys.put("layout/fragment_full_referrer_preview_0", R.layout.fragment_full_referrer_preview);
      sKeys.put("layout/fragment_full_referrer_preview_anchor_seat_0", R.layout.fragment_full_referrer_preview_anchor_seat);
      sKeys.put("layout/fragment_full_referrer_preview_top_0", R.layout.fragment_full_referrer_preview_top);
      sKeys.put("layout/fragment_get_one_down_0", R.layout.fragment_get_one_down);
      sKeys.put("layout/fragment_gift_0", R.layout.fragment_gift);
      sKeys.put("layout/fragment_interact_top_0", R.layout.fragment_interact_top);
      sKeys.put("layout/fragment_item_knapsack_0", R.layout.fragment_item_knapsack);
      sKeys.put("layout/fragment_knapsack_0", R.layout.fragment_knapsack);
      sKeys.put("layout/fragment_launch_live_0", R.layout.fragment_launch_live);
      sKeys.put("layout/fragment_live_text_room_0", R.layout.fragment_live_text_room);
      sKeys.put("layout/fragment_live_text_room_detail_0", R.layout.fragment_live_text_room_detail);
      sKeys.put("layout/fragment_live_text_room_preview_0", R.layout.fragment_live_text_room_preview);
      sKeys.put("layout/fragment_multi_interact_main_0", R.layout.fragment_multi_interact_main);
      sKeys.put("layout/fragment_multi_interact_main_detail_0", R.layout.fragment_multi_interact_main_detail);
      sKeys.put("layout/fragment_multi_interact_main_preview_0", R.layout.fragment_multi_interact_main_preview);
      sKeys.put("layout/fragment_multi_interact_preview_anchor_seat_0", R.layout.fragment_multi_interact_preview_anchor_seat);
      sKeys.put("layout/fragment_multi_interact_top_0", R.layout.fragment_multi_interact_top);
      sKeys.put("layout/fragment_multi_interact_top_preview_0", R.layout.fragment_multi_interact_top_preview);
      sKeys.put("layout/fragment_preview_seat_photos_0", R.layout.fragment_preview_seat_photos);
      sKeys.put("layout/fragment_referred_1v1_seat_0", R.layout.fragment_referred_1v1_seat);
      sKeys.put("layout/fragment_referred_1v1_seat_photos_0", R.layout.fragment_referred_1v1_seat_photos);
      sKeys.put("layout/fragment_referred_seat_0", R.layout.fragment_referred_seat);
      sKeys.put("layout/fragment_referred_seat_photos_0", R.layout.fragment_referred_seat_photos);
      // The double underscore is kept here too, as in INTERNAL_LAYOUT_ID_LOOKUP and
      // internalGetViewDataBinding1. getLayoutId with a single-underscore tag returns 0.
      sKeys.put("layout/fragment_referrer_1v1__anchor_seat_0", R.layout.fragment_referrer_1v1__anchor_seat);
      sKeys.put("layout/fragment_referrer_1v1_follow_0", R.layout.fragment_referrer_1v1_follow);
      sKeys.put("layout/fragment_referrer_1v1_room_0", R.layout.fragment_referrer_1v1_room);
      sKeys.put("layout/fragment_referrer_1v1_room_top_0", R.layout.fragment_referrer_1v1_room_top);
      sKeys.put("layout/fragment_referrer_1v1_room_top_preview_0", R.layout.fragment_referrer_1v1_room_top_preview);
      sKeys.put("layout/fragment_referrer_anchor_bottom_0", R.layout.fragment_referrer_anchor_bottom);
      sKeys.put("layout/fragment_referrer_anchor_seat_0", R.layout.fragment_referrer_anchor_seat);
      sKeys.put("layout/fragment_referrer_finish_0", R.layout.fragment_referrer_finish);
      sKeys.put("layout/fragment_referrer_finish_anchor_0", R.layout.fragment_referrer_finish_anchor);
      sKeys.put("layout/fragment_referrer_follow_0", R.layout.fragment_referrer_follow);
      sKeys.put("layout/fragment_referrer_gift_send_0", R.layout.fragment_referrer_gift_send);
      sKeys.put("layout/fragment_referrer_list_0", R.layout.fragment_referrer_list);
      sKeys.put("layout/fragment_referrer_main_0", R.layout.fragment_referrer_main);
      sKeys.put("layout/fragment_referrer_message_0", R.layout.fragment_referrer_message);
      sKeys.put("layout/fragment_text_live_emoji_0", R.layout.fragment_text_live_emoji);
      sKeys.put("layout/fragment_text_live_gift_send_item_0", R.layout.fragment_text_live_gift_send_item);
      sKeys.put("layout/fragment_text_live_gift_wall_0", R.layout.fragment_text_live_gift_wall);
      sKeys.put("layout/fragment_text_live_room_msg_0", R.layout.fragment_text_live_room_msg);
      sKeys.put("layout/include_full_referrer_top_layout_0", R.layout.include_full_referrer_top_layout);
      sKeys.put("layout/include_referrer_enter_room_0", R.layout.include_referrer_enter_room);
      sKeys.put("layout/include_referrer_enter_room_with_special_effect_0", R.layout.include_referrer_enter_room_with_special_effect);
      sKeys.put("layout/include_referrer_gift_anim_0", R.layout.include_referrer_gift_anim);
      sKeys.put("layout/include_referrer_top_layout_0", R.layout.include_referrer_top_layout);
      sKeys.put("layout/include_role_tag_0", R.layout.include_role_tag);
      sKeys.put("layout/include_text_live_bottom_view_0", R.layout.include_text_live_bottom_view);
      sKeys.put("layout/include_text_live_gift_anim_view_0", R.layout.include_text_live_gift_anim_view);
      sKeys.put("layout/include_wait_for_you_chat_room_top_layout_0", R.layout.include_wait_for_you_chat_room_top_layout);
      sKeys.put("layout/include_wished_gift_push_list_0", R.layout.include_wished_gift_push_list);
      sKeys.put("layout/item_referrer_online_user_0", R.layout.item_referrer_online_user);
      sKeys.put("layout/layout_referrer_1v1_introduction_0", R.layout.layout_referrer_1v1_introduction);
      sKeys.put("layout/popup_window_notice_0", R.layout.popup_window_notice);
      sKeys.put("layout/rv_chat_room_gift_message_0", R.layout.rv_chat_room_gift_message);
      sKeys.put("layout/rv_chat_room_message_red_packet_0", R.layout.rv_chat_room_message_red_packet);
      sKeys.put("layout/rv_chat_room_notice_message_0", R.layout.rv_chat_room_notice_message);
      sKeys.put("layout/rv_chat_room_recharge_success_message_0", R.layout.rv_chat_room_recharge_success_message);
      sKeys.put("layout/rv_chat_room_text_message_normal_0", R.layout.rv_chat_room_text_message_normal);
      sKeys.put("layout/rv_chat_room_wait_for_you_fee_tips_message_0", R.layout.rv_chat_room_wait_for_you_fee_tips_message);
      sKeys.put("layout/rv_fragment_item_knapsack_item_0", R.layout.rv_fragment_item_knapsack_item);
      sKeys.put("layout/rv_referrer_gift_item_0", R.layout.rv_referrer_gift_item);
      sKeys.put("layout/rv_text_live_gift_send_item_0", R.layout.rv_text_live_gift_send_item);
      sKeys.put("layout/view_ad_flipper_0", R.layout.view_ad_flipper);
      sKeys.put("layout/view_apply_blink_0", R.layout.view_apply_blink);
      sKeys.put("layout/view_empty_wished_gift_push_entrance_0", R.layout.view_empty_wished_gift_push_entrance);
      sKeys.put("layout/view_enter_anim_0", R.layout.view_enter_anim);
      sKeys.put("layout/view_main_add_common_0", R.layout.view_main_add_common);
      sKeys.put("layout/view_non_empty_wished_gift_push_entrance_0", R.layout.view_non_empty_wished_gift_push_entrance);
      // Last of 137 entries, matching id 137 in INTERNAL_LAYOUT_ID_LOOKUP, so both tables hold the
      // same set of layouts.
      sKeys.put("layout/view_rotate_circle_0", R.layout.view_rotate_circle);
    }
  }
}
