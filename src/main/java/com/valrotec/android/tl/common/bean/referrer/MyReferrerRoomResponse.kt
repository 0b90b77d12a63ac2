package com.valrotec.android.tl.common.bean.referrer

//用户文本房间数据
class MyReferrerRoomResponse : ReferrerRoomResponse() {

}
