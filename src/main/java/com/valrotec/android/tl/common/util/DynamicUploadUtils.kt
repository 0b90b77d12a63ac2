package com.valrotec.android.tl.common.util

import com.valrotec.android.tl.common.bean.DynamicUploadBean

/**
 * The queue of moments waiting to be published, in the order they were posted. Only one item is
 * uploading at a time (MainViewModel.checkReleaseList starts the next one).
 */
object DynamicUploadUtils {

    val uploadList: MutableList<DynamicUploadBean> = arrayListOf()

    /**
     * Reason of the last failure, reported with the failure; cleared when a new upload starts.
     */
    var failMessage: String = ""

    /**
     * Same list as [uploadList], for callers that ask for it by method.
     */
    @JvmName("uploadListOf")
    fun getUploadList(): MutableList<DynamicUploadBean> = uploadList

    fun addUploadBean(bean: DynamicUploadBean) {
        uploadList.add(bean)
    }

    /**
     * Marks the item as failed (it stays in the list so it can be re-published).
     */
    fun doReleaseFail(bean: DynamicUploadBean?) {
        val item = find(bean) ?: return
        item.isUploading = false
        item.isWaiting = false
        item.isFailed = true
    }

    /**
     * The item being uploaded now, or null.
     */
    fun getReleasingBean(): DynamicUploadBean? =
        uploadList.firstOrNull { it.isUploading && !it.isFailed }

    /**
     * Removes the published item from the queue.
     */
    fun deleteAfterFinish(bean: DynamicUploadBean?) {
        val item = find(bean) ?: return
        uploadList.remove(item)
    }

    private fun find(bean: DynamicUploadBean?): DynamicUploadBean? {
        if (bean == null) return null
        if (uploadList.contains(bean)) return bean
        if (bean.uuid.isEmpty()) return null
        return uploadList.firstOrNull { it.uuid == bean.uuid }
    }
}
