package com.valrotec.module.callkit.callkit.viewmodel

/**
 * 语音通话响铃阶段界面的viewModel
 */
class AudioRingingInteractionViewModel : BaseInteractiveViewModel()
