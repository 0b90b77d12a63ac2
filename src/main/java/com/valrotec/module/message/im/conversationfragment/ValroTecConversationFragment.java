/*
 * Customizes the inherited private-chat conversation screen: it styles the input panel, builds the
 * emoji and GIF panel, adds a friend info card and an announcement as list headers once history
 * runs out, and shows a "friend is coming" footer while only the user has spoken. onViewCreated
 * wires everything: input-mode observers, the send callback that prompts for profile completion,
 * quick replies, the ban overlay and a list decoration. mTextChatViewModel supplies the friend's
 * ids and info, and must exist before onViewCreated runs its body. The color, visibility and gif
 * setters must be called before the view is created, while setFriendInfoCard must be called after
 * it, because the card view is inflated there. A voice-to-text long-click action is registered
 * with the shared manager in the two-argument constructor.
 */
package com.valrotec.module.message.im.conversationfragment;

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
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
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
import com.valrotec.module.message.im.WelcomeMsgController;
import com.valrotec.module.message.viewmodel.TextChatViewModel;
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

/**
 * 天聊会话页面
 */
public class ValroTecConversationFragment extends TLCommonConversationFragment {

    /**
     * 消息列表是否已包含完善资料消息
     */
    private boolean isContainImproveInfo = false;
    /**
     * Set once the friend info card and announcement headers have been added, so that
     * onLoadMoreIsEmpty and insertUserCardIfNeeded never add them a second time.
     */
    private boolean isViewAdd;
    /**
     * True until the first emission of the message list has been observed, which is the only time
     * the observer forces a scroll to the end.
     */
    private boolean isFirstPage = true;

    /**
     * gif表情分类
     */
    public ArrayList<GifResponseBean> gifTypes = new ArrayList<>();

    /**
     * Taken from the companion's getMyself() when the fragment is constructed, and used only to
     * insert the improve-info message on the user's own side of the chat.
     */
    private TLIMMessageViewModel tlImMessageViewModel = TLIMMessageViewModel.Companion.getMyself();

    /**
     * Created in onViewCreated only when an activity is attached; the send-success callback shows
     * it every threshHold successful sends.
     */
    private PersonalInfoFinishTipsDialog personalInfoFinishTipsDialog;

    /**
     * Holds the friend's rc user code, user id and friend info LiveData that the emotion panel,
     * recharge dialog, GIF fragments and info card read; it is set by the constructor or fetched
     * from the activity in onViewCreated.
     */
    protected TextChatViewModel mTextChatViewModel;


    private OptionClickListener optionClickListener;


    /**
     * 好友信息卡
     */
    private FriendInfoCardBean friendInfoCard;
    /**
     * 好友的特权信息
     */
    private UserPrivilegeResponseData friendPrivilege;
    /**
     * 好友信息卡视图
     */
    private View friendInfoCardView;
    /**
     * 是否已有信息卡
     */
    private boolean hasInfoCard = false;
    /**
     * gif表情
     */
    private View gifContainer;
    /**
     * gif点击回调
     */
    public GifClickListener gifClickListener;

    /**
     * 输入面板
     */
    private View inputPanel;
    private View inputPanelView;
    private EditText etInput;
    /**
     * These color and visibility ints stay at 0 unless their setters run before onViewCreated; 0
     * is a fully transparent color and also equals View.VISIBLE.
     */
    private int inputPanelBGColor;
    private int inputPanelTextColor;
    private int inputPanelHintTextColor;
    private int inputPanelEditTextColor;
    private int showSpeak;
    private ImageView mChoseBGBtn;
    private ImageView mCallBtn;
    private ImageView mRechargeBtn;
    public BGClickListener bgClickListener;
    public CallClickListener callClickListener;
    private MessageListener messageListener;
    private QuickReplyView mQuickReplyView;
    private PrivateChatRechargeDialog rechargeDialog;
    private View realAuthView;

