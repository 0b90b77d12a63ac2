/*
 * Maps layout resource ids to binding classes for seven layouts, and answers the reverse and name
 * lookups that the data binding runtime asks of a mapper. A layout id is first turned into a small
 * local code through a static table. The root view's tag is then checked against the one string
 * that layout must carry before its binding is built. Tags go back to layout ids through a
 * separate string map, and integer binding ids go to variable names through a third table. Both of
 * those tables sit in nested holder classes, so each is filled only on first use, and a list of
 * further mapper instances, one per dependency, is built on request.
 */
package com.valrotec.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.databinding.ActivityGuideBindingImpl;
import com.valrotec.android.databinding.ActivityGuideVideoBindingImpl;
import com.valrotec.android.databinding.ActivitySplashBindingImpl;
import com.valrotec.android.databinding.FragmentGuideFirstBindingImpl;
import com.valrotec.android.databinding.FragmentGuideLastBindingImpl;
import com.valrotec.android.databinding.FragmentGuideSecondBindingImpl;
import com.valrotec.android.databinding.FragmentGuideThirdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, never 0, because getDataBinder reads 0 as "not found", which is what
   * SparseIntArray.get returns for a missing key; the seven codes are used only as switch labels.
   */
  private static final int LAYOUT_ACTIVITYGUIDE = 1;

  private static final int LAYOUT_ACTIVITYGUIDEVIDEO = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_FRAGMENTGUIDEFIRST = 4;

  private static final int LAYOUT_FRAGMENTGUIDELAST = 5;

  private static final int LAYOUT_FRAGMENTGUIDESECOND = 6;

  private static final int LAYOUT_FRAGMENTGUIDETHIRD = 7;

  /**
   * Keyed by R.layout id and valued by the local codes above; the capacity of 7 matches the seven
   * puts in the static block, so the array never grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Each put pairs one layout resource with its code; a new layout needs a code constant, a put
    // here, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup, or
    // getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_video, LAYOUT_ACTIVITYGUIDEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_first, LAYOUT_FRAGMENTGUIDEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_last, LAYOUT_FRAGMENTGUIDELAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_second, LAYOUT_FRAGMENTGUIDESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_third, LAYOUT_FRAGMENTGUIDETHIRD);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.activity_splash gives local
   * code 3, so the view's tag must equal "layout/activity_splash_0", and then an
   * ActivitySplashBindingImpl is returned. A layout id missing from the table gives 0, and the
   * method returns null without reading the view's tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check; the null-tag test comes before the switch, so every
    // known layout fails the same way, with a RuntimeException, when its root view has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGUIDE: {
          // The literal is on the left of equals, so a tag that is not a String simply fails the
          // match and falls through to the exception below instead of raising a
          // ClassCastException.
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          // A tag that is present but different, for instance one belonging to another layout, is
          // reported with the received value in the message.
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEVIDEO: {
          if ("layout/activity_guide_video_0".equals(tag)) {
            return new ActivityGuideVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDEFIRST: {
          if ("layout/fragment_guide_first_0".equals(tag)) {
            return new FragmentGuideFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDELAST: {
          if ("layout/fragment_guide_last_0".equals(tag)) {
            return new FragmentGuideLastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_last is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDESECOND: {
          if ("layout/fragment_guide_second_0".equals(tag)) {
            return new FragmentGuideSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDETHIRD: {
          if ("layout/fragment_guide_third_0".equals(tag)) {
            return new FragmentGuideThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_third is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup table, since the table holds only codes 1
    // to 7 and each of those cases either returns or throws.
    return null;
  }

  /**
   * Overload for a root made of several views. A null or empty array returns null at once, before
   * the layout lookup, so views[0] is never read from an empty array. For a known layout id the
   * first view must carry a tag, or a RuntimeException is thrown; otherwise the method returns
   * null, and unknown ids return null with no checks.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a root-view tag string becomes its R.layout id. A
   * null tag, or any tag outside the seven keys, gives 0; for example
   * "layout/fragment_guide_first_0" yields R.layout.fragment_guide_first. The first read of
   * InnerLayoutIdLookup.sKeys here is what initializes that holder class.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map stores Integer values, so a missing key comes back as null and must be tested before
    // unboxing to int, or a NullPointerException would follow.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Each id from 0 to 173 has a
   * name, so 162 gives "viewModel", while any other id, negative or 174 and up, returns null
   * because SparseArray.get yields null for a missing key. The first call runs the holder's static
   * block, which builds the whole 174-entry table once.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding a fresh instance of each of sixteen other mappers;
   * the initial capacity of 16 equals that count, and the list keeps the order of the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.base.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.permission.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.valrotec.android.tl_common.DataBinderMapperImpl());
    result.add(new com.valrotec.module.commom.business.DataBinderMapperImpl());
    result.add(new com.valrotec.module.friend.DataBinderMapperImpl());
    result.add(new com.valrotec.module.liveroom.DataBinderMapperImpl());
    result.add(new com.valrotec.module.login.DataBinderMapperImpl());
    result.add(new com.valrotec.module.main.DataBinderMapperImpl());
    result.add(new com.valrotec.module.message.DataBinderMapperImpl());
    result.add(new com.valrotec.module.moment.DataBinderMapperImpl());
    result.add(new com.valrotec.module.pay.DataBinderMapperImpl());
    result.add(new com.valrotec.module.rtcroom.DataBinderMapperImpl());
    result.add(new com.valrotec.module.user.DataBinderMapperImpl());
    result.add(new com.obmemex.module.callkit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table; under Java class initialization rules its static block runs
   * only when sKeys is first read, in convertBrIdToString, so the table is never built if names
   * are never requested.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 174 matches the puts below, which use every key from 0 to 173 in ascending order;
     * since each key is larger than the last, every put appends at the end of the sorted array and
     * no existing entry has to shift.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(174);

    static {
      // After "_all" at id 0, the names appear in character-code order, which is why
      // "mBaseViewModel" (83) and "mViewModel" (84) come before "mainAddViewModel" (85): uppercase
      // letters sort before lowercase ones.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutUsViewModel");
      sKeys.put(2, "accountAndSafetyViewModel");
      sKeys.put(3, "accountBanReminderViewModel");
      sKeys.put(4, "activityReferrerViewModel");
      sKeys.put(5, "addBinkCardViewModel");
      sKeys.put(6, "addFriendViewModel");
      sKeys.put(7, "adminListViewModel");
      sKeys.put(8, "advanceNoticeViewModel");
      sKeys.put(9, "anchorBottomViewModel");
      sKeys.put(10, "anchorRecruitViewModel");
      sKeys.put(11, "baseDataListViewModel");
      sKeys.put(12, "baseMsgFragmentViewModel");
      sKeys.put(13, "baseMsgViewModel");
      sKeys.put(14, "billDetailsViewModel");
      sKeys.put(15, "bindCardViewModel");
      sKeys.put(16, "bindPhoneViewModel");
      sKeys.put(17, "blackListViewModel");
      sKeys.put(18, "businessQualificationViewModel");
      sKeys.put(19, "callChargingViewModel");
      sKeys.put(20, "callFeeSettingListViewModel");
      sKeys.put(21, "callRechargeViewModel");
      sKeys.put(22, "callUnlockRechargeViewModel");
      sKeys.put(23, "callViewModel");
      sKeys.put(24, "categoryFriendViewModel");
      sKeys.put(25, "certificationResultViewModel");
      sKeys.put(26, "certificationViewModel");
      sKeys.put(27, "chatGroupGiftSendViewModel");
      sKeys.put(28, "chatGroupGiftViewModel");
      sKeys.put(29, "chatGroupUserInfoViewModel");
      sKeys.put(30, "chatRoomViewModel");
      sKeys.put(31, "commentFromMeViewModel");
      sKeys.put(32, "commentOnMeViewModel");
      sKeys.put(33, "commentViewModel");
      sKeys.put(34, "commonCallViewModel");
      sKeys.put(35, "commonViewModel");
      sKeys.put(36, "conditionSelectorViewModel");
      sKeys.put(37, "conversationListViewModel");
      sKeys.put(38, "createContentViewModel");
      sKeys.put(39, "createReferrerVM");
      sKeys.put(40, "createSplashViewModel");
      sKeys.put(41, "customPictureSelectorVm");
      sKeys.put(42, "destroyIntroduceViewModel");
      sKeys.put(43, "dialViewModel");
      sKeys.put(44, "editAvatarViewModel");
      sKeys.put(45, "editTagViewModel");
      sKeys.put(46, "emotionBubbleVM");
      sKeys.put(47, "emptyFragmentViewModel");
      sKeys.put(48, "feedbackContentViewModel");
      sKeys.put(49, "feedbackViewModel");
      sKeys.put(50, "flashChatViewModel");
      sKeys.put(51, "fragmentGroupChatGiftListVM");
      sKeys.put(52, "friendCircleViewModel");
      sKeys.put(53, "friendRecommendFriendViewModel");
      sKeys.put(54, "friendViewModel");
      sKeys.put(55, "getOneDownViewModel");
      sKeys.put(56, "gifViewModel");
      sKeys.put(57, "giftFromMeViewModel");
      sKeys.put(58, "giftPanelViewModel");
      sKeys.put(59, "giftSendViewModel");
      sKeys.put(60, "giftToMeViewModel");
      sKeys.put(61, "giftViewModel");
      sKeys.put(62, "giftWallViewModel");
      sKeys.put(63, "groupChatFragmentGiftSendItemVM");
      sKeys.put(64, "groupChatGifViewModel");
      sKeys.put(65, "groupViewModel");
      sKeys.put(66, "h5WebView");
      sKeys.put(67, "homeViewModel");
      sKeys.put(68, "illegalTypeViewModel");
      sKeys.put(69, "initUserInfoViewModel");
      sKeys.put(70, "inputInviteCodeViewModel");
      sKeys.put(71, "interactTopViewModel");
      sKeys.put(72, "interactiveMessageViewModel");
      sKeys.put(73, "inviteCodeViewModel");
      sKeys.put(74, "largeMomentPhotoViewModel");
      sKeys.put(75, "lastThreeContactViewModel");
      sKeys.put(76, "launchLiveViewModel");
      sKeys.put(77, "likeDynamicViewModel");
      sKeys.put(78, "likeReceivedViewModel");
      sKeys.put(79, "locationViewModel");
      sKeys.put(80, "loginByCodeViewModel");
      sKeys.put(81, "loginByPwdViewModel");
      sKeys.put(82, "loginFailedDialogViewModel");
      sKeys.put(83, "mBaseViewModel");
      sKeys.put(84, "mViewModel");
      sKeys.put(85, "mainAddViewModel");
      sKeys.put(86, "mainVM");
      sKeys.put(87, "mainViewModel");
      sKeys.put(88, "mainViewModelTest");
      sKeys.put(89, "messageFriendListViewModel");
      sKeys.put(90, "messageListViewModel");
      sKeys.put(91, "messageViewModel");
      sKeys.put(92, "modifyPasswordViewModel");
      sKeys.put(93, "momentDialogViewModel");
      sKeys.put(94, "momentItemViewModel");
      sKeys.put(95, "momentViewModel");
      sKeys.put(96, "moreDialogViewModel");
      sKeys.put(97, "moreViewModel");
      sKeys.put(98, "multiInteractPreviewAnchorSeatViewModel");
      sKeys.put(99, "multiInteractTopPreviewViewModel");
      sKeys.put(100, "multiInteractTopViewModel");
      sKeys.put(101, "multiInteractViewModel");
      sKeys.put(102, "mv");
      sKeys.put(103, "myIncomeViewModel");
      sKeys.put(104, "myInvitation");
      sKeys.put(105, "newFriendListViewModel");
      sKeys.put(106, "newUserTipsVM");
      sKeys.put(107, "noUserViewModel");
      sKeys.put(108, "notificationViewModel");
      sKeys.put(109, "oneKeyBindPhoneTransitionViewModel");
      sKeys.put(110, "payListViewModel");
      sKeys.put(111, "personInfoViewModel");
      sKeys.put(112, "pictureViewModel");
      sKeys.put(113, "previewData");
      sKeys.put(114, "previewSeatPhotosViewModel");
      sKeys.put(115, "previewVideoVM");
      sKeys.put(116, "privateChatActivityViewModel");
      sKeys.put(117, "privateChatDialogGiftSendReceiveViewModel");
      sKeys.put(118, "privateChatDialogGiftSendViewModel");
      sKeys.put(119, "privateChatManagerViewModel");
      sKeys.put(120, "privateChatRcdViewModel");
      sKeys.put(121, "privateChatRechargeViewModel");
      sKeys.put(122, "pushListViewModel");
      sKeys.put(123, "quickLoginViewModel");
      sKeys.put(124, "rechargeViewModel");
      sKeys.put(125, "recommendUserViewModel");
      sKeys.put(126, "recordViewModel");
      sKeys.put(127, "referredSeatViewModel");
      sKeys.put(128, "referrerActivityFinishVM");
      sKeys.put(129, "referrerDialogGiftSendViewModel");
      sKeys.put(130, "referrerFinishVM");
      sKeys.put(131, "referrerFollowVM");
      sKeys.put(132, "referrerMessageViewModel");
      sKeys.put(133, "referrerViewModel");
      sKeys.put(134, "refreshUserViewMode");
      sKeys.put(135, "regulationViewModel");
      sKeys.put(136, "reportViewModel");
      sKeys.put(137, "retrievePasswordViewModel");
      sKeys.put(138, "ringingViewModel");
      sKeys.put(139, "searchFriendViewModel");
      sKeys.put(140, "searchPositionData");
      sKeys.put(141, "seatPhotosViewModel");
      sKeys.put(142, "seatViewModel");
      sKeys.put(143, "selectFriendVM");
      sKeys.put(144, "settingItemViewModel");
      sKeys.put(145, "settingViewModel");
      sKeys.put(146, "showAvatarViewModel");
      sKeys.put(147, "smsBindingViewModel");
      sKeys.put(148, "subscribeRecommendViewModel");
      sKeys.put(149, "subscribeViewModel");
      sKeys.put(150, "systemNotificationViewModel");
      sKeys.put(151, "tagViewModel");
      sKeys.put(152, "textChatReferrerViewModel");
      sKeys.put(153, "textChatViewModel");
      sKeys.put(154, "textLiveRoomVM");
      sKeys.put(155, "ultraGroupGiftWallViewModel");
      sKeys.put(156, "unlockSuccessViewModel");
      sKeys.put(157, "userActivityVM");
      sKeys.put(158, "userInfoViewModel");
      sKeys.put(159, "userRelationShipListViewModel");
      sKeys.put(160, "userViewMode");
      sKeys.put(161, "userViewModel");
      sKeys.put(162, "viewModel");
      sKeys.put(163, "vipViewModel");
      sKeys.put(164, "walletViewModel");
      sKeys.put(165, "webViewViewModel");
      sKeys.put(166, "welfareRedPacketViewModel");
      sKeys.put(167, "wishedGiftViewModel");
      sKeys.put(168, "withdrawViewModel");
      sKeys.put(169, "withdrawalApplyViewModel");
      sKeys.put(170, "withdrawalListViewModel");
      sKeys.put(171, "youngIntroduceViewModel");
      sKeys.put(172, "youngPasswordViewModel");
      sKeys.put(173, "youngPwdOpenViewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId, initialized on its own first access,
   * apart from the id-to-name table. Its seven keys are exactly the tag strings that getDataBinder
   * checks, so both places must change together when a layout is added or renamed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The requested capacity of 7 rounds up to a table of 8 buckets with a resize threshold of 6
     * under the default 0.75 load factor, so the seventh put resizes it to 16 once; lookups are
     * not affected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Values point at this package's R class by full name, and each key takes the form
      // "layout/<name>_0", the same strings getDataBinder compares tags with.
      sKeys.put("layout/activity_guide_0", com.valrotec.android.R.layout.activity_guide);
      sKeys.put("layout/activity_guide_video_0", com.valrotec.android.R.layout.activity_guide_video);
      sKeys.put("layout/activity_splash_0", com.valrotec.android.R.layout.activity_splash);
      sKeys.put("layout/fragment_guide_first_0", com.valrotec.android.R.layout.fragment_guide_first);
      sKeys.put("layout/fragment_guide_last_0", com.valrotec.android.R.layout.fragment_guide_last);
      sKeys.put("layout/fragment_guide_second_0", com.valrotec.android.R.layout.fragment_guide_second);
      sKeys.put("layout/fragment_guide_third_0", com.valrotec.android.R.layout.fragment_guide_third);
    }
  }
}
