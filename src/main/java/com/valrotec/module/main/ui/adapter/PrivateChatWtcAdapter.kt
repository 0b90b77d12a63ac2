/*
 * Binds each UserPushRecommendBean to a row of the "someone wants to chat with you" list. Each row
 * shows the push text, a relative creation time, nickname, gender icon, online label and avatar,
 * plus a strip of age, constellation and location tags. convert fills the fixed fields and then
 * calls initUserInfo, which sets the tag texts and decides which separator dots appear from which
 * tags are non-empty. A row tap is turned into the item's current position and passed to
 * clickListener. createTime goes through dateToStamp before TimeUtils formats it.
 */
package com.valrotec.module.main.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.valrotec.android.tl.common.bean.UserPushRecommendBean
import com.valrotec.android.tl.common.constant.AgeRangeType
import com.valrotec.android.tl.common.constant.GenderType
import com.valrotec.android.tl.common.util.PersonInfoUtils
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.main.R
import java.text.SimpleDateFormat
import java.util.Date

/**
 *描述: [去私聊]Adapter
 */
class PrivateChatWtcAdapter(data: MutableList<UserPushRecommendBean>)
    : BaseQuickAdapter<UserPushRecommendBean, BaseViewHolder>(R.layout.rv_someone_want_chat_with_you, data) {

    /**
     * Receives the tapped row's position; while it is null, taps do nothing.
     */
    var clickListener: ClickItemListener? = null

    override fun convert(holder: BaseViewHolder, item: UserPushRecommendBean) {
        //头像
        val imgHead = holder.getView<RoundedImageView>(R.id.img_head)
        //内容
        if (!item.pushContent.isNullOrBlank())
        holder.getView<TextView>(R.id.tv_content).text =  item.pushContent
        else holder.getView<TextView>(R.id.tv_content).text = ""
        //创建时间
        holder.getView<TextView>(R.id.tv_time).text = item.createTime.let { if (it.isNullOrBlank()) "" else TimeUtils.timeCountWithAppBusiness(dateToStamp(it)) }
        //昵称
        holder.getView<TextView>(R.id.tv_nickname).text = item.nickname
        //性别
        val imgSex = holder.getView<ImageView>(R.id.img_gender)
        // No branch for other sex values, so the icon from a recycled row stays; the visibility
        // line below only hides it for 0.
        when (item.sex) {
            GenderType.MALE -> {
                imgSex.setImageResource(R.drawable.ic_friend_listitem_male)
            }
            GenderType.FEMALE -> {
                imgSex.setImageResource(R.drawable.ic_friend_listitem_female)
            }
        }
        // Values 0 and 2 both read as online and 1 as offline; any other value leaves the label as
        // it was.
        when (item.onlineStatus) {
            0, 2 -> {
                holder.setText(R.id.tv_online_status, "(在线)")
            }
            1 -> {
                holder.setText(R.id.tv_online_status, "(离线)")
            }
        }

        imgSex.visibility = if (item.sex == GenderType.SECRET) View.GONE else View.VISIBLE

        // The placeholder shows until the avatar loads. The request is tied to the adapter's
        // context.
        Glide.with(context).load(item.avatarImg).placeholder(R.drawable.ic_default_profile_photo).into(imgHead)

        //点击事件
        holder.itemView.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // The position is looked up from the item when the tap happens, not captured at
                // bind time, so it reflects the list as it is then.
                val itemPosition = getItemPosition(item)
                clickListener?.onClickItem(itemPosition)
            }
        })

        //初始化用户信息
        initUserInfo(holder, item)
    }

    /**
     * 初始化个人信息
     */
    private fun initUserInfo(holder: BaseViewHolder, item: UserPushRecommendBean) {
        //初始化年龄正方形背景
        val age = AgeRangeType.getAgeRangeText(item.ageRange)
        // Each tag's text is set first, and its container is visible only when that text is
        // non-empty; the isAge, isConstellation and isLocation flags drive the dots below.
        holder.setText(R.id.id_item_age_text, age)
        holder.setVisible(R.id.id_item_age_rl, !TextUtils.isEmpty(age))
        val isAge = !TextUtils.isEmpty(age)

        //初始化星座正方形背景
        val constellation = PersonInfoUtils.getConstellationByCode(item.constellation)
        holder.setText(R.id.id_item_constellation_text, constellation)
        holder.setVisible(R.id.id_item_constellation_rl, !TextUtils.isEmpty(constellation))
        val isConstellation = !TextUtils.isEmpty(constellation)

        //省份、城市
        var province = StringUtils.filterNull(item.province)
        var city = StringUtils.filterNull(item.city)
        // The " | " separator is chosen from the untrimmed city and is added only when a city
        // exists. Each name longer than three characters is cut to its first three plus "...", so
        // a five-character province becomes three characters and "...".
        val citySpace = if (TextUtils.isEmpty(city)) "" else " | "
        if(province.length > 3) {
            province = province.substring(0, 3) + "..."
        }
        if(city.length > 3) {
            city = city.substring(0, 3) + "..."
        }

        val location = "$province$citySpace$city"
        holder.setText(R.id.idLocation, location)
        // location is empty only when both province and city are empty, because the separator
        // needs a city.
        holder.setVisible(R.id.id_item_location_rl, !TextUtils.isEmpty(location))
        val isLocation = !TextUtils.isEmpty(location)
        // dot1 shows when age is present together with either other tag. For example, age and
        // constellation without a location gives dot1 on and dot2 off. setGone runs after
        // setVisible, so a hidden dot ends up GONE rather than INVISIBLE.
        val dot1 = (isAge && isLocation) || (isAge && isConstellation)
        val gone1 = !(isAge && isLocation) && !(isAge && isConstellation)
        holder.setVisible(R.id.viewDot1, dot1)
        holder.setGone(R.id.viewDot1, gone1)

        // dot2 needs both location and constellation present.
        val dot2 = isLocation && isConstellation
        val gone2 = !(isLocation && isConstellation)
        holder.setVisible(R.id.viewDot2, dot2)
        holder.setGone(R.id.viewDot2, gone2)
    }

    /**
     * The T between date and time is replaced with a space so the value fits the pattern. Parsing
     * uses the device's default time zone, and a string that doesn't start with that pattern makes
     * parse throw.
     */
    private fun dateToStamp(time : String) : Long {
        val newTime = time.replace("T", " ")
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = simpleDateFormat.parse(newTime)
        return date!!.time
    }

    /**
     * 将传入的时间，转换成n年前、n个月前、n天前、n小时前、n分钟前
     */
    private fun getTimeFormatText(date: Long?): String? {
        // Months count as 31 days and years as twelve such months. The largest unit the elapsed
        // time strictly exceeds is chosen, rounded down: 90 minutes gives 1小时前, exactly 60 minutes
        // gives 60分钟前, and one minute or less (including a future time) gives 刚刚.
        val minute = 60 * 1000L// 1分钟
        val hour = 60 * minute// 1小时
        val day = 24 * hour// 1天
        val month = 31 * day// 月
        val year = 12 * month// 年
        // A null timestamp yields null rather than text.
        if (date == null) return null
        val diff: Long = Date().time - date
        var count: Long = 0
        if (diff > year) {
            count = diff / year
            return "${count}年前"
        }
        if (diff > month) {
            count = diff / month
            return "${count}个月前"
        }
        if (diff > day) {
            count = diff / day
            return "${count}天前"
        }
        if (diff > hour) {
            count = diff / hour
            return "${count}小时前"
        }
        if (diff > minute) {
            count = diff / minute
            return "${count}分钟前"
        }
        return "刚刚"
    }

    /**
     * Implemented by the owner of the list; position is the item's index in the adapter data at
     * tap time.
     */
    interface ClickItemListener {
        fun onClickItem(position : Int)
    }
}
