/*
 * Lets the user pick up to three photos into a three-column grid and hands the chosen file paths
 * to the host. A blank string at the end of the list is shown as the "+" tile. Tapping it opens
 * the album for the remaining slots, and onActivityResult inserts each resolved path just before
 * that tile; deleting a photo restores the tile and refreshes the "n/3" counter.
 */
package com.valrotec.android.tl.common.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.util.AlbumManager
import com.valrotec.android.tl.common.util.PickImageHelper
import com.valrotec.android.tl.common.viewmodel.TLPictureSelectorViewModel
import com.valrotec.android.tl_common.BR
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.FragmentPictureSelectorBinding

class TLPictureSelectorFragment : BaseFragment<FragmentPictureSelectorBinding, TLPictureSelectorViewModel>() {

    /**
     * Counts photos added minus photos deleted, apart from the list size, because the list may or
     * may not hold the blank tile.
     */
    private var currentPhotoCount = 0
    private var maximumPhotoCount = 3 // 上传的最大数量
    /**
     * Counts the blank tile as a slot. With only the tile present (size 1), openAlbum3 is asked
     * for 4 - 1 = 3 photos; with two photos and the tile (size 3), it is asked for 1.
     */
    private var maxSelectable = 3 + 1

    companion object {
        /**
         * Checked in onActivityResult so that only results of the album request are handled.
         */
        private var REQUEST_CODE_CHOOSE = 23
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_picture_selector
    }

    override fun getBindingVariable(): Int {
        return BR.pictureViewModel
    }

    override fun init() {
        // Seeds the blank entry that shows as the "+" tile before any photo is chosen.
        mViewModel.selectedList.add("")
        mBinding.idRecyclerview.layoutManager = GridLayoutManager(context, 3)
        mBinding.idRecyclerview.adapter = mViewModel.selectedAdapter
        mViewModel.selectedAdapter.selectPictureListener = {
            chooseImageFormPicture()
        }
        mViewModel.selectedAdapter.deletePictureListener = { position ->
            mViewModel.selectedAdapter.removeAt(position)
            //如果此时不包含字符串""，则需要添加进去，用来做“+”号
            if (!mViewModel.selectedList.contains("")) {
                mViewModel.selectedAdapter.addData("")
            }
            currentPhotoCount--
            updateImageCount(currentPhotoCount)
        }
    }

    fun getSelectedImg(): String? {
        // 获取照片上传资源的逻辑如下(逗号分隔) ↓
        val buffer = StringBuffer()
        if (mViewModel.selectedList.isEmpty()) return null
        // Skips the blank tile and puts a comma after every path, so ["a","b",""] gives "a,b,". A
        // list holding only the tile gives an empty string, and null is returned only for an empty
        // list.
        mViewModel.selectedList.forEach { value ->
            if (value.isNotEmpty()) {
                buffer.append(value).append(",")
            }
        }
        return buffer.toString()
    }

    fun getSelectedImgList(): List<String> {
        // Returned as is, so it can still include the blank tile entry.
        return mViewModel.selectedList
    }

    private fun updateImageCount(currentCount: Int) {
        // Clamps the count to 0..maximumPhotoCount, so -1 shows "0/3" and 4 shows "3/3".
        val number = when {
            currentCount < 0 -> 0
            currentCount > maximumPhotoCount -> maximumPhotoCount
            else -> currentCount
        }
        val countText = "$number/$maximumPhotoCount"
        mBinding.tvSelectedCount.text = countText
    }

    private fun chooseImageFormPicture() {
        AlbumManager.openAlbum3(requireActivity(), 0, maxSelectable - mViewModel.selectedAdapter.data.size, 1, false, REQUEST_CODE_CHOOSE)
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            for (item in AlbumManager.getResultList(data)) {
                val pathUri = AlbumManager.getPathUri(item)
                // With no attached context, the item is skipped, including the counter update.
                context?.let {
                    if (pathUri.indexOf("fileprovider") != -1) {
                        val fpUri = Uri.parse(pathUri)
                        val filePath = PickImageHelper.getFPUriToPath(it, fpUri)
                        if (!TextUtils.isEmpty(filePath)) {
                            // Inserting at size - 1 puts the new photo before the trailing tile.
                            mViewModel.selectedAdapter.addData(mViewModel.selectedAdapter.data.size - 1, filePath!!)
                            currentPhotoCount++
                        }
                    } else {
                        val pathUri = Uri.parse(pathUri)
                        val realPathFromUri = PickImageHelper.getRealPathFromUri(it, pathUri)
                        if (!TextUtils.isEmpty(realPathFromUri)) {
                            mViewModel.selectedAdapter.addData(mViewModel.selectedAdapter.data.size - 1, realPathFromUri!!)
                            currentPhotoCount++
                        }
                    }
                    // When three photos plus the tile make four entries, the last entry (the tile)
                    // is removed. This check runs after every item, even one whose path came back
                    // empty.
                    if (mViewModel.selectedAdapter.data.size >= 4) {
                        mViewModel.selectedAdapter.removeAt(mViewModel.selectedAdapter.data.size - 1)
                    }
                    updateImageCount(currentPhotoCount)
                }
            }
        }
    }
}
