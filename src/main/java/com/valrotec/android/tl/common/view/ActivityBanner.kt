/*
 * A compound view that pages through activity images in a banner, each opening its url when
 * tapped. The constructor inflates the layout through data binding, then installs an empty
 * MyAdapter. Each addActivity call appends one image-url pair and hands the whole accumulated list
 * to the adapter again, so items show in call order.
 */
package com.valrotec.android.tl.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.BannerActivityBinding
import com.youth.banner.adapter.BannerAdapter

class ActivityBanner : ConstraintLayout {

    private lateinit var mBinding: BannerActivityBinding
    private val activityBean = arrayListOf<ActivityBean>()
    @JvmOverloads
    constructor(context: Context,attrs: AttributeSet? = null, defStyleAttr: Int = -1) : super(context,attrs,defStyleAttr){
        // Inflation must come before initView, which reads the binding's banner.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.banner_activity, this, true)
        initView()
    }



    private fun initView(){
        // The binding types the banner raw, so it is cast to the adapter type it is given here.
        (mBinding.banner as com.youth.banner.Banner<ActivityBean, MyAdapter>).setAdapter(MyAdapter(arrayListOf()))

    }
    fun addActivity(img: String, url: String){
        activityBean.add(ActivityBean(img, url))
        mBinding.banner.adapter.setDatas(activityBean)
    }
    class ActivityBean(val img: String, val url: String)

    class MyAdapter(data: List<ActivityBean>) : BannerAdapter<ActivityBean, BannerViewHolder>(data){
        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
            // Inflated with no parent, the item gets no layout params, so it is set here to fill
            // the banner page.
            val view = LayoutInflater.from(parent!!.context).inflate(R.layout.banner_activity_item, null)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return BannerViewHolder(view)
        }

        override fun onBindView(holder: BannerViewHolder?, data: ActivityBean?, position: Int, size: Int) {
            data?.run {
                // Null data leaves the page blank; otherwise the image loads, and a tap opens the
                // item's url through WebViewUtils with an empty first argument.
                holder?.ivAd?.load(img)
                holder?.ivAd?.setOnClickListener {
                    WebViewUtils.jump("",url)
                }
            }
        }
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var ivAd: ImageView
        init {
            // The view is looked up once per holder, so binding only sets the image and the
            // listener.
            ivAd = itemView.findViewById(R.id.ivAd)
        }
    }

}
