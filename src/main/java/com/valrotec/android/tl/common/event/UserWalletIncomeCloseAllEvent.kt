package com.valrotec.android.tl.common.event

// 关闭所有用户钱包明细界面（包括个人明细和日汇总明细）
class UserWalletIncomeCloseAllEvent
