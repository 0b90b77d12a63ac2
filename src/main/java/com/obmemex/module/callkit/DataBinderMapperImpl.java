/*
 * Resolves this module's data-binding layouts to their binding classes and back. A layout resource
 * id is first turned into a local number from 1 to 36 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks the root view's tag against the one expected tag string for that
 * layout and builds the matching binding class. getLayoutId runs the reverse path, from a tag
 * string to the resource id, through InnerLayoutIdLookup. convertBrIdToString maps binding
 * variable ids to names, and collectDependencies lists eight mappers from other modules and
 * libraries. All state lives in static tables that are filled once and only read afterwards.
 */
package com.obmemex.module.callkit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obmemex.module.callkit.databinding.ActivityCallingBindingImpl;
import com.obmemex.module.callkit.databinding.ActivityPartCallingUnlockSuccessBindingImpl;
import com.obmemex.module.callkit.databinding.ActivityPartCallingUnlockTipsBindingImpl;
import com.obmemex.module.callkit.databinding.ActivityPartRingingCountdownGetLiaoMoneyUnlockTipsBindingImpl;
import com.obmemex.module.callkit.databinding.ActivityPartRingingUnlockGetLiaoMoneySuccesstipsBindingImpl;
import com.obmemex.module.callkit.databinding.ActivityPartRingingUnlockTipsBindingImpl;
import com.obmemex.module.callkit.databinding.ActivityRingingBindingImpl;
import com.obmemex.module.callkit.databinding.DialogCallBeautyBindingImpl;
import com.obmemex.module.callkit.databinding.DialogCallBeautyResetConfirmBindingImpl;
import com.obmemex.module.callkit.databinding.DialogCallGiftBindingImpl;
import com.obmemex.module.callkit.databinding.DialogCallGiftSendBindingImpl;
import com.obmemex.module.callkit.databinding.DialogCallWindowBindingImpl;
import com.obmemex.module.callkit.databinding.DialogRingingWindowBindingImpl;
import com.obmemex.module.callkit.databinding.DialogVirtualBgBindingImpl;
import com.obmemex.module.callkit.databinding.FragmentAudioConnectedInteractionBindingImpl;
import com.obmemex.module.callkit.databinding.FragmentAudioConnectedTopBindingImpl;
import com.obmemex.module.callkit.databinding.FragmentAudioOutGoingInteractionBindingImpl;
import com.obmemex.module.callkit.databinding.FragmentAudioOutGoingTopBindingImpl;
import com.obmemex.module.callkit.databinding.FragmentAudioRingingInteractionBindingImpl;
import com.obmemex.module.callkit.databinding.FragmentAudioRingingTopBindingImpl;
import com.obmemex.module.callkit.databinding.FragmentCallGiftSendBindingImpl;
import com.obmemex.module.callkit.databinding.FragmentCallGiftWallBindingImpl;
import com.obmemex.module.callkit.databinding.FragmentCallItemKnapsackBindingImpl;
import com.obmemex.module.callkit.databinding.FragmentCallKnapsackBindingImpl;
import com.obmemex.module.callkit.databinding.FragmentCallUnlockRechargeBindingImpl;
import com.obmemex.module.callkit.databinding.FragmentCommonCallBindingImpl;
import com.obmemex.module.callkit.databinding.FragmentCommonInteractionBindingImpl;
import com.obmemex.module.callkit.databinding.FragmentVideoConnectedInteractionBindingImpl;
import com.obmemex.module.callkit.databinding.FragmentVideoConnectedTopBindingImpl;
import com.obmemex.module.callkit.databinding.FragmentVideoOutGoingInteractionBindingImpl;
import com.obmemex.module.callkit.databinding.FragmentVideoOutGoingTopBindingImpl;
import com.obmemex.module.callkit.databinding.FragmentVideoRingingInteractionBindingImpl;
import com.obmemex.module.callkit.databinding.FragmentVideoRingingTopBindingImpl;
import com.obmemex.module.callkit.databinding.RvCallFragmentItemKnapsackItemBindingImpl;
import com.obmemex.module.callkit.databinding.RvCallGiftSendItemBindingImpl;
import com.obmemex.module.callkit.databinding.RvCallGiftWallItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance reads the same static tables. Each layout must appear
 * in four places that agree with each other: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP
 * entry, a switch case with its tag literal, and an InnerLayoutIdLookup key.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module". A constant with the value 0 would make
   * its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYCALLING = 1;

  /**
   * The numbering follows the alphabetical order of the layout names. The switch cases and both
   * lookup tables are listed in that same order, which makes a gap or a duplicate easy to spot.
   */
  private static final int LAYOUT_ACTIVITYPARTCALLINGUNLOCKSUCCESS = 2;

  private static final int LAYOUT_ACTIVITYPARTCALLINGUNLOCKTIPS = 3;

  private static final int LAYOUT_ACTIVITYPARTRINGINGCOUNTDOWNGETLIAOMONEYUNLOCKTIPS = 4;

  private static final int LAYOUT_ACTIVITYPARTRINGINGUNLOCKGETLIAOMONEYSUCCESSTIPS = 5;

  private static final int LAYOUT_ACTIVITYPARTRINGINGUNLOCKTIPS = 6;

  private static final int LAYOUT_ACTIVITYRINGING = 7;

  private static final int LAYOUT_DIALOGCALLBEAUTY = 8;

  private static final int LAYOUT_DIALOGCALLBEAUTYRESETCONFIRM = 9;

  private static final int LAYOUT_DIALOGCALLGIFT = 10;

  private static final int LAYOUT_DIALOGCALLGIFTSEND = 11;

  private static final int LAYOUT_DIALOGCALLWINDOW = 12;

  private static final int LAYOUT_DIALOGRINGINGWINDOW = 13;

  private static final int LAYOUT_DIALOGVIRTUALBG = 14;

  private static final int LAYOUT_FRAGMENTAUDIOCONNECTEDINTERACTION = 15;

  private static final int LAYOUT_FRAGMENTAUDIOCONNECTEDTOP = 16;

  private static final int LAYOUT_FRAGMENTAUDIOOUTGOINGINTERACTION = 17;

  private static final int LAYOUT_FRAGMENTAUDIOOUTGOINGTOP = 18;

  private static final int LAYOUT_FRAGMENTAUDIORINGINGINTERACTION = 19;

  private static final int LAYOUT_FRAGMENTAUDIORINGINGTOP = 20;

  private static final int LAYOUT_FRAGMENTCALLGIFTSEND = 21;

  private static final int LAYOUT_FRAGMENTCALLGIFTWALL = 22;

  private static final int LAYOUT_FRAGMENTCALLITEMKNAPSACK = 23;

  private static final int LAYOUT_FRAGMENTCALLKNAPSACK = 24;

  private static final int LAYOUT_FRAGMENTCALLUNLOCKRECHARGE = 25;

  private static final int LAYOUT_FRAGMENTCOMMONCALL = 26;

  private static final int LAYOUT_FRAGMENTCOMMONINTERACTION = 27;

  private static final int LAYOUT_FRAGMENTVIDEOCONNECTEDINTERACTION = 28;

  private static final int LAYOUT_FRAGMENTVIDEOCONNECTEDTOP = 29;

  private static final int LAYOUT_FRAGMENTVIDEOOUTGOINGINTERACTION = 30;

  private static final int LAYOUT_FRAGMENTVIDEOOUTGOINGTOP = 31;

  private static final int LAYOUT_FRAGMENTVIDEORINGINGINTERACTION = 32;

  private static final int LAYOUT_FRAGMENTVIDEORINGINGTOP = 33;

  private static final int LAYOUT_RVCALLFRAGMENTITEMKNAPSACKITEM = 34;

  private static final int LAYOUT_RVCALLGIFTSENDITEM = 35;

  /**
   * This is the highest local number. The 36 constants run from 1 to 36 with no gaps and no
   * duplicates, which matches the capacity of 36 given to both lookup tables. A further layout
   * would take 37.
   */
  private static final int LAYOUT_RVCALLGIFTWALLITEM = 36;

  /**
   * Keyed by R.layout resource id, with the LAYOUT_ constants as values. The switch below works on
   * these small local numbers because R.layout fields in a library module are not compile-time
   * constants, so they cannot be used as case labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Filled once in the static initializer when the class loads, before any getDataBinder call
    // can read it. The constructor's 36 is only an initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.activity_calling, LAYOUT_ACTIVITYCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.activity_part_calling_unlock_success, LAYOUT_ACTIVITYPARTCALLINGUNLOCKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.activity_part_calling_unlock_tips, LAYOUT_ACTIVITYPARTCALLINGUNLOCKTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.activity_part_ringing_countdown_get_liao_money_unlock_tips, LAYOUT_ACTIVITYPARTRINGINGCOUNTDOWNGETLIAOMONEYUNLOCKTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.activity_part_ringing_unlock_get_liao_money_successtips, LAYOUT_ACTIVITYPARTRINGINGUNLOCKGETLIAOMONEYSUCCESSTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.activity_part_ringing_unlock_tips, LAYOUT_ACTIVITYPARTRINGINGUNLOCKTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.activity_ringing, LAYOUT_ACTIVITYRINGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.dialog_call_beauty, LAYOUT_DIALOGCALLBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.dialog_call_beauty_reset_confirm, LAYOUT_DIALOGCALLBEAUTYRESETCONFIRM);
    // Example: R.layout.dialog_call_gift is stored with the value 10, which getDataBinder routes
    // to the LAYOUT_DIALOGCALLGIFT case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.dialog_call_gift, LAYOUT_DIALOGCALLGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.dialog_call_gift_send, LAYOUT_DIALOGCALLGIFTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.dialog_call_window, LAYOUT_DIALOGCALLWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.dialog_ringing_window, LAYOUT_DIALOGRINGINGWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.dialog_virtual_bg, LAYOUT_DIALOGVIRTUALBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.fragment_audio_connected_interaction, LAYOUT_FRAGMENTAUDIOCONNECTEDINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.fragment_audio_connected_top, LAYOUT_FRAGMENTAUDIOCONNECTEDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.fragment_audio_out_going_interaction, LAYOUT_FRAGMENTAUDIOOUTGOINGINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.fragment_audio_out_going_top, LAYOUT_FRAGMENTAUDIOOUTGOINGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.fragment_audio_ringing_interaction, LAYOUT_FRAGMENTAUDIORINGINGINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.fragment_audio_ringing_top, LAYOUT_FRAGMENTAUDIORINGINGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.fragment_call_gift_send, LAYOUT_FRAGMENTCALLGIFTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.fragment_call_gift_wall, LAYOUT_FRAGMENTCALLGIFTWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.fragment_call_item_knapsack, LAYOUT_FRAGMENTCALLITEMKNAPSACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.fragment_call_knapsack, LAYOUT_FRAGMENTCALLKNAPSACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.fragment_call_unlock_recharge, LAYOUT_FRAGMENTCALLUNLOCKRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.fragment_common_call, LAYOUT_FRAGMENTCOMMONCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.fragment_common_interaction, LAYOUT_FRAGMENTCOMMONINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.fragment_video_connected_interaction, LAYOUT_FRAGMENTVIDEOCONNECTEDINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.fragment_video_connected_top, LAYOUT_FRAGMENTVIDEOCONNECTEDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.fragment_video_out_going_interaction, LAYOUT_FRAGMENTVIDEOOUTGOINGINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.fragment_video_out_going_top, LAYOUT_FRAGMENTVIDEOOUTGOINGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.fragment_video_ringing_interaction, LAYOUT_FRAGMENTVIDEORINGINGINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.fragment_video_ringing_top, LAYOUT_FRAGMENTVIDEORINGINGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.rv_call_fragment_item_knapsack_item, LAYOUT_RVCALLFRAGMENTITEMKNAPSACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.rv_call_gift_send_item, LAYOUT_RVCALLGIFTSENDITEM);
    // A layout that has a switch case but no entry here still gets 0 from the lookup, so
    // getDataBinder returns null for it instead of building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obmemex.module.callkit.R.layout.rv_call_gift_wall_item, LAYOUT_RVCALLGIFTWALLITEM);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to a local number, requires
   * the root view to carry a tag, and constructs the binding only when the tag equals that
   * layout's expected string. It returns null only when layoutId is not one of this module's 36
   * layouts; a missing or mismatched tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids of other modules' layouts, and 0 itself, come back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because every stored value is from 1 to 36, a positive result always has a matching case
    // below.
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts of this module, so views of unknown layouts are never
      // inspected.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails loudly with a RuntimeException rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 36 has a case, and every case either returns or throws. The
      // final return null is therefore reached only when the outer check fails.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALLING: {
          // equals is called on the literal, not on the tag. A non-String tag therefore simply
          // fails the match instead of causing a ClassCastException, and only the exact string
          // with the suffix _0 is accepted.
          if ("layout/activity_calling_0".equals(tag)) {
            return new ActivityCallingBindingImpl(component, view);
          }
          // Example: if R.layout.activity_calling is passed for a view tagged
          // "layout/activity_ringing_0", this case throws with the message "The tag for
          // activity_calling is invalid. Received: layout/activity_ringing_0".
          throw new IllegalArgumentException("The tag for activity_calling is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTCALLINGUNLOCKSUCCESS: {
          if ("layout/activity_part_calling_unlock_success_0".equals(tag)) {
            return new ActivityPartCallingUnlockSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_part_calling_unlock_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTCALLINGUNLOCKTIPS: {
          if ("layout/activity_part_calling_unlock_tips_0".equals(tag)) {
            return new ActivityPartCallingUnlockTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_part_calling_unlock_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTRINGINGCOUNTDOWNGETLIAOMONEYUNLOCKTIPS: {
          if ("layout/activity_part_ringing_countdown_get_liao_money_unlock_tips_0".equals(tag)) {
            return new ActivityPartRingingCountdownGetLiaoMoneyUnlockTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_part_ringing_countdown_get_liao_money_unlock_tips is invalid. Received: " + tag);
        }
        // The name is matched exactly as spelled, including "successtips" with no separator. The
        // tag literal, the error text and the InnerLayoutIdLookup key all use that same spelling.
        case  LAYOUT_ACTIVITYPARTRINGINGUNLOCKGETLIAOMONEYSUCCESSTIPS: {
          if ("layout/activity_part_ringing_unlock_get_liao_money_successtips_0".equals(tag)) {
            return new ActivityPartRingingUnlockGetLiaoMoneySuccesstipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_part_ringing_unlock_get_liao_money_successtips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTRINGINGUNLOCKTIPS: {
          if ("layout/activity_part_ringing_unlock_tips_0".equals(tag)) {
            return new ActivityPartRingingUnlockTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_part_ringing_unlock_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRINGING: {
          if ("layout/activity_ringing_0".equals(tag)) {
            return new ActivityRingingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ringing is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALLBEAUTY: {
          if ("layout/dialog_call_beauty_0".equals(tag)) {
            return new DialogCallBeautyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_beauty is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALLBEAUTYRESETCONFIRM: {
          if ("layout/dialog_call_beauty_reset_confirm_0".equals(tag)) {
            return new DialogCallBeautyResetConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_beauty_reset_confirm is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.dialog_call_gift gives local number 10, which lands here. The
        // tag "layout/dialog_call_gift_0" yields a DialogCallGiftBindingImpl, while the tag
        // "layout/dialog_call_gift_send_0" of the neighbouring layout throws.
        case  LAYOUT_DIALOGCALLGIFT: {
          if ("layout/dialog_call_gift_0".equals(tag)) {
            return new DialogCallGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_gift is invalid. Received: " + tag);
        }
        // dialog_call_gift_send shares its prefix with dialog_call_gift, but the comparison is on
        // the whole string, so the two tags never match each other's case.
        case  LAYOUT_DIALOGCALLGIFTSEND: {
          if ("layout/dialog_call_gift_send_0".equals(tag)) {
            return new DialogCallGiftSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_gift_send is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALLWINDOW: {
          if ("layout/dialog_call_window_0".equals(tag)) {
            return new DialogCallWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_window is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRINGINGWINDOW: {
          if ("layout/dialog_ringing_window_0".equals(tag)) {
            return new DialogRingingWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ringing_window is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIRTUALBG: {
          if ("layout/dialog_virtual_bg_0".equals(tag)) {
            return new DialogVirtualBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_virtual_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOCONNECTEDINTERACTION: {
          if ("layout/fragment_audio_connected_interaction_0".equals(tag)) {
            return new FragmentAudioConnectedInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_connected_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOCONNECTEDTOP: {
          if ("layout/fragment_audio_connected_top_0".equals(tag)) {
            return new FragmentAudioConnectedTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_connected_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOOUTGOINGINTERACTION: {
          if ("layout/fragment_audio_out_going_interaction_0".equals(tag)) {
            return new FragmentAudioOutGoingInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_out_going_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOOUTGOINGTOP: {
          if ("layout/fragment_audio_out_going_top_0".equals(tag)) {
            return new FragmentAudioOutGoingTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_out_going_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIORINGINGINTERACTION: {
          if ("layout/fragment_audio_ringing_interaction_0".equals(tag)) {
            return new FragmentAudioRingingInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_ringing_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIORINGINGTOP: {
          if ("layout/fragment_audio_ringing_top_0".equals(tag)) {
            return new FragmentAudioRingingTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_ringing_top is invalid. Received: " + tag);
        }
        // The fragment_call_gift_send layout is separate from dialog_call_gift_send above. Each
        // has its own number, tag and binding class, and neither tag is accepted by the other's
        // case.
        case  LAYOUT_FRAGMENTCALLGIFTSEND: {
          if ("layout/fragment_call_gift_send_0".equals(tag)) {
            return new FragmentCallGiftSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_gift_send is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLGIFTWALL: {
          if ("layout/fragment_call_gift_wall_0".equals(tag)) {
            return new FragmentCallGiftWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_gift_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLITEMKNAPSACK: {
          if ("layout/fragment_call_item_knapsack_0".equals(tag)) {
            return new FragmentCallItemKnapsackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_item_knapsack is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLKNAPSACK: {
          if ("layout/fragment_call_knapsack_0".equals(tag)) {
            return new FragmentCallKnapsackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_knapsack is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLUNLOCKRECHARGE: {
          if ("layout/fragment_call_unlock_recharge_0".equals(tag)) {
            return new FragmentCallUnlockRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_unlock_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONCALL: {
          if ("layout/fragment_common_call_0".equals(tag)) {
            return new FragmentCommonCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONINTERACTION: {
          if ("layout/fragment_common_interaction_0".equals(tag)) {
            return new FragmentCommonInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCONNECTEDINTERACTION: {
          if ("layout/fragment_video_connected_interaction_0".equals(tag)) {
            return new FragmentVideoConnectedInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_connected_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCONNECTEDTOP: {
          if ("layout/fragment_video_connected_top_0".equals(tag)) {
            return new FragmentVideoConnectedTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_connected_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOOUTGOINGINTERACTION: {
          if ("layout/fragment_video_out_going_interaction_0".equals(tag)) {
            return new FragmentVideoOutGoingInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_out_going_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOOUTGOINGTOP: {
          if ("layout/fragment_video_out_going_top_0".equals(tag)) {
            return new FragmentVideoOutGoingTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_out_going_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEORINGINGINTERACTION: {
          if ("layout/fragment_video_ringing_interaction_0".equals(tag)) {
            return new FragmentVideoRingingInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_ringing_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEORINGINGTOP: {
          if ("layout/fragment_video_ringing_top_0".equals(tag)) {
            return new FragmentVideoRingingTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_ringing_top is invalid. Received: " + tag);
        }
        // List item layouts go through the same single-root path, so each item view must carry its
        // own tag when it is bound.
        case  LAYOUT_RVCALLFRAGMENTITEMKNAPSACKITEM: {
          if ("layout/rv_call_fragment_item_knapsack_item_0".equals(tag)) {
            return new RvCallFragmentItemKnapsackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_call_fragment_item_knapsack_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVCALLGIFTSENDITEM: {
          if ("layout/rv_call_gift_send_item_0".equals(tag)) {
            return new RvCallGiftSendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_call_gift_send_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVCALLGIFTWALLITEM: {
          if ("layout/rv_call_gift_wall_item_0".equals(tag)) {
            return new RvCallGiftWallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_call_gift_wall_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not registered in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the
    // caller that this mapper does not own the layout.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. It returns null for a null or
   * empty array and for unknown layout ids.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any lookup so that an empty array never reaches views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For any known layout this method therefore returns null once the
      // tag check passes, and a view with no tag still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/dialog_call_gift_0" into
   * R.layout.dialog_call_gift. Both a null tag and an unknown tag give 0, the same "not found"
   * value that the layout lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An exact HashMap match on the whole tag string. The null test on the boxed Integer must come
    // before unboxing, or an unknown tag would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a BR id: for example, 4 gives "callViewModel" and 0
   * gives "_all". Ids outside 0 to 31 give null, since SparseArray.get returns null for missing
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on every call; nothing is cached here. The initial
   * capacity of 8 equals the number of adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry is the base adapters mapper from the androidx data binding library; the
    // other seven come from other modules and libraries this module uses.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.base.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.permission.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.valrotec.android.tl_common.DataBinderMapperImpl());
    result.add(new com.valrotec.module.calllib.DataBinderMapperImpl());
    result.add(new com.valrotec.module.pay.DataBinderMapperImpl());
    result.add(new com.valrotec.module.rtcroom.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to name table read only by convertBrIdToString. As a nested class, its static
   * block runs the first time sKeys is accessed, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * 32 entries with ids 0 to 31 and no gaps. After _all, the names are in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // Id 0 names the whole binding rather than one variable; data binding uses it when all
      // properties change at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "baseDataListViewModel");
      sKeys.put(2, "callChargingViewModel");
      sKeys.put(3, "callUnlockRechargeViewModel");
      sKeys.put(4, "callViewModel");
      sKeys.put(5, "chatGroupGiftSendViewModel");
      sKeys.put(6, "chatGroupGiftViewModel");
      sKeys.put(7, "chatGroupUserInfoViewModel");
      sKeys.put(8, "commonCallViewModel");
      sKeys.put(9, "commonViewModel");
      sKeys.put(10, "customPictureSelectorVm");
      sKeys.put(11, "emptyFragmentViewModel");
      sKeys.put(12, "feedbackContentViewModel");
      sKeys.put(13, "giftPanelViewModel");
      sKeys.put(14, "giftWallViewModel");
      sKeys.put(15, "h5WebView");
      sKeys.put(16, "illegalTypeViewModel");
      sKeys.put(17, "loginFailedDialogViewModel");
      sKeys.put(18, "mBaseViewModel");
      // Case matters here: mBaseViewModel, mViewModel and mv are three distinct ids, 18, 19 and
      // 20.
      sKeys.put(19, "mViewModel");
      sKeys.put(20, "mv");
      sKeys.put(21, "payListViewModel");
      sKeys.put(22, "pictureViewModel");
      sKeys.put(23, "previewData");
      sKeys.put(24, "previewVideoVM");
      sKeys.put(25, "privateChatDialogGiftSendViewModel");
      sKeys.put(26, "privateChatManagerViewModel");
      sKeys.put(27, "reportViewModel");
      sKeys.put(28, "ringingViewModel");
      sKeys.put(29, "unlockSuccessViewModel");
      sKeys.put(30, "webViewViewModel");
      sKeys.put(31, "welfareRedPacketViewModel");
    }
  }

  /**
   * Tag string to resource id table, read only by getLayoutId. Like InnerBrLookup, it is filled
   * the first time sKeys is accessed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 36 entries, one per switch case, keyed by the same literals that getDataBinder compares. A
     * key that differed from its case's literal would make getLayoutId and getDataBinder disagree
     * about that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Example: "layout/activity_calling_0" maps back to R.layout.activity_calling, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into local number 1.
      sKeys.put("layout/activity_calling_0", com.obmemex.module.callkit.R.layout.activity_calling);
      sKeys.put("layout/activity_part_calling_unlock_success_0", com.obmemex.module.callkit.R.layout.activity_part_calling_unlock_success);
      sKeys.put("layout/activity_part_calling_unlock_tips_0", com.obmemex.module.callkit.R.layout.activity_part_calling_unlock_tips);
      sKeys.put("layout/activity_part_ringing_countdown_get_liao_money_unlock_tips_0", com.obmemex.module.callkit.R.layout.activity_part_ringing_countdown_get_liao_money_unlock_tips);
      sKeys.put("layout/activity_part_ringing_unlock_get_liao_money_successtips_0", com.obmemex.module.callkit.R.layout.activity_part_ringing_unlock_get_liao_money_successtips);
      sKeys.put("layout/activity_part_ringing_unlock_tips_0", com.obmemex.module.callkit.R.layout.activity_part_ringing_unlock_tips);
      sKeys.put("layout/activity_ringing_0", com.obmemex.module.callkit.R.layout.activity_ringing);
      sKeys.put("layout/dialog_call_beauty_0", com.obmemex.module.callkit.R.layout.dialog_call_beauty);
      sKeys.put("layout/dialog_call_beauty_reset_confirm_0", com.obmemex.module.callkit.R.layout.dialog_call_beauty_reset_confirm);
      sKeys.put("layout/dialog_call_gift_0", com.obmemex.module.callkit.R.layout.dialog_call_gift);
      sKeys.put("layout/dialog_call_gift_send_0", com.obmemex.module.callkit.R.layout.dialog_call_gift_send);
      sKeys.put("layout/dialog_call_window_0", com.obmemex.module.callkit.R.layout.dialog_call_window);
      sKeys.put("layout/dialog_ringing_window_0", com.obmemex.module.callkit.R.layout.dialog_ringing_window);
      sKeys.put("layout/dialog_virtual_bg_0", com.obmemex.module.callkit.R.layout.dialog_virtual_bg);
      sKeys.put("layout/fragment_audio_connected_interaction_0", com.obmemex.module.callkit.R.layout.fragment_audio_connected_interaction);
      sKeys.put("layout/fragment_audio_connected_top_0", com.obmemex.module.callkit.R.layout.fragment_audio_connected_top);
      sKeys.put("layout/fragment_audio_out_going_interaction_0", com.obmemex.module.callkit.R.layout.fragment_audio_out_going_interaction);
      sKeys.put("layout/fragment_audio_out_going_top_0", com.obmemex.module.callkit.R.layout.fragment_audio_out_going_top);
      sKeys.put("layout/fragment_audio_ringing_interaction_0", com.obmemex.module.callkit.R.layout.fragment_audio_ringing_interaction);
      sKeys.put("layout/fragment_audio_ringing_top_0", com.obmemex.module.callkit.R.layout.fragment_audio_ringing_top);
      sKeys.put("layout/fragment_call_gift_send_0", com.obmemex.module.callkit.R.layout.fragment_call_gift_send);
      sKeys.put("layout/fragment_call_gift_wall_0", com.obmemex.module.callkit.R.layout.fragment_call_gift_wall);
      sKeys.put("layout/fragment_call_item_knapsack_0", com.obmemex.module.callkit.R.layout.fragment_call_item_knapsack);
      sKeys.put("layout/fragment_call_knapsack_0", com.obmemex.module.callkit.R.layout.fragment_call_knapsack);
      sKeys.put("layout/fragment_call_unlock_recharge_0", com.obmemex.module.callkit.R.layout.fragment_call_unlock_recharge);
      sKeys.put("layout/fragment_common_call_0", com.obmemex.module.callkit.R.layout.fragment_common_call);
      sKeys.put("layout/fragment_common_interaction_0", com.obmemex.module.callkit.R.layout.fragment_common_interaction);
      sKeys.put("layout/fragment_video_connected_interaction_0", com.obmemex.module.callkit.R.layout.fragment_video_connected_interaction);
      sKeys.put("layout/fragment_video_connected_top_0", com.obmemex.module.callkit.R.layout.fragment_video_connected_top);
      sKeys.put("layout/fragment_video_out_going_interaction_0", com.obmemex.module.callkit.R.layout.fragment_video_out_going_interaction);
      sKeys.put("layout/fragment_video_out_going_top_0", com.obmemex.module.callkit.R.layout.fragment_video_out_going_top);
      sKeys.put("layout/fragment_video_ringing_interaction_0", com.obmemex.module.callkit.R.layout.fragment_video_ringing_interaction);
      sKeys.put("layout/fragment_video_ringing_top_0", com.obmemex.module.callkit.R.layout.fragment_video_ringing_top);
      sKeys.put("layout/rv_call_fragment_item_knapsack_item_0", com.obmemex.module.callkit.R.layout.rv_call_fragment_item_knapsack_item);
      sKeys.put("layout/rv_call_gift_send_item_0", com.obmemex.module.callkit.R.layout.rv_call_gift_send_item);
      // The last of the 36 entries. Every key ends in _0, the only tag suffix getDataBinder
      // accepts.
      sKeys.put("layout/rv_call_gift_wall_item_0", com.obmemex.module.callkit.R.layout.rv_call_gift_wall_item);
    }
  }
}
