/*
 * Backs a user profile screen whose header sits above two swipeable pages, the user's own moment
 * list and a chat room. It sends refresh, load-more and page switching to whichever page viewType
 * selects. init() fills the shared dataArray with a header slot and the fragment list.
 * initAdapter() binds that LiveData to the adapter and feeds the adapter's page scrolls back into
 * switchView(), and getPersonInfoData() later swaps the header slot for the fetched profile. Image
 * uploads run as a chain: getCertificate() fetches upload credentials, uploadImage() puts the file
 * through the OSS client, and on the avatar path upLoadPersonData() saves the new URL and then
 * fetches the profile again.
 */
package com.valrotec.module.user.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.google.gson.Gson
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.constant.MomentPostBy
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.ImageCertificateData
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.http.response.UpdatePersonalVoBean
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.UploadHelper
import com.valrotec.module.moment.fragment.MomentFragment
import com.valrotec.module.user.adapter.HeadRefreshUserAdapter
import com.valrotec.module.user.fragment.ChatRoomFragment

class HeadRefreshUserViewMode: BaseViewModel() {
    private var TAG = this::class.simpleName
    lateinit var headRefreshUserAdapter:HeadRefreshUserAdapter
    /**
     * Profile edit payload that the avatar upload path completes with the new image URL; it must
     * be set before an avatar upload finishes, because the success callback dereferences it with
     * !!.
     */
    var mUpgradeBean: UpdatePersonalVoBean ?= null

    companion object {
        /**
         * Page indices; they double as the positions passed to the adapter's scrollToIndex, so
         * they must match the order of fragments added in init().
         */
        const val MESSAGE_BOARD =0
        const val CHATTING_ROOM =1
    }

    fun addChildScrollListener(listener:(Int)->Unit){
        momentFragment.scrollIndex = listener
    }

    /**
     * Acts only when the page actually changes, so a pageScroll report for the page already shown
     * does not call scrollToIndex again; the isInitialized check lets this run before
     * initAdapter() has been called.
     */
    fun switchView(viewType:Int){
        if(this.viewType.get() != viewType){
            this.viewType.set(viewType)
            if (::headRefreshUserAdapter.isInitialized)
                headRefreshUserAdapter.scrollToIndex(viewType)
        }
    }

    /**
     * Only the message-board branch wires a completion callback, which forwards its result into
     * refreshStateLiveData; the chat room branch just calls refreshData() and sets no refresh
     * state here.
     */
    fun refreshView(){
        if(viewType.get() == MESSAGE_BOARD){
            momentFragment.refreshMine()
            momentFragment.requestViewMode()?.refreshComplete = {
                refreshStateLiveData.value = it
            }
        }else{
            chatRoomFragment.refreshData()
        }
    }

    /**
     * Load-more applies only to the message board; on the chat room page this does nothing.
     */
    fun loadMore(){
        if(viewType.get() == MESSAGE_BOARD){
            momentFragment.loadMomentPostBy(MomentPostBy.MINE,true,false)
            momentFragment.requestViewMode()?.loadMoreComplete = {
                loadMoreStateLiveData.value = it
            }
        }
    }

    var topIndex = ObservableInt(0)
    var viewType = ObservableInt(MESSAGE_BOARD)
    var data = MutableLiveData<ArrayList<Any>>()
    /**
     * Created eagerly with the MINE ordinal, so the view model owns both page fragments for its
     * whole lifetime and every page action calls them directly.
     */
    val momentFragment= MomentFragment.newInstance(MomentPostBy.MINE.ordinal)
    private val chatRoomFragment = ChatRoomFragment()
    /**
     * Layout the adapter receives: slot 0 is the header item ("" until the profile loads, then
     * PersonInfoData) and slot 1 is the list of page fragments.
     */
    private val dataArray = ArrayList<Any>(2)
    /**
     * Clears first so that calling init() again does not append a second header and a second
     * fragment list.
     */
    override fun init() {
        dataArray.clear()
        dataArray.add("")
        // 列表数据初始化
        dataArray.add(ArrayList<Fragment>().apply {
            add(momentFragment)
            add(chatRoomFragment)
        })
        // Set synchronously with value, so any observer attached later in initAdapter() receives
        // this initial list.
        data.value = dataArray
        // Switches off the moment fragment's own refresh view.
        momentFragment.needRefreshView(false)
    }

    /**
     * Must run after init(); it stores the adapter that switchView() needs and ties data updates
     * to the owner's lifecycle.
     */
    fun initAdapter(owner:LifecycleOwner,headRefreshUserAdapter:HeadRefreshUserAdapter){
        this.headRefreshUserAdapter = headRefreshUserAdapter
        data.observe(owner) {
            this.headRefreshUserAdapter.setData(it, 0)
        }
        headRefreshUserAdapter.pageScroll = {
            Log.i("滚动","$it")
            switchView(it)
        }

    }

