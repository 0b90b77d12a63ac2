/*
 * Maps the data-binding layouts of this module to their binding classes and answers lookups
 * between layout ids, layout tag strings and binding-variable ids. A layout resource id is first
 * translated through a static table into a small local number from 1 to 39, which a switch turns
 * into one binding class after checking the root view's tag. Tag strings map back to layout ids
 * through a separate table, and variable ids map to names through a third. The mappers of the
 * dependent modules and libraries are listed so that lookups for layouts outside this module can
 * be answered by them.
 */
package com.valrotec.module.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.main.databinding.ActivityConditionSelectedBindingImpl;
import com.valrotec.module.main.databinding.ActivityEmotionBubbleBindingImpl;
import com.valrotec.module.main.databinding.ActivityMainBindingImpl;
import com.valrotec.module.main.databinding.ActivityPrivateChatRecommendBindingImpl;
import com.valrotec.module.main.databinding.ActivityShareToFriendToGetLiaoBindingImpl;
import com.valrotec.module.main.databinding.DialogMainUserSurveyBindingImpl;
import com.valrotec.module.main.databinding.DialogNightChatBindingImpl;
import com.valrotec.module.main.databinding.DialogReferrerCloseBindingImpl;
import com.valrotec.module.main.databinding.DialogRefreshToWallBindingImpl;
import com.valrotec.module.main.databinding.DialogTeenModelBindingImpl;
import com.valrotec.module.main.databinding.DialogTeenModelTimeBindingImpl;
import com.valrotec.module.main.databinding.DialogUpToWallBindingImpl;
import com.valrotec.module.main.databinding.DialogYoungTipBindingImpl;
import com.valrotec.module.main.databinding.FragmentGroupBindingImpl;
import com.valrotec.module.main.databinding.FragmentHomeBindingImpl;
import com.valrotec.module.main.databinding.FragmentMainBindingImpl;
import com.valrotec.module.main.databinding.FragmentSubscribeBindingImpl;
import com.valrotec.module.main.databinding.FragmentSubscribeRecommendBindingImpl;
import com.valrotec.module.main.databinding.PopWindowFinishPersonInfoBindingImpl;
import com.valrotec.module.main.databinding.PopWindowRedPacketNotificationBindingImpl;
import com.valrotec.module.main.databinding.PopupOnlineBigGiftPushBindingImpl;
import com.valrotec.module.main.databinding.PopupOnlineGiftPushBindingImpl;
import com.valrotec.module.main.databinding.PopupRegistRedPocketBindingImpl;
import com.valrotec.module.main.databinding.PopupWaitForYouInviteBindingImpl;
import com.valrotec.module.main.databinding.PupupRechargeReturnBindingImpl;
import com.valrotec.module.main.databinding.RvHomeChatItemBindingImpl;
import com.valrotec.module.main.databinding.RvHomeChatItemImg1BindingImpl;
import com.valrotec.module.main.databinding.RvHomeChatItemImg2BindingImpl;
import com.valrotec.module.main.databinding.RvHomeChatItemImg3BindingImpl;
import com.valrotec.module.main.databinding.RvHomeChatItemImg4BindingImpl;
import com.valrotec.module.main.databinding.RvHomeChatItemImg5BindingImpl;
import com.valrotec.module.main.databinding.RvHomeChatItemImg6BindingImpl;
import com.valrotec.module.main.databinding.RvHomeChatItemMyWallBindingImpl;
import com.valrotec.module.main.databinding.RvHomeChatItemOnlyTextBindingImpl;
import com.valrotec.module.main.databinding.RvHomeChatItemVideoHBindingImpl;
import com.valrotec.module.main.databinding.RvHomeChatItemVideoWBindingImpl;
import com.valrotec.module.main.databinding.RvItemEmotionPopReceiveBindingImpl;
import com.valrotec.module.main.databinding.RvItemEmotionPopSendBindingImpl;
import com.valrotec.module.main.databinding.RvMyFollowAnchorItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, so any number of instances
 * answer the same way. Every method returns null or 0 for a layout or tag this module does not
 * own, rather than throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 39 in the alphabetical order of the layout names, with no
   * gaps and no duplicates. They must stay nonzero, because zero is the "not found" value of the
   * lookup table below; a new layout needs a new number here, a put in the static block and a
   * matching case in the switch.
   */
  private static final int LAYOUT_ACTIVITYCONDITIONSELECTED = 1;

  private static final int LAYOUT_ACTIVITYEMOTIONBUBBLE = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPRIVATECHATRECOMMEND = 4;

  private static final int LAYOUT_ACTIVITYSHARETOFRIENDTOGETLIAO = 5;

  private static final int LAYOUT_DIALOGMAINUSERSURVEY = 6;

  private static final int LAYOUT_DIALOGNIGHTCHAT = 7;

  private static final int LAYOUT_DIALOGREFERRERCLOSE = 8;

  private static final int LAYOUT_DIALOGREFRESHTOWALL = 9;

  private static final int LAYOUT_DIALOGTEENMODEL = 10;

  private static final int LAYOUT_DIALOGTEENMODELTIME = 11;

  private static final int LAYOUT_DIALOGUPTOWALL = 12;

  private static final int LAYOUT_DIALOGYOUNGTIP = 13;

  private static final int LAYOUT_FRAGMENTGROUP = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTMAIN = 16;

  private static final int LAYOUT_FRAGMENTSUBSCRIBE = 17;

  private static final int LAYOUT_FRAGMENTSUBSCRIBERECOMMEND = 18;

  private static final int LAYOUT_POPWINDOWFINISHPERSONINFO = 19;

  private static final int LAYOUT_POPWINDOWREDPACKETNOTIFICATION = 20;

  private static final int LAYOUT_POPUPONLINEBIGGIFTPUSH = 21;

  private static final int LAYOUT_POPUPONLINEGIFTPUSH = 22;

  private static final int LAYOUT_POPUPREGISTREDPOCKET = 23;

  private static final int LAYOUT_POPUPWAITFORYOUINVITE = 24;

  private static final int LAYOUT_PUPUPRECHARGERETURN = 25;

  /**
   * Numbers 26 to 36 cover the row layouts of the home chat list, one per variant (plain, one to
   * six images, own wall, text only, two video shapes); each has its own binding class and its own
   * expected tag.
   */
  private static final int LAYOUT_RVHOMECHATITEM = 26;

  private static final int LAYOUT_RVHOMECHATITEMIMG1 = 27;

  private static final int LAYOUT_RVHOMECHATITEMIMG2 = 28;

  private static final int LAYOUT_RVHOMECHATITEMIMG3 = 29;

  private static final int LAYOUT_RVHOMECHATITEMIMG4 = 30;

  private static final int LAYOUT_RVHOMECHATITEMIMG5 = 31;

  private static final int LAYOUT_RVHOMECHATITEMIMG6 = 32;

  private static final int LAYOUT_RVHOMECHATITEMMYWALL = 33;

  private static final int LAYOUT_RVHOMECHATITEMONLYTEXT = 34;

  private static final int LAYOUT_RVHOMECHATITEMVIDEOH = 35;

  private static final int LAYOUT_RVHOMECHATITEMVIDEOW = 36;

  private static final int LAYOUT_RVITEMEMOTIONPOPRECEIVE = 37;

  private static final int LAYOUT_RVITEMEMOTIONPOPSEND = 38;

  /**
   * The highest local number, 39, equals the number of layouts this mapper handles, and it is the
   * size used for both layout tables.
   */
  private static final int LAYOUT_RVMYFOLLOWANCHORITEM = 39;

  /**
   * Translates an Android layout resource id into the local number 1 to 39. SparseIntArray.get
   * returns 0 for a key it does not hold, which is how getDataBinder tells foreign layouts apart.
   * The capacity of 39 matches the number of entries, so filling it does not grow the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Runs once when this class is initialized, before any method can read the table; the keys are
    // ids from this module's R class, so an id from another module's layout misses and yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.activity_condition_selected, LAYOUT_ACTIVITYCONDITIONSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.activity_emotion_bubble, LAYOUT_ACTIVITYEMOTIONBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.activity_private_chat_recommend, LAYOUT_ACTIVITYPRIVATECHATRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.activity_share_to_friend_to_get_liao, LAYOUT_ACTIVITYSHARETOFRIENDTOGETLIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.dialog_main_user_survey, LAYOUT_DIALOGMAINUSERSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.dialog_night_chat, LAYOUT_DIALOGNIGHTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.dialog_referrer_close, LAYOUT_DIALOGREFERRERCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.dialog_refresh_to_wall, LAYOUT_DIALOGREFRESHTOWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.dialog_teen_model, LAYOUT_DIALOGTEENMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.dialog_teen_model_time, LAYOUT_DIALOGTEENMODELTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.dialog_up_to_wall, LAYOUT_DIALOGUPTOWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.dialog_young_tip, LAYOUT_DIALOGYOUNGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.fragment_group, LAYOUT_FRAGMENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.fragment_subscribe, LAYOUT_FRAGMENTSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.fragment_subscribe_recommend, LAYOUT_FRAGMENTSUBSCRIBERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.pop_window_finish_person_info, LAYOUT_POPWINDOWFINISHPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.pop_window_red_packet_notification, LAYOUT_POPWINDOWREDPACKETNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.popup_online_big_gift_push, LAYOUT_POPUPONLINEBIGGIFTPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.popup_online_gift_push, LAYOUT_POPUPONLINEGIFTPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.popup_regist_red_pocket, LAYOUT_POPUPREGISTREDPOCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.popup_wait_for_you_invite, LAYOUT_POPUPWAITFORYOUINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.pupup_recharge_return, LAYOUT_PUPUPRECHARGERETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.rv_home_chat_item, LAYOUT_RVHOMECHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.rv_home_chat_item_img_1, LAYOUT_RVHOMECHATITEMIMG1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.rv_home_chat_item_img_2, LAYOUT_RVHOMECHATITEMIMG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.rv_home_chat_item_img_3, LAYOUT_RVHOMECHATITEMIMG3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.rv_home_chat_item_img_4, LAYOUT_RVHOMECHATITEMIMG4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.rv_home_chat_item_img_5, LAYOUT_RVHOMECHATITEMIMG5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.rv_home_chat_item_img_6, LAYOUT_RVHOMECHATITEMIMG6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.rv_home_chat_item_my_wall, LAYOUT_RVHOMECHATITEMMYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.rv_home_chat_item_only_text, LAYOUT_RVHOMECHATITEMONLYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.rv_home_chat_item_video_h, LAYOUT_RVHOMECHATITEMVIDEOH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.rv_home_chat_item_video_w, LAYOUT_RVHOMECHATITEMVIDEOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.rv_item_emotion_pop_receive, LAYOUT_RVITEMEMOTIONPOPRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.rv_item_emotion_pop_send, LAYOUT_RVITEMEMOTIONPOPSEND);
    // After this last put the table holds exactly 39 pairs, one for each local number declared
    // above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrotec.module.main.R.layout.rv_my_follow_anchor_item, LAYOUT_RVMYFOLLOWANCHORITEM);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. The layout id is narrowed to a
   * local number, the view's tag is required and must equal the one tag string expected for that
   * layout, and only then is the binding class constructed. Foreign layouts give null, a missing
   * tag gives a RuntimeException, and a wrong tag gives an IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_home yields 15 and any id not put in the static block yields
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout belongs to another module, so the method skips all checks and returns
    // null; the tag is not read in that case, so a foreign view without a tag does not throw here.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view of the inflated layout, and the check compares it with
      // the layout's expected string; nothing is done with the view's children here.
      final Object tag = view.getTag();
      // A null tag fails before the switch, so the message does not name the layout; the per-case
      // messages below, by contrast, name it and show the tag received.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: accept one exact tag string of the form "layout/" plus the
      // layout name plus "_0", construct the matching binding with the component and view, and
      // otherwise throw. Because every case either returns or throws, control only reaches the
      // final return for a number with no case, which the table cannot produce.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONDITIONSELECTED: {
          // The comparison is written as constant.equals(tag), so a tag that is not a String, such
          // as an Integer, simply fails the match and falls to the throw instead of raising a
          // ClassCastException.
          if ("layout/activity_condition_selected_0".equals(tag)) {
            return new ActivityConditionSelectedBindingImpl(component, view);
          }
          // The received tag is appended to the message so a mismatch between the layout id passed
          // in and the view actually inflated can be seen from the exception text alone.
          throw new IllegalArgumentException("The tag for activity_condition_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMOTIONBUBBLE: {
          if ("layout/activity_emotion_bubble_0".equals(tag)) {
            return new ActivityEmotionBubbleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emotion_bubble is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVATECHATRECOMMEND: {
          if ("layout/activity_private_chat_recommend_0".equals(tag)) {
            return new ActivityPrivateChatRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_chat_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARETOFRIENDTOGETLIAO: {
          if ("layout/activity_share_to_friend_to_get_liao_0".equals(tag)) {
            return new ActivityShareToFriendToGetLiaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_to_friend_to_get_liao is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAINUSERSURVEY: {
          if ("layout/dialog_main_user_survey_0".equals(tag)) {
            return new DialogMainUserSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_user_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNIGHTCHAT: {
          if ("layout/dialog_night_chat_0".equals(tag)) {
            return new DialogNightChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_night_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREFERRERCLOSE: {
          if ("layout/dialog_referrer_close_0".equals(tag)) {
            return new DialogReferrerCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_referrer_close is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREFRESHTOWALL: {
          if ("layout/dialog_refresh_to_wall_0".equals(tag)) {
            return new DialogRefreshToWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_refresh_to_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEENMODEL: {
          if ("layout/dialog_teen_model_0".equals(tag)) {
            return new DialogTeenModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_teen_model is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEENMODELTIME: {
          if ("layout/dialog_teen_model_time_0".equals(tag)) {
            return new DialogTeenModelTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_teen_model_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPTOWALL: {
          if ("layout/dialog_up_to_wall_0".equals(tag)) {
            return new DialogUpToWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_up_to_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYOUNGTIP: {
          if ("layout/dialog_young_tip_0".equals(tag)) {
            return new DialogYoungTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_young_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUP: {
          if ("layout/fragment_group_0".equals(tag)) {
            return new FragmentGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
        }
        // Case 15 pairs the local number of fragment_home with the tag "layout/fragment_home_0";
        // the same tag string is the key for this layout in the reverse table used by getLayoutId.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIBE: {
          if ("layout/fragment_subscribe_0".equals(tag)) {
            return new FragmentSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIBERECOMMEND: {
          if ("layout/fragment_subscribe_recommend_0".equals(tag)) {
            return new FragmentSubscribeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribe_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWINDOWFINISHPERSONINFO: {
          if ("layout/pop_window_finish_person_info_0".equals(tag)) {
            return new PopWindowFinishPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_window_finish_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWINDOWREDPACKETNOTIFICATION: {
          if ("layout/pop_window_red_packet_notification_0".equals(tag)) {
            return new PopWindowRedPacketNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_window_red_packet_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPONLINEBIGGIFTPUSH: {
          if ("layout/popup_online_big_gift_push_0".equals(tag)) {
            return new PopupOnlineBigGiftPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_online_big_gift_push is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPONLINEGIFTPUSH: {
          if ("layout/popup_online_gift_push_0".equals(tag)) {
            return new PopupOnlineGiftPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_online_gift_push is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPREGISTREDPOCKET: {
          if ("layout/popup_regist_red_pocket_0".equals(tag)) {
            return new PopupRegistRedPocketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_regist_red_pocket is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWAITFORYOUINVITE: {
          if ("layout/popup_wait_for_you_invite_0".equals(tag)) {
            return new PopupWaitForYouInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_wait_for_you_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_PUPUPRECHARGERETURN: {
          if ("layout/pupup_recharge_return_0".equals(tag)) {
            return new PupupRechargeReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pupup_recharge_return is invalid. Received: " + tag);
        }
        // Cases 26 to 36 differ only in layout name; each row variant must be inflated from its
        // own layout, since a view tagged for one variant is rejected by every other case.
        case  LAYOUT_RVHOMECHATITEM: {
          if ("layout/rv_home_chat_item_0".equals(tag)) {
            return new RvHomeChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVHOMECHATITEMIMG1: {
          if ("layout/rv_home_chat_item_img_1_0".equals(tag)) {
            return new RvHomeChatItemImg1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_chat_item_img_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_RVHOMECHATITEMIMG2: {
          if ("layout/rv_home_chat_item_img_2_0".equals(tag)) {
            return new RvHomeChatItemImg2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_chat_item_img_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RVHOMECHATITEMIMG3: {
          if ("layout/rv_home_chat_item_img_3_0".equals(tag)) {
            return new RvHomeChatItemImg3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_chat_item_img_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_RVHOMECHATITEMIMG4: {
          if ("layout/rv_home_chat_item_img_4_0".equals(tag)) {
            return new RvHomeChatItemImg4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_chat_item_img_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_RVHOMECHATITEMIMG5: {
          if ("layout/rv_home_chat_item_img_5_0".equals(tag)) {
            return new RvHomeChatItemImg5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_chat_item_img_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_RVHOMECHATITEMIMG6: {
          if ("layout/rv_home_chat_item_img_6_0".equals(tag)) {
            return new RvHomeChatItemImg6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_chat_item_img_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_RVHOMECHATITEMMYWALL: {
          if ("layout/rv_home_chat_item_my_wall_0".equals(tag)) {
            return new RvHomeChatItemMyWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_chat_item_my_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_RVHOMECHATITEMONLYTEXT: {
          if ("layout/rv_home_chat_item_only_text_0".equals(tag)) {
            return new RvHomeChatItemOnlyTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_chat_item_only_text is invalid. Received: " + tag);
        }
        case  LAYOUT_RVHOMECHATITEMVIDEOH: {
          if ("layout/rv_home_chat_item_video_h_0".equals(tag)) {
            return new RvHomeChatItemVideoHBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_chat_item_video_h is invalid. Received: " + tag);
        }
        case  LAYOUT_RVHOMECHATITEMVIDEOW: {
          if ("layout/rv_home_chat_item_video_w_0".equals(tag)) {
            return new RvHomeChatItemVideoWBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_chat_item_video_w is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMEMOTIONPOPRECEIVE: {
          if ("layout/rv_item_emotion_pop_receive_0".equals(tag)) {
            return new RvItemEmotionPopReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_emotion_pop_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMEMOTIONPOPSEND: {
          if ("layout/rv_item_emotion_pop_send_0".equals(tag)) {
            return new RvItemEmotionPopSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_emotion_pop_send is invalid. Received: " + tag);
        }
        case  LAYOUT_RVMYFOLLOWANCHORITEM: {
          if ("layout/rv_my_follow_anchor_item_0".equals(tag)) {
            return new RvMyFollowAnchorItemBindingImpl(component, view);
          }
          // The last case, 39, closes the switch; a layout added to the table without a case here
          // would pass the nonzero check, skip the switch and end in the null return below.
          throw new IllegalArgumentException("The tag for rv_my_follow_anchor_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts outside this module, which tells the caller that this mapper has no
    // binding for the given id.
    return null;
  }

  /**
   * Handles layouts inflated with several root views. An empty or null array gives null at once.
   * For a layout this module owns, the first view must carry a tag or a RuntimeException is
   * thrown, but the method returns null in every case, since none of the 39 layouts here has a
   * multi-root binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so a foreign layout skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both after a passing tag check and for foreign layouts, so callers see null either
    // way.
    return null;
  }

  /**
   * Turns a layout tag string back into the Android layout resource id, the reverse of the tag
   * check in getDataBinder. Both a null tag and an unknown tag give 0, which is not a valid
   * resource id and so serves as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what makes null map to 0 rather than to
    // whatever a null key might hold.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, so its table is built on the
    // first call and not when this class loads. For example, "layout/fragment_home_0" returns
    // R.layout.fragment_home, while "layout/fragment_home_1" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test; unboxing a missing entry directly would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable from its numeric id, or null when the id is not in the
   * table. Valid ids run from 0 to 103; for example 15 gives "certificationResultViewModel" and
   * 104 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its 104 entries; SparseArray.get returns
    // null for a missing key, and that null is passed straight through.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules and libraries this one builds on, so that a layout this
   * mapper does not own can be looked up in one of them. Each call creates a new list with new
   * mapper instances rather than returning a shared one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the number of adds below, so the list does not grow while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The base-adapter mapper of the data binding library is added first; the list order has no
    // effect on the lookups inside this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.base.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.permission.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.valrotec.android.tl_common.DataBinderMapperImpl());
    result.add(new com.valrotec.module.commom.business.DataBinderMapperImpl());
    result.add(new com.valrotec.module.login.DataBinderMapperImpl());
    result.add(new com.valrotec.module.moment.DataBinderMapperImpl());
    result.add(new com.valrotec.module.pay.DataBinderMapperImpl());
    result.add(new com.valrotec.module.user.DataBinderMapperImpl());
    // The eleventh and last entry; adding a dependency means adding a line here, and the capacity
    // above is then only a starting size, not a limit.
    result.add(new com.obmemex.module.callkit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so that its table is built only on first access, under Java's rule that a class is
   * initialized when one of its static fields is first read; the layout methods never touch it.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the binding variable ids 0 to 103 and values their names, sorted by name; the
     * capacity of 104 matches the entry count exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(104);

    static {
      // Id 0 is the "_all" entry, used by the data binding library to mean every variable of a
      // binding, so names of real variables start at 1.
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
      sKeys.put(13, "callUnlockRechargeViewModel");
      sKeys.put(14, "callViewModel");
      sKeys.put(15, "certificationResultViewModel");
      sKeys.put(16, "certificationViewModel");
      sKeys.put(17, "chatGroupGiftSendViewModel");
      sKeys.put(18, "chatGroupGiftViewModel");
      sKeys.put(19, "chatGroupUserInfoViewModel");
      sKeys.put(20, "chatRoomViewModel");
      sKeys.put(21, "commonCallViewModel");
      sKeys.put(22, "commonViewModel");
      sKeys.put(23, "conditionSelectorViewModel");
      sKeys.put(24, "createContentViewModel");
      sKeys.put(25, "createSplashViewModel");
      sKeys.put(26, "customPictureSelectorVm");
      sKeys.put(27, "destroyIntroduceViewModel");
      sKeys.put(28, "dialViewModel");
      sKeys.put(29, "editAvatarViewModel");
      sKeys.put(30, "editTagViewModel");
      sKeys.put(31, "emotionBubbleVM");
      sKeys.put(32, "emptyFragmentViewModel");
      sKeys.put(33, "feedbackContentViewModel");
      sKeys.put(34, "feedbackViewModel");
      sKeys.put(35, "friendCircleViewModel");
      sKeys.put(36, "giftPanelViewModel");
      sKeys.put(37, "giftWallViewModel");
      sKeys.put(38, "groupViewModel");
      sKeys.put(39, "h5WebView");
      sKeys.put(40, "homeViewModel");
      sKeys.put(41, "illegalTypeViewModel");
      sKeys.put(42, "initUserInfoViewModel");
      sKeys.put(43, "inputInviteCodeViewModel");
      sKeys.put(44, "inviteCodeViewModel");
      sKeys.put(45, "largeMomentPhotoViewModel");
      sKeys.put(46, "likeDynamicViewModel");
      sKeys.put(47, "locationViewModel");
      sKeys.put(48, "loginByCodeViewModel");
      sKeys.put(49, "loginByPwdViewModel");
      sKeys.put(50, "loginFailedDialogViewModel");
      sKeys.put(51, "mBaseViewModel");
      sKeys.put(52, "mViewModel");
      // The table holds both names that end in "ViewModel" and shorter ones such as
      // "mBaseViewModel", "mViewModel" and "mainVM"; each name a layout can declare as a variable
      // needs its own id here.
      sKeys.put(53, "mainVM");
      sKeys.put(54, "mainViewModel");
      sKeys.put(55, "modifyPasswordViewModel");
      sKeys.put(56, "momentDialogViewModel");
      sKeys.put(57, "momentItemViewModel");
      sKeys.put(58, "momentViewModel");
      sKeys.put(59, "mv");
      sKeys.put(60, "myIncomeViewModel");
      sKeys.put(61, "newUserTipsVM");
      sKeys.put(62, "noUserViewModel");
      sKeys.put(63, "notificationViewModel");
      sKeys.put(64, "oneKeyBindPhoneTransitionViewModel");
      sKeys.put(65, "payListViewModel");
      sKeys.put(66, "personInfoViewModel");
      sKeys.put(67, "pictureViewModel");
      sKeys.put(68, "previewData");
      sKeys.put(69, "previewVideoVM");
      sKeys.put(70, "privateChatDialogGiftSendViewModel");
      sKeys.put(71, "privateChatManagerViewModel");
      sKeys.put(72, "privateChatRcdViewModel");
      sKeys.put(73, "quickLoginViewModel");
      sKeys.put(74, "rechargeViewModel");
      sKeys.put(75, "recordViewModel");
      sKeys.put(76, "refreshUserViewMode");
      sKeys.put(77, "regulationViewModel");
      sKeys.put(78, "reportViewModel");
      sKeys.put(79, "retrievePasswordViewModel");
      sKeys.put(80, "ringingViewModel");
      sKeys.put(81, "searchPositionData");
      sKeys.put(82, "settingItemViewModel");
      sKeys.put(83, "settingViewModel");
      sKeys.put(84, "showAvatarViewModel");
      sKeys.put(85, "smsBindingViewModel");
      sKeys.put(86, "subscribeRecommendViewModel");
      sKeys.put(87, "subscribeViewModel");
      sKeys.put(88, "tagViewModel");
      sKeys.put(89, "unlockSuccessViewModel");
      sKeys.put(90, "userActivityVM");
      sKeys.put(91, "userInfoViewModel");
      sKeys.put(92, "userViewMode");
      sKeys.put(93, "userViewModel");
      sKeys.put(94, "vipViewModel");
      sKeys.put(95, "walletViewModel");
      sKeys.put(96, "webViewViewModel");
      sKeys.put(97, "welfareRedPacketViewModel");
      sKeys.put(98, "withdrawViewModel");
      sKeys.put(99, "withdrawalApplyViewModel");
      sKeys.put(100, "withdrawalListViewModel");
      sKeys.put(101, "youngIntroduceViewModel");
      sKeys.put(102, "youngPasswordViewModel");
      // The last entry, 103, is the highest id convertBrIdToString can resolve.
      sKeys.put(103, "youngPwdOpenViewModel");
    }
  }

  /**
   * Nested for the same lazy reason as InnerBrLookup; its table is built on the first call to
   * getLayoutId and never by getDataBinder, which uses the outer table instead.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 39 rounds up to 64 buckets; with the default load factor of 0.75 the
     * resize threshold is 48, so the 39 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key is the exact tag string that getDataBinder accepts for that layout, and each
      // value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local number, so a tag
      // round-trips to the same binding class.
      sKeys.put("layout/activity_condition_selected_0", com.valrotec.module.main.R.layout.activity_condition_selected);
      sKeys.put("layout/activity_emotion_bubble_0", com.valrotec.module.main.R.layout.activity_emotion_bubble);
      sKeys.put("layout/activity_main_0", com.valrotec.module.main.R.layout.activity_main);
      sKeys.put("layout/activity_private_chat_recommend_0", com.valrotec.module.main.R.layout.activity_private_chat_recommend);
      sKeys.put("layout/activity_share_to_friend_to_get_liao_0", com.valrotec.module.main.R.layout.activity_share_to_friend_to_get_liao);
      sKeys.put("layout/dialog_main_user_survey_0", com.valrotec.module.main.R.layout.dialog_main_user_survey);
      sKeys.put("layout/dialog_night_chat_0", com.valrotec.module.main.R.layout.dialog_night_chat);
      sKeys.put("layout/dialog_referrer_close_0", com.valrotec.module.main.R.layout.dialog_referrer_close);
      sKeys.put("layout/dialog_refresh_to_wall_0", com.valrotec.module.main.R.layout.dialog_refresh_to_wall);
      sKeys.put("layout/dialog_teen_model_0", com.valrotec.module.main.R.layout.dialog_teen_model);
      sKeys.put("layout/dialog_teen_model_time_0", com.valrotec.module.main.R.layout.dialog_teen_model_time);
      sKeys.put("layout/dialog_up_to_wall_0", com.valrotec.module.main.R.layout.dialog_up_to_wall);
      sKeys.put("layout/dialog_young_tip_0", com.valrotec.module.main.R.layout.dialog_young_tip);
      sKeys.put("layout/fragment_group_0", com.valrotec.module.main.R.layout.fragment_group);
      sKeys.put("layout/fragment_home_0", com.valrotec.module.main.R.layout.fragment_home);
      sKeys.put("layout/fragment_main_0", com.valrotec.module.main.R.layout.fragment_main);
      sKeys.put("layout/fragment_subscribe_0", com.valrotec.module.main.R.layout.fragment_subscribe);
      sKeys.put("layout/fragment_subscribe_recommend_0", com.valrotec.module.main.R.layout.fragment_subscribe_recommend);
      sKeys.put("layout/pop_window_finish_person_info_0", com.valrotec.module.main.R.layout.pop_window_finish_person_info);
      sKeys.put("layout/pop_window_red_packet_notification_0", com.valrotec.module.main.R.layout.pop_window_red_packet_notification);
      sKeys.put("layout/popup_online_big_gift_push_0", com.valrotec.module.main.R.layout.popup_online_big_gift_push);
      sKeys.put("layout/popup_online_gift_push_0", com.valrotec.module.main.R.layout.popup_online_gift_push);
      sKeys.put("layout/popup_regist_red_pocket_0", com.valrotec.module.main.R.layout.popup_regist_red_pocket);
      sKeys.put("layout/popup_wait_for_you_invite_0", com.valrotec.module.main.R.layout.popup_wait_for_you_invite);
      sKeys.put("layout/pupup_recharge_return_0", com.valrotec.module.main.R.layout.pupup_recharge_return);
      sKeys.put("layout/rv_home_chat_item_0", com.valrotec.module.main.R.layout.rv_home_chat_item);
      sKeys.put("layout/rv_home_chat_item_img_1_0", com.valrotec.module.main.R.layout.rv_home_chat_item_img_1);
      sKeys.put("layout/rv_home_chat_item_img_2_0", com.valrotec.module.main.R.layout.rv_home_chat_item_img_2);
      sKeys.put("layout/rv_home_chat_item_img_3_0", com.valrotec.module.main.R.layout.rv_home_chat_item_img_3);
      sKeys.put("layout/rv_home_chat_item_img_4_0", com.valrotec.module.main.R.layout.rv_home_chat_item_img_4);
      sKeys.put("layout/rv_home_chat_item_img_5_0", com.valrotec.module.main.R.layout.rv_home_chat_item_img_5);
      sKeys.put("layout/rv_home_chat_item_img_6_0", com.valrotec.module.main.R.layout.rv_home_chat_item_img_6);
      sKeys.put("layout/rv_home_chat_item_my_wall_0", com.valrotec.module.main.R.layout.rv_home_chat_item_my_wall);
      sKeys.put("layout/rv_home_chat_item_only_text_0", com.valrotec.module.main.R.layout.rv_home_chat_item_only_text);
      sKeys.put("layout/rv_home_chat_item_video_h_0", com.valrotec.module.main.R.layout.rv_home_chat_item_video_h);
      sKeys.put("layout/rv_home_chat_item_video_w_0", com.valrotec.module.main.R.layout.rv_home_chat_item_video_w);
      sKeys.put("layout/rv_item_emotion_pop_receive_0", com.valrotec.module.main.R.layout.rv_item_emotion_pop_receive);
      sKeys.put("layout/rv_item_emotion_pop_send_0", com.valrotec.module.main.R.layout.rv_item_emotion_pop_send);
      // With this put the reverse table also holds 39 entries, one per layout, matching the
      // forward table and the switch; a layout present in one table but not the other breaks the
      // round trip between tag and id.
      sKeys.put("layout/rv_my_follow_anchor_item_0", com.valrotec.module.main.R.layout.rv_my_follow_anchor_item);
    }
  }
}
