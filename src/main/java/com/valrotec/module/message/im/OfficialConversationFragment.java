/*
 * Runs a one-to-one chat screen on top of a shared conversation fragment. It restyles the input
 * panel, builds the emoji and GIF entries, and adds a friend profile card and an announcement as
 * list headers once no older history is left. Each loaded message list goes through onGetMessage,
 * which decides whether to show an animated "on the way" footer and then passes the list to an
 * optional MessageListener. Send results from the input panel drive a counter that can open a
 * profile-completion dialog and can insert an improve-info message. onViewCreated reads
 * mTextChatViewModel without a null check, so the constructor that takes a view model has to be
 * used before the view is created.
 */
package com.valrotec.module.message.im;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.valrotec.android.tl.common.App;
import com.valrotec.android.tl.common.GlobalObj;
import com.valrotec.android.tl.common.bean.FriendInfoCardBean;
import com.valrotec.android.tl.common.config.TempConfigUrl;
import com.valrotec.android.tl.common.constant.AgeRangeType;
import com.valrotec.android.tl.common.datastore.ConfigManager;
import com.valrotec.android.tl.common.db.DBHelper;
import com.valrotec.android.tl.common.dialog.PersonalInfoFinishTipsDialog;
import com.valrotec.android.tl.common.http.response.GifResponseBean;
import com.valrotec.android.tl.common.http.response.PersonInfoData;
import com.valrotec.android.tl.common.http.response.UserInfoVosData;
import com.valrotec.android.tl.common.http.response.UserPrivilegeResponseData;
import com.valrotec.android.tl.common.imageloader.ImageLoader;
import com.valrotec.android.tl.common.log.LoggerKt;
import com.valrotec.android.tl.common.router.PageRouterManager;
import com.valrotec.android.tl.common.util.DisplayHelper;
import com.valrotec.android.tl.common.util.LogUtils;
import com.valrotec.android.tl.common.util.ToastUtils;
import com.valrotec.android.tl.common.util.ViewHelper;
import com.valrotec.android.tl.common.util.WebViewUtils;
import com.valrotec.android.tl.common.view.ClickListener;
import com.valrotec.android.tl.common.view.QuickReplyView;
import com.valrotec.android.tl.common.viewmodel.ImageTextConfigViewModel;
import com.valrotec.android.tl.common.widget.UserPrivilegeView;
import com.valrotec.module.imkit.TLIMMessageViewModel;
import com.valrotec.module.imkit.custommsg.ImproveInfoMsg;
import com.valrotec.module.imkit.custommsg.OrganizeGroupTipsMsg;
import com.valrotec.module.imkit.custommsg.privatechat.PrivateChatRealAuthMessage;
import com.valrotec.module.imkit.plugin.TLContactCardRecommendFromPlugin;
import com.valrotec.module.message.adapter.PrivateChatFriendInfoCardAdapter;
import com.valrotec.module.message.dialog.OptionsPopupWindow;
import com.valrotec.module.message.dialog.PrivateChatRechargeDialog;
import com.valrotec.module.message.emotion.TLEmotion;
import com.valrotec.module.message.emotion.GifFragment;
import com.valrotec.module.message.im.conversationfragment.TLCommonConversationFragment;
import com.valrotec.module.message.viewmodel.OfficialTextChatViewModel;
import com.valrotec.module.umeng.statistics.CommonEvent;
import com.valrotec.module.umeng.statistics.ParamsMap;
import com.valrotec.module.umeng.statistics.StatisticHelper;
import com.valrotec.voicerecognize.TLRecognizer;

