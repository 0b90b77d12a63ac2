/*
 * Directory and file names used to store compressed pictures and an APK file.
 */
package com.valrotec.android.tl.common.constant

/**
 * desc: 用于存放不同文件的路径
 */
class StoragePath {
    companion object {
        /** 图片压缩 文件默认地址  */
        const val PICTURE_DIR_NAME = "tlPicture"
        const val APK_DIR_NAME = "valroTecApk"
        const val APK_FILE_NAME = "valrotec.apk"
    }
}
