/*
 * Subclass of BaseMessageBean that adds no members of its own.
 */
package com.valrotec.android.tl.common.bean

class CommentBean : BaseMessageBean()