import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageItemLongClickAction;
import io.rong.imkit.MessageItemLongClickActionManager;
import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.InputMode;
import io.rong.imkit.conversation.extension.RongExtensionViewModel;
import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.event.uievent.ScrollToEndEvent;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class OfficialConversationFragment extends TLCommonConversationFragment {
    public BGClickListener bgClickListener; // 背景点击监听

    /**
     * Found by tag in initBanSpeakingView. It is made visible only while the ban flag is set, and
     * a tap on it shows a toast with the ban length.
     */
    private View inputPanelView; // 禁言状态下的view
    public CallClickListener callClickListener; // 通话点击监听
    public GifClickListener gifClickListener; // GIF点击监听
    /**
     * Inflated at most once, by initComingFooter, and added as a list footer. After that,
     * removeComingFooter only hides it and never detaches it.
     */
    private View comingFooter; // 对方还未回复时，显示 xxx 正在赶来的路上
    /**
     * Assigned only by the view-model constructor, so it stays null when the no-argument
     * constructor is used.
     */
    private OptionClickListener optionClickListener;
    protected OfficialTextChatViewModel mTextChatViewModel; // view Model
    /**
     * Set in onViewCreated only when the extension has an input panel. Later helpers check it for
     * null, because it stays null when that early return is taken.
     */
    private View inputPanel; // 根view
    private EditText etInput; // 输入框
    private PrivateChatRechargeDialog rechargeDialog;
    private PersonalInfoFinishTipsDialog personalInfoFinishTipsDialog; // 完善资料

    private int inputPanelBGColor;  // 输入面板的背景颜色
    private int inputPanelHintTextColor; // 输入面板的默认提示语的颜色
    private int inputPanelTextColor; // 输入面板的文字颜色
    private int inputPanelEditTextColor; // 输入面板的输入框背景颜色
    /**
     * The value goes straight into setVisibility. The field default of 0 equals View.VISIBLE, so
     * the voice icon shows unless a caller passes 8 (View.GONE).
     */
    private int showSpeak; // 语音图标是否显示，0为显示，8为隐藏

    /**
     * Lets the UI-message observer jump to the end only on its first emission. Later emissions
     * leave the scroll position alone.
     */
    private boolean isFirstPage = true;
    /**
     * Becomes true as soon as any observed message has the object name TL:IMPROVE_INFO and is
     * never reset. From then on, the send callback stops scheduling more improve-info inserts.
     */
    private boolean isContainImproveInfo = false;

    /**
     * Filled by the caller before onViewCreated. initEmotion edits this same list in place, so the
     * caller sees the inserted entries.
     */
    public ArrayList<GifResponseBean> gifTypes = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Both views live inside gifContainer, which onViewCreated inflates before anything reads
     * them.
     */
    private TabLayout tlGifType;
    private ViewPager2 vpGifList;

    private View gifContainer;

    /**
     * Kept after attach so the tab/pager link stays reachable through this object.
     */
    private TabLayoutMediator tabLayoutMediator;
    private boolean hasInfoCard = false; // 是否有资料卡片
    /**
     * Guards header insertion so the friend card and announcement are added once, whichever of
     * onLoadMoreIsEmpty or insertUserCardIfNeeded reaches it first.
     */
    private boolean isViewAdd;

    private String friendNickname = ""; // 好友昵称
    private String friendImg = ""; // 好友头像

    /**
     * Passed as-is to the add, emoji and voice-input click statistics.
     */
    private String fromPage = ""; // 来自哪个页面

    private QuickReplyView mQuickReplyView;

    private MessageListener messageListener;
    private View friendInfoCardView; // 对方的头部个人信息卡片
    private FriendInfoCardBean friendInfoCard; // 对方的个人信息卡片
    private UserPrivilegeResponseData friendPrivilege;
    private boolean realAuth = false;

    /**
     * Shared instance used to insert the improve-info message on the local user's side of the
     * conversation.
     */
    private TLIMMessageViewModel tlImMessageViewModel = TLIMMessageViewModel.Companion.getMyself();
    /**
     * Counts successful sends since the last reset. When it equals threshHold (4), the
     * profile-completion dialog may open.
     */
    private int counter = 0;
    private int threshHold = 4;
    private int organizeGroupThreshHold = 10;

    /**
     * Remembers the last setInputPanelStatus value so onViewCreated can apply it when the call
     * came before the panel existed.
     */
    private boolean isVisible = false;
    /**
     * The ellipsis animation reposts itself only while this is true, so clearing it stops the loop
     * at its next tick.
     */
    private boolean comingTipsShowing = false;
    /**
     * Mirrors whether the extension is in PluginMode. It is seeded in onViewCreated, then kept
     * current by an observer, and returned from onBackPressed.
     */
    private boolean isPluginShowing = false;

    /**
     * Insertion offset for the real-name auth message. -1 means no auth message has been inserted
     * yet.
     */
    private int index = -1;
    private int count = 0;

    /**
     * Cleared at the start of each statistic pass so old keys do not carry over.
     */
    private final Map<String, Object> statisticsMap = new HashMap<>();

    // 显示 正在赶来的路上 的handler
    private Handler tvNickNameHandler = null;

    /**
     * Needed so the framework can recreate the fragment. It leaves the view model and option
     * listener null and registers no long-click action.
     */
    public OfficialConversationFragment() {
    }

    /**
     * Stores the view model and option listener, then builds and registers a "convert to text"
     * long-click action that only voice items show.
     */
    public OfficialConversationFragment(OfficialTextChatViewModel viewModel, OptionClickListener optionClickListener) {
        super();
        this.optionClickListener = optionClickListener;
        mTextChatViewModel = viewModel;
        // The action goes into the shared MessageItemLongClickActionManager every time this
        // constructor runs, and onDestroy takes it out again. The showFilter below limits it to
        // HQVoiceMessage items.
        MessageItemLongClickAction action = new MessageItemLongClickAction.Builder()
                .titleResId(R.string.rc_dialog_item_message_convert_to_text)
                .actionListener((context, message) -> {
                    // Only HQVoiceMessage content goes to the recognizer. Other content skips
                    // recognition, but the listener still returns true.
                    if (message.getContent() instanceof HQVoiceMessage) {
                        HQVoiceMessage voiceContent = (HQVoiceMessage) message.getContent();
                        // Passes the voice media URL as a string. The result is stored on the
                        // message under voiceRecognizeResult, and the whole list is rebound so the
                        // item can show it.
                        TLRecognizer.Companion.getMyself().recognize(voiceContent.getMediaUrl().toString(), (result) -> {
                            message.putCustomData("voiceRecognizeResult", result);
                            refreshMessageList();
                        });
                    }
                    // Returns true whether or not recognition started.
                    return true;
                })
                .showFilter(uiMessage -> {
                    return uiMessage.getMessage().getContent() instanceof HQVoiceMessage;
                })
                .build();
        MessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(action);
        longClickAction = action;
    }

    public void setBgClickListener(BGClickListener bgClickListener) {
        this.bgClickListener = bgClickListener;
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    /**
     * The footer reads this only when it is first built, while the card reads it each time
     * initFriendInfoCardView runs.
     */
    public void setFriendNickname(String nickname) {
        friendNickname = nickname;
    }

    public void setCallClickListener(CallClickListener callClickListener) {
        this.callClickListener = callClickListener;
    }

    public GifClickListener getGifClickListener() {
        return gifClickListener;
    }

    public void setGifClickListener(GifClickListener gifClickListener) {
        this.gifClickListener = gifClickListener;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    /**
     * 设置输入面板的背景颜色
     */
    public void setInputPanelBGColor(int color) {
        // Read only by initInputPanel during onViewCreated, so a call after the view exists does
        // not repaint the panel. The same holds for the other three colour setters and
        // setShowSpeak.
        this.inputPanelBGColor = color;
    }

    /**
     * 设置输入面板的默认提示语的颜色
     */
    public void setInputPanelHintTextColor(int color) {
        this.inputPanelHintTextColor = color;
    }

    /**
     * 设置输入面板的文字颜色
     */
    public void setInputPanelTextColor(int color) {
        this.inputPanelTextColor = color;
    }

    /**
     * 设置输入面板的输入框背景颜色
     */
    public void setInputPanelEditTextColor(int color) {
        this.inputPanelEditTextColor = color;
    }

    /**
     * 语音发送的icon是否显示
     *
     * @param show 0为显示，8为不显示
     */
    public void setShowSpeak(int show) {
        this.showSpeak = show;
    }

    /**
     * 初始化输入区域
     */
    private void initInputPanel() {
        // 修改输入区域背景
        inputPanel.setBackgroundColor(inputPanelBGColor);
        // 修改输入框背景
        etInput = inputPanel.findViewWithTag("privateChatInputPanelIvET");
        // The edit-text background must be a GradientDrawable, or this cast throws
        // ClassCastException. setColor changes that drawable directly.
        GradientDrawable drawable = (GradientDrawable) etInput.getBackground();
        drawable.setColor(inputPanelEditTextColor);
        // 修改输入框提示语
        etInput.setHintTextColor(inputPanelHintTextColor);
        // 修改输入框文字颜色
        etInput.setTextColor(inputPanelTextColor);
        // 显示或隐藏语音按钮
        ImageView ivSpeak = inputPanel.findViewWithTag("privateChatInputPanelIvSpeak");
        // showSpeak goes straight into setVisibility, so it needs to be a View visibility
        // constant.
        ivSpeak.setVisibility(showSpeak);
        // 把输入区域显示出来
        mRongExtension.setVisibility(View.VISIBLE);
    }

    // 初始化tab内容
    private void initTabs() {
        for (GifResponseBean gifType : gifTypes) {
            tlGifType.newTab().setText(gifType.getName());
        }
    }

    // 获取tab生成的实例列表
    private ArrayList<Fragment> getMsgFragmentList() {
        // Builds one GifFragment per gifTypes entry, in the same order. Each gets the friend's
        // code and the current value of the friend info LiveData, which may be null.
        ArrayList<Fragment> msgFragmentList = new ArrayList<>();
        for (GifResponseBean gifType : gifTypes) {
            msgFragmentList.add(GifFragment.Companion.getInstance(gifType, mTextChatViewModel.friendRcUserCode, mTextChatViewModel.friendInfoLiveData.getValue(), null, Conversation.ConversationType.PRIVATE));
        }
        return msgFragmentList;
    }

    // 绑定vp
    private void initTabWithVp() {
        // The adapter is tied to the host activity through getActivity. Its item count always
        // matches gifTypes.size().
        vpGifList.setAdapter(new FragmentStateAdapter(getActivity()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each call rebuilds the whole fragment list and takes one element. This means a
                // fresh fragment per request, and position must be below gifTypes.size().
                return getMsgFragmentList().get(position);
            }

            @Override
            public int getItemCount() {
                return getMsgFragmentList().size();
            }
        });
    }

    // 同步vp和tab
    private void bindTabWithVp() {
        // Each tab's label comes from the gifTypes entry at the same position, so the list and the
        // pager must stay the same length.
        tabLayoutMediator = new TabLayoutMediator(tlGifType, vpGifList, (tab, position) -> {
            tab.setText(gifTypes.get(position).getName());
        });
        // attach requires the ViewPager2 to have an adapter already, so initTabWithVp has to run
        // before this.
        tabLayoutMediator.attach();
    }

    /**
     * Sets up the screen in a fixed order: GIF container and popup, input-mode tracking, then
     * (only when an input panel exists) emotion, card, panel styling, dialogs, ban overlay,
     * callbacks, quick replies and list decoration.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Inflated with no parent, so explicit MATCH_PARENT layout params are set right after.
        gifContainer = LayoutInflater.from(getContext()).inflate(com.valrotec.module.message.R.layout.dialog_private_chat_gif, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        gifContainer.setLayoutParams(layoutParams);
        tlGifType = gifContainer.findViewById(com.valrotec.module.message.R.id.tlGifType);
        vpGifList = gifContainer.findViewById(com.valrotec.module.message.R.id.vpGifList);

        getOptionsPopupWindow();

        // 初始位置的输入模式
        if (mRongExtensionViewModel.getInputModeLiveData().getValue() == InputMode.PluginMode) {
            isPluginShowing = true;
        }

        // observeForever has no lifecycle owner, so it receives every mode change regardless of
        // the fragment's state.
        mRongExtensionViewModel.getInputModeLiveData().observeForever(new Observer<InputMode>() {
            @Override
            public void onChanged(InputMode inputMode) {
                // 需要知道刚打开页面的时候，是否需要显示收起输入面板
                isPluginShowing = inputMode == InputMode.PluginMode;
            }
        });

        // Without an input panel, nothing after this runs. That leaves rechargeDialog,
        // personalInfoFinishTipsDialog and mQuickReplyView null and registers none of the send or
        // statistic callbacks.
        if (mRongExtension.getInputPanel() == null) {
            return;
        }
        inputPanel = mRongExtension.getInputPanel().getRootView();
        // 初始化输入面板表情
        initEmotion();
        // 是否显示输入面板
        inputPanel.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // 初始化顶部个人卡片对象
        initPrivateChatInfoCard();
        // 初始化输入区域
        initInputPanel();

        if (getActivity() != null) {
            // Created only while an activity is attached. The "go finish" button closes the dialog
            // and routes to the profile editing page.
            personalInfoFinishTipsDialog = new PersonalInfoFinishTipsDialog(getActivity(), "完善资料", "");
            personalInfoFinishTipsDialog.setOnCancelClick(() -> {
                personalInfoFinishTipsDialog.dismiss();
                return null;
            });
            personalInfoFinishTipsDialog.setOnGoFinishClick(() -> {
                personalInfoFinishTipsDialog.dismiss();
                PageRouterManager.getIns().navigate("/user/PersonInfoActivity"); // 前往完善资料
                return null;
            });
        }

        initBanSpeakingView();

        // Long.parseLong throws NumberFormatException unless friendUserId is a decimal number
        // within long range.
        rechargeDialog = new PrivateChatRechargeDialog(Long.parseLong(mTextChatViewModel.friendUserId));

        mRongExtension.hideInputPanelContainer(); // 隐藏输入框面板的特殊功能，如 语音、+号
        mMessageViewModel.setScrollToBottom(true); // 设置入到消息时滑到底部

        // Tied to the view lifecycle owner, so it stops when the view is destroyed. Each emission
        // passes every message's content to WelcomeMsgController and looks for an improve-info
        // message.
        mMessageViewModel.getUiMessageLiveData().observe(getViewLifecycleOwner(), uiMessageGroup -> {
            PersonInfoData userInfo = ConfigManager.INSTANCE.getUserInfo();
            if (userInfo != null) {
                userInfo.getRcUserCode();
            }

            // 替换欢迎语，并标记是否已包含完善资料的消息
            for (int i = 0; i < uiMessageGroup.size(); i++) {
                UiMessage uiMessage = uiMessageGroup.get(i);
                // 替换旧的欢迎语为新的内容
                WelcomeMsgController.replaceOldWelcomeMsgIfNeeded(uiMessage.getMessage().getContent());

                if (TextUtils.equals(uiMessage.getMessage().getObjectName(), "TL:IMPROVE_INFO")) {
                    isContainImproveInfo = true;
                }
            }

            // Only the first emission sends ScrollToEndEvent. Clearing the flag keeps later
            // updates, such as loading older pages, from jumping the list to the bottom.
            if (isFirstPage) {
                mMessageViewModel.executePageEvent(new ScrollToEndEvent());
                isFirstPage = false;
            }
        });

        // 设置消息发送结果的回调
        mRongExtension.getInputPanel().setSendMessageCallback(new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                LogUtils.debugLogD("onMsgReject", "onAttached测试回调");
            }

            // Example: with the profile incomplete, the 4th successful send opens the dialog and
            // resets counter to 0, so it fires again on the 8th. With the profile complete,
            // counter passes 4 without a reset, keeps rising, and never equals 4 again.
            @Override
            public void onSuccess(Message message) {
                LogUtils.debugLogD("onMsgReject", "onSuccess测试回调");
                counter++;
                if (counter == threshHold) {
                    // 提示完善资料
                    if (!ConfigManager.INSTANCE.getHasImproveUserInfo()) {
                        if (!personalInfoFinishTipsDialog.isShowing()) {
                            personalInfoFinishTipsDialog.show();
                        }
                        counter = 0;
                    }
                }

                // Until the list observer has seen an improve-info message, every successful send
                // with the profile incomplete schedules one insertion 100 ms later on the main
                // handler. The target is the sent message's target id.
                if (!isContainImproveInfo) {
                    if (!ConfigManager.INSTANCE.getHasImproveUserInfo()) {
                        App.mainHandler.postDelayed(() -> tlImMessageViewModel.insertAtMySide(ImproveInfoMsg.obtain(TempConfigUrl.INSTANCE.improveInfo()), message.getTargetId()), 100);
                    }
                }
            }

            // Runs for any send error code. It first tags the message's extra with
            // REASON_BLACK_LIST, and only after that succeeds does it mark the message as failed.
            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtils.debugLogD("onMsgReject", "onError1测试回调");
                // 消息发送失败
                RongIMClient.getInstance().setMessageExtra(message.getMessageId(), "REASON_BLACK_LIST", new RongIMClient.ResultCallback<Boolean>() {

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        LogUtils.debugLogD("onMsgReject", "onSuccess测试回调");

                        // The status is set on the object first so the copy passed to IMCenter
                        // carries FAILED. Errors from that update are ignored.
                        message.setSentStatus(Message.SentStatus.FAILED);
                        IMCenter.getInstance().setMessageSentStatus(message, new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {}
                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {}
                        });
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        LogUtils.debugLogD("onMsgReject", "onError2测试回调");
                    }
                });
            }
        });

        // After the add-button statistic, it looks for the first contact-card plugin. It sets that
        // plugin's icon to the friend's avatar when a card is known, refreshes the board's icons,
        // and stops at that plugin.
        mRongExtension.getInputPanel().setStatisticCallback(new InputPanel.ClickListener() {
            @Override
            public void clickAdd() {
                super.clickAdd();
                CommonEvent.INSTANCE.privateChatAdd(fromPage);

                for (IPluginModule plugin : mRongExtension.getPluginBoard().getPluginModules()) {
                    LogUtils.debugLogD("插件名称：" + plugin.obtainTitle(requireContext()));

                    if (plugin instanceof TLContactCardRecommendFromPlugin) {
                        if (friendInfoCard != null) {
                            ((TLContactCardRecommendFromPlugin) plugin).setIconUrl(friendInfoCard.getAvatarImg());
                        }

                        // Runs even when friendInfoCard is null, in which case the plugin keeps
                        // whatever icon it had.
                        mRongExtension.getPluginBoard().updateIcon();
                        break;
                    }
                }
            }

            @Override
            public void clickEmoji() {
                super.clickEmoji();
                CommonEvent.INSTANCE.privateChatEmoji(fromPage);
            }
        });

        // clickInputType always records the voice-input statistic before its other checks.
        mRongExtension.getInputPanel().setStatisticListener(new InputPanel.StatisticListener() {
            @Override
            public void clickInputType() {
                CommonEvent.INSTANCE.privateChatVoiceInput(fromPage);
                UserInfoVosData userInfo = mTextChatViewModel.friendInfoLiveData.getValue();
                if (userInfo != null) {
                    return;
                }

                if (ConfigManager.INSTANCE.getUserInfo() == null || mTextChatViewModel == null) {
                    return;
                }
                mTextChatViewModel.friendInfoLiveData.getValue();
            }

            @Override
            public void sendMessage(int type) {
                UserInfoVosData userInfo = mTextChatViewModel.friendInfoLiveData.getValue();
                if (userInfo == null) {
                    return;
                }

                ConfigManager.INSTANCE.getUserInfo();
            }
        });

        // Looked up by tag on the input panel root and hidden at start. The reply list is read
        // once from the global holder when init runs.
        mQuickReplyView = inputPanel.findViewWithTag("quickReplyView");
        mQuickReplyView.setVisibility(View.GONE);
        mQuickReplyView.data(GlobalObj.INSTANCE.getPrivateChatQuickReplyList())
                .callback(new QuickReplyView.Callback() {
                    @Override
                    public void onReplySelected(String content, int pos) {
                        // Switches to text input first so the edit text is in use. Filling it and
                        // clicking send then goes through the normal send path, including the send
                        // callback above.
                        mRongExtensionViewModel.setInputMode(true);

                        mRongExtension.getInputPanel().getEditText().setText(content);

                        // performClick fires the send button's own handler, exactly as a tap
                        // would.
                        mRongExtension.getInputPanel().getSendBtn().performClick();

                        // Records the chosen reply text under the key "text".
                        StatisticHelper.INSTANCE.statistics("BT_MESSAGE_QUICK_CHAT_TEXT", new ParamsMap() {
                            @Override
                            public void block(@NonNull Map<String, Object> params) {
                                params.put("text", content);
                            }
                        });
                    }

                    @Override
                    public void onClickMore() {
                        StatisticHelper.INSTANCE.statistics("BT_MESSAGE_QUICK_CHAT_MORE", new ParamsMap() {
                            @Override
                            public void block(@NonNull Map<String, Object> params) {

                            }
                        });
                    }
                })
                .init();

        // Every outgoing message passes through the default hook and then performBeforeSend.
        mRongExtensionViewModel.setBeforeSendListener(new RongExtensionViewModel.BeforeSendMsgListener() {

            @Override
            public void onBeforeSend(@NonNull Message message) {
                super.onBeforeSend(message);
                performBeforeSend(message);
            }
        });

        /**
         * 列表自定义的样式
         */
        mList.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Gives 10 dp of bottom space to the item whose adapter position equals the last index
            // of the message data. All other items keep zero offsets.
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == mAdapter.getData().size() - 1) {
                    outRect.bottom = DisplayHelper.INSTANCE.dip2px(10);
                }
            }
        });
    }

    /**
     * Lets the base class process the list first, then updates the footer, then hands the same
     * list to the MessageListener if one is set.
     */
    @Override
    protected void onGetMessage(List<UiMessage> list) {
        super.onGetMessage(list);

        initComingFooterInNeeded(list);

        if (messageListener != null) {
            messageListener.onGetMessageListener(list);
        }
    }

    /**
     * Example: [own text SENT, own image SENT] shows the footer. Adding any friend text hides it.
     * A null or empty list changes nothing, because neither branch runs.
     */
    private void initComingFooterInNeeded(List<UiMessage> list) {
        boolean isComing = true;
        boolean hasSentOwnMsg = false;

        if (list != null && list.size() > 0) {
            for (UiMessage uiMessage : list) {
                // Messages outside the six content types handled by meetMessageType are skipped
                // entirely, so tips and custom messages neither show nor hide the footer.
                if (!meetMessageType(uiMessage)) {
                    continue;
                }
                String senderUserId = uiMessage.getMessage().getSenderUserId();

                // 是否有发送成功的消息
                if (hasSentOwnMsg == false) {
                    // Once any checked message is SENT, the flag stays true. The check comes
                    // before the sender test, so it also looks at the message that ends the loop.
                    hasSentOwnMsg = (uiMessage.getSentStatus() == Message.SentStatus.SENT);
                }

                // 自己发的消息
                if (TextUtils.equals(senderUserId, ConfigManager.INSTANCE.getUserInfo().getRcUserCode())) {
                } else {
                    // The first counted message from anyone other than the current user settles
                    // the result, so the footer needs every counted message to be the user's own.
                    isComing = false;
                    break;
                }
            }

            if (isComing && hasSentOwnMsg) {
                initComingFooter();
            } else {
                removeComingFooter();
            }
        }
    }

    /**
     * Returns true only for GIF, HQ voice, image, sight, text and voice object names. A null
     * UiMessage or inner message returns false.
     */
    private boolean meetMessageType(UiMessage msg) {
        if (msg != null && msg.getMessage() != null) {
            return (TextUtils.equals(msg.getMessage().getObjectName(), "RC:GIFMsg") ||
                    TextUtils.equals(msg.getMessage().getObjectName(), "RC:HQVCMsg") ||
                    TextUtils.equals(msg.getMessage().getObjectName(), "RC:ImgMsg") ||
                    TextUtils.equals(msg.getMessage().getObjectName(), "RC:SightMsg") ||
                    TextUtils.equals(msg.getMessage().getObjectName(), "RC:TxtMsg") ||
                    TextUtils.equals(msg.getMessage().getObjectName(), "RC:VcMsg"));
        }

        return false;
    }

    /**
     * Does nothing when detached or before the footer exists. Clearing comingTipsShowing lets the
     * pending animation runnable end on its next run.
     */
    private void removeComingFooter() {
        if (getContext() != null) {
            if (comingFooter != null) {
                ViewHelper.INSTANCE.setVisible(comingFooter, false);
                comingTipsShowing = false;
            }
        }
    }

    /**
     * Builds, attaches and starts animating the footer only when it does not exist yet. If it
     * already exists, even hidden, the call does nothing.
     */
    private void initComingFooter() {
        if (getContext() != null) {
            if (comingFooter == null) {
                String[] ellipsis = {"", ".", "..", "..."};
                comingFooter = LayoutInflater.from(getContext()).inflate(com.valrotec.module.message.R.layout.view_private_chat_message_list_footer, null);
                TextView tvEllipsis = comingFooter.findViewById(com.valrotec.module.message.R.id.tvEllipsis);
                TextView tvNickname = comingFooter.findViewById(com.valrotec.module.message.R.id.tvNickname);

                String nickname = friendNickname;
                // A nickname of 8 or more characters is cut to its first 8 and gets "...". For
                // example, "abcdefgh" becomes "abcdefgh..." and "abcdefghij" becomes
                // "abcdefgh...".
                if (nickname.length() >= 8) {
                    nickname = nickname.substring(0, 8) + "...";
                }
                tvNickname.setText("‘" + nickname + "’" + "正在赶来的路上");

                ViewHelper.INSTANCE.setViewWidth(comingFooter, ViewGroup.LayoutParams.MATCH_PARENT);
                ViewHelper.INSTANCE.setMarginTop(comingFooter, DisplayHelper.INSTANCE.dip2px(14));

                // The footer is added before being made visible, so it shows only once it is part
                // of the list.
                addFooterView(comingFooter);

                ViewHelper.INSTANCE.setVisible(comingFooter, true);
                comingTipsShowing = true;

                // An AtomicInteger serves as a mutable counter that the anonymous Runnable can
                // capture. Every 500 ms it steps through the frames "", ".", "..", "..." and wraps
                // back to 0 after 3.
                AtomicInteger index = new AtomicInteger();

                if (tvNickNameHandler == null) {
                    // Reuses an existing handler. A new one is bound to the looper of the thread
                    // that runs this, which is the thread that receives onGetMessage.
                    tvNickNameHandler = new Handler(Looper.myLooper());
                }
                // 循环显示省略号动画
                tvNickNameHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (comingTipsShowing) {
                            tvEllipsis.setText(ellipsis[index.get()]);
                            if (index.incrementAndGet() >= ellipsis.length) {
                                index.set(0);
                            }
                            // Reposts itself only while the footer is showing. onDestroyView also
                            // removes any pending post.
                            tvNickNameHandler.postDelayed(this, 500);
                        }
                    }
                }, 500);
            }
        }
    }

    /**
     * 对表情类型的内容进行初始化
     */
    public void initEmotion() {
        // A default "表情" entry with id 1, inserted below only when no existing entry has id 1.
        GifResponseBean gifResponseBean = new GifResponseBean();
        gifResponseBean.setName("表情");
        gifResponseBean.setId(1L);
        List<Long> gifTypeIds = new ArrayList<>();

        // Needs an attached activity, the extension, and a non-empty gifTypes. With an empty list,
        // no emotion view is installed at all.
        if (getActivity() != null && getRongExtension() != null) {
            if (gifTypes != null && !gifTypes.isEmpty()) {
                boolean allFreeGif = true;
                // 是否全是免费的，都是免费的话添加付费表情
                for (GifResponseBean bean : gifTypes) {
                    if (bean.isNeedPayGif()) {
                        allFreeGif = false;
                        break;
                    }
                }

                // When no entry needs payment, a paid entry goes in at index 0. A second call adds
                // nothing, because that entry then makes allFreeGif false.
                if (allFreeGif) {
                    GifResponseBean bean = new GifResponseBean();
                    bean.setName("付费表情");
                    bean.setNeedPayGif(true);
                    gifTypes.add(0, bean);
                }
                boolean realList = false;
                // Scans the edited list for an id-1 entry while also collecting every id.
                for (int i = 0; i < gifTypes.size(); i++) {
                    GifResponseBean gifResponseBean1 = gifTypes.get(i);
                    if (gifResponseBean1.getId() == 1) {
                        realList = true;
                    }

                    gifTypeIds.add(gifResponseBean1.getId());
                }
                // Example: [A(id 5, free)] becomes [paid, A], has no id 1, and ends as [paid,
                // 表情(1), A]. The default entry lands right after the paid one.
                if (gifTypes.size() >= 1) {
                    if (!realList) {
                        gifTypes.add(1, gifResponseBean);
                    }
                }
                // Built from the edited gifTypes list and the friend info value at this moment,
                // which may be null.
                TLEmotion emotion = new TLEmotion(getActivity(), mTextChatViewModel.friendRcUserCode,mTextChatViewModel.friendUserId, gifTypes, mTextChatViewModel.friendInfoLiveData.getValue(), null);
                emotion.setFriendUserId(mTextChatViewModel.friendUserId);
                mRongExtension.setEmotionView(emotion.getView());
                // When the flag is true, the string is inserted at the cursor's start position.
                // When it is false, a single DEL key-down event is sent, which erases one
                // character before the cursor.
                emotion.setListener((s, str) -> {
                    if (mRongExtension.getInputEditText() != null) {
                        if (s) {
                            int start = mRongExtension.getInputEditText().getSelectionStart();
                            mRongExtension.getInputEditText().getText().insert(start, str);
                        } else {
                            mRongExtension.getInputEditText().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                        }
                    }
                    return null;
                });
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        if (mRongExtensionViewModel.getInputModeLiveData().getValue() == InputMode.PluginMode) {
            // postValue takes effect on a later main-loop pass, so the observer has not updated
            // isPluginShowing when the return below runs.
            mRongExtensionViewModel.getInputModeLiveData().postValue(InputMode.TextInput);
        }

        // Returns true when the plugin board was open as this call began, and false otherwise.
        return isPluginShowing;
    }

    private void showRechargeDialog() {
        if (rechargeDialog != null) {
            rechargeDialog.setPerformanceUserId(mTextChatViewModel.safeConvertIdToLong(mTextChatViewModel.friendUserId));
            StatisticHelper.INSTANCE.statistics("recharge_package", (params, map) -> {
                map.put("from", "active");
                return null;
            });

            rechargeDialog.show(getChildFragmentManager());
        }
    }

    /**
     * 显示禁言标记
     */
    public void initBanSpeakingView() {
        // The overlay is found by tag and is only set up when both the panel and the tagged view
        // exist.
        if (inputPanel != null) {
            inputPanelView = inputPanel.findViewWithTag("inputPanelView");
        }

        if (inputPanel != null && inputPanelView != null) {
            // Visibility reflects the ban flag at the time of this call. Nothing here re-checks it
            // later.
            if (ConfigManager.INSTANCE.getBeBanSpeaking()) {
                inputPanelView.setVisibility(View.VISIBLE);
            } else {
                inputPanelView.setVisibility(View.GONE);
            }

            inputPanelView.setOnClickListener(v -> {
                // 显示提示
                String banTime = "";
                if (ConfigManager.INSTANCE.getBeBanBean() != null) {
                    long time = ConfigManager.INSTANCE.getBeBanTime(); // --> 分钟
                    // The ban time is in minutes and uses integer division. For example, 45 gives
                    // "45分钟", 150 gives 150/60 = 2, shown as "2小时", and 119 gives 1, shown as
                    // "1小时".
                    if (time / 60 < 1) {
                        banTime = time + "分钟";
                    } else {
                        long hours = Math.round(time / 60);
                        banTime = hours + "小时";
                    }
                }
                ToastUtils.show("您存在违规行为，被封禁" + banTime);
            });
        }
        // 主要用于是隐藏 + 号或语音的面板
        if (mRongExtensionViewModel != null) {
            // Runs whenever the view model exists, even when no input panel was found, so the
            // extension board always starts collapsed.
            mRongExtensionViewModel.exitMoreInputMode(getContext());
            mRongExtensionViewModel.collapseExtensionBoard();
        }
    }

    private void insertOrganizeTipsMsgIfNeeded() {
        boolean hadShowed = DBHelper.INSTANCE.hadShowOrganizeTips(mMessageViewModel.getCurTargetId());
        if (!hadShowed) {
            // 插入tips消息到当前会话
            OrganizeGroupTipsMsg msgContent = OrganizeGroupTipsMsg.obtain();
            DBHelper.INSTANCE.recordHadShowOrganizeTips(mMessageViewModel.getCurTargetId());

            Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
            Message.SentStatus status = Message.SentStatus.CANCELED;
            String targetId = mMessageViewModel.getCurTargetId();
            long sentTime = System.currentTimeMillis();

            IMCenter.getInstance().insertOutgoingMessage(conversationType,
                    targetId, status, msgContent, sentTime, new RongIMClient.ResultCallback<Message>() {

                        @Override
                        public void onSuccess(Message message) {
                            LogUtils.debugLogD("插入的消息成功");
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            LogUtils.debugLogD("插入的消息失败：" + errorCode.code + " -> " + errorCode.getMessage());
                        }
                    });
        }
    }

    /**
     * 插入朋友信息卡片
     */
    @Override
    protected void onLoadMoreIsEmpty() {
        // When paging finds no older messages, the friend card is added before the announcement,
        // and isViewAdd keeps this from happening twice.
        super.onLoadMoreIsEmpty();
        if (isViewAdd) {
            return;
        }

        addFriendInfoCard();
        addAnnouncement();

        isViewAdd = true;
    }

    /**
     * Adds the headers once fewer than one page of messages remains unloaded, unless the load is a
     * user-info refresh. For example, total 30 with 30 loaded gives delta 0.
     */
    @Override
    protected void insertUserCardIfNeeded(List<Message> messages, int total) {
        super.insertUserCardIfNeeded(messages, total);
        if (isViewAdd) {
            return;
        }

        int delta = total - mAdapter.getData().size();
        if (!mMessageViewModel.refreshForUpdateUser && delta < MessageViewModel.DEFAULT_COUNT) {
            addFriendInfoCard();
            addAnnouncement();

            isViewAdd = true;
        }
    }

    /**
     * 生成字符串
     *
     * @param object 对象
     * @return json字符串，失败时为空串
     */
    private String toJson(Object object) {
        Gson gson = new Gson();
        try {
            return gson.toJson(object);
        } catch (Exception ignore) {
        }
        return "";
    }

    /**
     * Sets hasInfoCard once the base class reports no more data, and leaves it true after that.
     */
    @Override
    protected void onNoMoreData() {
        super.onNoMoreData();
        if (!hasInfoCard) {
            hasInfoCard = true;
        }
    }

    /**
     * 设置对方的信息卡片并显示
     * @param friendInfoCard    对方卡片对象
     * @param friendImg         头像链接
     * @param friendNickname    昵称
     * @param privilege         特权
     */
    public void setFriendInfoCard(FriendInfoCardBean friendInfoCard, String friendImg, String friendNickname, UserPrivilegeResponseData privilege) {
        // The values are stored even when the card view does not exist yet. Rendering happens only
        // in the call below, so this needs to run after onViewCreated for anything to show.
        this.friendInfoCard = friendInfoCard;
        this.friendPrivilege = privilege;
        this.friendImg = friendImg;
        this.friendNickname = friendNickname;

        initFriendInfoCardView();
    }

    /**
     * 初始化顶部留白
     * @param gone  是否显示个人信息卡片，GONE -> 不显示（使用顶部间距代替），VISIBLE -> 显示
     */
    public void initTopPadding(int gone) {
        // GONE gives the card 15 dp of top padding, and any other value gives 36 dp. Both cases
        // use 15 dp sides and no bottom padding.
        if (gone == View.GONE) {
            setPaddingWhileNone(friendInfoCardView);
        } else {
            setPadding();
        }
    }

    /**
     * 显示实名认证图标
     * @param realAuth      后台是否认证过
     */
    public void showRealAuth(boolean realAuth) {
        // Only records the flag. The no-argument overload uses it later to decide whether to
        // insert the auth message.
        this.realAuth = realAuth;
    }

    /**
     * 显示实名认证图标
     */
    public void showRealAuth() {
        // Does nothing when detached or when the flag is false. Otherwise it builds a local auth
        // message for the current target and puts it straight into the adapter's data.
        if (getContext() == null || !this.realAuth) {
            return;
        }

        Message authMessage = Message.obtain(mMessageViewModel.getCurTargetId(), Conversation.ConversationType.PRIVATE, PrivateChatRealAuthMessage.obtain());
        UiMessage realAuthMsg = new UiMessage(authMessage);
        List<UiMessage> data = mAdapter.getData();

        // 计算实名认证消息的插入位置
        if (index == -1) {
            // On the first call, index becomes size-1. With 20 items, the auth message goes in at
            // 19, just before the newest. With 0 or 1 item, it is appended.
            index = data.size() - 1;
        } else {
            index = data.size() - index;
        }

        if (index <= 0) {
            data.add(realAuthMsg);
        } else {
            data.add(index, realAuthMsg);
        }

        // A full rebind is needed because the item was inserted straight into the adapter's
        // backing list.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化信息卡片中的元素
     */
    private void initFriendInfoCardView() {
        // Needs both the inflated card view and card data. For the two excluded friend codes the
        // view is never inflated, so nothing is filled.
        if (friendInfoCardView == null || friendInfoCard == null) {
            return;
        }

        // A tap records a statistic, reports a favorable score of 1, then opens the friend's user
        // center page using the card's id.
        friendInfoCardView.setOnClickListener(new ClickListener() {
            @Override
            public void click(View v) {
                StatisticHelper.INSTANCE.statistics("to_ta_main", new ParamsMap() {
                    @Override
                    public void block(@NonNull Map<String, Object> params) {
                        params.put("fromView", "to_dynamic_details");
                    }
                });

                mTextChatViewModel.uploadFavorableScore(1);
                // 跳转到朋友的详情页面
                PageRouterManager.getIns().jumpUserCenter(friendInfoCard.getId().toString(), false, "TextChatActivity", "用户信息卡片", "消息");
            }
        });

        ImageView ivPortrait = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.civPortrait);
        String friendImg = friendInfoCard.getAvatarImg();
        // A non-empty image passed through setFriendInfoCard overrides the card's own avatar.
        if (!TextUtils.isEmpty(this.friendImg)) {
            friendImg = this.friendImg; // 使用外面传递进来的参数
        }

        ImageLoader.INSTANCE.load(friendImg, ivPortrait, false, com.valrotec.module.message.R.drawable.default_portrait, com.valrotec.module.message.R.drawable.default_portrait);

        TextView tvNickname = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.tvNickname);

        // 尝试使用外层传递进来的昵称
        if(TextUtils.isEmpty(friendNickname)) {
            // A nickname from a setter wins. The card's nickname is used only when that one is
            // empty. Both are trimmed, and when both are empty the text view is left untouched.
            String nickname = "";
            if (!TextUtils.isEmpty(friendInfoCard.getNickname())) {
                nickname = friendInfoCard.getNickname();
                tvNickname.setText(nickname.trim());
            }
        } else {
            // 使用外部的
            tvNickname.setText(friendNickname.trim());
        }

        TextView tvConstellation = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.tvConstellation);
        LinearLayout llConstellation = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.llConstellation);

        if (TextUtils.isEmpty(friendInfoCard.getConstellationText())) {
            llConstellation.setVisibility(View.GONE);
        } else {
            llConstellation.setVisibility(View.VISIBLE);
            tvConstellation.setText(friendInfoCard.getConstellationText());
        }

        TextView tvLocation = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.tvLocation);
        LinearLayout llLocation = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.llLocation);

        if (TextUtils.isEmpty(friendInfoCard.getCity())) {
            llLocation.setVisibility(View.GONE);
        } else {
            llLocation.setVisibility(View.VISIBLE);

            String location = friendInfoCard.getCity();
            // A city longer than 4 characters keeps its first 4 plus "...", so "ABCDEF" becomes
            // "ABCD...". A 4-character city is shown whole.
            if (location.length() > 4) { // 只展示前四个字，后面的使用 ... 代替
                location = location.substring(0, 4) + "...";
            }

            tvLocation.setText(location);
        }

        RelativeLayout rlTag = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.rlTag);
        FlexboxLayout flTag = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.flTag);

        if (friendInfoCard.getTags().isEmpty()) {
            rlTag.setVisibility(View.GONE);
        } else {
            rlTag.setVisibility(View.VISIBLE);

            // One LayoutParams instance with a 5 dp end margin is shared by every tag view added
            // below.
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(DisplayHelper.INSTANCE.dip2px(5));

            for (String tag : friendInfoCard.getTags()) {
                TextView tvTag = (TextView) LayoutInflater.from(friendInfoCardView.getContext()).inflate(com.valrotec.module.message.R.layout.view_tag, null);
                tvTag.setText(tag);
                flTag.addView(tvTag, params);
            }
        }

        LinearLayout llGender = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.llGender);
        ImageView ivGender = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.ivGender);
        TextView tvGender = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.tvGender);

        // Sex 2 shows "女" and 1 shows "男", both with the same icon. Any other value hides the
        // gender row.
        if (2 == friendInfoCard.getSex()) {
            ivGender.setImageResource(com.valrotec.module.message.R.drawable.ic_private_chat_friend_info_card_gender);
            tvGender.setText("女");
            llGender.setVisibility(View.VISIBLE);
        } else if (1 == friendInfoCard.getSex()) {
            ivGender.setImageResource(com.valrotec.module.message.R.drawable.ic_private_chat_friend_info_card_gender);
            tvGender.setText("男");
            llGender.setVisibility(View.VISIBLE);
        } else {
            llGender.setVisibility(View.GONE);
        }

        LinearLayout llAgeRange = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.llAgeRange);
        TextView tvAgeRange = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.tvAgeRange);
        // An age range of 0 hides the row. Any other value is turned into text by AgeRangeType.
        if (friendInfoCard.getAgeRange() == 0) {
            llAgeRange.setVisibility(View.GONE);
        } else {
            llAgeRange.setVisibility(View.VISIBLE);

            String ageRangeText = AgeRangeType.Companion.getAgeRangeText(friendInfoCard.getAgeRange());

            tvAgeRange.setText(ageRangeText);
        }

        RecyclerView rvPhoto = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.rvPhoto);

        // Photos are shown in a horizontal list with 4 dp to the right of each item.
        if (friendInfoCard.getImgVOS().isEmpty()) {
            rvPhoto.setVisibility(View.GONE);
        } else {
            rvPhoto.setVisibility(View.VISIBLE);
            rvPhoto.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            rvPhoto.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = DisplayHelper.INSTANCE.dip2px(4);
                }
            });

            PrivateChatFriendInfoCardAdapter adapter = new PrivateChatFriendInfoCardAdapter();
            adapter.setList(friendInfoCard.getImgVOS());
            rvPhoto.setAdapter(adapter);
        }

        TextView tvIntroduction = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.tvIntroduction);
        RelativeLayout rlIntroduction = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.rlIntroduction);

        if (TextUtils.isEmpty(friendInfoCard.getSignature())) {
            rlIntroduction.setVisibility(View.GONE);
        } else {
            rlIntroduction.setVisibility(View.VISIBLE);
            tvIntroduction.setText(friendInfoCard.getSignature());
        }

        // Without privilege data, the privilege view keeps whatever its layout defines.
        if (friendPrivilege != null) {
            UserPrivilegeView userPrivilegeView = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.userPrivilegeView);
            userPrivilegeView.setAuthenticationTextColor("#99FFFFFF");
            userPrivilegeView.setData2(friendPrivilege.getRecharge(),
                    friendPrivilege.getExpense(),
                    friendPrivilege.getRealPersonAuthentication(),
                    friendPrivilege.getPrivateMember());
        }
    }

    /**
     * 添加对方的头部信息卡片到消息列表中
     */
    private void addFriendInfoCard() {
        // Adds the card as a list header only when it was inflated and the adapter exists, then
        // rebinds the list.
        if (friendInfoCardView != null && mAdapter != null) {
            addHeaderView(friendInfoCardView);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebinds every item. The voice-recognition callback uses this to show results.
     */
    public void refreshMessageList() {
        if(mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加公告
     */
    private void addAnnouncement() {
        if (getContext() != null) {
            View announcementView = LayoutInflater.from(getContext()).inflate(com.valrotec.module.message.R.layout.layout_private_chat_announcement, null);
            WebView webView = announcementView.findViewById(com.valrotec.module.message.R.id.webView);
            TextView tvAnnouncement = announcementView.findViewById(com.valrotec.module.message.R.id.tv);
            // Configured text for the "notice_chat" key comes first. An empty or missing value
            // falls back to the stored private-chat announcement.
            String html = ImageTextConfigViewModel.Companion.getGlobalImageTextMap().get("notice_chat");

            if (html == null || html.isEmpty()) {
                html = ConfigManager.INSTANCE.getPrivateChatAnnouncement();
            }
            WebSettings settings = webView.getSettings();
            settings.setTextZoom(60); // 使网页缩放到原来的60%，从而缩小网页内的字体
            WebViewUtils.loadData(webView, html);
            // Parsing twice lets escaped markup render. For example, "&lt;b&gt;x&lt;/b&gt;" first
            // becomes the text "<b>x</b>", then a bold "x".
            tvAnnouncement.setText(Html.fromHtml(Html.fromHtml(html).toString()));
            ViewHelper.INSTANCE.setMarginTop(announcementView, DisplayHelper.INSTANCE.dip2px(14));

            addHeaderView(announcementView);
        }
    }

    /**
     * 初始化私聊界面的顶部资料卡片
     */
    private void initPrivateChatInfoCard() {
        // The card view is inflated only when a view model exists and the friend's code is neither
        // of these two fixed codes. Otherwise it stays null and every card step skips.
        if (mTextChatViewModel != null && !TextUtils.equals(mTextChatViewModel.friendRcUserCode, "xiaotiantian")
                && !TextUtils.equals(mTextChatViewModel.friendRcUserCode, "xiaomei")) {
            if (getContext() != null) {
                friendInfoCardView = LayoutInflater.from(getContext()).inflate(com.valrotec.module.message.R.layout.rc_private_chat_header_friend_info, null);
            }
        }
    }

    /**
     * 36 dp top padding for when the card is shown. See initTopPadding.
     */
    private void setPadding() {
        if (null != friendInfoCardView) {
            friendInfoCardView.setPadding(DisplayHelper.INSTANCE.dip2px(15), DisplayHelper.INSTANCE.dip2px(36), DisplayHelper.INSTANCE.dip2px(15), 0);
        }
    }

    /**
     * 15 dp top padding for when the card is hidden. Works on any non-null view.
     */
    private void setPaddingWhileNone(View v) {
        if (null != v) {
            v.setPadding(DisplayHelper.INSTANCE.dip2px(15), DisplayHelper.INSTANCE.dip2px(15), DisplayHelper.INSTANCE.dip2px(15), 0);
        }
    }

    private void statisticPrivateChat() {
        statisticsMap.clear();

        if (mTextChatViewModel == null) {
            return;
        }
        UserInfoVosData friendInfoVosData = mTextChatViewModel.friendInfoLiveData.getValue();
        PersonInfoData personInfo = ConfigManager.INSTANCE.getUserInfo();

        if (friendInfoVosData == null || personInfo == null) {
            return;
        }

        // 我方的ID_对方的ID
        String sendKey = personInfo.getCode() + "_" + friendInfoVosData.getCode();

        StatisticHelper.INSTANCE.statistics("private_message", new ParamsMap() {
            @Override
            public void block(@NonNull Map<String, Object> params) {
                params.put("private_message_send_key", sendKey);
            }
        });
        LoggerKt.log("私聊统计：" + sendKey);
    }

    /**
     * Adds nothing to the base load-more behaviour.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
    }

    /**
     * Starts loading older messages, then schedules a single scroll to the last adapter item.
     */
    public void loadMoreMsg() {
        onLoadMore(mRefreshLayout);
        // Runs 1.2 s later on the main handler. It uses the item count at that moment and skips
        // the scroll when the list or adapter is missing or empty.
        App.mainHandler.postDelayed(() -> {
            LogUtils.debugLogD("loadMoreMsg: ");
            if (mList != null &&
                    mList.getAdapter() != null &&
                    mList.getAdapter().getItemCount() > 0) {
                mList.smoothScrollToPosition(mList.getAdapter().getItemCount() - 1);
            }
        }, 1200L);
    }

    /**
     * Can be called before or after the view exists. The flag is always stored, and onViewCreated
     * applies it when the panel is first set up.
     */
    public void setInputPanelStatus(boolean visible) {
        if (inputPanel != null) {
            inputPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        isVisible = visible;
    }

    /**
     * Creates a new OptionsPopupWindow in the inherited window field each time it is called. It
     * does nothing while detached.
     */
    public void getOptionsPopupWindow() {
        if (getContext() != null) {
            window = new OptionsPopupWindow(getContext());
        }
    }

    /**
     * 弹框更多
     */
    public interface OptionClickListener {
        void onClickGift(); // 跳转到礼物页
    }

    // 消息回调监听接口
    public interface MessageListener {
        /**
         * Called from onGetMessage with the same list, after the footer has been updated.
         */
        void onGetMessageListener(List<UiMessage> list);
    }

    public interface BGClickListener {
        void onBGClick(View v);
    }

    public interface CallClickListener {
        void onCallClick(View v);
    }

    public interface GifClickListener {
        void onGifClick(View v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (tvNickNameHandler != null) {
            // Drops any pending ellipsis frame so no animation step runs after the view is gone.
            tvNickNameHandler.removeCallbacksAndMessages(null);
            tvNickNameHandler = null;
        }
    }

    private void putFlagToMessage(Message message, TextMessage tm, Message m) {
    }

    private void performBeforeSend(Message message) {
    }
}
