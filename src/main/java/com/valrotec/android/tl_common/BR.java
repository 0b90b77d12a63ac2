/*
 * Holds integer ids that name data-binding variables and bindable properties for this module. A
 * generated binding's setVariable compares the id it receives against these constants with == to
 * choose a setter, as ActivityBaseReportBindingImpl does with reportViewModel. Each constant is a
 * static final int, so Java copies its value into every class that reads it at compile time, and a
 * changed value reaches only classes recompiled against it. The shown values run from 0 to 173,
 * each used once, and are assigned in ASCII order of the names, so uppercase letters sort before
 * lowercase ones (mBaseViewModel comes before mainAddViewModel).
 */
package com.valrotec.android.tl_common;

/**
 * The class holds only constants and no instance state, so reading an id needs no setup and no
 * particular call order.
 */
public class BR {
  /**
   * _all is the id the Android data-binding library treats as meaning every property at once: a
   * change notification carrying 0 tells listeners to refresh all bindable values instead of a
   * single one.
   */
  public static final int _all = 0;

  public static final int aboutUsViewModel = 1;

  public static final int accountAndSafetyViewModel = 2;

  public static final int accountBanReminderViewModel = 3;

  public static final int activityReferrerViewModel = 4;

  public static final int addBinkCardViewModel = 5;

  public static final int addFriendViewModel = 6;

  public static final int adminListViewModel = 7;

  public static final int advanceNoticeViewModel = 8;

  public static final int anchorBottomViewModel = 9;

  public static final int anchorRecruitViewModel = 10;

  public static final int baseDataListViewModel = 11;

  public static final int baseMsgFragmentViewModel = 12;

  public static final int baseMsgViewModel = 13;

  public static final int billDetailsViewModel = 14;

  public static final int bindCardViewModel = 15;

  public static final int bindPhoneViewModel = 16;

  public static final int blackListViewModel = 17;

  /**
   * customPictureSelectorVm, value 41, is spelled the same as the CustomPictureSelectorVm property
   * declared on ActivityCustomPictureSelectorBinding.
   */
  public static final int businessQualificationViewModel = 18;

  public static final int callChargingViewModel = 19;

  public static final int callFeeSettingListViewModel = 20;

  public static final int callRechargeViewModel = 21;

  public static final int callUnlockRechargeViewModel = 22;

  public static final int callViewModel = 23;

  public static final int categoryFriendViewModel = 24;

  public static final int certificationResultViewModel = 25;

  public static final int certificationViewModel = 26;

  public static final int chatGroupGiftSendViewModel = 27;

  public static final int chatGroupGiftViewModel = 28;

  public static final int chatGroupUserInfoViewModel = 29;

  public static final int chatRoomViewModel = 30;

  public static final int commentFromMeViewModel = 31;

  public static final int commentOnMeViewModel = 32;

  public static final int commentViewModel = 33;

  public static final int commonCallViewModel = 34;

  public static final int commonViewModel = 35;

  public static final int conditionSelectorViewModel = 36;

  public static final int conversationListViewModel = 37;

  public static final int createContentViewModel = 38;

  /**
   * mBaseViewModel (83) and mViewModel (84) are ids separate from baseDataListViewModel and
   * viewModel: the leading m is part of the name, and a comparison against one never matches the
   * other.
   */
  public static final int createReferrerVM = 39;

  public static final int createSplashViewModel = 40;

  public static final int customPictureSelectorVm = 41;

  public static final int destroyIntroduceViewModel = 42;

  public static final int dialViewModel = 43;

  public static final int editAvatarViewModel = 44;

  public static final int editTagViewModel = 45;

  public static final int emotionBubbleVM = 46;

  public static final int emptyFragmentViewModel = 47;

  public static final int feedbackContentViewModel = 48;

  public static final int feedbackViewModel = 49;

  public static final int flashChatViewModel = 50;

  public static final int fragmentGroupChatGiftListVM = 51;

  public static final int friendCircleViewModel = 52;

  public static final int friendRecommendFriendViewModel = 53;

  public static final int friendViewModel = 54;

  public static final int getOneDownViewModel = 55;

  public static final int gifViewModel = 56;

  public static final int giftFromMeViewModel = 57;

  public static final int giftPanelViewModel = 58;

  public static final int giftSendViewModel = 59;

  public static final int giftToMeViewModel = 60;

  public static final int giftViewModel = 61;

  public static final int giftWallViewModel = 62;

  public static final int groupChatFragmentGiftSendItemVM = 63;

  public static final int groupChatGifViewModel = 64;

  public static final int groupViewModel = 65;

  public static final int h5WebView = 66;

  public static final int homeViewModel = 67;

  public static final int illegalTypeViewModel = 68;

  public static final int initUserInfoViewModel = 69;

  public static final int inputInviteCodeViewModel = 70;

  public static final int interactTopViewModel = 71;

  public static final int interactiveMessageViewModel = 72;

  public static final int inviteCodeViewModel = 73;

  public static final int largeMomentPhotoViewModel = 74;

  public static final int lastThreeContactViewModel = 75;

  public static final int launchLiveViewModel = 76;

  public static final int likeDynamicViewModel = 77;

  public static final int likeReceivedViewModel = 78;

  public static final int locationViewModel = 79;

  public static final int loginByCodeViewModel = 80;

  public static final int loginByPwdViewModel = 81;

