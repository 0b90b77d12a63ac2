package com.valrotec.android.tl.common.viewmodel

import androidx.lifecycle.ViewModel

/**
 * View model of LoginFailedDialog, which has no state: the dialog only shows a fixed message and
 * closes.
 */
class LoginFailedDialogViewModel : ViewModel()