    val headUrl = MutableLiveData<String>()
    /**
     * Requires both non-null data and a success code; the profile replaces the header slot in
     * place and the same dataArray instance is posted again, and postValue can be called from any
     * thread.
     */
    fun getPersonInfoData(userCache :Boolean = false){

        UserRepository.getIns().getPersonInfo(object : MoreResponseCallback<PersonInfoData>{
            override fun onSuccess(response: MoreResponse<PersonInfoData>) {
                if(response.data != null && HttpCode.isSuccessCode(response.code)){
                    response.data?.let {
                        momentFragment.setAvatarImg(it.avatarImg)
                        momentFragment.setUserId(it.id.toLong())
                        dataArray[0] = it
                        data.postValue(dataArray)
                        headUrl.postValue(it.avatarImg)
                    }

                }
            }

            override fun onFail(response: MoreResponse<PersonInfoData>) {
            }
        })
    }
    /**
     * Each click handler only navigates by route path; the invite page goes through
     * PageRouterManager, the others through ARouter directly.
     */
    fun clickInvitePage(){
        PageRouterManager.getIns().navigate("/main/ShareToFriendToGetLiaoActivity")
    }

    fun clickMoneyPage(){
        ARouter.getInstance().build("/user/WalletActivity")
            .navigation()
    }
    fun clickPersonInfoPage(){
        ARouter.getInstance().build("/user/PersonInfoActivity")
            .navigation()
    }

    fun clickLikePage() {
        ARouter.getInstance().build("/user/LikeDynamicActivity")
            .navigation()
    }

    fun clickSettingPage(){
        ARouter.getInstance().build("/user/SettingActivity")
            .navigation()
    }

    /**
     * Both outcomes are only logged; the fetched positions are not stored.
     */
    fun getAllPosition(){
        UserRepository.getIns().getAllPosition(object : MoreResponseCallback<MutableList<com.valrotec.android.tl.common.http.response.PositionBean>>{
            override fun onSuccess(response: MoreResponse<MutableList<com.valrotec.android.tl.common.http.response.PositionBean>>) {
                Log.d("Position","getPosition all success")
            }

            override fun onFail(response: MoreResponse<MutableList<com.valrotec.android.tl.common.http.response.PositionBean>>) {
                Log.d("Position","getPosition all failed")
            }

        })
    }


    /**
     * Starts the multi-picture upload: on a successful certificate it passes the credentials to
     * the private uploadImage(), which reads its paths from ConfigManager.releasePictures.
     */
    fun getCertificate(context: Context){

        UserRepository.getIns().getCertificateOfUploadImage(object : MoreResponseCallback<ImageCertificateData>{
            override fun onSuccess(response: MoreResponse<ImageCertificateData>) {
                response.data?.let {
                    if(HttpCode.isSuccessCode(response.code)){
                        uploadImage(context,it!!)
                    }
                }
            }

            override fun onFail(response: MoreResponse<ImageCertificateData>) {
                Log.d("MMM","onFail")
            }

        })

    }

    /**
     * Starts the avatar upload for one local file; the chain continues only when the response code
     * is a success code and data is non-null.
     */
    fun getCertificate(context: Context,avatarPath:String){

        UserRepository.getIns().getCertificateOfUploadImage(object : MoreResponseCallback<ImageCertificateData>{
            override fun onSuccess(response: MoreResponse<ImageCertificateData>) {
                Log.d("PersonInfo","getCertificate onSuccess")
                response.data?.let {
                    if(HttpCode.isSuccessCode(response.code)){
                        uploadImage(context,it!!,avatarPath)
                    }
                }
            }

            override fun onFail(response: MoreResponse<ImageCertificateData>) {
                Log.d("PersonInfo","getCertificate onFail")
            }

        })

    }

