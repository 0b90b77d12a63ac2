/*
 * Holds one string key constant whose value is its own name.
 */
package com.valrotec.module.message.im

object ConversationKey {
    const val KEY_COUNTDOWN_LISTENER = "KEY_COUNTDOWN_LISTENER"
}
