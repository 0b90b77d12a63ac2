/*
 * Classifies file names by extension with case-insensitive whole-string regular expressions, and
 * reads a local video's duration through MediaMetadataRetriever. getType combines the checks into
 * one of the four code constants.
 */
package com.valrotec.android.tl.common.util

import android.media.MediaMetadataRetriever
import java.util.Locale
import kotlin.text.Regex

class JudgeFileTypeUtils {

    companion object {
        const val VIDEO = 0
        const val IMAGE = 1
        const val GIF = 2
        const val OTHER = 3

        /**
         * 是否是图片
         */
        fun isImage(filename: String): Boolean {
            // matches needs the whole name to fit, so the extension must end it: "Photo.JPG"
            // lowercases to "photo.jpg" and matches, while gif is left to isGif.
            return Regex(".*\\.(png|jpeg|jpg|bmp|webp)").matches(filename.lowercase(Locale.getDefault()))
        }

        fun isImageType(filename: String): Boolean {
            // Expects a slash before the subtype, as in a MIME string such as "image/jpeg", rather
            // than a dot.
            return Regex(".*/(png|jpeg|jpg|bmp)").matches(filename.lowercase(Locale.getDefault()))
        }

        /**
         * 是否是视频
         */
        fun isVideo(filename: String): Boolean {
            return Regex(".*\\.(rm|rmvb|3gp|avi|mpeg|mpg|mkv|dat|asf|wmv|flv|mov|mp4|ogg|ogm)").matches(
                filename.lowercase(Locale.getDefault())
            )
        }

        /**
         * 是否是GIF
         */
        fun isGif(filename: String): Boolean {
            return filename.lowercase(Locale.getDefault()).endsWith(".gif")
        }

        /**
         * 是否是音频
         */
        fun isVoice(filename: String): Boolean {
            return Regex(".*\\.(wav|flac|ape|alac|mp3|aac|ogg|vorbis|opus)").matches(filename.lowercase(Locale.getDefault()))
        }

        //获取本地视频时间
        fun getLocalVideoDuration(filePath: String?): Double {
            return try {
                val mmr = MediaMetadataRetriever()
                mmr.setDataSource(filePath)
                val width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                val height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                // The duration metadata is in milliseconds, so "1500" gives 1.5 seconds. Missing
                // metadata gives 0.0, and any exception is printed and also gives 0.0.
                val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toDouble() ?: 0.0
                duration / 1000
            } catch (e: Exception) {
                e.printStackTrace()
                0.0
            }
        }


        /**
         * 获得类型
         */
        fun getType(filename: String): Int {
            // The order of checks decides overlaps: "a.ogg" matches the video list first and
            // returns VIDEO. Names that match none of the checks give OTHER.
            return if (isVideo(filename.lowercase(Locale.getDefault()))) {
                VIDEO
            } else if (isImage(filename.lowercase(Locale.getDefault()))) {
                IMAGE
            } else if (isGif(filename.lowercase(Locale.getDefault()))) {
                GIF
            } else OTHER
        }
    }
}
