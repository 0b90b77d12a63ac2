/*
 * Configures Glide at startup from the default ImageLoader's disk cache options. It sizes the
 * bitmap pool and memory cache in screens, sets the disk cache location and size, and limits
 * logging to errors.
 */
package com.valrotec.android.tl.common.image

import android.content.Context
import android.util.Log
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.AppGlideModule

class DiskCacheModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {

        // Built on each applyOptions call, which Glide makes once while it initialises.
        val options = ImageLoader.getDefault().diskCacheOptions().build()




        // Converts screen counts into byte sizes. For example, a memory cache value of 2 asks for
        // room for about two full-screen bitmaps, before the calculator's own memory caps apply.
        val memorySizeCalculator = MemorySizeCalculator.Builder(context)
            .setBitmapPoolScreens(options.bitmapPoolSize.toFloat())
            .setMemoryCacheScreens(options.memoryCacheSize.toFloat())
            .build()


        // Both pool and cache take the byte sizes computed above, so they follow the same options.
        builder.setBitmapPool(LruBitmapPool(memorySizeCalculator.bitmapPoolSize.toLong()))

        builder.setMemoryCache(LruResourceCache(memorySizeCalculator.memoryCacheSize.toLong()))


        // Fall back to the app's files directory when no disk cache path is configured
        builder.setDiskCache(DiskLruCacheFactory(
            options.diskCacheDirPath ?: context.filesDir.path,
            options.diskCacheFolderName,
            options.diskCacheSize))



        builder.setLogLevel(Log.ERROR)

    }

    /**
     * Turns off discovery of Glide modules declared in AndroidManifest, leaving this
     * annotation-based module as the configuration source.
     */
    override fun isManifestParsingEnabled() = false
}
