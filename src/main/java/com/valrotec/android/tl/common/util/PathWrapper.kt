package com.valrotec.android.tl.common.util

/**
 * Joins uploaded file urls into the single text the server expects.
 */
object PathWrapper {

    /**
     * Urls separated by ","; blank entries are left out.
     */
    @JvmStatic
    fun convert2String(paths: List<String?>?): String {
        return paths.orEmpty().filter { !it.isNullOrBlank() }.joinToString(",")
    }
}
