/*
 * Keeps one process-wide, ordered list of user functions for a private chat's more-actions menu,
 * shared by every caller of this singleton. The list starts as background selection, add to black
 * list, then report. addSelectBackground and setIsInBlackList reorder it so that background
 * selection stays first and the black-list entry that applies sits right after it. init copies the
 * chat target's codes into the black-list and report functions, and clear drops both black-list
 * entries. getList hands out the live list itself.
 */
package com.valrotec.module.message.privatechatreport

import com.valrotec.module.imkit.RcImManager
import com.valrotec.module.message.bean.AddToBlackListFunction
import com.valrotec.module.message.bean.RemoveBlackListFunction
import com.valrotec.module.message.bean.ReportFunction
import com.valrotec.module.message.bean.SelectBackgroundFunction
import com.valrotec.module.message.bean.UserFunction

import kotlin.jvm.JvmStatic

/**
 * 功能管理
 */
object PrivateChatReportManager {
    private val list: MutableList<UserFunction> = mutableListOf()
    private val addToBlackListFunc: AddToBlackListFunction = AddToBlackListFunction()
    private val reportFunc: ReportFunction = ReportFunction()
    private val removeBlackListFunction: RemoveBlackListFunction = RemoveBlackListFunction()

    /**
     * 选择背景的func
     */
    private val selectBackground = SelectBackgroundFunction()

    /**
     * The initial order is [background, add to black list, report]. The remove-black-list entry is
     * only added once setIsInBlackList(true) is called.
     */
    init {
        list.add(selectBackground)
        list.add(addToBlackListFunc)
        list.add(reportFunc)
    }

    /**
     * 是否添加选择背景的func
     */
    @JvmStatic
    fun addSelectBackground(isAdd: Boolean) {
        // Both branches check contains first, so repeating the same value leaves the list
        // unchanged. Adding puts background selection back at index 0.
        if (isAdd) {
            if (!list.contains(selectBackground)) {
                list.add(0, selectBackground)
            }
        } else {
            if (list.contains(selectBackground)) {
                list.remove(selectBackground)
            }
        }
    }


    /**
     * 是否在黑名单中
     */
    @JvmStatic
    fun setIsInBlackList(isInBlackList: Boolean) {
        // Swaps one black-list entry for the other. For example, [background, add, report] with
        // true becomes [background, remove, report].
        if (isInBlackList) {
            list.remove(addToBlackListFunc)
            add(removeBlackListFunction)
        } else {
            list.remove(removeBlackListFunction)
            add(addToBlackListFunc)
        }
    }

    /**
     * Any existing copy is removed first, so the entry never appears twice. It then goes to index
     * 1 when background selection is present, which always sits at 0, or to index 0 otherwise.
     */
    private fun add(userFunction: UserFunction) {
        if (list.contains(userFunction)) {
            list.remove(userFunction)
        }
        if (list.contains(selectBackground)) {
            list.add(1, userFunction)
        } else {
            list.add(0, userFunction)
        }
    }
    
    @JvmStatic
    fun clear() {
        // Background, report and anything appended by addToList stay in place. A later
        // setIsInBlackList call inserts the matching entry again.
        list.remove(addToBlackListFunc)
        list.remove(removeBlackListFunction)
    }

    /**
     * The function objects are shared singletons' fields, so these codes stay set on them until
     * the next init.
     */
    @JvmStatic
    fun init(currentRcUserCode: String, userId: String) {
        RcImManager.getIns().isTargetInBlackList(currentRcUserCode)
        this.currentRcUserCode = currentRcUserCode
        currentUserId = userId
        addToBlackListFunc.userRcUserCode = currentRcUserCode
        removeBlackListFunction.userRcUserCode = currentRcUserCode
        reportFunc.userId = userId
    }

    /**
     * Appends at the end with no duplicate check, unlike add.
     */
    fun addToList(userFunction: UserFunction) {
        list.add(userFunction)
    }

    /**
     * Returns the manager's own list, not a copy, so a caller's edits change the menu state too.
     */
    @JvmStatic
    fun getList(): MutableList<UserFunction> {
        return list
    }


    private var currentRcUserCode = ""
    private var currentUserId = ""
}
