package com.valrotec.module.user.listener

/**
 * Lets a holder turn item dragging on or off.
 */
interface ItemDragListener {
    /**
     * 设置是否允许拖动
     * @param dragAble 是否可用
     */
    fun setDragAble(dragAble: Boolean)
}