    public void setBgClickListener(BGClickListener bgClickListener) {
        this.bgClickListener = bgClickListener;
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public void setFriendNickname(String friendNickname) {
        this.friendNickname = friendNickname;
    }

    public void setCallClickListener(CallClickListener callClickListener) {
        this.callClickListener = callClickListener;
    }

    /**
     * 好友昵称
     */
    private String friendNickname = "";
    /**
     * 好友头像
     */
    private String friendImg = "";

    /**
     * 来源页面
     */
    private String fromPage = "";

    /**
     * 是否显示实名认证卡片
     */
    private boolean realAuth = false;

    /**
     * gif表情TabLayout
     */
    private TabLayout tlGifType;
    /**
     * gif表情Tab对应的viewpage2
     */
    private ViewPager2 vpGifList;
    /**
     * gif表情tab和vp联动
     */
    private TabLayoutMediator tabLayoutMediator;
    /**
     * 所有gif表情分类对应的viewpage2的数据源
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    /**
     * Counts successful sends since the last profile prompt; onSuccess compares it with
     * threshHold.
     */
    private int counter = 0;

    /**
     * With 4, the fourth successful send triggers the profile prompt if the profile is still
     * incomplete.
     */
    private int threshHold = 4;

    private int organizeGroupThreshHold = 10;

    /**
     * Remembers the requested input panel visibility, so a call to setInputPanelStatus made before
     * the view exists is applied in onViewCreated.
     */
    private boolean isVisible = false;

    /**
     * While true, the ellipsis runnable keeps re-posting itself; removeComingFooter clears it,
     * which ends the animation at the next tick.
     */
    private boolean comingTipsShowing = false;

    /**
     * Mirrors whether the input mode is PluginMode; onBackPressed returns it to tell the caller
     * whether the back press was consumed.
     */
    private boolean isPluginShowing = false;

    public GifClickListener getGifClickListener() {
        return gifClickListener;
    }

    public void setGifClickListener(GifClickListener gifClickListener) {
        this.gifClickListener = gifClickListener;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public void setInputPanelBGColor(int inputPanelBGColor) {
        this.inputPanelBGColor = inputPanelBGColor;
    }

    public void setInputPanelHintTextColor(int inputPanelHintTextColor) {
        this.inputPanelHintTextColor = inputPanelHintTextColor;
    }

    public void setInputPanelTextColor(int inputPanelTextColor) {
        this.inputPanelTextColor = inputPanelTextColor;
    }

    public void setInputPanelEditTextColor(int inputPanelEditTextColor) {
        this.inputPanelEditTextColor = inputPanelEditTextColor;
    }

    public void setShowSpeak(int showSpeak) {
        this.showSpeak = showSpeak;
    }

    private void initInputPanel() {
        // Applies the colors stored by the setters; the EditText and speak button are looked up by
        // tag, so the input panel layout must carry these tags.
        inputPanel.setBackgroundColor(inputPanelBGColor);

        etInput = inputPanel.findViewWithTag("privateChatInputPanelIvET");
        // The cast requires the EditText background to be a GradientDrawable; recoloring it keeps
        // the shape while changing its fill.
        GradientDrawable gradientDrawable = (GradientDrawable) etInput.getBackground();
        gradientDrawable.setColor(inputPanelEditTextColor);
        etInput.setHintTextColor(inputPanelHintTextColor);
        etInput.setTextColor(inputPanelTextColor);

        ImageView ivInputType = inputPanel.findViewWithTag("privateChatInputPanelIvSpeak");
        // showSpeak is used directly as a View visibility constant, such as View.VISIBLE or
        // View.GONE.
        ivInputType.setVisibility(showSpeak);

        mRongExtension.setVisibility(View.VISIBLE);
    }

    /**
     * Insertion position state for showRealAuth: -1 before the first insertion, then reused to
     * compute the next position.
     */
    private int index = -1;

    private int count = 0;

    private void initTabs() {
        // Creates one tab per GIF category and sets its title.
        for (GifResponseBean item : gifTypes) {
            TabLayout.Tab tab = tlGifType.newTab();
            tab.setText(item.getName());
        }
    }


    private ArrayList<Fragment> getMsgFragmentList() {
        // Builds a fresh list with one GifFragment per GIF category on every call, passing the
        // friend's code and the friend info value current at that moment, which may be null.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        for (GifResponseBean item : gifTypes) {
            fragmentList.add(GifFragment.Companion.getInstance(item, mTextChatViewModel.friendRcUserCode, mTextChatViewModel.friendInfoLiveData.getValue(), null, Conversation.ConversationType.PRIVATE));
        }
        return fragmentList;
    }

    private void initTabWithVp() {
        vpGifList.setAdapter(new FragmentStateAdapter(getActivity()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each call rebuilds the full list through getMsgFragmentList and returns the
                // element at position, so fragments are created from gifTypes as it is at that
                // time.
                return getMsgFragmentList().get(position);
            }

            @Override
            public int getItemCount() {
                // The page count follows gifTypes, so gifTypes must not change size while the
                // pager is showing it.
                return getMsgFragmentList().size();
            }
        });
    }

    private void bindTabWithVp() {
        // Tab titles are read from gifTypes by position, so tab and page indexes line up only
        // while gifTypes matches the adapter's item count.
        tabLayoutMediator = new TabLayoutMediator(tlGifType, vpGifList,
                (tab, position) -> tab.setText(gifTypes.get(position).getName()));
        tabLayoutMediator.attach();
    }

    /**
     * Public no-argument constructor the framework uses to recreate the fragment; in that case
     * mTextChatViewModel and optionClickListener start out null.
     */
    public ValroTecConversationFragment() {
        super();
    }

