package com.valrotec.module.callkit.callkit.viewmodel

/**
 * 语音通话接通后的互动弹窗的viewModel
 */
class AudioConnectedInteractionViewModel : BaseInteractiveViewModel()
