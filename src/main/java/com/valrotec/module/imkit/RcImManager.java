package com.valrotec.module.imkit;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.valrotec.android.tl.common.datastore.ConfigManager;
import com.valrotec.android.tl.common.event.ConnectIMEvent;
import com.valrotec.android.tl.common.event.ConversationListEvent;
import com.valrotec.android.tl.common.event.FriendMsgUnreadCountUpdateEvent;
import com.valrotec.android.tl.common.event.NewMsgReceivedEvent;
import com.valrotec.android.tl.common.event.RcTokenOutDateEvent;
import com.valrotec.android.tl.common.http.internal.GsonHelper;
import com.valrotec.android.tl.common.http.internal.HttpConfig;
import com.valrotec.android.tl.common.http.response.PersonInfoData;
import com.valrotec.module.message.im.GroupInfoProvider;
import com.valrotec.module.message.im.UserInfoProvider;
import com.valrotec.module.message.im.message.AnchorNoticeMsgProvider;
import com.valrotec.module.message.im.message.AnchorNoticeXiaoMeiMsgProvider;
import com.valrotec.module.message.privatechatreport.PrivateChatReportManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's IM facade over RongCloud IMKit.
 * <p>
 * {@link #init(Application)} must run once at start-up (from the Application): it initialises
 * IMKit, registers the app's message types, message providers and input-bar plugins
 * ({@link TLExtensionConfig}), the user/group info providers and the receive and connection
 * listeners. After that, {@link #connected(String)} connects with the user's (or guest's) token;
 * the rest wraps sending, blacklist, unread and user-info chores the screens share.
 */
public class RcImManager {
    private static final String TAG = "RcImManager";
    /** Manifest meta-data holding the RongCloud app key. */
    public static final String META_APP_KEY = "RONG_CLOUD_APP_KEY";

    /** isTargetInBlackListWithCallback results. */
    public static final int BLACK_LIST_NOT_IN = 0;
    public static final int BLACK_LIST_IN = 1;
    public static final int BLACK_LIST_QUERY_FAILED = 3;

    private static volatile RcImManager sInstance;

    private boolean initialized;
    private int unreadCount;

    /** Result of a blacklist change. */
    public interface BlackListInterface {
        void onSuccess();

        void onFail();
    }

    private final RongIMClient.OnReceiveMessageWrapperListener receiveListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            onReceiveMessage(message, left);
            return false;
        }
    };

    private final RongIMClient.ConnectionStatusListener connectionStatusListener = status -> {
        if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT) {
            EventBus.getDefault().post(new RcTokenOutDateEvent());
        }
    };

    private RcImManager() {
    }

    public static RcImManager getIns() {
        if (sInstance == null) {
            synchronized (RcImManager.class) {
                if (sInstance == null) {
                    sInstance = new RcImManager();
                }
            }
        }
        return sInstance;
    }

    /** Initialises IMKit with the app key from the manifest ({@value #META_APP_KEY}). */
    public void init(Application application) {
        init(application, readAppKey(application));
    }

    /**
     * Initialises IMKit and registers everything the app's conversations need; later calls do
     * nothing.
     */
    public synchronized void init(Application application, String appKey) {
        if (initialized) {
            return;
        }
        initialized = true;
        IMCenter.init(application, appKey, true);
        registerMessageTypes();
        registerMessageProviders();
        RongExtensionManager.getInstance().setExtensionConfig(new TLExtensionConfig());
        RongUserInfoManager.getInstance().setUserInfoProvider(new UserInfoProvider(), true);
        RongUserInfoManager.getInstance().setGroupInfoProvider(new GroupInfoProvider(), true);
        IMCenter.getInstance().addOnReceiveMessageListener(receiveListener);
        IMCenter.getInstance().addConnectionStatusListener(connectionStatusListener);
    }

    public boolean isInitialized() {
        return initialized;
    }

    private static String readAppKey(Application application) {
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                String key = info.metaData.getString(META_APP_KEY);
                if (key != null) {
                    return key;
                }
            }
        } catch (Exception ignore) {
            // no meta-data: an empty key
        }
        return "";
    }

    /** The app's own message types (custom messages of the imkit module). */
    static List<Class<? extends MessageContent>> messageTypes() {
        List<Class<? extends MessageContent>> types = new ArrayList<>();
        types.add(com.valrotec.module.imkit.custommsg.AccountBanMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.AccountRecoveryMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.AnchorNoticeMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.AssumeGiftMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.AwardPrizeMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.BanChatroomMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.BanPrivateChatMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.BanSpeakingMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.BusinessCardMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.CallMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.ChatCircleLikeMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.ChatCircleReportSubmitMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.ChatroomRecoveryMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.ChatroomReportMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.ChatroomReportSubmitMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.ChatroomReportWarningMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.CommonSystemMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.ContinueToGetPrizeMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.DailyFinishCoverAvatarRemindMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.DailyInvitationRemindMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.DynamicQualitySettingMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.EmptyChatCircleMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.EndCountdownMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.GiftMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.GroupChatDismissMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.GroupChatExitMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.GroupChatRemoveMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.GroupChatRemoveOwnMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.GroupChatUpdateMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.GroupChatWelcomeMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.IllegalAlbumMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.IllegalChatroomNoticeMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.IllegalIntroductionMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.IllegalMomentMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.IllegalNicknameMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.IllegalPortraitMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.ImproveInfoMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.LivePreviewEditMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.LivePreviewMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.MultiPersonChatMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.OrganizeGroupTipsMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.PhotoMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.PrivateChatAlbumMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.PrivateChatCircleRewardMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.PrivateChatReportSubmitMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.PrivateChatReportWarningMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.PrivateChatRewardExpiredMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.PrivateChatRewardReceivedMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.PrivateChatSendGiftMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.PrivateMsgFreeCallWhenRejectMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.PushItemMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.ReIdentifyMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.RealPersonTipsMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.ReferrerBanMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.ReferrerBeReportReminderMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.ReferrerReportMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.ReferrerReportReminderMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.ReferrerRoomAdminMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.ReferrerRoomBlackMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.ReferrerRoomNotSpeakMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.SecondPeriodMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.ShareMomentMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.ShowGuardNoticeMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.TextChatroomReportSubmitMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.TextChatroomReportWarningMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.TextChatroomReportWarningRMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.TextLiveBlackMessage2Msg.class);
        types.add(com.valrotec.module.imkit.custommsg.VideoMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.WelcomeMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.official.ChatRealPersonHintMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.official.InviteRedPacketMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.privatechat.AnchorWelcomeMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.privatechat.CallExtraMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.privatechat.EnterFirstPeriodTipsMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.privatechat.FriendFollowMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.privatechat.GroupCPSuccessTipsMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.privatechat.GroupCpTipMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.privatechat.LockPriceMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.privatechat.NewDynamicQualitySettingMsg.class);
        types.add(com.valrotec.module.imkit.custommsg.privatechat.NoticeAnchorSendWelcomeMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.privatechat.OnlineGiftPushMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.privatechat.PrivateChatGiftReceiveMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.privatechat.PrivateChatGuardMeExpireMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.privatechat.PrivateChatGuardMeMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.privatechat.PrivateChatIncomeMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.privatechat.PrivateChatPaidEmojiMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.privatechat.PrivateChatRealAuthMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.privatechat.PrivateChatRemindRechargeMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.privatechat.RemainMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.privatechat.ReplyToRewardCountdownMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.privatechat.UnlockWechatMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.privatechat.UserChattingCountMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.privatechat.WishListHelpTipsMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.textchat.UpdateNoticeMessage.class);
        types.add(com.valrotec.module.imkit.custommsg.waitforyou.WaitForYouInviteMessage.class);
        types.add(com.valrotec.module.imkit.GarbageMessage.class);
        types.add(com.valrotec.module.imkit.rcmsg.ContactMessage.class);
        return types;
    }

    private void registerMessageTypes() {
        RongIMClient.registerMessageType(messageTypes());
    }

    /** The message module's rows for those types (and its own text, voice and sight rows). */
    private void registerMessageProviders() {
        RongConfigCenter.ConversationConfig config = RongConfigCenter.conversationConfig();
        config.addMessageProvider(new com.valrotec.module.message.im.message.AccountBanMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.AccountRecoveryProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.AnchorWelcomeMessageProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.AssumeGiftProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.AwardPrizeMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.BanChatroomProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.BanPrivateChatProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.BanSpeakingMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.BusinessCardMessagePicProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.BusinessCardMessageProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.BusinessCardMessageVideoProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.CallMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.ChatCircleLikeProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.ChatCircleReportSubmitProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.ChatRealPersonHintProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.ChatroomRecoveryProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.ChatroomReportMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.ChatroomReportSubmitProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.ChatroomReportWarningProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.CommonSystemMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.ContinueToGetPrizeProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.DailyFinishCoverAvatarRemindMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.DailyInvitationRemindMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.DynamicQualitySettingProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.EmptyChatCircleProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.GarbageMessageProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.GiftMessageProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.GroupCPSuccessTipsMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.GroupCpTipMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.GroupRemoveTextProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.IllegalChatroomNoticeProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.IllegalIntroductionMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.IllegalMomentMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.IllegalNicknameMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.IllegalPortraitMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.ImproveInfoProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.LivePreviewEditMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.LivePreviewMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.MySightMessageItemProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.MyTextMessageProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.MyVoiceMessageItemProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.OrganizeGroupTipsMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.PrivateChatAlbumProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.PrivateChatCircleRewardMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.PrivateChatGuardMeExpireProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.PrivateChatGuardMeProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.PrivateChatRemindRechargeProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.PrivateChatReportSubmitProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.PrivateChatReportWarningProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.PrivateChatRewardExpiredProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.PrivateChatRewardReceivedProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.PrivateChatSendGiftProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.PrivateFreeCallRejectProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.ReIdentifyMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.RealPersonTipsProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.ReferrerBanMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.ReferrerBeReportReminderMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.ReferrerReportMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.ReferrerReportReminderMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.ShareMomentMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.TextChatroomBlackProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.TextChatroomReportSubmitProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.TextChatroomReportWarningProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.TextChatroomReportWarningRProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.UnlockWechatMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.WelcomeMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.official.InviteRedPacketProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.private_.CallExtraMsgProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.private_.EnterFirstPeriodTipsProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.private_.LockPriceProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.private_.NewDynamicQualitySettingProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.private_.PrivateChatIncomeProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.private_.PrivateChatPaidEmojiProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.private_.PrivateChatRealAuthProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.private_.PrivateChatWishListTipsProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.private_.RemainProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.private_.ReplyToRewardCountdownProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.message.private_.UserChattingCountProvider());
        config.addMessageProvider(new com.valrotec.module.message.im.provider.ContactMessageItemProvider());
        String serverUrl = HttpConfig.INSTANCE.getBaseUrl();
        config.addMessageProvider(new AnchorNoticeMsgProvider(serverUrl));
        config.addMessageProvider(new AnchorNoticeXiaoMeiMsgProvider(serverUrl));
    }

    private void onReceiveMessage(Message message, int left) {
        if (message == null) {
            return;
        }
        PrivateChatIncomeManager.Companion.getMyself().onReceiveMessage(message);
        if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {
            EventBus.getDefault().post(new NewMsgReceivedEvent(message));
            if (left == 0) {
                EventBus.getDefault().post(new FriendMsgUnreadCountUpdateEvent());
            }
        }
    }

    // ------------------------------------------------------------------ connection

    /** Connects with [token]; a successful connection posts ConnectIMEvent, a bad token RcTokenOutDateEvent. */
    public void connected(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        IMCenter.getInstance().connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                RongUserInfoManager.getInstance().setCurrentUserInfo(obtainRcUserInfo());
                EventBus.getDefault().post(new ConnectIMEvent());
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode e) {
                if (e == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT
                        || e == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE) {
                    EventBus.getDefault().post(new RcTokenOutDateEvent());
                }
            }
        });
    }

    public boolean isConnected() {
        return IMCenter.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    // ------------------------------------------------------------------ user info

    /** The current user as an IM user (see {@link #obtainRcUserInfo(PersonInfoData)}). */
    public UserInfo obtainRcUserInfo() {
        return obtainRcUserInfo(ConfigManager.INSTANCE.getUserInfo());
    }

    /**
     * [person] as an IM user: its IM id, nickname and avatar, with its profile as RcUserExtraInfo
     * JSON in extra; null without a person.
     */
    public UserInfo obtainRcUserInfo(PersonInfoData person) {
        if (person == null) {
            return null;
        }
        String avatar = person.getAvatarImg();
        UserInfo userInfo = new UserInfo(person.getRcUserCode() == null ? "" : person.getRcUserCode(),
                person.getNickname(), TextUtils.isEmpty(avatar) ? null : Uri.parse(avatar));
        userInfo.setExtra(GsonHelper.INSTANCE.toJson(extraInfoOf(person)));
        return userInfo;
    }

    private static RcUserExtraInfo extraInfoOf(PersonInfoData person) {
        RcUserExtraInfo extra = new RcUserExtraInfo();
        Long id = person.getId();
        extra.setUserId(id);
        extra.setValrotecUserId(id == null ? ConfigManager.INSTANCE.getUserId() : String.valueOf(id));
        extra.setCode(person.getCode());
        extra.setRcUserCode(person.getRcUserCode());
        extra.setNickname(person.getNickname());
        extra.setHeadImg(person.getAvatarImg());
        if (person.getSex() != null) {
            extra.setGender(person.getSex());
        }
        if (person.getAgeRange() != null) {
            extra.setAgeRange(person.getAgeRange());
        }
        extra.setAgeRangeText(person.getAgeRangeText());
        if (person.getConstellation() != null) {
            extra.setConstellation(person.getConstellation());
        }
        extra.setConstellationText(person.getConstellationText());
        extra.setProvince(person.getProvince());
        extra.setCity(person.getCity());
        return extra;
    }

    /** Attaches the current user (with the profile extra) to an outgoing message. */
    public void addUserExtraInfo(MessageContent messageContent) {
        if (messageContent == null) {
            return;
        }
        UserInfo userInfo = obtainRcUserInfo();
        if (userInfo != null) {
            messageContent.setUserInfo(userInfo);
        }
    }

    // ------------------------------------------------------------------ messages

    /** Sends [content] to the private chat with [targetId]; [pushContent] is the notification text. */
    public void sendChatMessage(MessageContent content, String targetId, String pushContent) {
        if (content == null || TextUtils.isEmpty(targetId)) {
            return;
        }
        IMMessageSender.sendPrivateChatMessage(targetId, content, pushContent, null);
    }

    /**
     * Refreshes the unread count of private chats and posts FriendMsgUnreadCountUpdateEvent so
     * badges update; returns the count just read when the IM client answers within the call,
     * else the count last read (0 before the first answer), the new one coming with the event.
     */
    public int getUnreadCount() {
        RongIMClient.getInstance().getUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                unreadCount = count == null ? 0 : count;
                EventBus.getDefault().post(new FriendMsgUnreadCountUpdateEvent());
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        }, Conversation.ConversationType.PRIVATE);
        return unreadCount;
    }

    /**
     * Posts ConversationListEvent with the (at most [limit]) latest private conversations that have
     * unread messages, leaving out the one with [rcUserCode] (the current user).
     */
    public void getLastUnreadConversation(final int limit, final String rcUserCode) {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                ConversationListEvent event = new ConversationListEvent();
                if (conversations != null) {
                    for (Conversation conversation : conversations) {
                        if (event.getList().size() >= limit) {
                            break;
                        }
                        if (conversation.getUnreadMessageCount() > 0
                                && !TextUtils.equals(conversation.getTargetId(), rcUserCode)) {
                            event.getList().add(conversation);
                        }
                    }
                }
                EventBus.getDefault().post(event);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                EventBus.getDefault().post(new ConversationListEvent());
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    /** Updates the cached name and picture of a group chat. */
    public void updateGroupInfo(String groupId, String groupName, String avatarImg) {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        RongUserInfoManager.getInstance().refreshGroupInfoCache(
                new Group(groupId, groupName, TextUtils.isEmpty(avatarImg) ? Uri.EMPTY : Uri.parse(avatarImg)));
    }

    // ------------------------------------------------------------------ blacklist

    public void addToBlackList(String rcUserCode) {
        addToBlackList(rcUserCode, null);
    }

    /** Adds the user to the IM blacklist; on success the report menu shows "remove from blacklist". */
    public void addToBlackList(String rcUserCode, final BlackListInterface callback) {
        RongIMClient.getInstance().addToBlacklist(rcUserCode, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                PrivateChatReportManager.setIsInBlackList(true);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFail();
                }
            }
        });
    }

    public void removeFromBlackList(String rcUserCode) {
        removeFromBlackList(rcUserCode, null);
    }

    /** Removes the user from the IM blacklist; on success the report menu shows "add to blacklist". */
    public void removeFromBlackList(String rcUserCode, final BlackListInterface callback) {
        RongIMClient.getInstance().removeFromBlacklist(rcUserCode, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                PrivateChatReportManager.setIsInBlackList(false);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFail();
                }
            }
        });
    }

    /** Reads whether the user is blacklisted and sets the private-chat report menu to match. */
    public void isTargetInBlackList(String rcUserCode) {
        isTargetInBlackListWithCallback(rcUserCode, result -> {
            if (result != BLACK_LIST_QUERY_FAILED) {
                PrivateChatReportManager.setIsInBlackList(result == BLACK_LIST_IN);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Reads whether the user is blacklisted: the callback gets {@link #BLACK_LIST_IN} (1),
     * {@link #BLACK_LIST_NOT_IN} (0) or {@link #BLACK_LIST_QUERY_FAILED} (3).
     */
    public void isTargetInBlackListWithCallback(String rcUserCode, final Function1<Integer, Unit> callback) {
        if (TextUtils.isEmpty(rcUserCode)) {
            if (callback != null) {
                callback.invoke(BLACK_LIST_QUERY_FAILED);
            }
            return;
        }
        RongIMClient.getInstance().getBlacklistStatus(rcUserCode, new RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {
            @Override
            public void onSuccess(RongIMClient.BlacklistStatus status) {
                if (callback != null) {
                    callback.invoke(status == RongIMClient.BlacklistStatus.IN_BLACK_LIST ? BLACK_LIST_IN : BLACK_LIST_NOT_IN);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) {
                    callback.invoke(BLACK_LIST_QUERY_FAILED);
                }
            }
        });
    }
}
