/*
 * Caches references to the child views of one personal-info list row, so a RecyclerView adapter
 * can bind data without repeated lookups. Each property is resolved once, when the holder is built
 * from the inflated row. The photo carousel property is typed to work with PhotoAdapter and its
 * String image sources.
 */
package com.valrotec.module.main.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.valrotec.android.tl.common.view.WaveView
import com.valrotec.module.main.R
import com.youth.banner.Banner

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Every id below must exist in the view passed in, with a compatible view class. Each lookup is
 * assigned to a non-null property and runs in the constructor, so building the holder from a row
 * without one of these ids fails.
 */
class PersonalInfoViewHolder (view: View) : RecyclerView.ViewHolder(view) {
    var llHotRate: LinearLayout = view.findViewById(R.id.llHotRate)
    var viewDot1: View = view.findViewById(R.id.viewDot1)
    var viewDot2: View = view.findViewById(R.id.viewDot2)
    var ivBlur: ImageView = view.findViewById(R.id.ivBlur)
    var ivHeadFriend: CircleImageView = view.findViewById(R.id.ivHeadFriend)
    var tvHotRate: TextView = view.findViewById(R.id.tvHotRate)
    var waveChatting: WaveView = view.findViewById(R.id.waveChatting)
    /**
     * The banner's generic types must match PhotoAdapter, which takes String items.
     */
    var bannerPic: Banner<String, PhotoAdapter> = view.findViewById(R.id.bannerPic)
    var llGoChatting: LinearLayout = view.findViewById(R.id.llGoChatting)
    var clPortrait: ConstraintLayout = view.findViewById(R.id.clPortrait)
    var tvNickname: TextView = view.findViewById(R.id.tvNickname)
    var tvContent: TextView = view.findViewById(R.id.tvContent)
    var tvAgeRange: TextView = view.findViewById(R.id.tvAgeRange)
    var llAgeRange: LinearLayout = view.findViewById(R.id.llAgeRange)
    var tvConstellation: TextView = view.findViewById(R.id.tvConstellation)
    var llConstellation: LinearLayout = view.findViewById(R.id.llConstellation)
    var tvLocation: TextView = view.findViewById(R.id.tvLocation)
    var llLocation: LinearLayout = view.findViewById(R.id.llLocation)
    var llPrivateChatLike: LinearLayout = view.findViewById(R.id.llPrivateChatLike)
    var ivPrivateChatLike: ImageView = view.findViewById(R.id.ivPrivateChatLike)
    var tvPrivateChatLike: TextView = view.findViewById(R.id.tvPrivateChatLike)
    var tvRoomChatting: TextView = view.findViewById(R.id.tvRoomChatting)
    var ivRoomChatting: ImageView = view.findViewById(R.id.ivRoomChatting)
    var llUserInfo: LinearLayout = view.findViewById(R.id.llUserInfo)
}
