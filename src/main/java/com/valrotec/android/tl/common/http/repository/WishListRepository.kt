/*
 * Singleton repository for wish-list network calls through WishListApi. Callback-style methods
 * enqueue a request and hand results to the caller's MoreResponseCallback inside a
 * MoreRetrofitCallback. Suspend methods call the API directly and turn any exception into a fixed
 * fallback value. The only shared state is the lazily created API instance.
 */
package com.valrotec.android.tl.common.http.repository

import com.valrotec.android.tl.common.bean.privatechat.IsWishListCloseBean
import com.valrotec.android.tl.common.bean.privatechat.PrivateWishConfigList
import com.valrotec.android.tl.common.bean.privatechat.PrivateWishedGiftListPushBean
import com.valrotec.android.tl.common.http.api.WishListApi
import com.valrotec.android.tl.common.http.internal.ApiService
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback
import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import com.valrotec.android.tl.common.log.log
import kotlin.LazyThreadSafetyMode

class WishListRepository {

    companion object {
        /**
         * SYNCHRONIZED lazy creates one instance even when threads race on first access, but the
         * public constructor still allows other instances.
         */
        val MYSELF by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { WishListRepository() }
    }

    /**
     * Resolved from ApiService on first use; Kotlin's default lazy mode is also synchronized.
     */
    private val wishListApi by lazy { ApiService[WishListApi::class.java] }

    fun getWishConfigList(callback: MoreResponseCallback<MutableList<PrivateWishConfigList>>) {
        // Returns at once; the result arrives later through the callback.
        wishListApi.getWishConfigList().enqueue(MoreRetrofitCallback(callback))
    }

    fun getWishList(
        userId: Long,
        callback: MoreResponseCallback<PrivateWishConfigList?>
    ) {
        wishListApi.getWishList(userId).enqueue(MoreRetrofitCallback(callback))
    }

    fun getWishList(callback: MoreResponseCallback<PrivateWishConfigList?>) {
        wishListApi.getWishList().enqueue(MoreRetrofitCallback(callback))
    }
    fun addWishList(wishListId: Long, callback: MoreResponseCallback<Any>) {
        wishListApi.addWishList(wishListId).enqueue(MoreRetrofitCallback(callback))
    }
    /**
     * Paging defaults to page 1 with 15 items, so callers can pass only anchorUserId and callback
     * by name.
     */
    fun getWishListHelpList(
        anchorUserId: Long,
        currentPage: Int = 1,
        pageSize: Int = 15,
        callback: MoreResponseCallback<MutableList<PrivateWishedGiftListPushBean>>
    ) {
        wishListApi.getWishListHelpList(anchorUserId, currentPage, pageSize).enqueue(MoreRetrofitCallback(callback))
    }
    /**
     * Pass 1 to close the wish list, matching how isWishListClose reads flagClose.
     */
    fun setWishListClose(flagClose: Int, callback: MoreResponseCallback<Any>) {
        wishListApi.setWishListClose(flagClose).enqueue(MoreRetrofitCallback(callback))
    }
    fun isWishListClose(callback: MoreResponseCallback<IsWishListCloseBean?>) {
        wishListApi.isWishListClose().enqueue(MoreRetrofitCallback(callback))
    }
    suspend fun isWishListClose(userId: Long?): Boolean {
        // Any flagClose other than 1 means open, so flagClose 0 returns false.
        return try {
            val data = wishListApi.isWishListClose(userId).data
            (data?.flagClose ?: 1) == 1 // 如果后台返回1，说明关闭了 边界值默认值为1
        } catch (e: Exception) {
            // 接口异常后就默认是心愿单关闭状态
            true
        }
    }


    /**
     * 查询是否有心愿单列表
     */
    suspend fun isWishListEmpty(userId: Long?): Boolean {
        log(tag = "testMultiWishList", msg = "isWishListEmpty${userId}")
        return try {
            val data = wishListApi.isWishListEmpty(userId).data
            // A null data object also counts as empty, because isNullOrEmpty returns true for
            // null.
            data?.giftList.isNullOrEmpty()
        } catch (e: Exception) {
            // 接口异常后就默认心愿单为空
            true
        }
    }

    /**
     * 查询心愿单列表
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getWishList(userId: Long?): MoreNetResponse<PrivateWishConfigList?>? {
        log(tag = "testMultiWishList", msg = "isWishListEmpty${userId}")
        // A null return means the request failed, which is different from a response whose data is
        // null.
        return try {
            (wishListApi.getWishList(userId) as MoreNetResponse<PrivateWishConfigList?>)
        } catch (e: Exception) {
            null
        }
    }

    suspend fun enableSetWishList(userId: Long?): Boolean {
        return try {
            val data:Boolean? = wishListApi.enableSetWishList(userId).data
            // Only an explicit true allows setting; null data or any exception returns false.
            data ?: false
        } catch (e: Exception) {
            false
        }
    }

}
