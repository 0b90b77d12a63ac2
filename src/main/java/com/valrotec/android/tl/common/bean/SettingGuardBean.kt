package com.valrotec.android.tl.common.bean

class SettingGuardBean {
    //  flag true 开启  false 不开启
    var isFlag: Boolean = false
        /**
         * Only this class can write it; a serializer that sets fields by reflection still can.
         */
        private set
}