    public ValroTecConversationFragment(TextChatViewModel mTextChatViewModel, OptionClickListener optionClickListener) {
        super();
        this.optionClickListener = optionClickListener;
        this.mTextChatViewModel = mTextChatViewModel;
        // Builds a long-click menu action that converts a high-quality voice message to text.
        MessageItemLongClickAction action = new MessageItemLongClickAction.Builder()
                .titleResId(R.string.rc_dialog_item_message_convert_to_text)//名称
                .actionListener((context, uiMessage) -> {
                            if (uiMessage.getContent() instanceof HQVoiceMessage) {
                                HQVoiceMessage voiceMessage = (HQVoiceMessage) uiMessage.getContent();
                                //语音转文字
                                TLRecognizer.Companion.getMyself().recognize(voiceMessage.getMediaUrl().toString(), content -> {
                                    uiMessage.putCustomData("voiceRecognizeResult", content);
                                    refreshMessageList();
                                });
                            }

                            return true;
                        }
                ).showFilter(uiMessage -> {
                    // The action appears in the long-click menu only for HQVoiceMessage items.
                    if (uiMessage.getMessage().getContent() instanceof HQVoiceMessage) {
                        return true;
                    } else {
                        return false;
                    }
                }).build();
        // The action is added to the shared MessageItemLongClickActionManager every time this
        // constructor runs, not once per process, and onDestroy removes it again.
        MessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(action);
        // Kept in the inherited field so the action can be removed again when the fragment is
        // destroyed.
        longClickAction = action;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (mTextChatViewModel == null) {
            // Recreated by the system through the no-argument constructor: the chat page's view
            // model, whose addConversationView then puts a new page in this one's place.
            mTextChatViewModel = new ViewModelProvider(requireActivity()).get(TextChatViewModel.class);
        }
        // The view model is resolved before super.onViewCreated and the rest of this method, which
        // read friendUserId and friendRcUserCode from it.
        super.onViewCreated(view, savedInstanceState);
        // The GIF panel is inflated here without a parent, so it is not attached to any view at
        // this point.
        gifContainer = LayoutInflater.from(getContext()).inflate(com.valrotec.module.message.R.layout.dialog_private_chat_gif, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        gifContainer.setLayoutParams(layoutParams);

        tlGifType = gifContainer.findViewById(com.valrotec.module.message.R.id.tlGifType);
        vpGifList = gifContainer.findViewById(com.valrotec.module.message.R.id.vpGifList);

        getOptionsPopupWindow();

        // Seeds isPluginShowing from the current input mode, because the observer below only
        // reports later changes.
        if (mRongExtensionViewModel.getInputModeLiveData().getValue() == InputMode.PluginMode) {
            isPluginShowing = true;
        }

        // observeForever is not bound to the view lifecycle, so it keeps updating isPluginShowing
        // for as long as the LiveData holds it.
        mRongExtensionViewModel.getInputModeLiveData().observeForever(new Observer<InputMode>() {
            @Override
            public void onChanged(InputMode inputMode) {
                isPluginShowing = (inputMode == InputMode.PluginMode);
            }
        });

        // Without an input panel, every later step is skipped: emotion panel, info card, dialogs,
        // send callback, quick replies and list decoration.
        if (mRongExtension.getInputPanel() == null) return;

        inputPanel = mRongExtension.getInputPanel().getRootView();

        initEmotion();

        // Applies any visibility requested through setInputPanelStatus before the view existed.
        inputPanel.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        // The card view has to be inflated here, before setFriendInfoCard can bind data to it.
        initPrivateChatInfoCard();

        initInputPanel();


        //完善资料弹窗
        if (getActivity() != null) {
            personalInfoFinishTipsDialog = new PersonalInfoFinishTipsDialog(getActivity(), "完善资料", "");
            personalInfoFinishTipsDialog.setOnCancelClick(() -> {
                personalInfoFinishTipsDialog.dismiss();
                return null;
            });
            personalInfoFinishTipsDialog.setOnGoFinishClick(() -> {
                personalInfoFinishTipsDialog.dismiss();
                PageRouterManager.getIns().navigate("/user/PersonInfoActivity");
                return null;
            });
        }

        //初始化禁言
        initBanSpeakingView();


        // Long.parseLong throws NumberFormatException if friendUserId is null or not a decimal
        // number, which would stop onViewCreated at this point.
        rechargeDialog = new PrivateChatRechargeDialog(Long.parseLong(mTextChatViewModel.friendUserId));

        mMessageViewModel.setScrollToBottom(true);

        // On every emission, the whole list is scanned to upgrade old welcome messages and to
        // record whether an improve-info message (object name "TL:IMPROVE_INFO") is already
        // present.
        mMessageViewModel.getUiMessageLiveData().observe(getViewLifecycleOwner(), uiMessages -> {

            PersonInfoData userInfo = ConfigManager.INSTANCE.getUserInfo();
            String myCode = userInfo != null ? userInfo.getRcUserCode() : "";

            for (int i = 0; i < uiMessages.size(); i++) {
                UiMessage uiMessage = uiMessages.get(i);
                WelcomeMsgController.replaceOldWelcomeMsgIfNeeded(uiMessage.getMessage().getContent());
                if (TextUtils.equals(uiMessage.getMessage().getObjectName(), "TL:IMPROVE_INFO")) {
                    isContainImproveInfo = true;//包含完善资料信息了
                }
            }
            // Only the first emission scrolls to the end, so later updates such as paging in older
            // history keep the user's scroll position.
            if (isFirstPage) {
                mMessageViewModel.executePageEvent(new ScrollToEndEvent());
                isFirstPage = false;
            }
        });

        mRongExtension.getInputPanel().setSendMessageCallback(new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                LogUtils.debugLogD("onMsgReject", "onAttached测试回调");
            }

            @Override
            public void onSuccess(Message message) {
                LogUtils.debugLogD("onMsgReject", "onSuccess测试回调");
                // Example: with threshHold 4 and an incomplete profile, the 4th success shows the
                // dialog, unless it is already showing, and resets the counter to 0, so the 8th
                // success prompts again.
                counter++;
                if (counter == threshHold && !ConfigManager.INSTANCE.getHasImproveUserInfo()) {
                    if (!personalInfoFinishTipsDialog.isShowing()) {
                        personalInfoFinishTipsDialog.show();
                    }
                    counter = 0;//重置即可
                }
                // The improve-info message is inserted only while none is in the list and the
                // profile is incomplete; isContainImproveInfo turns true once the list observer
                // sees the inserted message.
                if (!isContainImproveInfo && !ConfigManager.INSTANCE.getHasImproveUserInfo()) {//如果不包含ImproveInfoMsg并且没有完善过个人资料
                    // The insertion is delayed 100 ms on the main handler and targets the
                    // conversation of the message just sent.
                    App.mainHandler.postDelayed(() -> {
                        tlImMessageViewModel.insertAtMySide(ImproveInfoMsg.obtain(TempConfigUrl.INSTANCE.improveInfo()), message.getTargetId());
                    }, 100);
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode e) {
                LogUtils.debugLogD("onMsgReject", "onError1测试回调");
                // For any send error, the message is tagged with the extra "REASON_BLACK_LIST"
                // first; only after that tag is stored is the status set to FAILED through
                // IMCenter, so the list shows the failed state.
                RongIMClient.getInstance().setMessageExtra(message.getMessageId(), "REASON_BLACK_LIST", new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        LogUtils.debugLogD("onMsgReject", "onSuccess测试回调");
                        message.setSentStatus(Message.SentStatus.FAILED);
                        IMCenter.getInstance().setMessageSentStatus(message, new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {

                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {

                            }
                        });
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        LogUtils.debugLogD("onMsgReject", "onError2测试回调");
                    }
                });
            }
        });

        //对输入框进行埋点
        mRongExtension.getInputPanel().setStatisticCallback(new InputPanel.ClickListener() {
            @Override
            public void clickAdd() {
                super.clickAdd();
                CommonEvent.INSTANCE.privateChatAdd(fromPage);//私聊 + 按钮
                // When the plus board opens, the first contact-card plugin found gets the friend's
                // avatar as its icon, when a card is known, and the board redraws its icons.
                List<IPluginModule> pluginModuleList = mRongExtension.getPluginBoard().getPluginModules();
                for (IPluginModule iPluginModule : pluginModuleList) {
                    LogUtils.debugLogD("插件名称：" + iPluginModule.obtainTitle(requireContext()));
                    if (iPluginModule instanceof TLContactCardRecommendFromPlugin) {
                        if (friendInfoCard != null)
                            ((TLContactCardRecommendFromPlugin) iPluginModule).setIconUrl(friendInfoCard.getAvatarImg());
                        mRongExtension.getPluginBoard().updateIcon();
                        break;
                    }

                }
            }

            @Override
            public void clickEmoji() {
                super.clickEmoji();
                CommonEvent.INSTANCE.privateChatEmoji(fromPage);//私聊 +表情（除动态表情、語音）
            }
        });

        //语音输入的埋点
        mRongExtension.getInputPanel().setStatisticListener(new InputPanel.StatisticListener() {
            @Override
            public void clickInputType() {
                CommonEvent.INSTANCE.privateChatVoiceInput(fromPage);//私聊 + 语音
                UserInfoVosData userInfoVosData = mTextChatViewModel.friendInfoLiveData.getValue();
                if (userInfoVosData != null) {
                    return;
                }
                if (ConfigManager.INSTANCE.getUserInfo() != null && mTextChatViewModel != null) {
                    mTextChatViewModel.friendInfoLiveData.getValue();
                }
            }

            @Override
            public void sendMessage(int i) {
            }
        });

        mQuickReplyView = inputPanel.findViewWithTag("quickReplyView");
        mQuickReplyView.setVisibility(View.GONE);
        //快捷回复
        mQuickReplyView.data(GlobalObj.INSTANCE.getPrivateChatQuickReplyList()).callback(new QuickReplyView.Callback() {
            @Override
            public void onReplySelected(String content, int position) {
                // A quick reply switches to text input, fills the edit text and clicks the real
                // send button, so it goes through the normal send path, including the before-send
                // listener and the send callback.
                mRongExtensionViewModel.setInputMode(true);
                mRongExtension.getInputPanel().getEditText().setText(content);
                mRongExtension.getInputPanel().getSendBtn().performClick();

                // Reports the chosen reply text under the key "text".
                StatisticHelper.INSTANCE.statistics("BT_MESSAGE_QUICK_CHAT_TEXT", new ParamsMap() {
                    @Override
                    public void block(Map<String, Object> map) {
                        map.put("text", content);
                    }
                });
            }

            @Override
            public void onClickMore() {
                StatisticHelper.INSTANCE.statistics("BT_MESSAGE_QUICK_CHAT_MORE", new ParamsMap() {
                    @Override
                    public void block(Map<String, Object> map) {
                    }
                });
            }
        }).init();

        // Every outgoing message passes through performBeforeSend after the base listener's
        // handling.
        mRongExtensionViewModel.setBeforeSendListener(new RongExtensionViewModel.BeforeSendMsgListener() {

            @Override
            public void onBeforeSend(Message msg) {
                super.onBeforeSend(msg);
                performBeforeSend(msg);
            }
        });

        mList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds 10 dp below the item whose adapter position equals the data size minus one,
                // leaving space under the last message.
                if (parent.getChildAdapterPosition(view) == mAdapter.getData().size() - 1) {
                    outRect.bottom = DisplayHelper.INSTANCE.dip2px(10);
                }
            }
        });
    }

    @Override
    protected void onGetMessage(List<UiMessage> uiMessageList) {
        super.onGetMessage(uiMessageList);
        // The footer decision runs on each batch handed to onGetMessage, after the base class has
        // handled it and before the external listener is told.
        initComingFooterInNeeded(uiMessageList);
        if (messageListener != null) {
            messageListener.onGetMessageListener(uiMessageList);
        }
    }

    private View comingFooter;

    private void initComingFooterInNeeded(List<UiMessage> uiMessageList) {
        // A null or empty list leaves the footer as it is.
        if (uiMessageList != null && uiMessageList.size() > 0) {
            boolean hasFriendMessage = false;
            boolean hasSentMessage = false;
            for (UiMessage uiMessage : uiMessageList) {
                if (meetMessageType(uiMessage)) {
                    //只处理常规聊天消息
                    if (!hasSentMessage) {
                        // A message counts as sent only with status SENT; failed or sending
                        // messages do not.
                        if (uiMessage.getSentStatus() == Message.SentStatus.SENT) {
                            hasSentMessage = true;
                        }
                    }
                    // The scan stops at the first regular message whose sender is not the current
                    // user; ConfigManager's user info must be present here.
                    if (!TextUtils.equals(uiMessage.getMessage().getSenderUserId(), ConfigManager.INSTANCE.getUserInfo().getRcUserCode())) {
                        hasFriendMessage = true;
                        break;
                    }
                }
            }


            // Examples: [my text SENT, my image SENT] shows the footer; [my text SENT, friend
            // text] hides it; [my text FAILED] hides it as well.
            if (hasFriendMessage || !hasSentMessage) {
                removeComingFooter();
            } else {
                initComingFooter();
            }
        }
    }

    /**
     * 是否为常规聊天消息类型
     */
    private boolean meetMessageType(UiMessage uiMessage) {
        // Only these six object names (GIF, HQ voice, image, sight, text and voice) count, so
        // system tips and custom cards never change the footer.
        if (uiMessage != null && uiMessage.getMessage() != null) {
            return TextUtils.equals(uiMessage.getMessage().getObjectName(), "RC:GIFMsg") ||
                    TextUtils.equals(uiMessage.getMessage().getObjectName(), "RC:HQVCMsg") ||
                    TextUtils.equals(uiMessage.getMessage().getObjectName(), "RC:ImgMsg") ||
                    TextUtils.equals(uiMessage.getMessage().getObjectName(), "RC:SightMsg") ||
                    TextUtils.equals(uiMessage.getMessage().getObjectName(), "RC:TxtMsg") ||
                    TextUtils.equals(uiMessage.getMessage().getObjectName(), "RC:VcMsg");
        }
        return false;
    }

    private void removeComingFooter() {
        // Hiding the footer also clears comingTipsShowing, which stops the ellipsis loop from
        // re-posting.
        if (getContext() != null && comingFooter != null) {
            ViewHelper.INSTANCE.setVisible(comingFooter, false);
            comingTipsShowing = false;
        }
    }

    private Handler tvNickNameHandler = null;

    private void initComingFooter() {
        if (getContext() != null) {
            // The footer is built, added and animated only while comingFooter is null, so later
            // calls do nothing once it exists.
            if (comingFooter == null) {
                // The four strings form the animated dots: empty, one, two, then three dots.
                String[] ellipsis = new String[]{"", ".", "..", "..."};
                comingFooter = LayoutInflater.from(getContext()).inflate(com.valrotec.module.message.R.layout.view_private_chat_message_list_footer, null);
                TextView tvEllipsis = comingFooter.findViewById(com.valrotec.module.message.R.id.tvEllipsis);
                //设置昵称
                TextView tvNickname = comingFooter.findViewById(com.valrotec.module.message.R.id.tvNickname);

                String nickname = friendNickname;
                // Nicknames of 8 or more characters are cut to the first 8 and followed by "...";
                // a 10-character name shows 8 characters plus "...".
                if (friendNickname.length() >= 8) {
                    nickname = friendNickname.substring(0, 8) + "...";
                }
                tvNickname.setText("‘" + nickname + "’正在赶来的路上");
                // -1 is the MATCH_PARENT value, making the footer as wide as the list.
                ViewHelper.INSTANCE.setViewWidth(comingFooter, -1);
                ViewHelper.INSTANCE.setMarginTop(comingFooter, DisplayHelper.INSTANCE.dip2px(14));
                addFooterView(comingFooter);
                ViewHelper.INSTANCE.setVisible(comingFooter, true);
                comingTipsShowing = true;
                AtomicInteger index = new AtomicInteger(0);

                // The handler is bound to the calling thread's looper and reused; onDestroyView
                // clears its queue.
                if (tvNickNameHandler == null) tvNickNameHandler = new Handler(Looper.myLooper());

                tvNickNameHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (comingTipsShowing) {
                            // Every 500 ms the next dot string is shown and the index wraps from 3
                            // back to 0, so the dots cycle ".", "..", "...", "" and so on.
                            tvEllipsis.setText(ellipsis[index.get()]);
                            if (index.incrementAndGet() >= ellipsis.length) {
                                index.set(0);
                            }
                            tvNickNameHandler.postDelayed(this, 500);
                        }
                    }
                }, 500);
            }


        }
    }

    public void initEmotion() {
        // The built-in emoji category always uses id 1, which the loop below checks for to avoid
        // inserting it twice.
        GifResponseBean face = new GifResponseBean();
        face.setName("表情");
        face.setId(1L);

        ArrayList<Long> emolist = new ArrayList<Long>(); //用来保存表情对应的id
        // With no activity, no extension or no GIF categories, the method returns before any entry
        // is added and no emotion view is set.
        if (getActivity() == null || getRongExtension() == null || (gifTypes == null || gifTypes.isEmpty()))
            return;
        if (gifTypes != null) {
            // When no category is marked as a paid GIF, a paid entry is put at index 0; a second
            // call finds it and adds nothing.
            boolean isNeedAddPay = true;
            for (GifResponseBean bean : gifTypes) {
                if (bean.isNeedPayGif()) {
                    isNeedAddPay = false;
                    break;
                }
            }

            if (isNeedAddPay) {
                GifResponseBean gif = new GifResponseBean();
                gif.setName("付费表情");
                gif.setNeedPayGif(true);
                gifTypes.add(0, gif);
            }

            boolean isAdded = false;
            // isAdded becomes true if any category already has id 1, which keeps the emoji entry
            // from being added again.
            for (int i = 0; i < gifTypes.size(); i++) {
                GifResponseBean responseBean = gifTypes.get(i);
                if (responseBean.getId() == 1L) {
                    isAdded = true;
                }
                emolist.add(responseBean.getId()); //将ID传入
            }

            // Example: server categories [A, B] become [paid, A, B], and then [paid, emoji, A, B],
            // with the emoji tab second.
            if (gifTypes.size() >= 1 && !isAdded) {
                gifTypes.add(1, face);
            }
        }

        // The emotion panel receives the mutated gifTypes and the friend info value current at
        // this moment.
        TLEmotion emoInputExtension = new TLEmotion(getActivity(), mTextChatViewModel.friendRcUserCode, mTextChatViewModel.friendUserId, gifTypes, mTextChatViewModel.friendInfoLiveData.getValue(), null);
        emoInputExtension.setFriendUserId(mTextChatViewModel.friendUserId);
        mRongExtension.setEmotionView(emoInputExtension.getView());
        emoInputExtension.setListener((isEmotion, emojiStr) -> {
            EditText editView = mRongExtension.getInputEditText();
            if (editView != null) {
                if (isEmotion) {   //插入表情
                    // An emoji is inserted at the cursor's selection start rather than appended at
                    // the end.
                    int start = mRongExtension.getInputEditText().getSelectionStart();
                    editView.getText().insert(start, emojiStr);
                } else {
                    // The delete key of the panel is sent as a DEL key-down, which removes one
                    // character or emoji at the cursor.
                    KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                    editView.dispatchKeyEvent(keyEvent);
                }
            }
            // The listener returns null to satisfy the expected functional type.
            return null;
        });
    }


    @Override
    public boolean onBackPressed() {
        // postValue applies asynchronously, so isPluginShowing still holds the value from before
        // this call; the back press is consumed exactly when the plugin board was open.
        if (mRongExtensionViewModel.getInputModeLiveData().getValue() == InputMode.PluginMode) {
            mRongExtensionViewModel.getInputModeLiveData().postValue(InputMode.TextInput);
        }
        return isPluginShowing;
    }

    /**
     * 显示充值弹窗
     */
    private void showRechargeDialog() {
        if (rechargeDialog != null) {
            // The friend's id is converted again here through safeConvertIdToLong each time the
            // dialog is shown.
            rechargeDialog.setPerformanceUserId(mTextChatViewModel.safeConvertIdToLong(mTextChatViewModel.friendUserId));
            StatisticHelper.INSTANCE.statistics("recharge_package", map -> map.put("from", "active"));
            rechargeDialog.show(getChildFragmentManager());
        }
    }


    /**
     * 显示隐藏禁言view
     */
    public void initBanSpeakingView() {
        if (inputPanel != null) {
            inputPanelView = inputPanel.findViewWithTag("inputPanelView");
            if (inputPanelView != null) {
                // The overlay view with tag "inputPanelView" is shown only while the user is
                // banned; it covers the input and explains the ban when tapped.
                boolean beBanSpeaking = ConfigManager.INSTANCE.getBeBanSpeaking();

                if (beBanSpeaking) {
                    inputPanelView.setVisibility(View.VISIBLE);
                } else {
                    inputPanelView.setVisibility(View.GONE);
                }
                inputPanelView.setOnClickListener(view -> {
                    String time = "";
                    if (ConfigManager.INSTANCE.getBeBanBean() != null) {
                        long timestamp = ConfigManager.INSTANCE.getBeBanTime();
                        // The ban time is divided as whole numbers and treated as minutes: 45
                        // gives 0 hours and shows "45分钟", while 150 gives 2 and shows "2小时".
                        double hours = timestamp / 60;
                        if (hours < 1) {
                            time = timestamp + "分钟";
                        } else {
                            time = Math.round(hours) + "小时";
                        }
                    }
                    ToastUtils.show("您存在违规行为，被封禁" + time);
                });
            }
        }

        if (mRongExtensionViewModel != null) {
            // Leaving any extended input mode and collapsing the board hides the keyboard and
            // panels, whatever the ban state.
            mRongExtensionViewModel.exitMoreInputMode(getContext());//触发收起键盘等
            mRongExtensionViewModel.collapseExtensionBoard();
        }
    }

    /**
     * 插入白条
     */
    private void insertOrganizeTipsMsgIfNeeded() {
        // The tip is recorded in the database before the insert, so it is offered once per target
        // even if the insert fails.
        if (!DBHelper.INSTANCE.hadShowOrganizeTips(mMessageViewModel.getCurTargetId())) {
            OrganizeGroupTipsMsg msgContent = OrganizeGroupTipsMsg.obtain();
            DBHelper.INSTANCE.recordHadShowOrganizeTips(mMessageViewModel.getCurTargetId());
            // Inserted locally as an outgoing message with status CANCELED and the current time.
            IMCenter.getInstance().insertOutgoingMessage(
                    Conversation.ConversationType.PRIVATE,
                    mMessageViewModel.getCurTargetId(),
                    Message.SentStatus.CANCELED,
                    msgContent,
                    System.currentTimeMillis(),
                    new RongIMClient.ResultCallback<Message>() {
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


    @Override
    protected void onLoadMoreIsEmpty() {
        super.onLoadMoreIsEmpty();
        // When loading more returns nothing, the start of the history has been reached, so the
        // card and announcement are added above it once.
        if (!isViewAdd) {
            addFriendInfoCard();
            addAnnouncement();
            isViewAdd = true;
        }
    }

    @Override
    protected void insertUserCardIfNeeded(List<Message> messages, int messageSize) {
        super.insertUserCardIfNeeded(messages, messageSize);
        if (!isViewAdd) {//还没加过信息卡，则需要加载信息卡和公告
            // If the difference between messageSize and the adapter's item count is below
            // DEFAULT_COUNT, this page was not full, so the headers are added; a refresh made to
            // update users skips this.
            int diffMsgCount = messageSize - mAdapter.getData().size();
            if (!mMessageViewModel.refreshForUpdateUser) {
                if (diffMsgCount < MessageViewModel.DEFAULT_COUNT) {
                    addFriendInfoCard();
                    addAnnouncement();
                    isViewAdd = true;
                }
            }
        }
    }

    private String toJson(Object obj) {
        Gson gson = new Gson();
        try {
            return gson.toJson(obj);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    protected void onNoMoreData() {
        super.onNoMoreData();
        // hasInfoCard is only set here and returns early once it is true.
        if (hasInfoCard) {
            return;
        }
        hasInfoCard = true;
    }

    /**
     * Stores the friend data and binds the card at once; this has an effect only after
     * onViewCreated has inflated friendInfoCardView.
     */
    public void setFriendInfoCard(FriendInfoCardBean friendInfoCard, String friendImg, String friendNickname, UserPrivilegeResponseData friendPrivilege) {
        this.friendInfoCard = friendInfoCard;
        this.friendPrivilege = friendPrivilege;
        this.friendImg = friendImg;
        this.friendNickname = friendNickname;
        initFriendInfoCardView();//初始化好友信息卡
    }

    public void initTopPadding(int value) {
        // GONE gives the card a 15 dp top padding, and any other value gives 36 dp, via
        // setPaddingWhileNone and setPadding.
        if (value == View.GONE) {
            setPaddingWhileNone(friendInfoCardView);
        } else {
            setPadding();
        }
    }

    public void showRealAuth(boolean value) {
        // Only stores the flag; the no-argument showRealAuth reads it to decide whether to insert
        // the card.
        realAuth = value;
    }

    /**
     * 显示实名认证卡片
     */
    public void showRealAuth() {
        if (getContext() != null) {
            if (realAuth) {
                // The real-name card is a local message built in memory and added to the adapter's
                // data, not stored through the IM client.
                Message message = Message.obtain(mMessageViewModel.getCurTargetId(), Conversation.ConversationType.PRIVATE, PrivateChatRealAuthMessage.obtain());
                UiMessage uiMessage = new UiMessage(message);
                List<UiMessage> data = mAdapter.getData();
                // First call on 10 items: index becomes 9 and the card goes in before the last
                // item. A later call on 11 items gives 11 - 9 = 2. An index of 0 or less appends
                // instead.
                if (index == -1) {
                    index = mAdapter.getData().size() - 1;
                } else index = mAdapter.getData().size() - index;
                if (index <= 0) data.add(uiMessage);
                else data.add(index, uiMessage);

                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 初始化好友信息卡片视图
     */
    private void initFriendInfoCardView() {
        // Does nothing until both the inflated view and the card data exist.
        if (friendInfoCardView != null && friendInfoCard != null) {
            //点击查看用户详情
            friendInfoCardView.setOnClickListener(new ClickListener() {
                @Override
                public void click(View v) {
                    StatisticHelper.INSTANCE.statistics("to_ta_main", new ParamsMap() {
                        @Override
                        public void block(Map<String, Object> map) {
                            map.put("fromView", "to_dynamic_details");
                        }
                    });
                    // A tap on the card reports the click, sends a favorable score of 1 and opens
                    // the friend's user center.
                    mTextChatViewModel.uploadFavorableScore(1);
                    PageRouterManager.getIns().jumpUserCenter(friendInfoCard.getId().toString(), false,
                            "TextChatActivity", "用户信息卡片", "消息");

                }
            });

            ImageView civPortrait = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.civPortrait);

            // An avatar passed in through setFriendInfoCard wins; the card's own avatar is used
            // only when that one is empty.
            String img = TextUtils.isEmpty(friendImg) ? friendInfoCard.getAvatarImg() : friendImg;
            ImageLoader.INSTANCE.load(img, civPortrait, false,
                    com.valrotec.module.message.R.drawable.default_portrait, com.valrotec.module.message.R.drawable.default_portrait);

            //设置昵称
            TextView tvNickname = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.tvNickname);

            // The passed nickname wins as well; the card nickname is used only when the passed one
            // is empty, and either is trimmed.
            if (TextUtils.isEmpty(friendNickname)) {
                if (!TextUtils.isEmpty(friendInfoCard.getNickname())) {
                    tvNickname.setText(friendInfoCard.getNickname().trim());
                }
            } else {
                tvNickname.setText(friendNickname.trim());
            }


            //设置星座
            TextView tvConstellation = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.tvConstellation);
            LinearLayout llConstellation = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.llConstellation);
            if (TextUtils.isEmpty(friendInfoCard.getConstellationText())) {
                llConstellation.setVisibility(View.GONE);
            } else {
                llConstellation.setVisibility(View.VISIBLE);
                tvConstellation.setText(friendInfoCard.getConstellationText());
            }

            // 设置地址
            TextView tvLocation = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.tvLocation);
            LinearLayout llLocation = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.llLocation);
            if (TextUtils.isEmpty(friendInfoCard.getCity())) {
                llLocation.setVisibility(View.GONE);
            } else {
                llLocation.setVisibility(View.VISIBLE);
                String city = friendInfoCard.getCity();
                // Cities longer than 4 characters are cut: a 6-character city shows its first 4
                // characters plus "...".
                if (city.length() > 4) {
                    tvLocation.setText(city.substring(0, 4) + "...");
                } else {
                    tvLocation.setText(city);
                }
            }

            //设置个人信息标签
            RelativeLayout rlTag = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.rlTag);
            FlexboxLayout flTag = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.flTag);
            // getTags() must not be null; each tag is inflated as its own TextView with a 5 dp end
            // margin.
            if (friendInfoCard.getTags().isEmpty()) {
                rlTag.setVisibility(View.GONE);
            } else {
                rlTag.setVisibility(View.VISIBLE);
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMarginEnd(DisplayHelper.INSTANCE.dip2px(5));
                for (String s : friendInfoCard.getTags()) {
                    TextView childTag = (TextView) LayoutInflater.from(friendInfoCardView.getContext()).inflate(com.valrotec.module.message.R.layout.view_tag, null);
                    childTag.setText(s);
                    flTag.addView(childTag, layoutParams);
                }
            }
            //设置性别
            LinearLayout llGender = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.llGender);
            ImageView ivGender = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.ivGender);
            TextView tvGender = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.tvGender);

            // Sex 2 shows "女" and 1 shows "男", both with the same icon; any other value hides the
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

            //设置年龄段
            LinearLayout llAgeRange = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.llAgeRange);
            TextView tvAgeRange = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.tvAgeRange);
            // An age range of 0 hides the row; other values are turned into text by AgeRangeType.
            if (friendInfoCard.getAgeRange() == 0) {
                llAgeRange.setVisibility(View.GONE);
            } else {
                llAgeRange.setVisibility(View.VISIBLE);
                tvAgeRange.setText(AgeRangeType.Companion.getAgeRangeText(friendInfoCard.getAgeRange()));
            }

            //设置相册图片
            RecyclerView rvPhoto = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.rvPhoto);
            // Photos appear in a horizontal list with a 4 dp right gap; getImgVOS() must not be
            // null.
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
                PrivateChatFriendInfoCardAdapter photoAdapter = new PrivateChatFriendInfoCardAdapter();
                photoAdapter.setList(friendInfoCard.getImgVOS());
                rvPhoto.setAdapter(photoAdapter);
            }

            // 设置简介
            TextView tvIntroduction = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.tvIntroduction);
            RelativeLayout rlIntroduction = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.rlIntroduction);
            if (TextUtils.isEmpty(friendInfoCard.getSignature())) {
                rlIntroduction.setVisibility(View.GONE);
            } else {
                rlIntroduction.setVisibility(View.VISIBLE);
                tvIntroduction.setText(friendInfoCard.getSignature());
            }

            // 特权
            if (friendPrivilege != null) {
                // Privilege badges are filled only when privilege data was passed to
                // setFriendInfoCard.
                UserPrivilegeView userPrivilegeView = friendInfoCardView.findViewById(com.valrotec.module.message.R.id.userPrivilegeView);
                userPrivilegeView.setAuthenticationTextColor("#99FFFFFF");
                userPrivilegeView.setData2(friendPrivilege.getRecharge(),
                        friendPrivilege.getExpense(),
                        friendPrivilege.getRealPersonAuthentication(),
                        friendPrivilege.getPrivateMember());//特权数据
            }
        }
    }

    /**
     * 添加好友信息卡片
     */
    private void addFriendInfoCard() {
        if (friendInfoCardView != null && mAdapter != null) {
            // The card is added as a list header, so it sits above the oldest message.
            addHeaderView(friendInfoCardView);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void refreshMessageList() {
        // Redraws every item, which picks up custom data such as voice recognition results.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加私聊公告
     */
    private void addAnnouncement() {
        if (getContext() != null) {
            View announcementView = LayoutInflater.from(getContext()).inflate(com.valrotec.module.message.R.layout.layout_private_chat_announcement, null);
            WebView webView = announcementView.findViewById(com.valrotec.module.message.R.id.webView);
            TextView tv = announcementView.findViewById(com.valrotec.module.message.R.id.tv);
            // The "notice_chat" entry of the global image-text map is preferred; ConfigManager's
            // announcement is used when that entry is missing or empty.
            String announcement = ImageTextConfigViewModel.Companion.getGlobalImageTextMap().get("notice_chat");
            if (announcement == null || announcement.isEmpty()) {
                announcement = ConfigManager.INSTANCE.getPrivateChatAnnouncement();
            }
            // The WebView shows the announcement text at 60% of normal size.
            webView.getSettings().setTextZoom(60);
            WebViewUtils.loadData(webView, announcement);
            // Decoded twice so that escaped markup renders: "&lt;b&gt;Hi&lt;/b&gt;" first becomes
            // "<b>Hi</b>" and then a bold "Hi".
            tv.setText(Html.fromHtml(Html.fromHtml(announcement).toString()));
            ViewHelper.INSTANCE.setMarginTop(announcementView, DisplayHelper.INSTANCE.dip2px(14));
            addHeaderView(announcementView);
        }
    }


    //初始化对方信息卡片
    private void initPrivateChatInfoCard() {
        // The two listed user codes get no card view, so the card-related methods do nothing in
        // their chats.
        if (mTextChatViewModel != null && !TextUtils.equals(mTextChatViewModel.friendRcUserCode, "xiaotiantian") && !TextUtils.equals(mTextChatViewModel.friendRcUserCode, "xiaomei")) {//小天小美不加载资料卡
            if (getContext() != null) {
                friendInfoCardView = LayoutInflater.from(getContext()).inflate(com.valrotec.module.message.R.layout.rc_private_chat_header_friend_info, null);
            }
        }
    }


    /**
     * 设置topPadding
     */
    private void setPadding() {
        if (friendInfoCardView != null) {
            // The left and right padding is 15 dp, the top 36 dp and the bottom 0.
            friendInfoCardView.setPadding(DisplayHelper.INSTANCE.dip2px(15), DisplayHelper.INSTANCE.dip2px(36), DisplayHelper.INSTANCE.dip2px(15), 0);
        }
    }

    /**
     * 设置paddingWhileNone
     */
    private void setPaddingWhileNone(View view) {
        if (view != null) {
            view.setPadding(DisplayHelper.INSTANCE.dip2px(15), DisplayHelper.INSTANCE.dip2px(15), DisplayHelper.INSTANCE.dip2px(15), 0);
        }
    }

    private final Map<String, Object> statisticsMap = new HashMap<>();

    /**
     * 私聊页面上报
     */
    private void statisticPrivateChat() {
        statisticsMap.clear();
        if (mTextChatViewModel == null) {
            return;
        }

        UserInfoVosData friendInfo = mTextChatViewModel.friendInfoLiveData.getValue();//取得好友信息
        PersonInfoData myUserInfo = ConfigManager.INSTANCE.getUserInfo();//本人用户信息
        if (friendInfo == null || myUserInfo == null) {
            return;
        }

        // The key joins the two user codes with an underscore; codes "A1" and "B2" give "A1_B2".
        String private_message_send_key = myUserInfo.getCode() + "_" + friendInfo.getCode();

        StatisticHelper.INSTANCE.statistics("private_message", new ParamsMap() {
            @Override
            public void block(Map<String, Object> map) {
                map.put("private_message_send_key", private_message_send_key);
            }
        });

        LoggerKt.log("私聊统计：" + private_message_send_key);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
    }

    public void loadMoreMsg() {
        // Starts loading older messages, then after 1200 ms scrolls smoothly to the last adapter
        // position if the list has any items.
        onLoadMore(mRefreshLayout);
        App.mainHandler.postDelayed(() -> {
            LogUtils.debugLogD("loadMoreMsg: ");
            if (mList != null && mList.getAdapter() != null && mList.getAdapter().getItemCount() > 0) {
                mList.smoothScrollToPosition(mList.getAdapter().getItemCount() - 1);
            }
        }, 1200);
    }

    public void setInputPanelStatus(boolean visible) {

        if (inputPanel != null) {
            // Applies the visibility now when the panel exists, and always stores it so
            // onViewCreated can apply it later.
            inputPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        isVisible = visible;
    }

    public interface GifClickListener {
        void onGifClick(View anchor);
    }

    public interface BGClickListener {
        void onBGClick(View anchor);
    }

    public interface CallClickListener {
        void onCallClick(View anchor);
    }

    public interface MessageListener {
        void onGetMessageListener(List<UiMessage> uiMessageList);
    }

    /**
     * 正常底部弹窗
     */
    public void getOptionsPopupWindow() {
        if (getContext() != null) {
            // Assigns the inherited window field; without a context the field keeps whatever value
            // it had.
            window = new OptionsPopupWindow(getContext());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the queue stops the footer's ellipsis loop; the handler is created again if the
        // footer is built once more.
        if (tvNickNameHandler != null) {
            tvNickNameHandler.removeCallbacksAndMessages(null);
            tvNickNameHandler = null;
        }
    }

    private void performBeforeSend(@NonNull Message msg) {
    }

    private void putFlagToMessage(Message message, TextMessage ext, Message manageMessageBox) {
    }

    public interface OptionClickListener {
        void onClickGift();
    }


}
