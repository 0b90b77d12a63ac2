/*
 * A private chat screen built on TLCommonConversationFragment. When the base root is a
 * LinearLayout, onCreateView adds the ban cover to it. onViewCreated fills KEY_TARGET_ID from
 * friendRcUserCode before calling the base class, then applies, in order, the input panel state,
 * the emoji board, the info card and the ban state. The owner pushes friend data through the
 * setters at any time. The pieces that need the view apply at once if it exists, or else in
 * onViewCreated, and onDestroyView drops the view references so a new view gets them again. The
 * listener interfaces report messages, card taps and view lifecycle to the owner.
 */
package com.valrotec.module.message.im.conversationfragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.android.tl.common.bean.FriendInfoCardBean;
import com.valrotec.android.tl.common.bean.UserGuardInfoBean;
import com.valrotec.android.tl.common.bean.privatechat.QuickReplyBean;
import com.valrotec.android.tl.common.datastore.ConfigManager;
import com.valrotec.android.tl.common.http.response.GifResponseBean;
import com.valrotec.android.tl.common.http.response.UserInfoVosData;
import com.valrotec.android.tl.common.http.response.UserPrivilegeResponseData;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrotec.android.tl.common.util.AlbumManager;
import com.valrotec.android.tl.common.util.ToastUtils;
import com.valrotec.module.imkit.TLIMMessageViewModel;
import com.valrotec.module.imkit.custommsg.privatechat.WishListHelpTipsMessage;
import com.valrotec.module.message.emotion.TLEmotion;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

/**
 * 私聊会话页: the message list and input bar of {@link TLCommonConversationFragment} for one
 * friend, with the friend's info card above the messages, the gift entry, the quick replies and
 * the ban-speaking cover of the input bar. The owning view model
 * (PrivateMessageViewModel) pushes the friend's data in through the setters, before or after the
 * view exists; what needs the view is applied when it is made.
 */
public class PrivateMessageConversationFragment extends TLCommonConversationFragment {

    /** The request the album is opened with for the picture plugin (PrivateMessageActivity). */
    public static final int REQUEST_CODE_PICTURE = 0x71;

    /**
     * Set only through the constructor and read back by the owner through the getter.
     */
    private OptionClickListener optionClickListener;
    private MessageListener messageListener;
    private FriendCardListener friendCardListener;
    private FragmentLifecycle fragmentLifecycle;
    public BGClickListener bgClickListener;
    public CallClickListener callClickListener;

    /**
     * The setters for this and the other friend strings turn null into an empty string. This id
     * goes to TLEmotion, while friendRcUserCode is the IM target id.
     */
    private String friendUserId = "";
    /** The emoji board, told the friend's profile when it arrives (its paid emoticons go to his id). */
    private TLEmotion emotion;
    /**
     * Used as KEY_TARGET_ID and as the target of picked images.
     */
    private String friendRcUserCode = "";
    private String friendNickname = "";
    private String friendImg = "";
    private String fromPage = "";
    private UserInfoVosData friendInfo;
    private FriendInfoCardBean friendInfoCard;
    private UserPrivilegeResponseData friendPrivilege;
    private UserGuardInfoBean friendInfoCardAccessory;
    /**
     * setQuickReply replaces the contents of this list, and the getter returns the same live list.
     */
    private final List<QuickReplyBean> quickReplies = new ArrayList<>();
    private boolean showWechatEntrance;

    /** gif表情分类 */
    public ArrayList<GifResponseBean> gifTypes = new ArrayList<>();

    /**
     * Applied only when it is not 0. 0 leaves the extension's own background.
     */
    private int inputPanelBGColor;
    private int inputPanelTextColor;
    private int inputPanelHintTextColor;
    private int inputPanelEditTextColor;
    private int showSpeak;
    /**
     * The owner's wish for the input bar. It is shown only when this is true and the user is not
     * banned.
     */
    private boolean inputPanelVisible = true;

    /**
     * Non-null once the card header has been added, which stops a second header. It is cleared in
     * onDestroyView so a new view gets the card again.
     */
    private View friendInfoCardView;
    /**
     * Exists only when the base root is a LinearLayout. Otherwise it stays null and
     * initBanSpeakingView only collapses the boards.
     */
    private View banSpeakingCover;

    public PrivateMessageConversationFragment() {
    }

