/*
 * Compound view that inflates the voice room label layout into itself and exposes its child views
 * as public fields, so adapters can fill them in directly.
 */
package com.valrotec.module.moment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.android.tl.common.view.RippleView;
import com.valrotec.module.moment.R;

public class VoiceRoomLabelView extends LinearLayout {

    public TextView mTitle;
    public TextView mEnter;
    public RecyclerView mRecyclerView;
    public ConstraintLayout mRoot;
    public TextView mFireNumber;

    public RippleView rippleView;

    public VoiceRoomLabelView(Context context) {
        // Passing null attributes reuses the XML constructor, so both paths inflate and look up
        // children the same way.
        this(context, null);
    }

    public VoiceRoomLabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.include_voice_room_label, this);
        initView();
    }

    /**
     * Each lookup yields null if the inflated layout lacks that id, and calling this before
     * inflation leaves every field null.
     */
    public void initView() {
        mTitle = findViewById(R.id.tv_title);
        mEnter = findViewById(R.id.tv_number);
        mRecyclerView = findViewById(R.id.rv_recyclerView);
        mRoot = findViewById(R.id.cl_root);
        mFireNumber = findViewById(R.id.tv_fire_number);
        rippleView = findViewById(R.id.rippleView);
    }
}
