/*
 * A card showing the stored user's avatar, nickname, age range, city and constellation, read once
 * from ConfigManager.userInfo when the view is built. It can optionally let the user pick a new
 * cover. showCameraIfNeeded wires a cover click that opens the album through a launcher the caller
 * supplies. uploadCover takes a URI string, resolves it to a file path, reports that path to
 * listener and displays it. setPortrait swaps the cover image without reporting anything.
 */
package com.valrotec.module.base.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.AlbumManager
import com.valrotec.android.tl.common.util.PersonInfoUtils
import com.valrotec.android.tl.common.util.PickImageHelper
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.ViewMainAddCommonBinding

class MainAddCommonUserInfoView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The layout is inflated and attached to this view before initView runs, because initView
        // reads mBinding, and reading the lateinit field earlier would throw.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_main_add_common,
            this,
            true
        )
        initView()
    }

    var listener: ((String) -> Unit)? = null

    private var portrait = ""
    private lateinit var mBinding: ViewMainAddCommonBinding

    private fun initView() {
        // The non-null assertion makes construction throw if no user info is stored.
        val userInfo: PersonInfoData = ConfigManager.userInfo!!
        val tvAgeRange = mBinding.tvAgeRange
        val tvCity = mBinding.tvCity
        val tvConstellation = mBinding.tvConstellation
        val tvName = mBinding.tvNickname
        val ivHead = mBinding.ivCover
        setUserInfo(userInfo, tvAgeRange, tvCity, tvConstellation, tvName, ivHead)
    }

    fun showCameraIfNeeded(
        show: Boolean,
        activity: Activity,
        activityLauncher: ActivityResultLauncher<Intent>
    ) {
        val ivCamera = mBinding.ivCamera
        ViewHelper.setVisible(ivCamera, show)
        // The click listener is only attached when show is true. A later call with false hides the
        // camera icon but leaves any listener that was set before.
        if (show) {
            mBinding.ivCover.setOnClickListener {
                selectCover(activity, activityLauncher)
            }
        }
    }

    fun uploadCover(path: String) {
        val realPath = PickImageHelper.getRealPathFromUri(context, Uri.parse(path))
        // If the URI cannot be resolved to a path, nothing happens: listener is not called and the
        // cover keeps its old image.
        if (realPath != null) {
            listener?.invoke(realPath)
            mBinding.ivCover.load(
                realPath
            )
        }
    }

    private fun selectCover(activity: Activity, activityLauncher: ActivityResultLauncher<Intent>) {
        AlbumManager.openAlbum2(
            activityLauncher,
            activity, 0,
            1, 1, false, 0,
            false
        )
    }


    private fun setUserInfo(
        personInfoData: PersonInfoData,
        tvAgeRange: TextView?,
        tvCity: TextView?,
        tvConstellation: TextView?,
        tvName: TextView,
        ivHead: ImageView
    ) {
        ivHead.load(
            personInfoData.avatarImg
        )
        tvName.text = StringUtils.getStringBytesNum(personInfoData.nickname, 20)
        if (!TextUtils.isEmpty(personInfoData.ageRangeText)) {
            if (tvAgeRange != null) {
                tvAgeRange.text = personInfoData.ageRangeText
            }
        }
        // separator puts " / " in front of a field only when an earlier field has text. For
        // example, age "18-25" with city "Shenzhen" gives "18-25" followed by " / She...", because
        // cities longer than 3 characters are cut to 3 and given "...".
        var separator = ""
        if (!TextUtils.isEmpty(personInfoData.ageRangeText)) {
            separator = " / "
        }
        if (!TextUtils.isEmpty(personInfoData.city)) {
            if (tvCity != null) {
                tvCity.text =
                    if (personInfoData.city.length > 3) separator + personInfoData.city.substring(
                        0,
                        3
                    ) + "..." else separator + personInfoData.city
            }
        } else {
            // With no city, the stored releaseAddress is split on single spaces, and its middle
            // part is shown only when there are exactly three parts. For example, "A B C" shows
            // "B", while "A B" leaves the city text unchanged.
            val addressArray = ConfigManager.releaseAddress.split(" ").toTypedArray()
            if (addressArray.size == 3 && tvCity != null) {
                tvCity.text = separator + addressArray[1]
            }
        }
        // Recomputed so the constellation gets " / " when either the age range or the city from
        // the user data has text.
        if (!TextUtils.isEmpty(personInfoData.ageRangeText) || !TextUtils.isEmpty(personInfoData.city)) {
            separator = " / "
        }
        // A constellation code of null or 0 counts as unset and leaves the text view untouched.
        if (personInfoData.constellation != null && personInfoData.constellation != 0 && tvConstellation != null) {
            tvConstellation.text =
                separator + PersonInfoUtils.getConstellationByCode(personInfoData.constellation)
        }
    }

    fun setPortrait(portrait: String) {
        mBinding.ivCover.load(portrait)
    }

}
