package com.valrotec.module.live.manage

const val STATUS_NORMAL = 0
const val STATUS_JOINING = 1 // 加入中
const val STATUS_SUCCESS = 2 //加入成功
const val STATUS_QUITING = 3 //退出中
/**
 * Failure is the only negative value; the others count upward from 0.
 */
const val STATUS_FAIL = -1 //加入失败
