package com.valrotec.module.login

/**
 * Holds one mutable string setting that is passed to QuickLogin implementations; it starts empty.
 */
class QuickLoginParams {
    var umengQuickLoginSecret= ""
}