    @SuppressLint("CheckResult")
    fun uploadImage(context: Context,it:ImageCertificateData,avatarPath:String){
        Log.d("PersonInfo","uploadImage")
        if(!TextUtils.isEmpty(avatarPath)) {
            val imageUploadHelper = UploadHelper()
            val base64 = UploadHelper.imageToBase64(avatarPath)
            try {
                val wrapper = imageUploadHelper.getClient(
                    context,
                    it.credentials.accessKeyId,
                    it.credentials.accessKeySecret,
                    it.credentials.securityToken,
                    it.ossEndpoint
                )
                val imgStrArray = avatarPath.split("/")
                val headstr = it.prefix + "/"  + imgStrArray[imgStrArray.size - 1]

                val put = PutObjectRequest(it.bucketName,headstr,base64)
                // The upload is asynchronous, so the catch blocks below only cover client setup
                // and request creation; upload failures arrive in onFailure.
                wrapper!!.asyncPutObject(put,object :OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                        Log.d("PersonInfo","uploadImage onSuccess")
                        // The public URL is the bucket domain joined to the object key, e.g.
                        // bucketDomainName + "/prefix/a.jpg".
                        var url = it.bucketDomainName+"/"+request.objectKey
                        mUpgradeBean?.avatarImg = url
                        upLoadPersonData(mUpgradeBean!!)
                    }

                    override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
                        Log.d("PersonInfo","uploadImage onFailure")
                    }

                })
            } catch (e: ClientException) {
                e.printStackTrace()
            } catch (e: ServiceException) {
                e.printStackTrace()
            }

        }
    }

    @SuppressLint("CheckResult")
    private fun uploadImage(context: Context,it:ImageCertificateData){

        ConfigManager.releaseTitle
        // Paths are comma-separated, so a trailing comma leaves an empty entry. Example: "a,b,"
        // splits to ["a","b",""], which has 3 entries but contains "", so arraySize becomes 2.
        val imgArray = ConfigManager.releasePictures.split(",")
        var url = ""
        var index = 0
        val arraySize = if(imgArray.contains("")){
            imgArray.size -1
        }else{
            imgArray.size
        }
        // Each non-empty path gets its own client and upload. Empty entries are skipped and do not
        // count toward index.
        for(imgStr in imgArray){
            var imgUrl = imgStr
            if(!TextUtils.isEmpty(imgUrl)) {
                val imageUploadHelper = UploadHelper()
                val base64 = UploadHelper.imageToBase64(imgUrl)
                try {
                    val wrapper = imageUploadHelper.getClient(
                        context,
                        it.credentials.accessKeyId,
                        it.credentials.accessKeySecret,
                        it.credentials.securityToken,
                        it.ossEndpoint
                    )
                    val imgStrArray = imgUrl.split("/")
                    // Same key rule as the avatar upload: prefix, then "/", then the last segment
                    // of the local path.
                    val headstr = it.prefix + "/"  + imgStrArray[imgStrArray.size - 1]

                    Log.d(TAG,"headstr:$headstr")
                    val put = PutObjectRequest(it.bucketName,headstr,base64)
                    wrapper!!.asyncPutObject(put,object :OSSCompletedCallback<PutObjectRequest, PutObjectResult>{
                        override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                            Log.d(TAG,"result:${Gson().toJson(result)}")

                            // index counts completed uploads across the async callbacks, so URLs
                            // are appended in completion order, not list order. With arraySize 2,
                            // the first completion adds "url1," and the second adds "url2" with no
                            // trailing comma.
                            if(++index == arraySize) {
                                url = url.plus(it.bucketDomainName+"/"+request.objectKey)
                            }else{
                                url = url.plus(it.bucketDomainName+"/"+request.objectKey+",")
                            }
                            // Logs the joined URL string once every upload has succeeded; a failed
                            // upload never increments index, so in that case this log does not
                            // appear.
                            if(index == arraySize) {
                                Log.d(TAG,url)
                            }
                        }

                        // Prints the client exception and each service error field; url and index
                        // stay as they are.
                        override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
                            Log.e(TAG,"clientExcepion dddd")
                            clientExcepion?.printStackTrace()
                            if (serviceException != null) {
                                Log.e(TAG,"${serviceException.errorCode}")
                                Log.e(TAG,"${serviceException.requestId}")
                                Log.e(TAG,"${serviceException.hostId}")
                                Log.e(TAG,"${serviceException.rawMessage}")
                            }

                        }

                    })
                } catch (e: ClientException) {
                    e.printStackTrace()
                    Log.d(TAG,"PutObjectEx11:${e.printStackTrace()}")
                } catch (e: ServiceException) {
                    Log.d(TAG,"PutObjectEx22:${e.printStackTrace()}")
                }

            }
        }

    }

    /**
     * On a success code it fetches the profile again, which updates the header and headUrl, and
     * writes the new avatar into the cached ConfigManager.userInfo when that cache is non-null.
     */
    fun upLoadPersonData(data : UpdatePersonalVoBean){
        Log.d("PersonInfo","upLoadPersonData"+Gson().toJson(data))
        UserRepository.getIns().updateOneselfInfo(data,object : MoreResponseCallback<Any>{
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)){
                    Log.d("PersonInfo","final upLoadPersonData onSuccess")
                    getPersonInfoData(false)
                    var config = ConfigManager.userInfo
                    config?.avatarImg = data.avatarImg
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                Log.d("PersonInfo","final upLoadPersonData onFail")
            }

        })
    }
}
