package com.valrotec.android.tl.common.bean

/**
 * The record of the gifts a chat-room user presented, carried in a profit item. Its content is not
 * read by the app, only passed along.
 */
class PresentGiftRecordBean