    public PrivateMessageConversationFragment(OptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cover is added as the last child of the base root.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        if (root instanceof LinearLayout) {
            // A cover over the input bar while the user is banned from speaking; a tap tells why.
            TextView cover = new TextView(inflater.getContext());
            cover.setVisibility(View.GONE);
            // The tap toast ends with the ban time from banTimeText, or with nothing when there is
            // no ban record.
            cover.setOnClickListener(v -> ToastUtils.show("您存在违规行为，被封禁" + banTimeText()));
            ((LinearLayout) root).addView(cover, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            banSpeakingCover = cover;
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The friend's IM id becomes KEY_TARGET_ID only when the arguments carry none, so a target
        // set by the caller wins. A new Bundle is made when there are no arguments, and all of
        // this runs before the super call.
        if (!TextUtils.isEmpty(friendRcUserCode)) {
            Bundle args = getArguments() == null ? new Bundle() : getArguments();
            if (args.getString(KEY_TARGET_ID) == null) {
                args.putString(KEY_TARGET_ID, friendRcUserCode);
                setArguments(args);
            }
        }
        super.onViewCreated(view, savedInstanceState);
        // Each step here uses data the setters may have stored before the view existed.
        applyInputPanelStatus();
        initEmotion();
        showFriendInfoCard();
        initBanSpeakingView();
        if (fragmentLifecycle != null) {
            fragmentLifecycle.onViewCreated(view);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these lets showFriendInfoCard add a card to the next view and keeps the old
        // view's cover from being touched.
        friendInfoCardView = null;
        banSpeakingCover = null;
        if (fragmentLifecycle != null) {
            fragmentLifecycle.onDestroyView();
        }
    }

    @Override
    protected void onGetMessage(List<UiMessage> uiMessageList) {
        // The base class handles the list first, and then the owner's listener gets the same list.
        super.onGetMessage(uiMessageList);
        if (messageListener != null) {
            messageListener.onGetMessageListener(uiMessageList);
        }
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public void setFriendInfoCardClickListener(FriendCardListener friendCardListener) {
        this.friendCardListener = friendCardListener;
    }

    public void setFragmentLifecycle(FragmentLifecycle fragmentLifecycle) {
        this.fragmentLifecycle = fragmentLifecycle;
    }

    public void setBgClickListener(BGClickListener bgClickListener) {
        this.bgClickListener = bgClickListener;
    }

    public void setCallClickListener(CallClickListener callClickListener) {
        this.callClickListener = callClickListener;
    }

    public OptionClickListener getOptionClickListener() {
        return optionClickListener;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId == null ? "" : friendUserId;
    }

    public String getFriendRcUserCode() {
        return friendRcUserCode;
    }

    public void setFriendRcUserCode(String friendRcUserCode) {
        this.friendRcUserCode = friendRcUserCode == null ? "" : friendRcUserCode;
    }

    public String getFriendNickname() {
        return friendNickname;
    }

    public void setFriendNickname(String friendNickname) {
        this.friendNickname = friendNickname == null ? "" : friendNickname;
    }

    public String getFromPage() {
        return fromPage;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage == null ? "" : fromPage;
    }

    /** The friend's profile from the server: nickname and avatar of the card. */
    public void updateFriendInfo(UserInfoVosData friendInfo) {
        // The emoji board gets the profile at once if it already exists; otherwise initEmotion
        // passes it in when it builds the board. The nickname goes through the null-to-empty
        // setter, but the avatar is stored as given, so it may be null. A card already shown is
        // not updated.
        this.friendInfo = friendInfo;
        if (emotion != null) {
            emotion.updateFriendInfo(friendInfo);
        }
        if (friendInfo != null) {
            setFriendNickname(friendInfo.getNickname());
            friendImg = friendInfo.getAvatarImg();
        }
    }

    public UserInfoVosData getFriendInfo() {
        return friendInfo;
    }

    /** 好友信息卡: shown once above the messages. */
    public void setFriendInfoCard(FriendInfoCardBean friendInfoCard, String friendImg, String friendNickname, UserPrivilegeResponseData friendPrivilege) {
        // If the view exists the card is shown now; otherwise onViewCreated shows it.
        this.friendInfoCard = friendInfoCard;
        this.friendImg = friendImg;
        setFriendNickname(friendNickname);
        this.friendPrivilege = friendPrivilege;
        showFriendInfoCard();
    }

    public FriendInfoCardBean getFriendInfoCard() {
        return friendInfoCard;
    }

    public UserPrivilegeResponseData getFriendPrivilege() {
        return friendPrivilege;
    }

    /** The friend's guard decoration shown with the card. */
    public void setFriendInfoCardAccessory(UserGuardInfoBean accessory) {
        this.friendInfoCardAccessory = accessory;
    }

    public UserGuardInfoBean getFriendInfoCardAccessory() {
        return friendInfoCardAccessory;
    }

    private void showFriendInfoCard() {
        // Skips when there is no card data, the card is already shown, or there is no view or
        // context yet. The card text is the nickname at this moment, and later nickname changes do
        // not update it.
        if (friendInfoCard == null || friendInfoCardView != null || getView() == null || getContext() == null) {
            return;
        }
        TextView card = new TextView(getContext());
        card.setText(friendNickname);
        card.setOnClickListener(v -> {
            if (friendCardListener != null) {
                friendCardListener.onFriendCardClickListener();
            }
        });
        friendInfoCardView = card;
        addHeaderView(card);
    }

    public void setQuickReply(List<QuickReplyBean> quickReplies) {
        this.quickReplies.clear();
        if (quickReplies != null) {
            this.quickReplies.addAll(quickReplies);
        }
    }

    public List<QuickReplyBean> getQuickReply() {
        return quickReplies;
    }

    public void setShowWechatEntrance(boolean showWechatEntrance) {
        this.showWechatEntrance = showWechatEntrance;
    }

    public boolean isShowWechatEntrance() {
        return showWechatEntrance;
    }

    public void setGifTypes(ArrayList<GifResponseBean> gifTypes) {
        // The list is kept as given, not copied, and initEmotion may insert the default tabs into
        // it.
        this.gifTypes = gifTypes == null ? new ArrayList<>() : gifTypes;
    }

    /**
     * The emoji board of the input bar: a tab for each GIF type set so far, after the paid
     * emoticons' tab (first) and the emoji tab (second), as TLEmotion lays them out. A tapped emoji
     * goes into the input box at the caret; the delete key deletes before it.
     */
    public void initEmotion() {
        // Does nothing without an activity, an input extension or any GIF types. setGifTypes does
        // not call this, so types set after the view is made take effect only when this is called
        // again.
        if (getActivity() == null || mRongExtension == null || gifTypes.isEmpty()) {
            return;
        }
        // Finds out whether any type is already a paid one and whether any has id 1, the emoji
        // tab.
        boolean hasPaid = false;
        boolean hasEmoji = false;
        for (GifResponseBean type : gifTypes) {
            hasPaid |= type.isNeedPayGif();
            hasEmoji |= type.getId() == 1L;
        }
        if (!hasPaid) {
            GifResponseBean paid = new GifResponseBean();
            paid.setName("付费表情");
            paid.setNeedPayGif(true);
            // Only the missing tabs are inserted. For example, [A, B] becomes [paid, A, B] and
            // then [paid, emoji, A, B]. A second call finds both tabs and adds nothing.
            gifTypes.add(0, paid);
        }
        if (!hasEmoji) {
            GifResponseBean emoji = new GifResponseBean();
            emoji.setName("表情");
            emoji.setId(1L);
            gifTypes.add(1, emoji);
        }
        // Each call builds a new board and replaces the extension's emotion view.
        emotion = new TLEmotion(getActivity(), friendRcUserCode, friendUserId, gifTypes, friendInfo, null);
        mRongExtension.setEmotionView(emotion.getView());
        emotion.setListener((isEmoji, emoji) -> {
            EditText input = mRongExtension.getInputEditText();
            if (isEmoji) {
                // The emoji goes in at the selection start, so selected text is kept and the emoji
                // lands before it.
                input.getText().insert(input.getSelectionStart(), emoji);
            } else {
                // Only a key-down DEL event is sent, and the EditText deletes as it would for that
                // key press.
                input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }
            return null;
        });
    }

    /** The album's answer to the "+" panel's picture plugin: each picture picked goes to the friend as an image message. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests and a cancelled album are ignored.
        if (requestCode != REQUEST_CODE_PICTURE || resultCode != Activity.RESULT_OK) {
            return;
        }
        for (LocalMedia media : AlbumManager.getResultList(data)) {
            String path = AlbumManager.getPathUri(media);
            Uri uri = Uri.parse(path.startsWith("content://") || path.startsWith("file://") ? path : "file://" + path);
            // The same uri is given for both uris of the image message, and each picked picture is
            // sent as its own message.
            Message message = Message.obtain(friendRcUserCode, Conversation.ConversationType.PRIVATE, ImageMessage.obtain(uri, uri, true));
            TLIMMessageViewModel.Companion.getMyself().sendMediaMessage(message, "[图片]", null);
        }
    }

    /** true when the conversation shows a wish list help tip. */
    public boolean isContainWishListHelp() {
        if (mAdapter == null) {
            return false;
        }
        // Scans every loaded message and stops at the first wish list help tip.
        for (UiMessage uiMessage : mAdapter.getData()) {
            if (uiMessage.getContent() instanceof WishListHelpTipsMessage) {
                return true;
            }
        }
        return false;
    }

    public void refreshMessageList() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /** Covers the input bar while the user is banned from speaking, and closes its boards. */
    public void initBanSpeakingView() {
        if (banSpeakingCover != null) {
            // The ban flag is read from ConfigManager on each call, so this method can be called
            // again to refresh the state.
            boolean beBanSpeaking = ConfigManager.INSTANCE.getBeBanSpeaking();
            banSpeakingCover.setVisibility(beBanSpeaking ? View.VISIBLE : View.GONE);
            // A banned user loses the input bar. Otherwise applyInputPanelStatus runs, so the
            // owner's hidden setting still holds when the ban ends.
            if (mRongExtension != null && beBanSpeaking) {
                mRongExtension.setVisibility(View.GONE);
            } else {
                applyInputPanelStatus();
            }
        }
        if (mRongExtensionViewModel != null) {
            // The extension boards are collapsed on every call, whether or not the user is banned.
            mRongExtensionViewModel.collapseExtensionBoard();
        }
    }

    private String banTimeText() {
        // Without a ban record the toast gets no time suffix.
        if (ConfigManager.INSTANCE.getBeBanBean() == null) {
            return "";
        }
        long minutes = ConfigManager.INSTANCE.getBeBanTime();
        // For example, 45 gives "45分钟". 90 gives 1.5 hours, which Math.round makes "2小时", and 150
        // gives 2.5, which rounds up to "3小时".
        return minutes < 60 ? minutes + "分钟" : Math.round(minutes / 60.0) + "小时";
    }

    public void setInputPanelBGColor(int inputPanelBGColor) {
        this.inputPanelBGColor = inputPanelBGColor;
    }

    public void setInputPanelTextColor(int inputPanelTextColor) {
        this.inputPanelTextColor = inputPanelTextColor;
    }

    public void setInputPanelHintTextColor(int inputPanelHintTextColor) {
        this.inputPanelHintTextColor = inputPanelHintTextColor;
    }

    public void setInputPanelEditTextColor(int inputPanelEditTextColor) {
        this.inputPanelEditTextColor = inputPanelEditTextColor;
    }

    public void setShowSpeak(int showSpeak) {
        this.showSpeak = showSpeak;
    }

    public void setInputPanelStatus(boolean visible) {
        inputPanelVisible = visible;
        applyInputPanelStatus();
    }

    private void applyInputPanelStatus() {
        if (mRongExtension != null) {
            // The bar is visible only when the owner allows it and the user is not banned.
            mRongExtension.setVisibility(inputPanelVisible && !ConfigManager.INSTANCE.getBeBanSpeaking() ? View.VISIBLE : View.GONE);
            if (inputPanelBGColor != 0) {
                mRongExtension.setBackgroundColor(inputPanelBGColor);
            }
        }
    }

    public interface OptionClickListener {
        void onClickGift();
    }

    /**
     * Gets every list that reaches onGetMessage, after the base class has handled it.
     */
    public interface MessageListener {
        void onGetMessageListener(List<? extends UiMessage> uiMessageList);
    }

    public interface FriendCardListener {
        void onFriendCardClickListener();
    }

    public interface BGClickListener {
        void onBGClick(View anchor);
    }

    public interface CallClickListener {
        void onCallClick(View anchor);
    }

    /** The owner's hooks on the fragment's view. */
    public interface FragmentLifecycle {
        /**
         * Called after this fragment's own setup in onViewCreated.
         */
        void onViewCreated(View view);

        /**
         * Called after the base class is torn down and the card and cover references are cleared.
         */
        void onDestroyView();
    }
}
