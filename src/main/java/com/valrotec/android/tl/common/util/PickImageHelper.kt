/*
 * Turns a picked image or video Uri into a filesystem path, and adds two small image helpers.
 * getRealPathFromUri returns plain paths that already look like media files as they are, and
 * otherwise branches on SDK level. From KitKat on, documents of the media and downloads providers
 * are mapped to the row they name, and every content lookup ends in getDataColumn, which reads the
 * DATA column of the first matching row. getFPUriToPath instead finds the installed FileProvider
 * that owns the Uri's authority and uses reflection to ask its path strategy for the file.
 */
package com.valrotec.android.tl.common.util

import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException

class PickImageHelper {
    companion object {
        /**
         * Below KitKat no document URIs are told apart, so the Uri is queried as it stands,
         * whatever its scheme, and the result is null when that finds no DATA value.
         */
        private fun getRealPathFromUriBelowAPI19(context: Context, uri: Uri): String? {
            return getDataColumn(context, uri, null, null)
        }

        @RequiresApi(Build.VERSION_CODES.KITKAT)
        private fun getRealPathFromUriAboveApi19(context: Context, uri: Uri): String? {
            // Stays null for a document from any other provider and for any scheme other than
            // content or file.
            var filePath: String? = null
            if (DocumentsContract.isDocumentUri(context, uri)) {
                val documentId = DocumentsContract.getDocumentId(uri)
                if (isMediaDocument(uri)) {
                    // A media document id has the form "type:id", and only the part after the
                    // colon is the row id; a video's is looked up in the video table, any other in
                    // the image table. An id with no colon throws here.
                    val id = documentId.split(":").toTypedArray()[1]
                    // The _ID column has the same name in the image and video tables, so one
                    // selection serves both; for example "image:57" looks for _id 57 in the image
                    // table.
                    val selection = MediaStore.Images.Media._ID + "=?"
                    val selectionArgs = arrayOf(id)
                    val contentUri = if (documentId.startsWith("video:")) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    filePath = getDataColumn(context, contentUri, selection, selectionArgs)
                } else if (isDownloadsDocument(uri)) {
                    // A numeric downloads document id is the public downloads' row id; a "raw:" id
                    // is the file's path itself, and any other (such as "msf:" ids) is queried as
                    // the document itself.
                    if (documentId.startsWith("raw:")) return documentId.substring(4)
                    val contentUri = documentId.toLongOrNull()?.let { ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), it) } ?: uri
                    filePath = getDataColumn(context, contentUri, null, null)
                }
            } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                filePath = getDataColumn(context, uri, null, null)
            } else if ("file" == uri.scheme) {
                filePath = uri.path
            }
            return filePath
        }

        /**
         * Only the DATA column is requested. The result is null when the query gives no cursor, no
         * rows or no such column, and also on any exception, such as a SecurityException, because
         * every exception is swallowed. The cursor is closed on every path.
         */
        private fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
            var cursor: Cursor? = null
            val column = MediaStore.MediaColumns.DATA
            val projection = arrayOf(
                column
            )
            var path: String? = null
            try {
                cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val index = cursor.getColumnIndexOrThrow(projection[0])
                    path = cursor.getString(index)
                }
            } catch (e: Exception) {
            } finally {
                cursor?.close()
            }
            return path
        }

        private fun isMediaDocument(uri: Uri): Boolean {
            return "com.android.providers.media.documents" == uri.authority
        }

        private fun isDownloadsDocument(uri: Uri): Boolean {
            return "com.android.providers.downloads.documents" == uri.authority
        }

        /**
         * Null means the Uri couldn't be resolved; from KitKat on, a file Uri with any other
         * extension still resolves to its path.
         */
        fun getRealPathFromUri(context: Context, uri: Uri): String? {
            // Paths that already end as an image or video are returned unchanged without any
            // resolution, but not a content URI's, which is the provider's path and no file's.
            // Otherwise the path is resolved by SDK level.
            return if ("content" != uri.scheme && JudgeFileTypeUtils.isImage(uri.path ?: "")) uri.path ?: ""
            else if ("content" != uri.scheme && JudgeFileTypeUtils.isVideo(uri.path ?: "")) uri.path ?: ""
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) getRealPathFromUriAboveApi19(context, uri)
            else getRealPathFromUriBelowAPI19(context, uri)
        }

        /**
         * Unlike getRealPathFromUri, a failure gives an empty string rather than null. The
         * providers of every installed package are scanned. After a match the scan moves on to
         * later packages, so a provider there with the same authority is tried in turn.
         */
        fun getFPUriToPath(context: Context, uri: Uri): String {
            try {
                // A path that ends as an image or video is already a file's, but not a content
                // URI's, which is the provider's path.
                if ("content" != uri.scheme && JudgeFileTypeUtils.isImage(uri.path ?: "")) return uri.path ?: ""
                if ("content" != uri.scheme && JudgeFileTypeUtils.isVideo(uri.path ?: "")) return uri.path ?: ""
                val packs: List<PackageInfo> = context.packageManager.getInstalledPackages(PackageManager.GET_PROVIDERS)
                val fileProvider = FileProvider::class.java.name
                packs.forEach {
                    it?.providers?.let { providers ->
                        for (provide in providers) {
                            if (uri.authority == provide.authority) {
                                // The declared class name must equal FileProvider's own, ignoring
                                // case, so a provider declared as a subclass is passed over and
                                // gives no path here.
                                if (provide.name.equals(fileProvider, true)) {
                                    try {
                                        // getPathStrategy is called with a null receiver, as a
                                        // static method, once it has been made accessible; the
                                        // strategy's getFileForUri then maps the Uri to a File.
                                        val mPathStrategyMethod = FileProvider::class.java.getDeclaredMethod(
                                            "getPathStrategy",
                                            Context::class.java,
                                            String::class.java
                                        )
                                        mPathStrategyMethod.isAccessible = true
                                        val mStrategy = mPathStrategyMethod.invoke(null, context, uri.authority)
                                        if (mStrategy != null) {
                                            // The strategy type is the nested PathStrategy, loaded
                                            // by its binary name; the $ is escaped so Kotlin
                                            // doesn't read it as a template.
                                            val cls = Class.forName(FileProvider::class.java.name + "\$PathStrategy")
                                            val mFileMethod = cls.getDeclaredMethod("getFileForUri", Uri::class.java)
                                            mFileMethod.isAccessible = true
                                            val mFile = mFileMethod.invoke(mStrategy, uri)
                                            if (mFile != null && mFile is File) {
                                                return mFile.absolutePath
                                            }
                                        }
                                    } catch (ex: NoSuchMethodException) {
                                        ex.printStackTrace()
                                    } catch (ex: InvocationTargetException) {
                                        ex.printStackTrace()
                                    } catch (ex: IllegalAccessException) {
                                        ex.printStackTrace()
                                    } catch (ex: ClassNotFoundException) {
                                        ex.printStackTrace()
                                    }
                                }
                                // Only the first provider of this package with a matching authority is checked
                                break
                            }
                        }
                    }
                }
                return ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * inJustDecodeBounds makes decodeFile read only the header and fill in the options without
         * decoding pixels, so the result is outMimeType, such as "image/png". An exception gives
         * an empty string.
         */
        fun getPictureType(path: String): String {
            return try {
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeFile(path, options)
                options.outMimeType
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * 将PNG图片转换为JPG格式。
         *
         * @param pngFilePath PNG图片的路径。
         * @param jpgFilePath 要保存JPG图片的路径。
         */
        fun convertToJpg(pngFilePath: String, jpgFilePath: String) {
            // Any format decodeFile can read is accepted despite the parameter name, and it is
            // re-encoded as JPEG at quality 80.
            val bitmap: Bitmap = BitmapFactory.decodeFile(pngFilePath)
            try {
                // FileOutputStream truncates any existing file at jpgFilePath, and use closes the
                // stream even if compress or flush throws.
                BufferedOutputStream(FileOutputStream(jpgFilePath)).use { outputStream ->
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)) {
                        outputStream.flush()
                    }
                }
            } catch (e: IOException) {
                // Write failures are only printed, and the caller gets nothing to check.
                e.printStackTrace()
            }
        }
    }
}
