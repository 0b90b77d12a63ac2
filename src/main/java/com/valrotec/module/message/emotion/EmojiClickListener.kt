/*
 * Reports an emoji being added or removed, with its text.
 */
package com.valrotec.module.message.emotion

interface EmojiClickListener {

    fun onChanged(isAdd: Boolean, emoji: String)
}
