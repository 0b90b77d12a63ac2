package com.valrotec.module.liveroom.listener

/**
 * An emoji was picked on the room's emoji board (isAdd true) or the board's delete key was
 * pressed (isAdd false).
 */
interface EmojiClickListener {

    fun onChanged(isAdd: Boolean, emoji: String)
}
