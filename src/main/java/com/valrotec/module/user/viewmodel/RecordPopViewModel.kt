/*
 * Holds data-binding observables for a recording popup: a recording flag that starts true, a
 * progress value that starts at 0, and a progress text and a tip read from string resources when
 * the model is created.
 */
package com.valrotec.module.user.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.user.R

class RecordPopViewModel : ViewModel() {
    val mIsStartRecording = ObservableBoolean(true)
    val mRecordPercent = ObservableInt(0)
    val mRecordPercentText = ObservableField("0" + ResUtils.getString(R.string.default_0_90_s))
    val mRecordTips = ObservableField(ResUtils.getString(R.string.recording_complete))
}
