package com.valrotec.android.tl.common.bean

 class CallWalletBean{

     /**
      * Number lets Gson accept integer or decimal amounts; null means the field was absent.
      */
     var totalLiaoMoney : Number? = null//	Number	用户可用聊币 = 平台聊币 + 可用声浪
     var liaoMoney : Number? = null//可通话聊币 可用声浪
     var enoughForCall : Boolean? = null//	Boolean	true-聊币足够通话  false-聊币不够通话
     var platformMoney : Int = 0//用户平台聊币
     var totalLiaoMoneyText : String = "0"//String	用户可用聊币文本展示 = 平台聊币 + 可用声浪(足够5分钟通话，文本展示声浪上限)
     var platformMoneyText : String = "0"//用户平台聊币文本展示

}
