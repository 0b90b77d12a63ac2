/*
 * Serves data binding's lookups for a module that has no data-binding layouts, so only its
 * id-to-name table holds data. Lookups by layout id or by view tag always come back empty: a null
 * binding or layout id 0. A merging mapper takes that as "not mine" and asks its other mappers.
 * Each lookup table sits in a nested holder class, so its static initializer runs only when a
 * method first reads it. collectDependencies points the merging mapper at the base adapters
 * library's mapper.
 */
package app.raltanix.android.demo.third.base;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the third-party base module. The module has no data-binding layouts of its own, so it
 * never makes a binding: both getDataBinder methods and getLayoutId find nothing, and lookups of
 * other layouts go through the mappers from collectDependencies. Its BR names come from
 * app.raltanix.android.demo.third.base.BR.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns null for every view and layout id, because this module has no layout it could build a
   * binding for. Nothing is read, so a null view is never dereferenced.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  /**
   * The same answer for a layout whose content is several root views: null for every input. The
   * array is never touched, so a null or empty array needs no check here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Maps the tag that the layout compiler writes on a layout's root view back to that layout's
   * resource id, so a caller can find the layout of a view it did not inflate itself.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map is read, so this path does not even load the holder
    // class.
    if (tag == null) {
      return 0;
    }
    // Always empty, so every tag gives 0 (no layout).
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers and a miss gives null. That null becomes 0 rather than being
    // unboxed, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name behind a bindable id. The id indexes InnerBrLookup directly: for example, 102
   * returns "mv" and 0 returns "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new one-element list on each call, sized exactly for that element. A merging mapper
   * that adds this mapper also adds the mappers listed here, which is how the base adapters mapper
   * gets into the chain.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance each time; this class keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested static class it is initialized on the first read
   * of sKeys, not when the mapper is constructed, so the 174 puts cost nothing until a name is
   * asked for.
   */
  private static class InnerBrLookup {
    /**
     * One entry per id of app.raltanix.android.demo.third.base.BR, 174 in all, _all at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(174);

    static {
      // Id 0 is the id that data binding uses for a change to every property at once, so callers
      // may ask for it even where no variable exists.
      sKeys.put(0, "_all");
      // From here on the names are sorted in ascending order, so each put lands after every
      // existing key and SparseArray shifts nothing. A get is a binary search over those sorted
      // keys.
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
      // Names are stored exactly as they stand, short ones included; the lookup matches by id
      // only, so no name is checked or changed.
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
      // The last and highest id is 173, so valid ids run from 0 to 173 with no gaps. The capacity
      // of 174 matches the count, so the array never grows, and an id such as -1 or 174 finds
      // nothing.
      sKeys.put(173, "youngPwdOpenViewModel");
    }
  }

  /**
   * The tag-to-resource-id map that getLayoutId reads. No entry is ever put, and it is created at
   * capacity 0. The permission module's mapper fills the same kind of map with one
   * "layout/<name>_0" tag per layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
