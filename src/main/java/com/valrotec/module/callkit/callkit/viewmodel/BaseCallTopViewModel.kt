package com.valrotec.module.callkit.callkit.viewmodel

/**
 * 通话界面顶部界面的viewModel
 */
class BaseCallTopViewModel :BaseCallViewModel()
