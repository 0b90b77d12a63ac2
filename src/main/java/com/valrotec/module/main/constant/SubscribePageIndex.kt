/*
 * Page positions: RECOMMEND is index 0 and SUBSCRIBE is index 1.
 */
package com.valrotec.module.main.constant

class SubscribePageIndex {

    companion object{

        const val RECOMMEND = 0

        const val SUBSCRIBE = 1
    }

}
