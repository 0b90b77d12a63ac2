/*
 * Holder for one banner page that keeps its item view cast as VoiceRoomLabelView, so passing any
 * other view type throws ClassCastException.
 */
package com.valrotec.module.moment.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CustomVoiceRoomLabelHolder extends RecyclerView.ViewHolder {

    public VoiceRoomLabelView voiceRoomLabelView;

    public CustomVoiceRoomLabelHolder(@NonNull View itemView) {
        super(itemView);
        this.voiceRoomLabelView = (VoiceRoomLabelView) itemView;
    }
}
