package com.valrotec.module.liveroom.viewmodel;

import android.content.Intent;

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel;
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse;
import com.valrotec.android.tl.common.http.internal.GsonHelper;

import java.io.Serializable;

/**
 * The live room activity's start parameters (see PageRouterManager's referrer pages): the room
 * response, its channel, the position in the room list it was opened from, where it was opened
 * from and whether the room list may be swiped.
 */
public class TLReferrerActivityViewModel extends BaseViewModel {

    private int currentPosition = -1;
    private String channelName = "";
    private ReferrerRoomResponse response;
    private String fromView = "";
    private boolean enableScroll;

    @Override
    public void init() {
    }

    public void initIntent(Intent intent) {
        currentPosition = intent.getIntExtra("REFERRER_DETAIL_CURRENT_POSITION", -1);
        String channel = intent.getStringExtra("REFERRER_CHANNEL_NAME");
        channelName = channel == null ? "" : channel;
        String from = intent.getStringExtra("fromView");
        fromView = from == null ? "" : from;
        enableScroll = intent.getBooleanExtra("REFERRER_LIST_ENABLE_SCROLL", false);
        // The response comes as the object itself or as its JSON text.
        Serializable extra = intent.getSerializableExtra("REFERRER_DETAIL_CURRENT_RESPONSE");
        if (extra instanceof ReferrerRoomResponse) {
            response = (ReferrerRoomResponse) extra;
        } else if (extra instanceof String) {
            response = GsonHelper.INSTANCE.fromJson((String) extra, ReferrerRoomResponse.class);
        } else {
            response = null;
        }
        if (channelName.isEmpty() && response != null && response.getChannelName() != null) {
            channelName = response.getChannelName();
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public String getChannelName() {
        return channelName;
    }

    public ReferrerRoomResponse getResponse() {
        return response;
    }

    public String getFromView() {
        return fromView;
    }

    public boolean getEnableScroll() {
        return enableScroll;
    }
}
