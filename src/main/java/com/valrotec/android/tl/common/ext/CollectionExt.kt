/*
 * removeItemIf deletes matches in place through the iterator and returns the same list, not a
 * copy.
 */
package com.valrotec.android.tl.common.ext

/**
 * 从list中删除某一项数据，并返回所有删除后剩下的数据的会数组
 */
inline fun <T> MutableList<T>.removeItemIf(
        needRemove: (T) -> Boolean
 ): MutableList<T>{
    val iterator = iterator()
    while (iterator.hasNext()) {
        val next = iterator.next()
        if (needRemove(next)) {
            iterator.remove()
        }
    }
    return this
 }


/**
 * 返回list中第一个满足条件的数据，没有则返回null
 */
inline fun <T> List<T>.getFirstItemIf(
        block: (T) -> Boolean
): T? {
    // The inline non-local return leaves at the first match, and the list built by map is
    // discarded.
    this.map {
        if (block(it)) return it
    }
    return null
}
