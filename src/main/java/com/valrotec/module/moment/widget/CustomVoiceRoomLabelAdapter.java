/*
 * Banner adapter whose holders each wrap a freshly built VoiceRoomLabelView; subclasses must
 * supply the data binding, since only holder creation is defined here.
 */
package com.valrotec.module.moment.widget;

import android.view.ViewGroup;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class CustomVoiceRoomLabelAdapter <T> extends BannerAdapter<T, CustomVoiceRoomLabelHolder> {

    public CustomVoiceRoomLabelAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public CustomVoiceRoomLabelHolder onCreateHolder(ViewGroup parent, int viewType) {
        VoiceRoomLabelView view = new VoiceRoomLabelView(parent.getContext());
        // Full-size params let each label fill its whole banner page.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));
        return new CustomVoiceRoomLabelHolder(view);
    }
}
