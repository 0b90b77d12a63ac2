package com.valrotec.android.tl.common.image

/**
 * Holds the Glide cache settings that [DiskCacheModule] applies when Glide starts.
 */
class ImageLoader private constructor() {

    private var diskCacheBuilder = DiskCacheOptions.Builder()

    /**
     * The builder of the cache settings; change it before Glide is first used.
     */
    fun diskCacheOptions(): DiskCacheOptions.Builder = diskCacheBuilder

    companion object {
        private val DEFAULT = ImageLoader()

        @JvmStatic
        fun getDefault(): ImageLoader = DEFAULT
    }
}

/**
 * Glide cache settings. Pool and memory cache sizes count screens' worth of pixels; the disk cache
 * size is in bytes; a null directory means the app's files directory.
 */
class DiskCacheOptions private constructor(builder: Builder) {
    val bitmapPoolSize: Int = builder.bitmapPoolSize
    val memoryCacheSize: Int = builder.memoryCacheSize
    val diskCacheDirPath: String? = builder.diskCacheDirPath
    val diskCacheFolderName: String = builder.diskCacheFolderName
    val diskCacheSize: Long = builder.diskCacheSize

    class Builder {
        var bitmapPoolSize: Int = 3
            private set
        var memoryCacheSize: Int = 2
            private set
        var diskCacheDirPath: String? = null
            private set
        var diskCacheFolderName: String = "image_cache"
            private set
        var diskCacheSize: Long = 250L * 1024 * 1024
            private set

        fun bitmapPoolSize(screens: Int) = apply { bitmapPoolSize = screens }
        fun memoryCacheSize(screens: Int) = apply { memoryCacheSize = screens }
        fun diskCacheDirPath(path: String?) = apply { diskCacheDirPath = path }
        fun diskCacheFolderName(name: String) = apply { diskCacheFolderName = name }
        fun diskCacheSize(bytes: Long) = apply { diskCacheSize = bytes }

        fun build(): DiskCacheOptions = DiskCacheOptions(this)
    }
}
