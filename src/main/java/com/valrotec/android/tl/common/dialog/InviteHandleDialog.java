/*
 * Shows a voice-room invitation card pinned to the top of the screen at full width, filled from an
 * invite bean. onCreate sizes the window, wires the buttons and fills the fields. The bean comes
 * from the constructor or from setInviteBean, which redraws only once the views exist. Confirming
 * routes into the room by its code, cancelling only closes, and show arms a ten-second
 * auto-dismiss.
 */
package com.valrotec.android.tl.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valrotec.android.tl.common.App;
import com.valrotec.android.tl.common.bean.VoiceRoomInviteBean;
import com.valrotec.android.tl.common.constant.AgeRangeType;
import com.valrotec.android.tl.common.constant.ConstellationType;
import com.valrotec.android.tl.common.datastore.ConfigManager;
import com.valrotec.android.tl.common.manager.ActivityHelper;
import com.valrotec.android.tl.common.router.PageRouterManager;
import com.valrotec.android.tl.common.util.StatusBarCompat;
import com.valrotec.android.tl_common.R;

import java.util.ArrayList;

@Deprecated
public class InviteHandleDialog extends Dialog {

    private ImageView imageHead;
    private TextView textName;
    private TextView textSex;
    private TextView textAge;
    private TextView textCity;
    private TextView textConstellation;

    private VoiceRoomInviteBean inviteBean;

    public InviteHandleDialog(Context context, VoiceRoomInviteBean inviteBean) {
        this(context);
        this.inviteBean = inviteBean;
    }

    public InviteHandleDialog(Context context) {
        super(context);
        // Window features must be requested before setContentView, which onCreate calls later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_handle);
        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        window.getWindowManager().getDefaultDisplay();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // Top padding equal to the status bar height keeps the top-anchored card below the status
        // bar.
        window.getDecorView().setPadding(0, StatusBarCompat.getStatusBarHeight(getContext()), 0, 0);
        setCanceledOnTouchOutside(false);
        // initView must run before refreshUI, since refreshUI writes into the views it looks up.
        initView();
        refreshUI();
    }

    private void initView() {
        imageHead = findViewById(R.id.image_head);
        textName = findViewById(R.id.text_name);
        textSex = findViewById(R.id.text_sex);
        textAge = findViewById(R.id.text_age);
        textCity = findViewById(R.id.text_city);
        textConstellation = findViewById(R.id.text_constellation);
        findViewById(R.id.text_confirm).setOnClickListener(view -> {
            doConfirm();
        });

        findViewById(R.id.text_cancel).setOnClickListener(view -> {
            dismiss();
        });
    }

    private void refreshUI() {
        if(inviteBean == null)return;
        String portrait = inviteBean.getFromUserAvatarImg();
        // Falls back to the general avatar when the sender's avatar field is empty.
        if(TextUtils.isEmpty(portrait)){
            portrait = inviteBean.getAvatar();
        }
        Glide.with(getContext()).load(portrait).into(imageHead);
        textName.setText(inviteBean.getNickname());
        int roomSex = inviteBean.getSex();
        // Sex code 1 shows "男", 2 shows "女"; any other value hides the label.
        if (roomSex == 1) {
            textSex.setText("男");
        } else if (roomSex == 2) {
            textSex.setText("女");
        } else {
            textSex.setVisibility(View.GONE);
            textSex.setText("保密");
        }
        String ageTxt = AgeRangeType.Companion.getAgeRangeText(inviteBean.getAgeRange());
        // The age label shows only when the range maps to text that is neither empty nor "保密".
        textAge.setVisibility(!(TextUtils.isEmpty(ageTxt) || TextUtils.equals(ageTxt, "保密")) ? View.VISIBLE : View.GONE);
        textAge.setText(ageTxt);
        // Visibility depends on the city alone, so a province with an empty city stays hidden; the
        // two are joined with no separator.
        textCity.setVisibility(TextUtils.isEmpty(inviteBean.getCity()) ? View.GONE : View.VISIBLE);
        textCity.setText(inviteBean.getProvince() + inviteBean.getCity());
        String constellationTxt = ConstellationType.Companion.getConstellationName(inviteBean.getConstellation());
        textConstellation.setText(constellationTxt);
        // Hidden when the constellation maps to empty text or to "未确定".
        textConstellation.setVisibility(TextUtils.isEmpty(constellationTxt) || TextUtils.equals("未确定", constellationTxt) ? View.GONE : View.VISIBLE);
    }

    private void doConfirm() {
        // Dismisses first, then routes with a one-element list holding the room code.
        dismiss();
        ArrayList<String> ids = new ArrayList<>();
        ids.add(inviteBean.getRoomCode());
        PageRouterManager.getIns().jumpVoiceRoom(ids, 0, false, true);
    }

    public void setInviteBean(VoiceRoomInviteBean inviteBean) {
        this.inviteBean = inviteBean;
        // imageHead is set only by initView, so a bean given before onCreate is drawn there
        // instead.
        if (imageHead != null) {
            refreshUI();
        }
    }

    @Override
    public void dismiss() {
        // Skips the dismiss when the context resolves to an activity that is finishing or
        // destroyed; with no activity found it dismisses normally.
        Activity activity = ActivityHelper.findActivity(getContext());
        if (activity != null) {
            if (activity.isFinishing()) {
                return;
            }
            if (activity.isDestroyed()) {
                return;
            }
        }
        super.dismiss();
    }

    @Override
    public void show() {
        if (!ConfigManager.INSTANCE.isSettingGenderOrAgeRange()) return;
        super.show();
        // Each successful show posts its own dismiss 10000 ms later on the main handler.
        App.mainHandler.postDelayed(this::dismiss, 10000);
    }
}
