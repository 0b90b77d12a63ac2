/*
 * Optional values that startCall copies onto CallInfo when given; its defaults are the same as
 * CallInfo's.
 */
package com.valrotec.module.calllib.common

class CallExtraParamsBean {
   var unlockPackageIndex = -1
   var unlockLiaoMoney = 0
   var callId = ""
}
