/*
 * Single-method callback for reporting a tapped list item of type T.
 */
package com.valrotec.module.message.adapter

interface ListItemListener<T> {
    fun clickItem(item: T)
}