  public static final int loginFailedDialogViewModel = 82;

  public static final int mBaseViewModel = 83;

  public static final int mViewModel = 84;

  public static final int mainAddViewModel = 85;

  /**
   * mainVM, mainViewModel and mainViewModelTest get three different ids, 86 to 88, so a caller
   * that passes one of them reaches only a setter that checks that exact constant.
   */
  public static final int mainVM = 86;

  public static final int mainViewModel = 87;

  public static final int mainViewModelTest = 88;

  public static final int messageFriendListViewModel = 89;

  public static final int messageListViewModel = 90;

  public static final int messageViewModel = 91;

  public static final int modifyPasswordViewModel = 92;

  public static final int momentDialogViewModel = 93;

  public static final int momentItemViewModel = 94;

  public static final int momentViewModel = 95;

  public static final int moreDialogViewModel = 96;

  public static final int moreViewModel = 97;

  public static final int multiInteractPreviewAnchorSeatViewModel = 98;

  public static final int multiInteractTopPreviewViewModel = 99;

  public static final int multiInteractTopViewModel = 100;

  public static final int multiInteractViewModel = 101;

  public static final int mv = 102;

  public static final int myIncomeViewModel = 103;

  public static final int myInvitation = 104;

  public static final int newFriendListViewModel = 105;

  public static final int newUserTipsVM = 106;

  public static final int noUserViewModel = 107;

  public static final int notificationViewModel = 108;

  public static final int oneKeyBindPhoneTransitionViewModel = 109;

  public static final int payListViewModel = 110;

  public static final int personInfoViewModel = 111;

  public static final int pictureViewModel = 112;

  public static final int previewData = 113;

  public static final int previewSeatPhotosViewModel = 114;

  public static final int previewVideoVM = 115;

  public static final int privateChatActivityViewModel = 116;

  public static final int privateChatDialogGiftSendReceiveViewModel = 117;

  public static final int privateChatDialogGiftSendViewModel = 118;

  public static final int privateChatManagerViewModel = 119;

  public static final int privateChatRcdViewModel = 120;

  public static final int privateChatRechargeViewModel = 121;

  public static final int pushListViewModel = 122;

  public static final int quickLoginViewModel = 123;

  public static final int rechargeViewModel = 124;

  public static final int recommendUserViewModel = 125;

  public static final int recordViewModel = 126;

  public static final int referredSeatViewModel = 127;

  public static final int referrerActivityFinishVM = 128;

  public static final int referrerDialogGiftSendViewModel = 129;

  public static final int referrerFinishVM = 130;

  public static final int referrerFollowVM = 131;

  public static final int referrerMessageViewModel = 132;

  public static final int referrerViewModel = 133;

  /**
   * refreshUserViewMode and userViewMode end in ViewMode, not ViewModel. userViewMode (160) and
   * userViewModel (161) are distinct, so swapping them sends a value to a different variable.
   */
  public static final int refreshUserViewMode = 134;

  public static final int regulationViewModel = 135;

  /**
   * reportViewModel, 136, is the id that ActivityBaseReportBindingImpl.setVariable accepts.
   * Passing it with a ReportViewModel stores that object there, while any other id makes that
   * method return false.
   */
  public static final int reportViewModel = 136;

  public static final int retrievePasswordViewModel = 137;

  public static final int ringingViewModel = 138;

  public static final int searchFriendViewModel = 139;

  public static final int searchPositionData = 140;

  public static final int seatPhotosViewModel = 141;

  public static final int seatViewModel = 142;

  public static final int selectFriendVM = 143;

  public static final int settingItemViewModel = 144;

  public static final int settingViewModel = 145;

  public static final int showAvatarViewModel = 146;

  public static final int smsBindingViewModel = 147;

  public static final int subscribeRecommendViewModel = 148;

  public static final int subscribeViewModel = 149;

  public static final int systemNotificationViewModel = 150;

  public static final int tagViewModel = 151;

  public static final int textChatReferrerViewModel = 152;

  public static final int textChatViewModel = 153;

  public static final int textLiveRoomVM = 154;

  public static final int ultraGroupGiftWallViewModel = 155;

  public static final int unlockSuccessViewModel = 156;

  public static final int userActivityVM = 157;

  public static final int userInfoViewModel = 158;

  public static final int userRelationShipListViewModel = 159;

  public static final int userViewMode = 160;

  public static final int userViewModel = 161;

  /**
   * An id such as viewModel is just a number with no tie to one class; each binding's setVariable
   * decides on its own what to do with it.
   */
  public static final int viewModel = 162;

  public static final int vipViewModel = 163;

  public static final int walletViewModel = 164;

  public static final int webViewViewModel = 165;

  public static final int welfareRedPacketViewModel = 166;

  public static final int wishedGiftViewModel = 167;

  /**
   * withdrawViewModel (168) comes before withdrawalApplyViewModel (169) because uppercase V sorts
   * before lowercase a.
   */
  public static final int withdrawViewModel = 168;

  public static final int withdrawalApplyViewModel = 169;

  public static final int withdrawalListViewModel = 170;

  public static final int youngIntroduceViewModel = 171;

  public static final int youngPasswordViewModel = 172;

  /**
   * youngPwdOpenViewModel has the highest value, 173, which gives 174 ids in all when _all at 0 is
   * counted.
   */
  public static final int youngPwdOpenViewModel = 173;
}
