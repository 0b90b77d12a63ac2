/*
 * Fills a profile header from a PersonInfoData and ignores any other input. It loads the avatar
 * twice, then sets name and code. It styles the sex badge and shows or hides the age, location and
 * constellation rows depending on whether each value is present. It falls back to a default
 * signature when none is set. Tapping the name row opens the profile-info route.
 */
package com.valrotec.module.user.adapter.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.valrotec.android.tl.common.base.BaseViewHolder
import com.valrotec.android.tl.common.constant.AgeRangeType
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.util.PersonInfoUtils
import com.valrotec.module.user.R

class HeadRefreshUserViewHolder(view: View, context: Context): BaseViewHolder(view, context) {
    override fun onBindViewHolder(any: Any?) {
        if (any is PersonInfoData){
            // The same avatar URL goes into both the large and the small image views.
            Glide.with(context).load(any.avatarImg).into(getView<ImageView>(R.id.id_user_big_avator))
            Glide.with(context).load(any.avatarImg).into(getView<ImageView>(R.id.id_user_small_avatar))
            setText(R.id.id_user_name,any.nickname)
            setText(R.id.id_user_tian_liao_num, any.code.toString())
            // Codes 1 and 2 set the icon, badge background, label and small-avatar border colour.
            // Code 0 hides the icon. Any other value leaves these views as they already are.
            when(any.sex){
                0 -> {
                    //隐藏性别图标
                    setGone(R.id.id_user_sex_img, true)
                    Glide.with(context).load(R.drawable.ic_friend_listitem_female).into(getView<ImageView>(R.id.id_user_sex_img))
                }
                1 -> {
                    setVisible(R.id.id_user_sex_img,true)
                    Glide.with(context).load(R.drawable.ic_user_male).into(getView<ImageView>(R.id.id_user_sex_img))
                    setBackgroundResource(R.id.id_sex_rl,R.drawable.user_sex_male_tag_bg)
                    setText(R.id.id_user_sex_text,context.getString(R.string.person_info_sex_male))
                    getView<RoundedImageView>(R.id.id_user_small_avatar).setBorderColor(context.resources.getColor(R.color.avatar_male_border_color))
                }
                2->{
                   setVisible(R.id.id_user_sex_img,true)
                    Glide.with(context).load(R.drawable.ic_user_female).into(getView<ImageView>(R.id.id_user_sex_img))
                    setBackgroundResource(R.id.id_sex_rl,R.drawable.user_sex_female_tag_bg)
                    setText(R.id.id_user_sex_text,R.string.person_info_sex_female)
                    getView<RoundedImageView>(R.id.id_user_small_avatar).setBorderColor(context.resources.getColor(R.color.avatar_female_border_color))
                }
            }

            //设置年龄位置
            if (any.ageRange == null || any.ageRange == 0) {
                setGone(R.id.id_user_age_rl, true)
            }else{
                setVisible(R.id.id_user_age_rl, true)
            }
            // The age text is set in both branches, including when its row is hidden.
            setText(R.id.id_user_age_text,AgeRangeType.getAgeRangeText(any.ageRange))
            //设置地址
            if (TextUtils.isEmpty(any.province) || TextUtils.isEmpty(any.city)){
                setGone(R.id.id_user_location_rl, true)
            }else{
                // Each part longer than three characters is cut to its first three plus "...". For
                // example, province "ABCDE" and city "XY" become "ABC..." and then "ABC....XY"
                // after the dot separator is added.
                var addr = "${if ((any.province?.length ?: 0) > 3) "${any.province?.substring(0,3)}..." else any.province}"
                addr += ".${if ((any.city?.length ?: 0) > 3) "${any.city?.substring(0,3)}..." else any.city}"
                setText(R.id.id_user_location_text,addr)
                setVisible(R.id.id_user_location_rl, true)
            }
            //设置星座
            if (any.constellation == null || any.constellation == 0) {
                setGone(R.id.id_user_constellation_rl, true)
            } else {
                setText(
                    R.id.id_user_constellation_text,
                    PersonInfoUtils.getConstellationByCode(any.constellation!!)
                )
                setVisible(R.id.id_user_constellation_rl, true)
            }
            // Runs after the branch above regardless of its outcome, passing -1 when the
            // constellation is null.
            setText(R.id.id_user_constellation_text, PersonInfoUtils.getConstellationByCode(any.constellation ?: -1))
            //设置个性签名
            if (TextUtils.isEmpty(any.signature)){
                setText(R.id.id_user_wish_text, context.getString(R.string.default_signature))
            }else{
                setText(R.id.id_user_wish_text, any.signature)
            }

            // Navigates through ARouter by path alone, with no extras passed.
            getView<LinearLayout>(R.id.ic_user_name_ll).setOnClickListener {
                ARouter.getInstance().build("/user/PersonInfoActivity").navigation()
            }
        }
    }
}
