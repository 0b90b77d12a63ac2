/*
 * Callback for taps on a UserSurveyAdapter row; it receives the row's adapter position.
 */
package com.valrotec.module.main.ui.adapter

interface UserSurveyListener {
    fun itemClick(position : Int)
}
