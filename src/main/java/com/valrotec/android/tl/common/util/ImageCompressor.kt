/*
 * Compresses local images with the Luban library into a target directory and reports progress
 * through a CompressCallback whose hooks all default to doing nothing, so callers override only
 * the ones they need. startCompress sends every path in one Luban request, while
 * startCompressOneByOne sends one request per path. In both, successes are gathered in a list
 * local to that call, and onAllSuccess fires once that list's size equals the number of input
 * paths.
 */
package com.valrotec.android.tl.common.util

import android.content.Context
import android.text.TextUtils
import java.io.File
import java.util.Locale
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * describe :  压缩图片工具类
 */
object ImageCompressor {

    open class CompressCallback {
        //压缩开始(可做开始动画)  相当于onStart
        open fun onCompressStart() {}

        /**
         * 单张压缩成功
         */
        open fun onSingleSuccess(file: File) {}

        //全部压缩完成
        open fun onAllSuccess(files: List<File>) {}

        //压缩失败回调
        open fun onFailure(failMsg: String) {}

        //正在压缩的回调
        open fun onCompressingStart(compressing: String) {}

        //压缩失败回调
        open fun onCompressFailed(failedPath: List<String>) {}

    }


    //一起全部开始压缩
    fun startCompress(
        ctx: Context,
        imageUrlList: List<String>,
        storeAt: String,
        callback: CompressCallback
    ) {
        val fileList = mutableListOf<File>()
        // ignoreBy(100) gives Luban a size threshold under which an image is not compressed. The
        // filter passes only non-empty paths that do not end in .gif in any letter case, so
        // "A.GIF" is skipped.
        Luban.with(ctx)
            .load(imageUrlList)                    //传人要压缩的图片列表
            .setTargetDir(storeAt)
            .ignoreBy(100)
            .filter { !(TextUtils.isEmpty(it) || it.lowercase(Locale.getDefault()).endsWith(".gif")) }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    // TODO 压缩开始前调用，可以在方法内启动 loading UI
                    callback.onCompressStart()
                }

                override fun onSuccess(file: File) {
                    // TODO 压缩成功后调用，返回压缩后的图片文件
                    callback.onSingleSuccess(file)
                    fileList.add(file)
                    // With three input paths, onAllSuccess is called on the third success, right
                    // after onSingleSuccess for that file.
                    if (fileList.size == imageUrlList.size) {
                        callback.onAllSuccess(fileList)
                    }
                }

                override fun onError(e: Throwable) {
                    // TODO 当压缩过程出现问题时调用
                    callback.onFailure(e.message ?: "压缩失败")
                }
            }).launch()    //启动压缩

    }


    //上传发布时，逐个压缩 且有一个失败就失败
    fun startCompressOneByOne(
        ctx: Context,
        imageUrlList: List<String>,
        storeAt: String,
        callback: CompressCallback
    ) {
        val list = mutableListOf<File>()
        imageUrlList.forEach {
            // Each path gets its own Luban request with the same settings, so inside the listener
            // it refers to that request's source path.
            Luban.with(ctx)
                .load(it)
                .setTargetDir(storeAt)
                .ignoreBy(100)
                .filter { !(TextUtils.isEmpty(it) || it.lowercase(Locale.getDefault()).endsWith(".gif")) }
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                        // TODO 压缩开始前调用，可以在方法内启动 loading UI
                        callback.onCompressStart()
                        // Reports which source path is being compressed; here onCompressStart
                        // fires once per path, not once in total.
                        callback.onCompressingStart(it)
                    }

                    override fun onSuccess(file: File) {
                        // TODO 压缩成功后调用，返回压缩后的图片文件
                        callback.onSingleSuccess(file)
                        list.add(file)
                        if (list.size == imageUrlList.size) {
                            callback.onAllSuccess(list)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // TODO 当压缩过程出现问题时调用
                        callback.onCompressFailed(mutableListOf(it))
                        callback.onFailure(e.message ?: "压缩失败")
                    }
                }).launch()    //启动压缩
        }
    }
}
