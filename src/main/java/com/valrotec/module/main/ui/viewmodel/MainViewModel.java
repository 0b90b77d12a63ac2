/*
 * Holds main-screen state and runs app-wide work started from it: the IM connection and a send
 * interceptor, teen-mode checks, red-packet and survey prompts, profile updates, gifts, push
 * routing and APK installs. The largest part publishes queued moment posts one at a time.
 * checkReleaseList picks the next idle entry of DynamicUploadUtils' upload list and releaseStar
 * makes it currentBean. The post then moves through image compression, optional speech synthesis,
 * OSS image upload, VOD audio or video upload and addUserDynamic. Every failure path ends in
 * doReleaseFail, which reports a numeric code and starts the next entry. The steps share
 * currentBean, chooseList, tempImages, uploadImageMap, uploader and output_file, and
 * checkReleaseList starts a post only when none is uploading.
 */
package com.valrotec.module.main.ui.viewmodel;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;
import android.widget.RadioGroup;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeTtsCallback;
import com.alibaba.idst.nui.NativeNui;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.google.gson.Gson;
import com.valrotec.android.tl.common.App;
import com.valrotec.android.tl.common.GlobalObj;
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel;
import com.valrotec.android.tl.common.bean.AssumeGiftMsgBean;
import com.valrotec.android.tl.common.bean.BaseSystemParam;
import com.valrotec.android.tl.common.bean.DynamicUploadBean;
import com.valrotec.android.tl.common.bean.FriendPushLeaveTimeBean;
import com.valrotec.android.tl.common.bean.GiftItem;
import com.valrotec.android.tl.common.bean.ImageVideoEnableBean;
import com.valrotec.android.tl.common.bean.OfficialAccountBean;
import com.valrotec.android.tl.common.bean.RcPushBean;
import com.valrotec.android.tl.common.bean.SystemConfigDataBean;
import com.valrotec.android.tl.common.bean.TeenModelConfigInfo;
import com.valrotec.android.tl.common.bean.UploadAvatarItem;
import com.valrotec.android.tl.common.bean.UserPushRecommendBean;
import com.valrotec.android.tl.common.bean.privatechat.PrivateMsgExtraHeader;
import com.valrotec.android.tl.common.bean.sytem.UserSurveyOptionBean;
import com.valrotec.android.tl.common.bean.user.InWhiteListBean;
import com.valrotec.android.tl.common.business.WeChatSettingModel;
import com.valrotec.android.tl.common.constant.SubStringUtils;
import com.valrotec.android.tl.common.crash.CrashHelper;
import com.valrotec.android.tl.common.datastore.ConfigManager;
import com.valrotec.android.tl.common.datastore.DataStore;
import com.valrotec.android.tl.common.datastore.internal.MMKVStore;
import com.valrotec.android.tl.common.event.BalanceUpdateFinished;
import com.valrotec.android.tl.common.event.CacheUserInfoEvent;
import com.valrotec.android.tl.common.event.CloseNickNameEvent;
import com.valrotec.android.tl.common.event.DynamicUploadEvent;
import com.valrotec.android.tl.common.event.HandlerReleaseEvent;
import com.valrotec.android.tl.common.event.HideLoadingEvent;
import com.valrotec.android.tl.common.event.InsertCallMsgEvent;
import com.valrotec.android.tl.common.event.InsertPrivateFreeCallEvent;
import com.valrotec.android.tl.common.event.PostMomentFinishEvent;
import com.valrotec.android.tl.common.event.PrivateChatGiftMessageEvent;
import com.valrotec.android.tl.common.event.RefreshCCProgressEvent;
import com.valrotec.android.tl.common.event.RefreshUserActivityInfoEvent;
import com.valrotec.android.tl.common.event.RegisteredEvent;
import com.valrotec.android.tl.common.event.SendGiftEvent;
import com.valrotec.android.tl.common.event.SendGiftItemEvent;
import com.valrotec.android.tl.common.event.TeenModelEvent;
import com.valrotec.android.tl.common.event.UpdateAlbumEvent;
import com.valrotec.android.tl.common.event.UpdatePersonInfoSuccessEvent;
import com.valrotec.android.tl.common.event.UploadPerSonInfoEvent;
import com.valrotec.android.tl.common.exception.AccessibilityLog;
import com.valrotec.android.tl.common.http.HttpCode;
import com.valrotec.android.tl.common.http.internal.GsonHelper;
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback;
import com.valrotec.android.tl.common.http.internal.response.MoreResponse;
import com.valrotec.android.tl.common.http.repository.LoginRepository;
import com.valrotec.android.tl.common.http.repository.RedPacketRepository;
import com.valrotec.android.tl.common.http.repository.SystemRepository;
import com.valrotec.android.tl.common.http.repository.UserRepository;
import com.valrotec.android.tl.common.http.repository.WishListRepository;
import com.valrotec.android.tl.common.http.response.CertificationResponse;
import com.valrotec.android.tl.common.http.response.HasImproveUserInfo;
import com.valrotec.android.tl.common.http.response.ImageCertificateData;
import com.valrotec.android.tl.common.http.response.KpiUser;
import com.valrotec.android.tl.common.http.response.MomentItemResponse;
import com.valrotec.android.tl.common.http.response.PersonInfoData;
import com.valrotec.android.tl.common.http.response.TTSCertificationResponse;
import com.valrotec.android.tl.common.http.response.UpdatePersonalVoBean;
import com.valrotec.android.tl.common.http.response.VideoLoopRequestResponseData;
import com.valrotec.android.tl.common.livedata.MyMutableLiveData;
import com.valrotec.android.tl.common.log.LoggerKt;
import com.valrotec.android.tl.common.manager.ActivityHelper;
import com.valrotec.android.tl.common.router.PageRouterManager;
import com.valrotec.android.tl.common.util.AppUtils;
import com.valrotec.android.tl.common.util.CollectionUtils;
import com.valrotec.android.tl.common.util.CoroutineHelper;
import com.valrotec.android.tl.common.util.DeviceUtils;
import com.valrotec.android.tl.common.util.DynamicUploadUtils;
import com.valrotec.android.tl.common.util.ExecutorHelper;
import com.valrotec.android.tl.common.util.JudgeFileTypeUtils;
import com.valrotec.android.tl.common.util.LogUtils;
import com.valrotec.android.tl.common.util.ReleaseUtils;
import com.valrotec.android.tl.common.util.ResUtils;
import com.valrotec.android.tl.common.util.TimeUtils;
import com.valrotec.android.tl.common.util.ToastUtils;
import com.valrotec.android.tl.common.util.UploadHelper;
import com.valrotec.android.tl.common.viewmodel.ImageTextConfigViewModel;
import com.valrotec.android.tl.common.whitelist.WhiteListManager;
import com.valrotec.module.imkit.PrivateChatRewardManager;
import com.valrotec.module.imkit.RcImManager;
import com.valrotec.module.imkit.TLExtensionConfig;
import com.valrotec.module.imkit.TLIMMessageViewModel;
import com.valrotec.module.imkit.custommsg.GiftMessage;
import com.valrotec.module.imkit.custommsg.PrivateMsgFreeCallWhenRejectMsg;
import com.valrotec.module.imkit.custommsg.privatechat.GroupCPSuccessTipsMsg;
import com.valrotec.module.login.ui.viewmodel.LoginViewModel;
import com.valrotec.module.main.bean.RedPacketNotificationBean;
import com.valrotec.module.main.bean.RoomCodeListWrapper;
import com.valrotec.module.main.ui.adapter.MainViewPagerAdapter;
import com.valrotec.module.main.ui.dialog.YoungTipDialog;
import com.valrotec.module.umeng.statistics.ParamsMap;
import com.valrotec.module.umeng.statistics.StatisticHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.feature.forward.CombineMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.AndroidConfig;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.MessagePushConfig;
import io.rong.message.GIFMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MainViewModel extends BaseViewModel {
    /**
     * Delay before a scheduled red-packet runnable fires: 4 * 60 * 1000 = 240,000 ms, four
     * minutes.
     */
    private static final long RED_PACKET_DELAY_TIME = 4 * 60 * 1000L;
    /**
     * Page positions of the main tabs; statisticTabData sends statistics for index 0 and 3, which
     * by value are INDEX_GROUP and INDEX_MINE.
     */
    public final int INDEX_MESSAGE = 1, INDEX_GROUP = 0, INDEX_MOMENT = 2, INDEX_MINE = 3;
    public boolean isRegisterUserResume;//当前resume是否为注册用户导致的resume
    public int lastRadioButtonId;
    public MutableLiveData<String> pageTitleLiveData = new MutableLiveData<>();
    public MainViewPagerAdapter pagerAdapter;
    /**
     * Holds the most recent of several timers: video cover polling, the delayed finish event and
     * the 15-second invite check. Each new timer overwrites the reference, and destroy disposes
     * only the one held at that moment.
     */
    public Disposable mDisposable;
    public String disciplineConventionTitle = "天聊公约";
    public MutableLiveData<String> disciplineConventionTitleLiveData = new MutableLiveData<>();
    /**
     * Set by getTTSToken and read by getAliYunTicket for its access token, so it must be non-null
     * with a token before aIMergeVoice runs; handleTTSCertificationResponse checks exactly that
     * before starting synthesis.
     */
    public TTSCertificationResponse mTTSToken = null;//天聊合成声音token
    public int lastPageIndex = -1;

    public List<Fragment> fragmentList = new ArrayList<>();
    public ImageTextConfigViewModel imageTextConfigViewModel = ImageTextConfigViewModel.Companion.getMyself();
    public TLCallMsgSenderViewModel tlCallMsgSenderViewModel = new TLCallMsgSenderViewModel();
    public MutableLiveData<String> messageMsgCountLiveData = new MutableLiveData<>();
    public MutableLiveData<List<FriendPushLeaveTimeBean.FriendInfo>> friendPushLeaveTimeBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Opened by aIMergeVoice on the .wav path stored in currentBean, appended to by each TTS data
     * callback and closed on the end event; a new synthesis replaces the stream, so only one may
     * run at a time.
     */
    public FileOutputStream output_file;//合成声音的输出文件
    public ArrayList<UserPushRecommendBean> mUserPushData;
    public boolean isLoginUserResume = false;//当前resume是否为登陆用户导致的resume
    public boolean needResumeEnterRoom = false;//登陆后是否需要自动进入房间
    public boolean isHandlePrivateRecommend = false;
    public RcPushBean rcPushBean;
    public final LoginViewModel loginViewModel = LoginViewModel.INSTANCE;
    public TLIMMessageViewModel tlImMessageViewModel = TLIMMessageViewModel.Companion.getMyself();

    /**
     * Starts as null; checkNeedShowRedPacket sets a bean whose content is the server response
     * message, and observers show the window from it.
     */
    public MutableLiveData<RedPacketNotificationBean> showRedPacketWindowLiveData = new MutableLiveData<>(null);
    public boolean isFirst = true;
    public final int INSTALL_REQUEST_CODE = 23;
    /**
     * Runnable last scheduled by startRedPacketTask, kept so cancelRedPacketTask and destroy can
     * remove it from the main handler before it fires.
     */
    private Runnable mRedPacketNotificationTask;

    @Override
    public void init() {
        // On start, privileges are refreshed (only for a logged-in user) and the teen-mode flag is
        // re-read from the server.
        getUserPrivilege();
        getTeenModelConfigInfo();
    }

    public void setPageTitle(String pageTitle) {
        pageTitleLiveData.postValue(pageTitle);
    }

    public void enterLogin(Activity activity, ViewPager mainViewpager, RadioGroup mainRadiogroup) {
        // Only the activity is used; it goes to the login flow wrapped in a WeakReference so that
        // flow does not keep the activity reachable.
        WeakReference<Activity> weakReference = new WeakReference(activity);
        LoginViewModel.INSTANCE.enterLogin(weakReference);
    }

    @Override
    public void destroy() {
        // Removes a pending red-packet runnable and the currently held timer so neither fires
        // after the screen is gone.
        super.destroy();
        cancelRedPacketTask();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }


    public void leaveRoom() {

    }

    public void getMoreSystemData() {
        // Requests three config entries by code in one call; the handler below dispatches each
        // returned bean by its code.
        List<String> systemCodes = new ArrayList<>();
        systemCodes.add("voice_video_call_tips");//天聊语音和视频的呼叫小贴士
        systemCodes.add("notice_chat");//私聊公告，主要用于显示私聊安全提示等。
        systemCodes.add("community_self_discipline_convention");//天聊公约，显示文案在头部天聊右侧。
        SystemRepository.INSTANCE.getListSystemData(systemCodes, new MoreResponseCallback<List<SystemConfigDataBean>>() {
            @Override
            public void onSuccess(MoreResponse<List<SystemConfigDataBean>> response) {
                LogUtils.d("listSystemData : 结果 \n ");
                if (HttpCode.INSTANCE.isSuccessCode(response.getCode())) {
                    if (response.getData() != null && response.getData().size() > 0) {
                        for (SystemConfigDataBean bean : response.getData()) {
                            String content = bean.getContent();
                            String code = bean.getCode();

                            // Entries with an empty code are skipped; codes other than the three
                            // requested fall through every branch and are ignored.
                            if (bean == null || TextUtils.isEmpty(code)) {
                                continue;
                            }
                            if ("notice_chat".equals(code)) {
                                //私聊提示
                                LogUtils.d("listSystemData : 天聊警示 \n " + content);
                                // The chat notice goes both into the shared image-text map and
                                // into ConfigManager as the private-chat announcement.
                                ImageTextConfigViewModel.Companion.getGlobalImageTextMap().put(code, content);
                                ConfigManager.INSTANCE.setPrivateChatAnnouncement(content);
                            } else if ("voice_video_call_tips".equals(code)) {
                                //语音和视频小贴士
                                LogUtils.d("listSystemData : 语音&视频呼叫小贴士\n " + content);
                                ImageTextConfigViewModel.Companion.getGlobalImageTextMap().put(code, content);
                            } else if ("community_self_discipline_convention".equals(code)) {
                                //天聊公约
                                LogUtils.d("listSystemData : 天聊公约\n " + content);
                                // Unlike the other two codes, the whole bean is stored here; its
                                // title replaces the default convention title and is sent with
                                // postValue, which is allowed from any thread.
                                ImageTextConfigViewModel.Companion.getGlobalImageTextLiveDataMap().put(code, bean);
                                disciplineConventionTitle = bean.getTitle();
                                disciplineConventionTitleLiveData.postValue(disciplineConventionTitle);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(MoreResponse<List<SystemConfigDataBean>> response) {
            }
        });
    }

    /**
     * 点击语音房
     */
    public void jumpChatRoom() {
        // A logged-in user with a stored room code enters that voice room, passed as a one-element
        // list at index 0; with no code the user is sent to room creation. Anyone not logged in is
        // sent to login from the top activity.
        if (LoginViewModel.INSTANCE.isLogin()) {
            if (!TextUtils.isEmpty(ConfigManager.INSTANCE.getRcRoomCode())) {
                ArrayList<String> list = new ArrayList<>();
                list.add(ConfigManager.INSTANCE.getRcRoomCode());
                PageRouterManager.getIns().jumpVoiceRoom(list, 0, false, false);
            } else {
                //跳转到创建房间界面
                PageRouterManager.getIns().navigate("/user/CreateChatRoomActivity");

            }
        } else {
            LoginViewModel.INSTANCE.enterLogin(new WeakReference<Activity>(ActivityHelper.INSTANCE.getTopActivity()));
        }
    }


    public void connectRCIm() {
        // Nothing connects until the privacy policy is accepted; then a logged-in user connects
        // with the user token and anyone else takes the guest path.
        if (ConfigManager.INSTANCE.isAgreePrivacyPolicy()) {
            if (LoginViewModel.INSTANCE.isLogin()) {
                connectImServer(false);
            } else {
                connectImServerInGuest(false);
            }
        }
    }

    //true时断开再重连
    public void connectImServer(boolean disconnect) {

        // With disconnect true the session is logged out first and the reconnect is posted 2000 ms
        // later on the main handler, reading the token at that moment. Without it, a connect is
        // attempted only when logged in and not already connected.
        if (disconnect) {
            RongIM.getInstance().logout();
            App.Companion.getMainHandler().postDelayed(() -> {
                RcImManager.getIns().connected(ConfigManager.INSTANCE.getRcUserToken());
            }, 2000);
        } else {
            if (LoginViewModel.INSTANCE.isLogin() && !RcImManager.getIns().isConnected()) {
                RcImManager.getIns().connected(ConfigManager.INSTANCE.getRcUserToken());
            }
        }
    }

    //true时断开再重连
    public void connectImServerInGuest(boolean disconnect) {

        // Same as connectImServer but with the guest token; the path without disconnect checks
        // only isGuestLogin, not whether a connection already exists.
        if (disconnect) {
            RongIM.getInstance().logout();
            App.Companion.getMainHandler().postDelayed(() -> {
                RcImManager.getIns().connected(ConfigManager.INSTANCE.getGuestRcToken());
            }, 2000);
        } else {
            if (ConfigManager.INSTANCE.isGuestLogin()) {
                RcImManager.getIns().connected(ConfigManager.INSTANCE.getGuestRcToken());
            }
        }
    }

    public void updateMessageMsgCount(int count) {
        String msgCount = String.valueOf(count);
        // Counts above 99 are capped: 99 shows as "99", 100 or more as "99+". LiveData.setValue
        // must be called on the main thread.
        if (count > 99) {
            msgCount = "99+";
        }
        messageMsgCountLiveData.setValue(msgCount);
    }


    public void updateMyPrivilege() {
    }


    public void getRcToken() {
        LoginRepository.getIns().getRcToken(new MoreResponseCallback<String>() {
            @Override
            public void onSuccess(MoreResponse<String> response) {
                // A failing code only shows the server message; on a success an empty token is
                // ignored.
                if (!HttpCode.INSTANCE.isSuccessCode(response.getCode())) {
                    ToastUtils.show(response.getMsg());
                } else {
                    String rcUserToken = response.getData();
                    LogUtils.debugLogD("rcUserToken = " + rcUserToken);
                    if (TextUtils.isEmpty(rcUserToken))
                        return;
                    // The token is saved into the cached user info before connecting; with no
                    // cached user info nothing is saved and no connection is made.
                    PersonInfoData userInfo = ConfigManager.INSTANCE.getUserInfo();
                    if (userInfo != null) {
                        userInfo.setRcUserToken(rcUserToken);
                        ConfigManager.INSTANCE.setUserInfo(userInfo);
                        RcImManager.getIns().connected(rcUserToken);
                    }
                }
            }

            @Override
            public void onFail(MoreResponse<String> response) {
            }
        });
    }

    public void getTTSToken() {
        // Progress 10 marks the start of narration for a post that has no audio yet. Every outcome
        // reaches handleTTSCertificationResponse, and any failure sets mTTSToken to null so that
        // path ends in doReleaseFail(4).
        setUploadProgress(10);
        UserRepository.getIns().getTTSAccessToken(new MoreResponseCallback<TTSCertificationResponse>() {
            @Override
            public void onFail(MoreResponse<TTSCertificationResponse> response) {
                mTTSToken = null;
                DynamicUploadUtils.INSTANCE.setFailMessage("onFail:" + response.getMsg());
                handleTTSCertificationResponse(mTTSToken);
                ToastUtils.show(response.getMsg());
                Log.d("ALIYUNTTS", "onFail");
            }

            @Override
            public void onSuccess(MoreResponse<TTSCertificationResponse> response) {
                // The response message is stored as fail detail in advance; a later
                // reportFailMessage sends it with the failure code, and releaseStar clears it for
                // the next post.
                DynamicUploadUtils.INSTANCE.setFailMessage("onSuccess:" + response.getMsg());
                if (response.getData() == null || !HttpCode.isSuccessCode(response.getCode())) {
                    // A profile missing gender additionally posts RegisteredEvent after the
                    // failure has been handled.
                    if (response.getCode() == HttpCode.INCOMPLETE_GENDER_PROFILE) {
                        mTTSToken = null;
                        ToastUtils.show(response.getMsg());
                        handleTTSCertificationResponse(mTTSToken);
                        //反注册 去登陆界面
                        EventBus.getDefault().post(new RegisteredEvent());
                        Log.d("RRRRR", " INCOMPLETE_GENDER_PROFILE ");

                    } else {
                        Log.d("RRRRR", "handleTTSCertificationResponse  else  ");
                        mTTSToken = null;
                        ToastUtils.show(response.getMsg());
                        handleTTSCertificationResponse(mTTSToken);
                    }

                } else {
                    Log.d("RRRRR", "response.getCode() == 200 ");

                    mTTSToken = response.getData();
                    handleTTSCertificationResponse(mTTSToken);
                }
            }
        });
    }

    public void handleTTSCertificationResponse(TTSCertificationResponse t) {

        // Synthesis needs a non-empty token string and a voice name; a null response or either
        // value missing fails the post with code 4.
        if (t != null) {
            Log.d("RRRRR", "handleTTSCertificationResponse t != null");
            if (t.getAccessToken() != null && !TextUtils.isEmpty(t.getAccessToken().getToken()) && !TextUtils.isEmpty(t.getVoiceName())) {
                Log.d("RRRRR", "requestPermission before");

                aIMergeVoice(t.getVoiceName());
            } else {
                doReleaseFail(4);
            }
        } else {
            Log.d("ALIYUNTTS", "Fail null ");
            doReleaseFail(4);
        }
    }

    /**
     * Common end of every failed step. It stops any VOD upload, cancels the 120-second timeout and
     * reports failCode with the stored detail; each call site passes its own code, for example 14
     * for a compression error, 29 for a failed TTS init and 30 for the timeout. With a current
     * post it also posts HandlerReleaseEvent with status 0 for its uuid, marks the release failed
     * and moves on through checkReleaseList. currentBean itself is left set.
     */
    void doReleaseFail(int failCode) {
        if (uploader != null)
            uploader.stop();
        gcReleaseCountdown();
        reportFailMessage(failCode);
        if (currentBean != null) {
            EventBus.getDefault().post(new HandlerReleaseEvent(0, currentBean.getUuid()));
            ReleaseUtils.Companion.setFail(true);
            DynamicUploadUtils.INSTANCE.doReleaseFail(currentBean);
            checkReleaseList();
        }
    }

    public void checkReleaseList() {
        // Starts at most one post: if no entry is uploading, the first entry that is neither
        // uploading nor failed is released and the loop stops there. Entries marked failed are
        // skipped, so they do not hold up later ones.
        if (!isUploading()) {
            for (int i = 0; i < DynamicUploadUtils.INSTANCE.getUploadList().size(); i++) {
                if (!DynamicUploadUtils.INSTANCE.getUploadList().get(i).isUploading() && !DynamicUploadUtils.INSTANCE.getUploadList().get(i).isFailed()) {
                    releaseStar(i);
                    break;
                }
            }
        }

    }

    /**
     * Title of the post being released; aIMergeVoice synthesizes this text as the narration.
     */
    private String mReleaseTitle = "";
    /**
     * The post in flight, set by releaseStar and cleared by delayRefresh; every pipeline step
     * reads its title, paths and pictures from it.
     */
    public DynamicUploadBean currentBean = null;
    /**
     * Copy of currentBean's selected media paths; a video post is recognised by its first entry.
     */
    public final ArrayList<String> chooseList = new ArrayList<>();


    private void releaseStar(int entry) {
        // The 120-second timeout is armed first so every later step is covered by it.
        startReleaseCountdown();
        DynamicUploadUtils.INSTANCE.getUploadList().get(entry).setUploading(true);
        DynamicUploadUtils.INSTANCE.getUploadList().get(entry).setFailed(false);
        DynamicUploadUtils.INSTANCE.getUploadList().get(entry).setWaiting(false);
        DynamicUploadUtils.INSTANCE.setFailMessage("");
        currentBean = DynamicUploadUtils.INSTANCE.getUploadList().get(entry);
        // The entry is flagged uploading and not failed or waiting, stale fail detail is cleared
        // and DynamicUploadEvent announces the new current post.
        EventBus.getDefault().post(new DynamicUploadEvent(currentBean));
        chooseList.clear();
        mReleaseTitle = currentBean.getTitle();
        tempImages.clear();
        chooseList.addAll(currentBean.getChooseList());
        // A video as first choice goes straight to upLoad; anything else, including an empty
        // choice list, goes through image compression.
        if (chooseList.size() > 0 && JudgeFileTypeUtils.Companion.isVideo(chooseList.get(0))) {
            upLoad();
        } else {
            requestReadAndWritePermission();
        }
    }

    private void requestReadAndWritePermission() {
        // Passes straight to compress; no permission is requested here.
        compress(chooseList);
    }

    /**
     * Compressed output paths in completion order; compressImageSuccess compares its size with
     * chooseImageListCopy to detect that all images are done.
     */
    public final ArrayList<String> tempImages = new ArrayList<>();
    /**
     * Inputs actually handed to the compressor: chooseList with an empty entry removed.
     */
    public final ArrayList<String> chooseImageListCopy = new ArrayList<>();

    private void compress(ArrayList<String> list) {
        // Compressed files go into an HSI folder under the cache dir; if it cannot be created the
        // post fails with code 13.
        setUploadProgress(5);

        String HSIUrl = App.context.getCacheDir().getAbsolutePath() + File.separator + "HSI";
        File file = new File(HSIUrl);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                doReleaseFail(13);
                return;
            }
        }
        Log.d("HHH", "开始压缩"); //这里开始去压缩单图
        chooseImageListCopy.clear();
        tempImages.clear();
        chooseImageListCopy.addAll(list);
        // List.remove(Object) removes only the first empty string, so ["", "a.jpg"] becomes
        // ["a.jpg"]; a list holding only "" becomes empty and takes the no-image branch.
        chooseImageListCopy.remove("");
        if (chooseImageListCopy.size() > 0) {
            // Luban runs the compression and reports results through the listener; ignoreBy(100)
            // sets its size threshold and the filter keeps empty and .gif paths out of
            // compression. Completion is counted in compressImageSuccess, so each input must
            // produce one onSuccess.
            Luban.with(ActivityHelper.INSTANCE.getTopActivity())
                    .load(chooseImageListCopy)                             //传人要压缩的图片列表
                    .ignoreBy(100)                               //忽略不压缩图片的大小
                    .setTargetDir(HSIUrl)                     //设置压缩后文件存储位置
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase(Locale.getDefault()).endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            LoggerKt.log("start 压缩图片");
                        }

                        @Override
                        public void onSuccess(File file) {
                            LoggerKt.log("onSuccess 压缩图片");

                            compressImageSuccess(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LoggerKt.logE("onError 压缩图片",e.getMessage());
                            DynamicUploadUtils.INSTANCE.setFailMessage("exception:" + e.getMessage());
                            doReleaseFail(14);
                        }
                    }).launch();
        } else {
            // No images: pictures become empty and the post continues as audio only, uploading an
            // existing audio file or first synthesizing one from the title.
            currentBean.setPictures("");
            if (!TextUtils.isEmpty(currentBean.getAudioPath())) {
                upLoad();
            } else {
                getTTSToken();
            }
        }
    }

    private void compressImageSuccess(File file) {
        // A result whose path is just "/" is recorded as an empty path; it still counts toward
        // completion.
        String path = "/".equals(file.getAbsolutePath()) ? "" : file.getAbsolutePath();
        tempImages.add(path);
        // A null current post fails with code 15, but the result is still counted.
        if (currentBean == null) {
            doReleaseFail(15);
        }
        // When the number of results equals the inputs, for example 3 of 3, the joined path string
        // minus its last character becomes pictures, which uploadImage later splits on commas.
        // Audio then comes from the existing file or from TTS.
        if (tempImages.size() == chooseImageListCopy.size() && currentBean != null) { // 这里是压缩完毕
            String Str = CollectionUtils.arrayList2String(tempImages);
            currentBean.setPictures(Str.substring(0, Str.length() - 1));
            if (!TextUtils.isEmpty(currentBean.getAudioPath())) {
                upLoad();
            } else {
                getTTSToken();
            }
        }
    }

    /**
     * Number of finished image uploads for the current post; volatile because OSS callback threads
     * write it and failure callbacks reset it.
     */
    public volatile int uploadIndex = 0;
    /**
     * Maps each local image path to its uploaded URL. Filled in list order with empty values
     * before uploads start, so the joined URLs keep the original image order whatever order the
     * uploads finish in.
     */
    public final LinkedHashMap<String, String> uploadImageMap = new LinkedHashMap<>();

    private void uploadImage(ImageCertificateData response) {
        // Starts one asynchronous OSS put per picture using the temporary credentials. total is
        // fixed before uploading so uploadImageCompleted knows when the last one lands.
        uploadIndex = 0;
        uploadImageMap.clear();
        String[] pictures = currentBean.getPictures().split(",");
        ArrayList<String> result = new ArrayList<>(Arrays.asList(pictures));
        // Removes one empty entry left by splitting, such as from an empty picture string; if
        // nothing remains the post fails with code 16.
        result.remove("");
        int total = result.size();
        if (result.size() > 0) {
            OSS oss = null;
            for (int i = 0; i < result.size(); i++) {
                String mImg = result.get(i);
                synchronized (this) { uploadImageMap.put(mImg, ""); }
                try {
                    // One client is built on the first iteration and reused for every later image.
                    if (oss == null) {
                        oss = uploadHelper.getClient(App.context, response.getCredentials().getAccessKeyId(), response.getCredentials().getAccessKeySecret(), response.getCredentials().getSecurityToken(), response.getOssEndpoint());
                    }
                    String suffix = mImg.substring(mImg.lastIndexOf('.') + 1);
                    String uuid = UUID.randomUUID().toString().replace("-", "");
                    // Object keys are the server prefix, a 32-character UUID without dashes and
                    // the original extension: "/cache/HSI/a.jpg" becomes prefix + "/" + uuid +
                    // ".jpg", so equal file names do not collide.
                    String objectKey = response.getPrefix() + "/" + uuid + "." + suffix;
                    PutObjectRequest request = new PutObjectRequest(response.getBucketName(), objectKey, mImg);
                    if (oss != null) {
                        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                                // Completion work runs on a fresh thread; uploadImageCompleted is
                                // synchronized, so concurrent completions update the map and
                                // counter one at a time.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        uploadImageCompleted(request, total, response.getBucketDomainName());
                                    }
                                }).start();
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                LoggerKt.logE("clientExcepion dddd");

                                // A single failed image resets the shared counters and fails the
                                // whole post with code 6.
                                uploadImageMap.clear();
                                uploadIndex = 0;
                                DynamicUploadUtils.INSTANCE.setFailMessage("exception:clientExp:" + (clientExcepion != null ? clientExcepion.getMessage() : null) + ",serviceExp:" + (serviceException != null ? serviceException.getMessage() : null));
                                doReleaseFail(6);
                            }
                        });
                    } else {
                        doReleaseFail(17);
                        return;
                    }
                } catch (Exception e) {
                    // A failure while building the client or request fails the post with code 18
                    // and stops further puts from starting; puts already started keep running.
                    DynamicUploadUtils.INSTANCE.setFailMessage("exception:" + e.getMessage());
                    doReleaseFail(18);
                    break;
                }
            }
        } else {

            doReleaseFail(16);
        }
    }

    private void upLoad() {
        // Chooses the route from the first chosen path. A video file goes to video certification
        // with its file name, the text after the last "/", and the title. An empty path means an
        // audio-only post, and any other path means images, which upload before the audio. The
        // choice list must hold at least one entry.
        String videoId = currentBean.getChooseList().get(0);
        if (JudgeFileTypeUtils.Companion.isVideo(videoId)) {
            String[] split = videoId.split("/");
            String str_title = split[split.length - 1];
            setUploadProgress(10);

            getVideoCertification(str_title, currentBean.getTitle());
        } else {
            if (TextUtils.isEmpty(videoId)) {
                getVoiceCertification();
            } else {
                getImageCertificate();
            }
        }
    }

    private void getImageCertificate() {
        // Fetches temporary OSS credentials, bucket and key prefix for the images; missing data or
        // a failing code fails with code 1.
        UserRepository.getIns().getCertificateOfUploadImage(new MoreResponseCallback<ImageCertificateData>() {
            @Override
            public void onFail(MoreResponse<ImageCertificateData> response) {
                ToastUtils.show(response.getMsg());
                doReleaseFail(1);
            }

            @Override
            public void onSuccess(MoreResponse<ImageCertificateData> response) {
                setUploadProgress(25);
                DynamicUploadUtils.INSTANCE.setFailMessage("onSuccess:" + response.getMsg());
                if (response.getData() == null || !HttpCode.isSuccessCode(response.getCode())) {
                    ToastUtils.show(response.getMsg());
                    doReleaseFail(1);
                } else {
                    uploadImage(response.getData());
                }
            }
        });
    }

    /**
     * Shared helper whose getClient builds the OSS client for post images.
     */
    public UploadHelper uploadHelper = new UploadHelper();

    private void getVoiceCertification() {
        //获取音频资源上传凭证
        UserRepository.getIns().getCertificateOfUploadAudio(currentBean.getAudioPath(), SubStringUtils.Companion.getLimitSizeString(currentBean.getTitle(), 32), new MoreResponseCallback<CertificationResponse>() {
            @Override
            public void onFail(MoreResponse<CertificationResponse> response) {
                ToastUtils.show(response.getMsg());
                doReleaseFail(2);
            }

            @Override
            public void onSuccess(MoreResponse<CertificationResponse> response) {
                if (response.getData() == null || !HttpCode.isSuccessCode(response.getCode())) {
                    ToastUtils.show(response.getMsg());
                    DynamicUploadUtils.INSTANCE.setFailMessage("onSuccess:" + response.getMsg());
                    doReleaseFail(2);
                } else {
                    setUploadProgress(50);
                    uploadVoice(response.getData());
                }
            }
        });
    }

    private void getVideoCertification(String videoId, String title) {
        // The video variant: failure reports code 3, success moves progress to 20 and uploads the
        // first chosen file.
        UserRepository.getIns().getCertificateOfUploadVideo(videoId, SubStringUtils.Companion.getLimitSizeString(title, 32), new MoreResponseCallback<CertificationResponse>() {
            @Override
            public void onFail(MoreResponse<CertificationResponse> response) {
                ToastUtils.show(response.getMsg());
                DynamicUploadUtils.INSTANCE.setFailMessage("onFail:" + response.getMsg());
                doReleaseFail(3);
            }

            @Override
            public void onSuccess(MoreResponse<CertificationResponse> response) {
                if (response.getData() == null || !HttpCode.isSuccessCode(response.getCode())) {
                    ToastUtils.show(response.getMsg());
                    DynamicUploadUtils.INSTANCE.setFailMessage("onSuccess:" + response.getMsg());
                    doReleaseFail(3);
                } else {
                    setUploadProgress(20);

                    uploadVideo(response.getData());
                }
            }
        });
    }

    public Boolean isUploading() {
        // True when any queued entry is flagged uploading and not failed; an empty list gives
        // false. The result is returned boxed as Boolean.
        for (int i = 0; i < DynamicUploadUtils.INSTANCE.getUploadList().size(); i++) { //如果正在上传中
            if (DynamicUploadUtils.INSTANCE.getUploadList().get(i).isUploading() && !DynamicUploadUtils.INSTANCE.getUploadList().get(i).isFailed()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Profile update being submitted; uploadAvatarImage writes the uploaded avatar URL into it
     * before upLoadPersonData sends it.
     */
    public UpdatePersonalVoBean mUpgradeBean = null;
    /**
     * Remote avatar URL set aside while a profile update is sent without an avatar;
     * upLoadPersonData restores it on success and clears it on every outcome.
     */
    public String tempAvatarPath = null;

    void reportFailMessage(int failCode) {
        // Sends failure code, user id, title and stored detail as one exception report, then
        // clears the detail. Callers must store the detail before calling doReleaseFail, or it is
        // not included.
        CrashHelper.INSTANCE.uploadException("发布失败:code:" + failCode + ",userid:" + ConfigManager.INSTANCE.getUserId() + ",title:" + getCurrentTitle() + ",detail:" + DynamicUploadUtils.INSTANCE.getFailMessage());
        DynamicUploadUtils.INSTANCE.setFailMessage("");

    }


    public void aIMergeVoice(String voiceName) {
        // Synthesizes the post title into a .wav file under cache/voice named by
        // System.currentTimeMillis(). The path is stored as currentBean's audio path before any
        // data arrives, and the pipeline continues from the TTS end event.
        Log.d("RRRRR", "aIMergeVoice");

        try {
            //按时间戳生成合成声音文件的文件名
            File voicePath = new File(App.context.getCacheDir().getAbsolutePath() + File.separator + "voice");
            if (!voicePath.exists()) {
                voicePath.mkdir();
            }
            String voicePathUri = App.context.getCacheDir().getAbsolutePath() + File.separator + "voice" + File.separator + System.currentTimeMillis() + ".wav";
            currentBean.setAudioPath(voicePathUri);

            // If the stream cannot be opened the post fails with code 28 and synthesis never
            // starts.
            output_file = new FileOutputStream(voicePathUri);
        } catch (IOException e) {
            DynamicUploadUtils.INSTANCE.setFailMessage("exception:" + e.getMessage());
            doReleaseFail(28);
            return;
        }
        // The model path and the copied assets form the engine workspace that genTicket puts into
        // the init ticket.
        String modul_path = CommonUtils.getModelPath(App.app);
        CommonUtils.copyAssetsData(App.app);
        //创建NUI Tts 实例
        int ret = NativeNui.GetInstance().tts_initialize(new INativeTtsCallback() {
            @Override
            public void onTtsEventCallback(TtsEvent e, String taskId, int code) {
                // A null event or the start event needs no action.
                if (e == null || e.getCode() == TtsEvent.TTS_EVENT_START.getCode()){
                    return;
                }
                if (e.getCode() == TtsEvent.TTS_EVENT_PAUSE.getCode()) {
                    DynamicUploadUtils.INSTANCE.setFailMessage("code:" + e.getCode());
                    doReleaseFail(5);
                } else if (e.getCode() == TtsEvent.TTS_EVENT_END.getCode()) {
                    // On the end event all audio has been written: the file is closed before
                    // finishAIMerger uploads it, then the engine is released.
                    try {
                        output_file.close();
                        finishAIMerger();
                        Log.d("RRRRR", "finishAIMerger");

                        NativeNui.GetInstance().release();
                    } catch (IOException error) {
                        DynamicUploadUtils.INSTANCE.setFailMessage("exception:" + error.getMessage());
                        doReleaseFail(5);
                    }
                } else if (e.getCode() == TtsEvent.TTS_EVENT_CANCEL.getCode()) {
                    DynamicUploadUtils.INSTANCE.setFailMessage("code:" + e.getCode());
                    doReleaseFail(5);
                } else if (e.getCode() == TtsEvent.TTS_EVENT_RESUME.getCode()) {

                } else if (e.getCode() == TtsEvent.TTS_EVENT_ERROR.getCode()) {
                    // Engine errors add the engine's own error message to the fail detail before
                    // failing with code 5.
                    DynamicUploadUtils.INSTANCE.setFailMessage("code:" + e.getCode() + ",msg:" + NativeNui.GetInstance().getparamTts("error_msg"));
                    doReleaseFail(5);
                }
            }

            @Override
            public void onTtsVolCallback(int vol) {
            }

            @Override
            public void onTtsDataCallback(String info, int infoLen, byte[] data) {
                // Each non-empty audio chunk is appended to the open file in arrival order; a
                // write error fails with code 5.
                if (data != null && data.length > 0) {
                    try {
                        output_file.write(data);
                    } catch (IOException e) {
                        DynamicUploadUtils.INSTANCE.setFailMessage("exception:" + e.getMessage());
                        doReleaseFail(5);
                    }
                }
            }
        }, genTicket(modul_path), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        // A non-zero init result fails with code 29 before any parameter is set.
        if (ret != 0) {
            doReleaseFail(29);
            return;
        }
        //voiceName为想合成的目标音色
        NativeNui.GetInstance().setparamTts("font_name", voiceName);
        // WAV output matches the .wav file name; startTts then synthesizes mReleaseTitle
        // asynchronously, and the callbacks above drive the rest.
        NativeNui.GetInstance().setparamTts("encode_type", "wav");
        NativeNui.GetInstance().startTts("1", "", mReleaseTitle);
        Log.d("RRRRR", "AIMerge begin");
    }


    private synchronized void uploadImageCompleted(PutObjectRequest request, int total, String bucketDomainName) {
        // Records the URL built from bucket domain and object key under the request's local path,
        // then counts it. When the count reaches total, for example the third of 3, the URLs are
        // joined in map order with commas and the trailing comma is dropped. They are stored as
        // pictures, and the audio upload is requested at progress 40.
        if (currentBean == null) {
            uploadIndex = 0;
            uploadImageMap.clear();
            doReleaseFail(19);
            return;
        }
        uploadImageMap.put(request.getUploadFilePath(), bucketDomainName + "/" + request.getObjectKey());
        uploadIndex++;
        Log.d("HHVVMM", "uploadIndex:" + uploadIndex);
        if (uploadIndex == total) {
            Log.d("HHVVMM", "uploadIndex:" + uploadIndex + ",total:" + total);
            StringBuilder uploadImageString = new StringBuilder();
            for (Map.Entry entry : uploadImageMap.entrySet()) {
                uploadImageString.append(entry.getValue()).append(",");
            }
            currentBean.setPictures(uploadImageString.substring(0, uploadImageString.length() - 1));
            setUploadProgress(40);

            getVoiceCertification();
        }
    }

    void uploadVideo(CertificationResponse response) {
        // An empty video path fails with code 21 before any VOD client is created.
        if (!TextUtils.isEmpty(currentBean.getChooseList().get(0))) {
            initUploadVideo(response);
        } else {
            doReleaseFail(21);
        }
    }

    void uploadVoice(CertificationResponse response) {
        // An empty audio path fails with code 20 before any VOD client is created.
        if (!TextUtils.isEmpty(currentBean.getAudioPath())) {
            initUploadVoice(response);
        } else {
            doReleaseFail(20);
        }
    }

    public void cancelRelease() {
        // Clears the release flags, the pending server result and the choice list; currentBean and
        // any running upload are left as they are.
        ReleaseUtils.Companion.setUploading(false);
        mMomentItemResponse = null;
        chooseList.clear();
        ReleaseUtils.Companion.setFail(false);
    }

    public MomentItemResponse mMomentItemResponse = null;

    public String pageFrom = "";

    private String getCurrentTitle() {
        // Title used in failure reports, with fixed text when no post is current.
        if (currentBean == null) {
            return "mViewModel.currentBean is null";
        }
        return "" + currentBean.getTitle();
    }

    public Disposable mReleaseTimeOut;

    private void startReleaseCountdown() {
        // Replaces any running timeout with a new 120-second one; if it fires the post fails with
        // code 30. doReleaseFail and both addUserDynamic callbacks cancel it.
        gcReleaseCountdown();
        mReleaseTimeOut = Observable.timer(120, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(aLong -> doReleaseFail(30));
    }

    public void gcReleaseCountdown() {
        if (mReleaseTimeOut != null && !mReleaseTimeOut.isDisposed()) {
            mReleaseTimeOut.dispose();
        }
    }


    /**
     * VOD client of the current audio or video upload; recreated for each upload and stopped by
     * doReleaseFail.
     */
    private VODUploadClientImpl uploader;


    private void initUploadVoice(CertificationResponse response) {
        // Uploads the audio file to VOD with the credentials from getVoiceCertification, then
        // posts the moment. Progress moves from 50 to 90 during the transfer.
        uploader = new VODUploadClientImpl(App.Companion.getApp());
        VODUploadCallback callback = new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {
                Log.d("UploadVideo", "upload video onUploadSucceed 1111");
                if (info != null) {
                    final String title = currentBean.getTitle().trim();
                    final Long syncRcGroupId = currentBean.getSynchronizedToUltragroupId();
                    String address = currentBean.getAddress();
                    double latitude = currentBean.getLatitude();
                    double longitude = currentBean.getLongitude();
                    String pictures = SubStringUtils.Companion.filterImagePath(currentBean.getPictures());
                    String topicListStr = currentBean.getTopicListStr();
                    String endpointUrl = info.getEndpoint();
                    String bucket = info.getBucket();
                    String object = info.getObject();
                    final String Vod = endpointUrl.substring(8, endpointUrl.length());
                    int uploadType;
                    // pictures has passed through filterImagePath; if nothing is left the post is
                    // audio only (type 2), otherwise audio with images (type 0).
                    if ("".equals(pictures)) {
                        uploadType = 2; //  发布为纯语音
                    } else {
                        uploadType = 0; //   发布为语音+照片
                    }
                    String source = "https://" + bucket + "." + Vod + "/" + object;
                    setUploadProgress(90);

                    // Posts the moment with the VOD id from the certificate, the audio source URL
                    // and the picture list; the video flow passes its source in a different
                    // argument position.
                    UserRepository.getIns().addUserDynamic(title, response.getCertificate().getVideoId(), uploadType, address, pictures, latitude, longitude, "", source, topicListStr, true, syncRcGroupId, new MoreResponseCallback<MomentItemResponse>() {
                        @Override
                        public void onFail(MoreResponse<MomentItemResponse> response) {
                            // Any answer ends the 120-second timeout, so code 30 cannot fire while
                            // the result is handled.
                            gcReleaseCountdown();
                            DynamicUploadUtils.INSTANCE.setFailMessage("onFail:" + response.getMsg());
                            doReleaseFail(10);
                            ToastUtils.show(response.getMsg());
                        }

                        @Override
                        public void onSuccess(MoreResponse<MomentItemResponse> response) {
                            gcReleaseCountdown();
                            if (response.getData() == null || !HttpCode.isSuccessCode(response.getCode())) {
                                ToastUtils.show(response.getMsg());
                                DynamicUploadUtils.INSTANCE.setFailMessage("onSuccess:" + response.getMsg());
                                doReleaseFail(10);
                            } else {
                                mMomentItemResponse = response.getData();
                                setUploadProgress(98);

                                // Audio posts finish at once, with no cover polling.
                                delayRefresh();
                            }
                        }
                    });
                } else {
                    doReleaseFail(23);
                }
                super.onUploadSucceed(info, result);
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                ToastUtils.show(ResUtils.getString(com.valrotec.module.main.R.string.toast_release_again));
                DynamicUploadUtils.INSTANCE.setFailMessage("code:" + code + ",message:" + message);
                doReleaseFail(7);
                super.onUploadFailed(info, code, message);
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                super.onUploadProgress(info, uploadedSize, totalSize);
                // Maps transfer progress into 50..90 as uploadedSize * 40 / totalSize + 50, in
                // long arithmetic with the multiply first; half of a 1,000-byte file gives 500 *
                // 40 / 1000 + 50 = 70.
                setUploadProgress((int) ((uploadedSize * 40 / totalSize) + 50));

                Log.d("UploadVideo", "onUploadProgress, uploadedSize=" + uploadedSize + "totalSize=" + totalSize);
            }

            @Override
            public void onUploadTokenExpired() {
                super.onUploadTokenExpired();
                DynamicUploadUtils.INSTANCE.setFailMessage("onUploadTokenExpired:");
                // An expired upload token fails the audio post with code 7, the same code as a
                // failed transfer.
                doReleaseFail(7);
            }

            @Override
            public void onUploadRetry(String code, String message) {
                super.onUploadRetry(code, message);
            }

            @Override
            public void onUploadRetryResume() {
                super.onUploadRetryResume();
            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                // Each file's upload auth and address come from the certificate and are handed to
                // the uploader as its upload starts.
                uploader.setUploadAuthAndAddress(uploadFileInfo, response.getCertificate().getUploadAuth(), response.getCertificate().getUploadAddress());
                super.onUploadStarted(uploadFileInfo);
            }
        };
        uploader.init(callback);
        String audioPath = currentBean.getAudioPath();
        File file = new File(audioPath);
        // A missing audio file fails with code 24 and an empty one with code 26, before anything
        // is queued.
        if (!file.exists()) {
            doReleaseFail(24);
            return;
        }
        if (file.length() > 0) {

            VodInfo vodInfo = new VodInfo();
            //设置点播视频标题
            vodInfo.setTitle(SubStringUtils.Companion.getLimitSizeString(currentBean.getTitle(), 32));
            //设置描述
            vodInfo.setDesc(currentBean.getTitle());
            //vod分配到的分类id
            vodInfo.setCateId(Integer.parseInt(response.getCateId()));
            uploader.addFile(audioPath, vodInfo);
            uploader.start();
        } else {
            doReleaseFail(26);
        }
    }


    private void initUploadVideo(CertificationResponse response) {
        // Same structure as initUploadVoice for the first chosen video file, with codes 8, 11, 22,
        // 25 and 27 and progress mapped into 20..90.
        uploader = new VODUploadClientImpl(App.Companion.getApp());
        VODUploadCallback callback = new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {
                if (info != null) {
                    final String title = currentBean.getTitle().trim();
                    final Long syncRcGroupId = currentBean.getSynchronizedToUltragroupId();
                    String address = currentBean.getAddress();
                    double latitude = currentBean.getLatitude();
                    double longitude = currentBean.getLongitude();
                    String topicListStr = currentBean.getTopicListStr();
                    String endpointUrl = info.getEndpoint();
                    String bucket = info.getBucket();
                    String object = info.getObject();
                    final String Vod = endpointUrl.substring(8, endpointUrl.length());
                    String source = "https://" + bucket + "." + Vod + "/" + object;
                    setUploadProgress(90);

                    // Video posts use type 1 with the source URL in the video slot and no
                    // pictures.
                    UserRepository.getIns().addUserDynamic(title, response.getCertificate().getVideoId(), 1, address, "", latitude, longitude, source, "", topicListStr, true, syncRcGroupId, new MoreResponseCallback<MomentItemResponse>() {
                        @Override
                        public void onFail(MoreResponse<MomentItemResponse> response) {
                            gcReleaseCountdown();
                            ToastUtils.show(response.getMsg());
                            DynamicUploadUtils.INSTANCE.setFailMessage("onFail:" + response.getMsg());
                            doReleaseFail(11);
                        }

                        @Override
                        public void onSuccess(MoreResponse<MomentItemResponse> response) {
                            gcReleaseCountdown();
                            if (response.getData() == null || !HttpCode.isSuccessCode(response.getCode())) {
                                ToastUtils.show(response.getMsg());
                                DynamicUploadUtils.INSTANCE.setFailMessage("onSuccess:" + response.getMsg());
                                doReleaseFail(11);
                            } else {
                                mMomentItemResponse = response.getData();
                                // The cover path is cleared so loopRequest can fill it from the
                                // server; polling starts 10 seconds after the post is accepted.
                                mMomentItemResponse.setImgPath("");
                                setUploadProgress(98);
                                mDisposable = Observable.timer(10, TimeUnit.SECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(aLong -> loopRequest(response.getData().getOnDemandId()));
                            }
                        }
                    });
                } else {
                    doReleaseFail(22);
                }
                super.onUploadSucceed(info, result);
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                ToastUtils.show(ResUtils.getString(com.valrotec.module.main.R.string.toast_release_again));
                DynamicUploadUtils.INSTANCE.setFailMessage("code:" + code + ",message:" + message);
                doReleaseFail(8);
                super.onUploadFailed(info, code, message);
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                super.onUploadProgress(info, uploadedSize, totalSize);
                // A quarter of an 800-byte file gives 200 * 70 / 800 + 20 = 37.
                setUploadProgress((int) ((uploadedSize * 70 / totalSize) + 20));
                Log.d("UploadVideo", "onUploadProgress, uploadedSize=" + uploadedSize + "totalSize=" + totalSize);

            }

            @Override
            public void onUploadTokenExpired() {
                DynamicUploadUtils.INSTANCE.setFailMessage("onUploadTokenExpired:");
                doReleaseFail(8);
                super.onUploadTokenExpired();

            }

            @Override
            public void onUploadRetry(String code, String message) {
                super.onUploadRetry(code, message);
            }

            @Override
            public void onUploadRetryResume() {
                super.onUploadRetryResume();
            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                uploader.setUploadAuthAndAddress(uploadFileInfo, response.getCertificate().getUploadAuth(), response.getCertificate().getUploadAddress());
                super.onUploadStarted(uploadFileInfo);
            }
        };
        uploader.init(callback);

        String videoPath = currentBean.getChooseList().get(0);
        File file = new File(videoPath);
        if (!file.exists()) {
            doReleaseFail(25);
            return;
        }
        if (file.length() > 0) {
            VodInfo vodInfo = new VodInfo();
            //设置点播视频标题
            vodInfo.setTitle(SubStringUtils.Companion.getLimitSizeString(currentBean.getTitle(), 32));
            //设置描述
            vodInfo.setDesc(currentBean.getTitle());
            //vod分配到的分类id
            vodInfo.setCateId(Integer.parseInt(response.getCateId()));
            uploader.addFile(videoPath, vodInfo);
            uploader.start();
        } else {
            doReleaseFail(27);
        }
    }

    public void delayRefresh() {
        // Completes a post: attaches the local uuid to the server result and posts
        // PostMomentFinishEvent, 500 ms later for video (upload type 1) and at once otherwise. It
        // then clears the pending result and choice list, removes the entry, clears currentBean
        // and starts the next queued post.
        final PostMomentFinishEvent postMomentFinishEvent = new PostMomentFinishEvent();
        postMomentFinishEvent.setPageFrom(pageFrom);
        MomentItemResponse response = mMomentItemResponse;
        // With no current post it falls back to DynamicUploadUtils' releasing bean; with no bean
        // or no uuid nothing is finished.
        if (currentBean == null) {
            currentBean = DynamicUploadUtils.INSTANCE.getReleasingBean();
        }
        if (currentBean != null && currentBean.getUuid() != null) {
            response.setUuid(currentBean.getUuid());
            postMomentFinishEvent.setData(response);
            if (mMomentItemResponse.getUploadType() == 1) {
                //如果是视频
                mDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(aLong -> EventBus.getDefault().post(postMomentFinishEvent));
            } else {
                EventBus.getDefault().post(postMomentFinishEvent);
            }
            mMomentItemResponse = null;
            chooseList.clear();
            DynamicUploadUtils.INSTANCE.deleteAfterFinish(currentBean);
            currentBean = null;
            checkReleaseList();
        }
    }

    private void loopRequest(String videoId) {
        // Polls once a second until the video has both a cover and a snapshot, then finishes
        // through delayRefresh. Polling stops once mMomentItemResponse is cleared by delayRefresh
        // or cancelRelease; failures and incomplete answers just retry.
        UserRepository.getIns().getVideoImageInfo(videoId, new MoreResponseCallback<VideoLoopRequestResponseData>() {
            @Override
            public void onSuccess(MoreResponse<VideoLoopRequestResponseData> response) {
                if (response.getData() == null || !HttpCode.isSuccessCode(response.getCode())) {
                    // An error answer retries after one second while the post is still pending.
                    if (mMomentItemResponse != null)
                        mDisposable = Observable.timer(1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(aLong -> loopRequest(videoId));
                } else {
                    if (mMomentItemResponse != null) {
                        // A cover finishes the post only if a snapshot is already known; otherwise
                        // the snapshot check runs, and whichever arrives second triggers
                        // delayRefresh.
                        if (response.getData().getCoverPath() != null) {
                            mMomentItemResponse.setImgPath(response.getData().getCoverPath());
                            mMomentItemResponse.setImgPathWithSuffix(response.getData().getCoverPath());
                            if (!TextUtils.isEmpty(mMomentItemResponse.getSnapshotPath())) {
                                delayRefresh();
                                return;
                            }
                        }

                        if (response.getData().getSnapshotPath() != null) {
                            mMomentItemResponse.setSnapshotPath(response.getData().getSnapshotPath());
                            if (!TextUtils.isEmpty(mMomentItemResponse.getImgPath())) {
                                delayRefresh();
                                return;
                            }
                        }

                        // Neither path is complete yet, so the server is asked again in one
                        // second.
                        mDisposable = Observable.timer(1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(aLong -> loopRequest(videoId));
                    }
                }
            }

            @Override
            public void onFail(MoreResponse<VideoLoopRequestResponseData> response) {
                if (mMomentItemResponse != null) {
                    mDisposable = Observable.timer(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(aLong -> loopRequest(videoId));
                }
            }
        });
    }


    private void finishAIMerger() {
        // Runs after the synthesized file is closed; with the audio path now set, upLoad continues
        // to images or straight to audio certification.
        setUploadProgress(20);

        upLoad();
    }

    public void checkAutoInviteVoiceRoom() {
        // After 15 seconds calls getAutoInviteVoiceRoomInfo; the timer replaces whatever
        // mDisposable held.
        mDisposable = Observable.timer(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(aLong -> getAutoInviteVoiceRoomInfo());
    }

    public void getAutoInviteVoiceRoomInfo() {
    }

    public String genTicket(String modul_path) {
        // Builds the JSON init ticket for the TTS engine from getAliYunTicket plus the model
        // workspace path; a JSON error leaves the returned ticket empty.
        String sticket = "";
        try {
            JSONObject object = getAliYunTicket();
            object.put("workspace", modul_path);
            sticket = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sticket;
    }

    private JSONObject getAliYunTicket() {
        // Connection parameters for the speech service: gateway, app key, the current access
        // token, the device serial as device id and mode "2". mTTSToken must be non-null here.
        JSONObject gen_params = new JSONObject();
        String app_key = "YOUR_APP_KEY";
        String token = mTTSToken.getAccessToken().getToken();
        try {
            gen_params.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            gen_params.put("app_key", app_key);
            gen_params.put("token", token);
            gen_params.put("device_id", Build.SERIAL);
            gen_params.put("mode_type", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return gen_params;
    }

    public void startRedPacketTask(Runnable runnable) {
        // Only for logged-in users. An earlier task is removed first, so only the latest runnable
        // is pending and it runs 240,000 ms after the latest call.
        if (!LoginViewModel.INSTANCE.isLogin()) {
            return;
        }
        cancelRedPacketTask();
        this.mRedPacketNotificationTask = runnable;
        App.mainHandler.postDelayed(mRedPacketNotificationTask, RED_PACKET_DELAY_TIME);
    }

    private void cancelRedPacketTask() {
        // Removes the pending runnable from the main handler if one was scheduled.
        if (mRedPacketNotificationTask != null) {
            App.mainHandler.removeCallbacks(mRedPacketNotificationTask);
        }
    }

    public void checkNeedShowRedPacket() {
        if (!LoginViewModel.INSTANCE.isLogin()) {
            return;
        }

        RedPacketRepository.getIns().getRedPacketNotification(new MoreResponseCallback<Object>() {
            @Override
            public void onSuccess(MoreResponse<Object> response) {
                // A success code shows the window with the response message as its text.
                if (HttpCode.INSTANCE.isSuccessCode(response.getCode())) {
                    String message = response.getMsg();
                    RedPacketNotificationBean bean = new RedPacketNotificationBean();
                    bean.setContent(response.getMsg());
                    showRedPacketWindowLiveData.setValue(bean);
                }
            }

            @Override
            public void onFail(MoreResponse<Object> response) {

            }
        });
    }

    public void showTeenModelModal(final Activity activity) {
        if (!LoginViewModel.INSTANCE.isLogin()) {
            return;
        }
        UserRepository.getIns().showTeenModelModal(new MoreResponseCallback<Object>() {
            @Override
            public void onSuccess(MoreResponse<Object> response) {
                // A non-success code from the modal check falls back to the teen-mode config
                // check.
                if (!HttpCode.isSuccessCode(response.getCode())) {
                    getTeenModelConfigInfo(activity);
                } else if (activity != null && !activity.isFinishing()) {
                    //展示青少年模式弹窗
                    String beforeDate = ConfigManager.INSTANCE.getTeenModelDate();
                    // The tip dialog shows at most once per calendar day: today's "yyyy-MM-dd"
                    // string is compared with the stored one and saved before showing, and only
                    // while the activity is not finishing.
                    String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    if (!today.equals(beforeDate)) {
                        ConfigManager.INSTANCE.setTeenModelDate(today);
                        YoungTipDialog youngTipDialog = new YoungTipDialog(activity);
                        youngTipDialog.show();
                    }
                }
            }

            @Override
            public void onFail(MoreResponse<Object> response) {

            }
        });
    }

    /**
     * 青少年模式的判断
     *
     * @param activity
     */
    private void getTeenModelConfigInfo(Activity activity) {
        // When TimeUtils.atTheCurrentTime(22, 0, 6, 0) reports true, the server config decides
        // whether to switch teen mode on and post TeenModelEvent(2); otherwise the usage timer of
        // an active teen mode is checked.
        boolean atTheCurrentTime = TimeUtils.atTheCurrentTime(22, 0, 6, 0);
        if (atTheCurrentTime) {
            UserRepository.getIns().getTeenModelConfigInfo(new MoreResponseCallback<TeenModelConfigInfo>() {
                @Override
                public void onSuccess(MoreResponse<TeenModelConfigInfo> response) {
                    if (HttpCode.isSuccessCode(response.getCode())) {
                        if (response.getData() != null) {
                            if (response.getData().getTeenModelOpen() == 1) {
                                ConfigManager.INSTANCE.setTeenModel(true);
                                IMCenter.getInstance().setTeenModel(true);
                                //当前页面展示青少年
                                if (activity != null && !activity.isFinishing()) {
                                    EventBus.getDefault().post(new TeenModelEvent(2));
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFail(MoreResponse<TeenModelConfigInfo> response) {

                }
            });
        } else {
            if (ConfigManager.INSTANCE.isTeenModel()) {
                //判断时间是否超过40分钟，超过则显示弹窗
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                long startTeenModelTime = ConfigManager.INSTANCE.getStartTeenModelTime();
                String today = format.format(new Date());
                String startDate = format.format(new Date(startTeenModelTime));

                if (today.equals(startDate)) {
                    long time = System.currentTimeMillis() - startTeenModelTime;
                    // 40 * 60 * 1000 = 2,400,000 ms: a teen mode started at 09:00 the same day is
                    // past the limit at 09:41, and TeenModelEvent(4) is posted; a start on an
                    // earlier day instead resets the start time to now.
                    if (time > 40 * 60 * 1000) {
                        //40分钟弹窗
                        EventBus.getDefault().post(new TeenModelEvent(4));
                    }
                } else {
                    //对时间刷新，重新开始累积
                    ConfigManager.INSTANCE.setStartTeenModelTime(System.currentTimeMillis());
                }
            }
        }
    }

    public void initPersonalInfoFinishedTips() {
        // Writes the default tip text on a background executor only when the key is absent, so a
        // stored value is never overwritten.
        ExecutorHelper.INSTANCE.getCacheExecutor().execute(() -> {
            if (!DataStore.INSTANCE.containsKey("PERSONAL_INFO_FINISHED_TIPS")) {
                DataStore.INSTANCE.putString("PERSONAL_INFO_FINISHED_TIPS", ResUtils.getString(com.valrotec.module.main.R.string.personal_info_finished_tips));
            }
        });
    }

    /**
     * 检测个人信息是否完成
     */
    public void checkPersonalInfoFinished() {
        if (!LoginViewModel.INSTANCE.isLogin()) {
            return;
        }
        UserRepository.getIns().hasImproveUserInfo(new MoreResponseCallback<HasImproveUserInfo>() {
            @Override
            public void onSuccess(MoreResponse<HasImproveUserInfo> response) {
                if (HttpCode.isSuccessCode(response.getCode())) {
                    if (response.getData() != null) {
                        // Stores the server flag; a failure or missing data keeps the previous
                        // value.
                        ConfigManager.INSTANCE.setHasImproveUserInfo(response.getData().getHasImproveUserInfo());
                    }
                }
            }

            @Override
            public void onFail(MoreResponse<HasImproveUserInfo> response) {

            }
        });
    }

    public void updateRcUserInfo() {
        if (LoginViewModel.INSTANCE.isLogin()) {
            // Pushes the cached profile into the IM user info, then tells chat pages to refresh
            // it.
            RongUserInfoManager.getInstance().setCurrentUserInfo(RcImManager.getIns().obtainRcUserInfo());

            PersonInfoData personInfoData = ConfigManager.INSTANCE.getUserInfo();
            //发送给聊天页面刷新个人信息
            EventBus.getDefault().post(new CacheUserInfoEvent(personInfoData.getRcUserCode(), personInfoData, false));
        }
    }


    public void getOfficialAccountList() {
        SystemRepository.INSTANCE.getOfficialAccountList(new MoreResponseCallback<List<OfficialAccountBean>>() {
            @Override
            public void onSuccess(MoreResponse<List<OfficialAccountBean>> response) {
                if (HttpCode.INSTANCE.isSuccessCode(response.getCode())) {
                    if (response.getData() != null && !response.getData().isEmpty()) {
                        // Stores the first official account tagged USER_TAG_XIAO_TIAN_TIAN with a
                        // non-empty IM code as the assistant; later matches are ignored.
                        for (OfficialAccountBean bean : response.getData()) {
                            if (bean.getUserTag() == OfficialAccountBean.USER_TAG_XIAO_TIAN_TIAN
                                    && !TextUtils.isEmpty(bean.getRcUserCode())) {
                                ConfigManager.INSTANCE.setAssistantRcUserCode(bean.getRcUserCode());
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(MoreResponse<List<OfficialAccountBean>> response) {
            }
        });
    }


    private List<Map<String, Object>> buildAccessibilityLog(List<AccessibilityServiceInfo> list) {
        // Turns each accessibility service into a key-value map for the log. The
        // "CanRetrieveWindowContent" key holds the full capabilities bitmask, and
        // IsAccessibilityTool is added only from SDK 31, where that method exists.
        List<Map<String, Object>> listInstalled = new ArrayList<>();

        for (AccessibilityServiceInfo accessibilityServiceInfo : list) {
            Map<String, Object> mapInstalled = new HashMap<>();
            mapInstalled.put("id", accessibilityServiceInfo.getId());
            mapInstalled.put("Description", accessibilityServiceInfo.getDescription());
            mapInstalled.put("EventTypes", accessibilityServiceInfo.eventTypes);
            mapInstalled.put("FeedbackType", accessibilityServiceInfo.feedbackType);
            mapInstalled.put("Flags", accessibilityServiceInfo.flags);
            mapInstalled.put("PackageNames", accessibilityServiceInfo.packageNames);
            mapInstalled.put("SettingsActivityName", accessibilityServiceInfo.getSettingsActivityName());
            mapInstalled.put("CanRetrieveWindowContent", accessibilityServiceInfo.getCapabilities());
            if (Build.VERSION.SDK_INT >= 31) {
                mapInstalled.put("IsAccessibilityTool", accessibilityServiceInfo.isAccessibilityTool());
            }
            listInstalled.add(mapInstalled);
        }
        return listInstalled;
    }

    public void messageInterception() {
        // Installs the IM send interceptor, which edits each outgoing message in place before
        // sending: accessibility logging, sender info, push configuration and, for private chats,
        // device headers and statistics. All three hooks return false, and onCleared removes the
        // interceptor again.
        IMCenter.getInstance().setMessageInterceptor(
                new MessageInterceptor() {
                    @Override
                    public boolean interceptOnSendMessage(Message msg) {
                        AccessibilityManager accessibilityManager = (AccessibilityManager) App.context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                        // By operator precedence, text messages are logged only while
                        // accessibility is enabled, while image, sight, HQ voice and combined
                        // messages are logged every time.
                        if ((accessibilityManager.isEnabled() && msg.getContent() instanceof TextMessage)
                                || msg.getContent() instanceof ImageMessage
                                || msg.getContent() instanceof SightMessage
                                || msg.getContent() instanceof HQVoiceMessage
                                || msg.getContent() instanceof CombineMessage
                        ) {

                            List<AccessibilityServiceInfo> listInstalled = accessibilityManager.getInstalledAccessibilityServiceList();
                            List<AccessibilityServiceInfo> listEnabled = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
                            List<Map<String, Object>> listInstalledLog = null;
                            List<Map<String, Object>> listEnabledLog = null;

                            if (listInstalled != null && !listInstalled.isEmpty()) {
                                listInstalledLog = buildAccessibilityLog(listInstalled);
                            }

                            if (listEnabled != null && !listEnabled.isEmpty()) {
                                listEnabledLog = buildAccessibilityLog(listEnabled);
                            }
                            Map<String, Object> map = new HashMap<>();
                            // Only text messages record their content; the others record just the
                            // type name.
                            if (msg.getContent() instanceof TextMessage) {
                                map.put("TextMessageContent", ((TextMessage)msg.getContent()).getContent());
                                map.put("aMessageType", "RC:TxtMsg");

                            } else if (msg.getContent() instanceof ImageMessage) {
                                map.put("aMessageType", "RC:ImgMsg");

                            } else if (msg.getContent() instanceof SightMessage) {
                                map.put("aMessageType", "RC:SightMsg");


                            } else if (msg.getContent() instanceof HQVoiceMessage) {
                                map.put("aMessageType", "RC:HQVCMsg");


                            } else if (msg.getContent() instanceof CombineMessage) {
                                map.put("aMessageType", "RC:CombineMsg");
                            }

                            map.put("enabledAccessibilityServiceList", listEnabledLog);
                            map.put("isEnabled", accessibilityManager.isEnabled());
                            map.put("installedAccessibilityServiceList", listInstalledLog);
                            CrashHelper.INSTANCE.uploadException(new AccessibilityLog(GsonHelper.INSTANCE.toJson(map)));
                            LoggerKt.log(GsonHelper.INSTANCE.toJson(map));
                        }

                        // The rest needs a cached profile; without one the message goes out
                        // unchanged.
                        PersonInfoData userInfo = ConfigManager.INSTANCE.getUserInfo();
                        if (userInfo != null) {
                            // A failure while attaching sender info is caught, so the push
                            // configuration below is still applied.
                            try {
                                MessageContent messageContent = msg.getContent();
                                RcImManager.getIns().addUserExtraInfo(messageContent);
                                msg.getContent().setUserInfo(GlobalObj.INSTANCE.getSendUserInfo(null));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            AndroidConfig androidConfig = new AndroidConfig();
                            // By default the notification id is the sender's user code, so
                            // notifications group per sender, and the avatar fills both
                            // vendor-specific push image fields.
                            androidConfig.setNotificationId(userInfo.getCode());
                            androidConfig.setImageUrlMi(userInfo.getAvatarImg());
                            androidConfig.setImageUrlHW(userInfo.getAvatarImg());
                            MessagePushConfig pushConfig = new MessagePushConfig();
                            pushConfig.setPushTitle(userInfo.getNickname());
                            // In a group conversation, the group name, when cached, replaces the
                            // sender's nickname as the push title. The notification id becomes the
                            // group id, so notifications are grouped per group rather than per sender.
                            if (msg.getConversationType() == Conversation.ConversationType.GROUP) {
                                if (RongUserInfoManager.getInstance().getGroupInfo(msg.getTargetId()) != null) {
                                    pushConfig.setPushTitle(RongUserInfoManager.getInstance().getGroupInfo(msg.getTargetId()).getName());
                                }
                                androidConfig.setNotificationId(msg.getTargetId());
                            }
                            pushConfig.setAndroidConfig(androidConfig);
                            msg.setMessagePushConfig(pushConfig);
                            // Private messages get the device description and the "V"-prefixed app
                            // version merged into their extra JSON. Existing keys are kept except
                            // os and version, which are overwritten, and a null parse result
                            // starts an empty map.
                            if (msg.getConversationType() == Conversation.ConversationType.PRIVATE) {
                                PrivateMsgExtraHeader headBean = new PrivateMsgExtraHeader();
                                headBean.setOs(new String(DeviceUtils.getPhoneInfo().getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                                headBean.setVersion("V" + AppUtils.Companion.getVersionName(App.context));
                                Map<String, Object> extraMap = GsonHelper.INSTANCE.toMap(msg.getContent().getExtra());
                                if (extraMap == null) {
                                    extraMap = new HashMap<>();
                                }
                                Map<String, Object> headBeanMap = new HashMap<>();
                                headBeanMap.put("os", headBean.getOs());
                                headBeanMap.put("version", headBean.getVersion());
                                for (String key : headBeanMap.keySet()) {
                                    extraMap.put(key, headBeanMap.get(key));
                                }
                                String extra = GsonHelper.INSTANCE.toJson(extraMap);
                                msg.getContent().setExtra(extra);
                                msg.setCanIncludeExpansion(true);
                                showUnlockWechatIfNeeded(msg);
                                // The statistics name covers text, image, sight, HQ voice and GIF;
                                // other types send no event.
                                String objectName = "";
                                if (msg.getContent() instanceof TextMessage) {
                                    objectName = "RC:TxtMsg";
                                } else if (msg.getContent() instanceof ImageMessage) {
                                    objectName = "RC:ImgMsg";
                                } else if (msg.getContent() instanceof SightMessage) {
                                    objectName = "RC:SightMsg";
                                } else if (msg.getContent() instanceof HQVoiceMessage) {
                                    objectName = "RC:HQVCMsg";
                                } else if (msg.getContent() instanceof GIFMessage) {
                                    objectName = "RC:GIFMsg";
                                }
                                if (!TextUtils.isEmpty(objectName)) {
                                    String finalObjectName = objectName;
                                    StatisticHelper.INSTANCE.statistics("private_message", new ParamsMap() {
                                        @Override
                                        public void block(Map<String, Object> paramsMap) {
                                            paramsMap.put("objectName", finalObjectName);
                                        }
                                    });
                                }
                            }
                        }
                        LogUtils.debugLogD("interceptOnSendMessage", GsonHelper.INSTANCE.toJson(msg));
                        return false;
                    }

                    @Override
                    public boolean interceptReceivedMessage(Message message, int i, boolean b, boolean b1) {
                        return false;
                    }

                    @Override
                    public boolean interceptOnSentMessage(Message message) {
                        return false;
                    }
                });
    }

    private void showUnlockWechatIfNeeded(Message msg) {
        // On a background executor, reads a per-user, per-target flag stored under userId +
        // "_hasShowWechat_" + targetId and returns early once it is set.
        ExecutorHelper.INSTANCE.getCacheExecutor().execute(() -> {
            boolean hasShowWechat = DataStore.INSTANCE.getBoolean(ConfigManager.INSTANCE.getUserId() + "_hasShowWechat_" + msg.getTargetId(), false);
            if (hasShowWechat) return;
            if (msg.getContent() instanceof TextMessage) {
                if (((TextMessage) msg.getContent()).getContent().contains("微信")) {
                    //只判断文本类型的 微信字段
                }
            }
        });
    }

    public void handlePushMsg(Intent intent) {
        if (intent == null) {
            return;
        }

        // Routes a tap on a push notification. The bean comes from the "key_push" extra and stays
        // in rcPushBean; each conversation type matches either its numeric value as a string or
        // its upper-cased name.
        rcPushBean = intent.getParcelableExtra("key_push");
        if (rcPushBean != null) {
            LoggerKt.log("pushType = " + rcPushBean.getConversationType());
            if (TextUtils.equals(rcPushBean.getConversationType(), String.valueOf(Conversation.ConversationType.PRIVATE.getValue())) || TextUtils.equals(rcPushBean.getConversationType(), Conversation.ConversationType.PRIVATE.getName().toUpperCase())) {
                //跳转聊天界面
                if (!TextUtils.equals("TL:VCInvite", rcPushBean.getObjectName()) && !TextUtils.equals("TL:VCHangup", rcPushBean.getObjectName())) {
                    // Call invite and hang-up pushes (TL:VCInvite, TL:VCHangup) do not open the
                    // chat; a missing sender name is passed as an empty string.
                    PageRouterManager.getIns().jumpPrivateChat("0", rcPushBean.getTargetId(),
                            TextUtils.isEmpty(rcPushBean.getSenderName()) ? "" : rcPushBean.getSenderName(), -1);
                }
            }
            if (TextUtils.equals(rcPushBean.getConversationType(), String.valueOf(Conversation.ConversationType.GROUP.getValue())) || TextUtils.equals(rcPushBean.getConversationType(), Conversation.ConversationType.GROUP.getName().toUpperCase())) {
                //跳转群聊界面,此处的公聊群
                if (!TextUtils.isEmpty(rcPushBean.getTargetId())) {
                    // The group target id must parse as a long; a non-numeric id is caught and
                    // nothing opens.
                    try {
                        PageRouterManager.getIns().jumpFlashChatActivity(Long.parseLong(rcPushBean.getTargetId()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            //跳转到系统通知
            if (TextUtils.equals(rcPushBean.getConversationType(), String.valueOf(Conversation.ConversationType.SYSTEM.getValue()))
                    || TextUtils.equals(rcPushBean.getConversationType(), Conversation.ConversationType.SYSTEM.getName().toUpperCase())) {
                //点击跳转到系统通知
                ARouter.getInstance().build("/message/SystemNotificationActivity").withString("message_title", "系统通知").navigation();
            }
            // PUSH_SERVICE is matched against its name in both checks, not its numeric value; only
            // the JUMP_MESSAGE_GIFT action opens the interactive messages page.
            if (TextUtils.equals(rcPushBean.getConversationType(), String.valueOf(Conversation.ConversationType.PUSH_SERVICE.getName())) || TextUtils.equals(rcPushBean.getConversationType(), Conversation.ConversationType.PUSH_SERVICE.getName().toUpperCase())) {
                //跳转到互动消息
                LoggerKt.log("action = " + rcPushBean.getAction());
                if ("JUMP_MESSAGE_GIFT".equals(rcPushBean.getAction())) {
                    //跳转到互动消息
                    PageRouterManager.getIns().navigate("/message/InteractiveMessageActivity");
                }
            }
        }
        // Logs the bean as JSON, including when no push bean was present.
        LoggerKt.log("收到推送通道推送消息" + new Gson().toJson(rcPushBean));

    }

    /**
     * 安装apk
     */
    public void installApk(String absolutePath, Activity activity) {
        // Opens the system installer for a content URI from the app's FileProvider authority,
        // package name + ".FileProvider", with read permission granted; getUriForFile throws if
        // the file lies outside the paths that provider exposes.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(absolutePath);
        Uri uriForFile = FileProvider.getUriForFile(activity, App.context.getPackageName() + ".FileProvider", file);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    /**
     * 安装apk
     */
    public void installApkO(String path, Activity activity) {
        // Returns silently when the file is missing. From Android N a FileProvider content URI
        // with read and write grants is used, and older versions use a plain file URI. NEW_TASK is
        // set so the installer opens in its own task.
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        //版本在7.0以上是不能直接通过uri访问的
        Uri uri = Uri.fromFile(file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, App.context.getPackageName() + ".FileProvider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");

        activity.startActivity(intent);
    }

    public void handleUploadPersonInfoEvent(UploadPerSonInfoEvent uploadPerSonInfoEvent) {
        // 先判断头像是否修改
        mUpgradeBean = uploadPerSonInfoEvent.getUpdatePersonalVoBean();

        // An avatar already starting with "http" is treated as unchanged: it is set aside in
        // tempAvatarPath and the profile is sent without it. A local avatar is compressed into the
        // HSI cache folder and uploaded through getAvatarCertificate, and the profile is then sent
        // with the new URL.
        if (uploadPerSonInfoEvent.getUpdatePersonalVoBean().getAvatarImg().startsWith("http")) {
            //头像已是网络地址，直接提交
            tempAvatarPath = mUpgradeBean.getAvatarImg();
            upLoadPersonData(mUpgradeBean);
        } else {
            //本地图片，先压缩再上传
            String HSIUrl = App.context.getCacheDir().getAbsolutePath() + File.separator + "HSI";
            File file = new File(HSIUrl);
            // If the folder cannot be created the user is asked to allow storage, and nothing is
            // sent.
            if (!file.exists())
                if (!file.mkdirs()) {
                    ToastUtils.show("压缩图片失败，请允许存储权限后再重试~");
                    Log.d("PersonInfo", "return");
                    return;
                }
            Luban.with(App.context)
                    .load(uploadPerSonInfoEvent.getUpdatePersonalVoBean().getAvatarImg())                             //传人要压缩的图片
                    .ignoreBy(100)                               //忽略不压缩图片的大小
                    .setTargetDir(HSIUrl)                     //设置压缩后文件存储位置
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase(Locale.getDefault()).endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            String path = file.getAbsolutePath();
                            getAvatarCertificate(path);
                        }

                        @Override
                        public void onError(Throwable e) {
                            EventBus.getDefault().post(new HideLoadingEvent());
                            ToastUtils.show("压缩图片失败，请重试");
                        }
                    }).launch();
        }
    }

    private void getAvatarCertificate(String avatarPath) {
        // Fetches OSS credentials for the avatar; a failing answer ends here with no further step.
        UserRepository.getIns().getCertificateOfUploadImageAdmin(new MoreResponseCallback<ImageCertificateData>() {
            @Override
            public void onSuccess(MoreResponse<ImageCertificateData> response) {
                if (response.getData() != null && HttpCode.isSuccessCode(response.getCode())) {
                    uploadAvatarImage(response.getData(), avatarPath);
                }
            }

            @Override
            public void onFail(MoreResponse<ImageCertificateData> response) {

            }
        });
    }

    public void uploadAvatarImage(ImageCertificateData response, String avatarPath) {
        // Uploads the compressed avatar as the bytes returned by imageToBase64 under
        // prefix/uuid.extension. On success the bucket domain plus object key becomes
        // mUpgradeBean's avatar and the profile is submitted. An empty path does nothing.
        if (!TextUtils.isEmpty(avatarPath)) {
            //实例化UploadHelper
            UploadHelper instance = new UploadHelper();
            byte[] bytes = UploadHelper.Companion.imageToBase64(avatarPath);
            try {
                OSS clint = instance.getClient(App.context, response.getCredentials().getAccessKeyId(),
                        response.getCredentials().getAccessKeySecret(),
                        response.getCredentials().getSecurityToken(),
                        response.getOssEndpoint());
                String[] secondPath = avatarPath.split("/");
                String uuid = UUID.randomUUID().toString().replace("-", "");
                // The suffix is the text after the last dot of the file name.
                String[] nameParts = secondPath[secondPath.length - 1].split("\\.");
                // For example "/cache/HSI/a.b.png" gives "png"; a name without a dot is used
                // whole.
                String suffix = nameParts[nameParts.length - 1];
                String objectKey = response.getPrefix() + "/" + uuid + "." + suffix;
                PutObjectRequest request = new PutObjectRequest(response.getBucketName(), objectKey, bytes);
                if (clint != null) {
                    clint.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            String suffixImg = response.getBucketDomainName() + "/" + request.getObjectKey();
                            //头像上传成功
                            mUpgradeBean.setAvatarImg(suffixImg);
                            upLoadPersonData(mUpgradeBean);
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                            //请求异常。
                            EventBus.getDefault().post(new HideLoadingEvent());
                            // The toast is posted to the main handler so it shows on the main
                            // thread whatever thread this callback runs on.
                            App.Companion.getMainHandler().post(() -> ToastUtils.show("头像上传失败，请重试"));
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("PersonInfo", "uploadImage ClientException");
            } finally {
                Log.d("PersonInfo", "uploadImage finally");

            }
        }
    }


    public void upLoadPersonData(UpdatePersonalVoBean data) {
        // When tempAvatarPath is set, the avatar is nulled in the request so an unchanged remote
        // avatar is not resent, and it is restored into data after success. Every outcome posts
        // HideLoadingEvent.
        if (!TextUtils.isEmpty(tempAvatarPath)) {
            data.setAvatarImg(null);
        }
        UserRepository.getIns().updateOneselfInfo(data, new MoreResponseCallback<Object>() {
            @Override
            public void onSuccess(MoreResponse<Object> response) {
                EventBus.getDefault().post(new HideLoadingEvent());
                if (HttpCode.isSuccessCode(response.getCode())) {
                    if (!TextUtils.isEmpty(tempAvatarPath)) {
                        data.setAvatarImg(tempAvatarPath);
                        tempAvatarPath = null;
                    }
                    // The cached profile is updated only when data ends up with an avatar. A zero
                    // age range, constellation or sex and an empty nickname mean unchanged, while
                    // an empty province or city is stored as "".
                    if (!TextUtils.isEmpty(data.getAvatarImg())) {
                        PersonInfoData userInfo = ConfigManager.INSTANCE.getUserInfo();
                        if (userInfo != null) {
                            userInfo.setAvatarImg(data.getAvatarImg());
                            userInfo.setProvince(TextUtils.isEmpty(data.getProvince()) ? "" : data.getProvince());
                            userInfo.setCity(TextUtils.isEmpty(data.getCity()) ? "" : data.getCity());
                            userInfo.setSignature(data.getSignature());
                            if (!TextUtils.isEmpty(data.getNickname())) {
                                userInfo.setNickname(data.getNickname());
                            }
                            if (data.getAgeRange() != 0) {
                                userInfo.setAgeRange(data.getAgeRange());
                            }
                            if (data.getConstellation() != 0) {
                                userInfo.setConstellation(data.getConstellation());
                            }
                            if (data.getSex() != 0) {
                                userInfo.setSex(data.getSex());
                            }
                            ConfigManager.INSTANCE.updateUserInfo(userInfo);
                            checkPersonalInfoFinished();
                            //发送给社区页面刷新个人信息
                            EventBus.getDefault().post(new RefreshUserActivityInfoEvent(true, data.getAvatarImg()));
                            //发送给聊天页面刷新个人信息
                            if (LoginViewModel.INSTANCE.isLogin()) {
                                RongUserInfoManager.getInstance().setCurrentUserInfo(RcImManager.getIns().obtainRcUserInfo());
                                EventBus.getDefault().post(new CacheUserInfoEvent(userInfo.getRcUserCode(), userInfo, false));
                            }
                            ToastUtils.show("保存成功");
                        }
                    }


                    EventBus.getDefault().post(new CloseNickNameEvent());
                    EventBus.getDefault().post(new UpdatePersonInfoSuccessEvent());
                } else {
                    tempAvatarPath = null;
                    ToastUtils.show(-80, response.getMsg());
                }
            }

            @Override
            public void onFail(MoreResponse<Object> response) {
                EventBus.getDefault().post(new HideLoadingEvent());
                tempAvatarPath = null;
                ToastUtils.show(-80, response.getMsg());
            }
        });
    }

    public void updateBalance() {
        UserRepository.getIns().getUserBalance(new MoreResponseCallback<Float>() {
            @Override
            public void onSuccess(MoreResponse<Float> response) {
                if (HttpCode.INSTANCE.isSuccessCode(response.getCode())) {
                    // A null balance or no cached profile ends without change; otherwise the
                    // balance is stored and BalanceUpdateFinished is broadcast.
                    if (response.getData() == null || ConfigManager.INSTANCE.getUserInfo() == null) {
                        return;
                    }
                    PersonInfoData userInfo = ConfigManager.INSTANCE.getUserInfo();
                    userInfo.setBalance(response.getData());
                    ConfigManager.INSTANCE.setUserInfo(userInfo);
                    BalanceUpdateFinished event = new BalanceUpdateFinished();
                    event.setBalance(response.getData());
                    EventBus.getDefault().post(event);
                }
            }

            @Override
            public void onFail(MoreResponse<Float> response) {

            }
        });
    }

    public void sendGiftMessageInPrivateChat(GiftItem t) {
        // Builds a gift message for one unit of the item from its sender, receiver and effect
        // fields, sends it to the receiver with the gift preview string, then posts three events
        // for the UI.
        GiftMessage giftMessage = GiftMessage.obtain();
        giftMessage.setCount(1);//赠送数量固定为1
        giftMessage.setUrl(t.getImgUrl());//礼物图片
        giftMessage.setSvgPath(t.getSvgaUrl());//礼物动画路径
        giftMessage.setName(t.getGiftName());//礼物名称
        //发送者信息
        giftMessage.setFromRcUserCode(t.getFromRcUserCode());
        giftMessage.setFromNickname(t.getFromNickname());
        giftMessage.setFromAvatarImg(t.getFromUserAvatar());
        //接收者信息
        giftMessage.setToRcUserCode(t.getToRcUserCode());
        giftMessage.setToNickname(t.getToNickname());
        giftMessage.setToAvatarImg(t.getToUserAvatar());
        //场景来源
        giftMessage.setSceneSourceType(t.getSceneSourceType());
        //特效标志
        giftMessage.setSpecialEffects(t.getSpecialEffects());
        //MP4相关
        giftMessage.setMp4Path(t.getMp4Path());
        giftMessage.setMp4Width(t.getMp4Width());
        giftMessage.setMp4High(t.getMp4High());
        giftMessage.setMp4Alpha(t.getMp4Alpha());
        giftMessage.setMp4Show(t.getMp4Show());

        // The extra is JSON in two layers: the gift summary is serialised to a string, and that
        // string is the data field of the outer JSON.
        AssumeGiftMsgBean assumeGiftMsgBean = new AssumeGiftMsgBean();
        AssumeGiftMsgBean.Data giftMsgData = assumeGiftMsgBean.new Data();
        giftMsgData.setGiftImage(t.getImgUrl());
        giftMsgData.setToNickname(t.getToNickname());
        giftMsgData.setCount(1);
        giftMsgData.setGiftRemark(t.getGiftRemark());
        giftMsgData.setGiftName(t.getGiftName());
        assumeGiftMsgBean.setData(GsonHelper.INSTANCE.toJson(giftMsgData));
        giftMessage.setTLExtra(GsonHelper.INSTANCE.toJson(assumeGiftMsgBean));
        tlImMessageViewModel.sendPrivateChatMessage(t.getToRcUserCode(), giftMessage, ResUtils.getString(com.valrotec.android.tl_common.R.string.conversation_list_gift_message_content), null);
        EventBus.getDefault().post(new SendGiftEvent(true));
        EventBus.getDefault().post(new PrivateChatGiftMessageEvent(giftMessage, t.getFromRcUserCode()));
        EventBus.getDefault().post(new SendGiftItemEvent(t));
    }


    /**
     * 发送CP成功的提示消息
     */
    public void sendGroupCPSuccessTipsMsg(GiftItem t){
        // The gift id is sent as a string, and the same text serves as the message body and as the
        // third sendPrivateChatMessage argument.
        GroupCPSuccessTipsMsg tipsMsg = GroupCPSuccessTipsMsg.obtain(String.valueOf(t.getGiftId()),"我们已经是CP啦，一起进入约会空间");
        tlImMessageViewModel.sendPrivateChatMessage(t.getToRcUserCode(),tipsMsg,"我们已经是CP啦，一起进入约会空间",null);
    }


    /**
     * 监听通话语音提示信息
     *
     * @param event
     */
    public void handleInsertCallMsgEvent(InsertCallMsgEvent event) {
        tlCallMsgSenderViewModel.handleInsertCallMsgEvent(event);
    }

    private void setUploadProgress(int progress) {
        // Posts progress for the current post's uuid and does nothing when no post is current. For
        // an image post without audio the sequence is 5, 10, 20, 25, 40, 50, then 50 to 90 during
        // transfer, 90 and 98.
        if (currentBean == null) {
            return;
        }
        EventBus.getDefault().post(new RefreshCCProgressEvent(currentBean.getUuid(), progress));
    }


    /**
     * 获取朋友推送倒计时信息
     */
    public void getFriendPushLeaveTime() {
        PrivateChatRewardManager.getFriendPushLeaveTime();
    }

    public void greet(long greetUserCode, long userCode) {
        // The result is only logged, on success and on failure alike.
        UserRepository.getIns().greet(greetUserCode, userCode, new MoreResponseCallback<Object>() {
            @Override
            public void onFail(MoreResponse<Object> response) {
                LogUtils.debugLogD("greet",response.getMsg());
            }

            @Override
            public void onSuccess(MoreResponse<Object> response) {
                LogUtils.debugLogD("greet",response.getMsg());
            }
        });
    }


    public void uploadCoverAvatar(UploadAvatarItem item) {
        UserRepository.getIns().uploadCoverAvatar(item, new MoreResponseCallback<Object>() {
            @Override
            public void onSuccess(MoreResponse<Object> response) {
                // A success clears the cached album data and posts UpdateAlbumEvent; a failing
                // code shows the server message.
                if (HttpCode.isSuccessCode(response.getCode())) {
                    ConfigManager.INSTANCE.setUserAlbumData("");//将本地相册缓存清空
                    EventBus.getDefault().post(new UpdateAlbumEvent());
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFail(MoreResponse<Object> response) {

            }
        });
    }


    /**
     * 获取聊天中视频和图片的开关
     */
    public void getSendImageVideoEnable() {
        SystemRepository.INSTANCE.getSendImageVideoEnable(new MoreResponseCallback<ImageVideoEnableBean>() {
            @Override
            public void onSuccess(MoreResponse<ImageVideoEnableBean> response) {
                if (HttpCode.INSTANCE.isSuccessCode(response.getCode())) {
                    // Stores the private-chat and group switches; only the private-chat switch is
                    // also pushed into the IM feature config.
                    if (response.getData() != null) {
                        ConfigManager.INSTANCE.setImageVideoOpenForPrivateChat(response.getData().getImageVideoOpenForPrivateChat());
                        ConfigManager.INSTANCE.setImageVideoOpenForUltraGroup(response.getData().getImageVideoOpenForUltraGroup());
                        RongConfigCenter.featureConfig().setImageVideoOpenForPrivateChat(response.getData().getImageVideoOpenForPrivateChat());
                    }
                }
            }

            @Override
            public void onFail(MoreResponse<ImageVideoEnableBean> response) {

            }
        });
    }


    private void getUserPrivilege() {
        // Privileges are refreshed only for a logged-in user.
        if (!LoginViewModel.INSTANCE.isLogin()) {
            return;
        }
        ConfigManager.INSTANCE.updateUserPrivilege();
    }


    public void insertPrivateMsgFreeCallWhenRejectMsg(InsertPrivateFreeCallEvent insertPrivateFreeCallEvent) {
        //通话费用设置为0时，插入一条本地的免费通话提示消息
        if (ConfigManager.INSTANCE.getCallFeeSetting() == 0 ||
                ConfigManager.INSTANCE.getVideoCallFeeSetting() == 0) {
            PrivateMsgFreeCallWhenRejectMsg privateMsgFreeCallWhenRejectMsg = PrivateMsgFreeCallWhenRejectMsg.obtain(ResUtils.getString(com.valrotec.module.main.R.string.free_call_reject_msg));
            tlImMessageViewModel.insertAtTheirSide(privateMsgFreeCallWhenRejectMsg, insertPrivateFreeCallEvent.getTargetRcUserCode());
        }
    }


    /**
     * 缓存所有房间内的麦位的用户信息数据，通过roomCode当key，value为麦位信息，所有信息的key存放在dataStore的"roomCodeList"当中
     */
    public void cacheAllRoomSeatListInfo() {
        // On a background executor, stores each room's seat info under its room code and the list
        // of codes as JSON under "roomCodeList", which getAllRoomSeatListInfoCache reads back.
        ExecutorHelper.INSTANCE.getCacheExecutor().execute(() -> {
            Map<String, String> roomSeatInfoMap = ConfigManager.INSTANCE.getRoomSeatInfoMap();
            ArrayList<String> roomCodeList = new ArrayList<>();
            for (Map.Entry<String, String> entry : roomSeatInfoMap.entrySet()) {
                String roomCode = entry.getKey();
                DataStore.INSTANCE.putString(roomCode, entry.getValue());
                roomCodeList.add(roomCode);
            }
            DataStore.INSTANCE.putString("roomCodeList", GsonHelper.INSTANCE.toJson(new RoomCodeListWrapper(roomCodeList)));
        });
    }

    /**
     * 获取之前缓存的房间麦位列表数据，将当前的也放在里面
     */
    public void getAllRoomSeatListInfoCache() {
        // Restores each cached room into the in-memory seat map; cached values overwrite entries
        // with the same code and the others are kept. A missing index returns early and any error
        // is caught.
        ExecutorHelper.INSTANCE.getCacheExecutor().execute(() -> {
            try {
                RoomCodeListWrapper roomCodeListWrapper = GsonHelper.INSTANCE.fromJson(DataStore.INSTANCE.getString("roomCodeList"), RoomCodeListWrapper.class);
                if (roomCodeListWrapper == null) {
                    return;
                }
                List<String> roomCodeList = roomCodeListWrapper.getData();
                for (String roomCode : roomCodeList) {
                    String string = DataStore.INSTANCE.getString(roomCode);
                    ConfigManager.INSTANCE.getRoomSeatInfoMap().put(roomCode, string);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void getTeenModelConfigInfo() {
        // Unlike the overload taking an activity, this sets teen mode to the server value both
        // ways, in ConfigManager and in the IM center; a failure or missing data keeps the current
        // mode.
        UserRepository.getIns().getTeenModelConfigInfo(new MoreResponseCallback<TeenModelConfigInfo>() {
            @Override
            public void onSuccess(MoreResponse<TeenModelConfigInfo> response) {
                if (response.getData() == null || !HttpCode.isSuccessCode(response.getCode())) {
                } else {
                    if (response.getData().getTeenModelOpen() == 1) {
                        ConfigManager.INSTANCE.setTeenModel(true);
                        IMCenter.getInstance().setTeenModel(true);
                    } else {
                        ConfigManager.INSTANCE.setTeenModel(false);
                        IMCenter.getInstance().setTeenModel(false);
                    }
                }
            }

            @Override
            public void onFail(MoreResponse<TeenModelConfigInfo> response) {
            }
        });
    }

    //发送充值消息是否在白名单

    public void amIInSendRechargeMessageWhiteList() {
        // Checks whitelist type 9; null data records false, and a failing answer records nothing.
        UserRepository.getIns().amIInSendRechargeMessageWhiteList(9, new MoreResponseCallback<InWhiteListBean>() {
            @Override
            public void onSuccess(MoreResponse<InWhiteListBean> response) {
                if (HttpCode.INSTANCE.isSuccessCode(response.getCode())) {
                    InWhiteListBean data = response.getData();
                    if (data != null) {
                        WhiteListManager.INSTANCE.addOrSet(9, data.getInWitheList());
                    } else {
                        WhiteListManager.INSTANCE.addOrSet(9, false);
                    }
                }
            }

            @Override
            public void onFail(MoreResponse<InWhiteListBean> response) {
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared(); 
        // Detaches the send interceptor, which references this ViewModel, so it stops editing
        // messages once the ViewModel is cleared.
        IMCenter.getInstance().setMessageInterceptor(null);

    }

    //首页tab点击打点埋点
    public void statisticTabData(int index, boolean hasDefault) {
        // Only the first tab, with its hasDefault flag, and the fourth tab send statistics.
        if (index == 0) {
            StatisticHelper.INSTANCE.statistics("tab_valrotec", new ParamsMap() {
                @Override
                public void block(Map<String, Object> paramsMap) {
                    paramsMap.put("hasDefault", hasDefault);
                }
            });
        } else if (index == 3) {
            StatisticHelper.INSTANCE.statistics("tab_my", (ParamsMap) null);
        }
    }

    public void getShowWechatEntranceConfig() {
        WeChatSettingModel.Companion.getWechatConfig();
    }

    public void isKpiUser() {
        if (ConfigManager.INSTANCE.getUserInfo() == null) {
            return;
        }
        UserRepository.getIns().isKpiUser(new MoreResponseCallback<KpiUser>() {
            @Override
            public void onSuccess(MoreResponse<KpiUser> response) {
                // The boolean server flag is stored on the profile as 1 or 0.
                if (HttpCode.isSuccessCode(response.getCode()) && response.getData() != null) {
                    PersonInfoData info = ConfigManager.INSTANCE.getUserInfo();
                    if (info != null) {
                        info.setKpiUser(response.getData().getKpiUser() ? 1 : 0);
                    }
                    ConfigManager.INSTANCE.setUserInfo(info);
                }
            }

            @Override
            public void onFail(MoreResponse<KpiUser> response) {

            }
        });
    }

    /**
     * 查询当前用户是否可以设置心愿单
     */
    public void isInWhiteList() {
        if (ConfigManager.INSTANCE.getUserInfo() != null) {
            long userId = ConfigManager.INSTANCE.getUserInfo().getId();
            // A Continuation written in Java: the coroutine result arrives in resumeWith on the IO
            // context, a Boolean on success, and anything else such as a failure records false. A
            // new TLExtensionConfig is then installed.
            WishListRepository.Companion.getMYSELF().enableSetWishList(userId, new Continuation<Boolean>() {
                @Override
                public CoroutineContext getContext() {
                    return CoroutineHelper.INSTANCE.getIO().getCoroutineContext();
                }

                @Override
                public void resumeWith(Object result) {
                    PersonInfoData userInfo = ConfigManager.INSTANCE.getUserInfo();
                    if (userInfo != null) {
                        if (result instanceof Boolean) {
                            userInfo.setInWishList((Boolean) result);
                        } else {
                            userInfo.setInWishList(false);
                        }
                        ConfigManager.INSTANCE.setUserInfo(userInfo);
                        RongExtensionManager.getInstance().setExtensionConfig(new TLExtensionConfig());
                    }
                }
            });
        }
    }

    public void getUserSurvey() {
        // Chain: fetch the validity in days, check whether to show, wait 30 seconds, then fetch
        // the survey.
        getValidTime();
    }

    public void getUserSurveyByValid(int time) {
        // 判断投票是否展示
        String availableDate = "showUserSurvey" + ConfigManager.INSTANCE.getUserId();
        // The fetch is scheduled only when the timestamp stored under "showUserSurvey" + user id
        // falls on today and the account is younger than time days.
        long hasShowDate = MMKVStore.INSTANCE.getLong(availableDate, 0);
        long createTime = 0L;
        String createTimeString = ConfigManager.INSTANCE.getUserInfo().getCreateTime();
        try {
            createTime = TimeUtils.parseTimeByFormat(createTimeString, "yyyy-MM-dd HH:mm:ss");
        } catch (Exception e) {

        }

        long now = System.currentTimeMillis() - createTime;
        // With time 3 the limit is 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms; 24L keeps the product
        // in long arithmetic. An unparsable creation time leaves 0, so the age equals the current
        // time and the check fails.
        if (TimeUtils.isToday(hasShowDate) && now < time * 24L * 60 * 60 * 1000) {
            Observable.timer(30, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    getUserSurveyData();
                }
            });
        }
    }

    public void getValidTime() {
        SystemRepository.INSTANCE.getSystemConfigByParamsByCode("survey_validity_day", new MoreResponseCallback<BaseSystemParam>() {
            @Override
            public void onSuccess(MoreResponse<BaseSystemParam> response) {
                if (HttpCode.INSTANCE.isSuccessCode(response.getCode())) {
                    if (response.getData() != null) {
                        String paramValue = response.getData().getParamValue();
                        // 3 days is the default; if parseInt throws, the finally block still calls
                        // getUserSurveyByValid with 3 before the exception leaves onSuccess.
                        int days = 3;
                        try {
                            days = Integer.parseInt(paramValue);
                        } finally {
                            getUserSurveyByValid(days);
                        }

                    }
                }
            }

            @Override
            public void onFail(MoreResponse<BaseSystemParam> response) {

            }
        });
    }

    private void getUserSurveyData() {
        SystemRepository.INSTANCE.getUserSurvey(true, new MoreResponseCallback<List<UserSurveyOptionBean>>() {
            @Override
            public void onSuccess(MoreResponse<List<UserSurveyOptionBean>> response) {
                // A non-empty survey replaces the option list and posts 1 to getUserSurveyLiveData
                // to signal that it is ready.
                if (response.getData() != null && response.getData().size() > 0) {
                    userSurveyOptionBeanList.clear();
                    userSurveyOptionBeanList.addAll(response.getData());
                    // 拿到投票了，就证明本地可以使用了
                    getUserSurveyLiveData.postValue(1);


                }
            }

            @Override
            public void onFail(MoreResponse<List<UserSurveyOptionBean>> response) {

            }
        });
    }

    public MyMutableLiveData<Integer> getUserSurveyLiveData = new MyMutableLiveData<>();
    public List<UserSurveyOptionBean> userSurveyOptionBeanList = new ArrayList<>();
    public void getQuickReplyList(){

    }

    public void getUserLabel() {
    }
}
