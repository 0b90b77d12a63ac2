/*
 * Shows the full-size call window: it swaps child top and interaction fragments into two
 * containers based on the call state in TLCallManager.myself and the session's media type. It also
 * places local or remote SurfaceViews in the large preview container. Time, portrait and nickname
 * are cached in fields so that a newly swapped-in top fragment can be filled right away. The host
 * sets the surface views and then drives the window through onCallConnected, onTargetJoined,
 * setTime and onCameraDisabled. init runs the same update steps once and then follows the
 * camera-on LiveData.
 */
package com.valrotec.module.callkit.callkit.fragment

import android.text.TextUtils
import android.view.SurfaceView
import android.view.View

import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.callkit.callkit.viewmodel.CommonCallViewModel
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession
import com.obmemex.module.callkit.BR
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.FragmentCommonCallBinding

/**
 * callSession picks audio or video layouts; with a null commonWindowEvent the minimize button does
 * nothing.
 */
class CommonCallWindowFragment(
    val callSession: TLCallSession,
    private val commonWindowEvent: CommonWindowEvent? = null
) : BaseFragment<FragmentCommonCallBinding, CommonCallViewModel>() {
    /**
     * Kept between updates so an instance of the right class is reused instead of recreated,
     * except in the ringing state.
     */
    private var topFragment: BaseCallTopFragment<*, *>? = null
    private var interactionFragment: BaseInteractionFragment<*, *>? = null
    /**
     * Local camera preview, given by setLocalSurfaceView and shown only while dialing a video
     * call.
     */
    private var largeSurfaceView: SurfaceView? = null
    private var remoteSurfaceView: SurfaceView? = null
    /**
     * Only stored here; it is passed on to the top fragment in onCallConnected.
     */
    private var thumbnailSurfaceView: SurfaceView? = null
    /**
     * Cached values pushed into each top fragment after a swap; they stay empty until a setter
     * runs.
     */
    private var time: String = ""
    private var portrait: String = ""
    private var nickname: String = ""
    private var cameraDisabled: Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_common_call

    override fun getBindingVariable(): Int = BR.commonCallViewModel

    override fun init() {
        updateTopByState(TLCallManager.myself.currentCallState)
        updateInteractionByState(TLCallManager.myself.currentCallState)
        updatePortraitInternal()
        addLargeSurfaceViewIfNeeded()
        mBinding.ivMinimize.setOnClickListener {
            commonWindowEvent?.onMinimizeClick()
        }
        // Turning the camera on re-adds the preview; turning it off removes the local view only
        // while the call is still outgoing.
        TLCallManager.myself.cameraOnLiveData.observe(this) {
            if (it) {
                addLargeSurfaceViewIfNeeded()
            } else {
                if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_OUTGOING) {
                    removeLargeSurfaceView()
                }
            }
        }
    }

    private fun updateTopByState(state: Int) {
        // Skipped while detached, because childFragmentManager cannot be used before the fragment
        // is added; a state outside the three cases commits nothing.
        if (isAdded) {
            val transaction = childFragmentManager.beginTransaction()
            when (state) {
                TLCallManager.CALL_STATE_OUTGOING -> {
                    if (callSession.callMediaType == TLCallMediaType.VIDEO) {
                        // For example, a repeated OUTGOING update on a video call re-commits the
                        // same VideoOutGoingTopFragment rather than building a new one.
                        if (topFragment == null || topFragment !is VideoOutGoingTopFragment) {
                            topFragment = VideoOutGoingTopFragment()
                        }
                    } else {
                        if (topFragment == null || topFragment !is AudioOutGoingTopFragment) {
                            topFragment = AudioOutGoingTopFragment()
                        }
                    }
                    transaction.replace(mBinding.flTopContainer.id, topFragment!!)
                    transaction.commit()
                }
                TLCallManager.CALL_STATE_CONNECTED -> {
                    if (callSession.callMediaType == TLCallMediaType.VIDEO) {
                        if (topFragment == null || topFragment !is VideoConnectedTopFragment) {
                            topFragment = VideoConnectedTopFragment()
                        }
                    } else {
                        if (topFragment == null || topFragment !is AudioConnectedTopFragment) {
                            topFragment = AudioConnectedTopFragment()
                        }
                    }
                    transaction.replace(mBinding.flTopContainer.id, topFragment!!)
                    transaction.commit()
                }
                TLCallManager.CALL_STATE_RINGING -> {
                    // Ringing always creates a fresh fragment, unlike the outgoing and connected
                    // branches.
                    topFragment = if (callSession.callMediaType == TLCallMediaType.VIDEO) {
                        VideoRingingTopFragment()
                    } else {
                        AudioRingingTopFragment()
                    }
                    transaction.replace(mBinding.flTopContainer.id, topFragment!!)
                    transaction.commit()
                }
            }
            // Fills whichever fragment is current, so a new one shows the cached time, portrait
            // and nickname at once.
            topFragment?.setTime(time)
            topFragment?.setPortrait(portrait)
            topFragment?.setNickname(nickname)
        }
    }

    /**
     * Uses the same pattern as updateTopByState for the interaction container, and reuses a
     * matching instance in all three states.
     */
    private fun updateInteractionByState(state: Int) {
        if (isAdded) {
            val transaction = childFragmentManager.beginTransaction()
            when (state) {
                TLCallManager.CALL_STATE_OUTGOING -> {
                    if (callSession.callMediaType == TLCallMediaType.VIDEO) {
                        if (interactionFragment == null || interactionFragment !is VideoOutGoingInteractionFragment) {
                            interactionFragment = VideoOutGoingInteractionFragment()
                        }
                    } else {
                        if (interactionFragment == null || interactionFragment !is AudioOutGoingInteractionFragment) {
                            interactionFragment = AudioOutGoingInteractionFragment()
                        }
                    }
                }
                TLCallManager.CALL_STATE_CONNECTED -> {
                    if (callSession.callMediaType == TLCallMediaType.VIDEO) {
                        if (interactionFragment == null || interactionFragment !is VideoConnectedInteractionFragment) {
                            // Only this variant gets a listener; camera toggles go to the top
                            // fragment, and mic and orientation changes are ignored here.
                            interactionFragment = VideoConnectedInteractionFragment(object : BaseInteractionFragment.Interaction {
                                override fun onMicChange(isMicOn: Boolean) {

                                }

                                override fun onCameraOnChange(isCameraOn: Boolean) {
                                    topFragment?.onCameraOnChange(isCameraOn)
                                }

                                override fun onCameraOrientationChange(orientation: Int) {

                                }

                            })
                        }
                    } else {
                        if (interactionFragment == null || interactionFragment !is AudioConnectedInteractionFragment) {
                            interactionFragment = AudioConnectedInteractionFragment()
                        }
                    }
                }
                TLCallManager.CALL_STATE_RINGING -> {
                    if (callSession.callMediaType == TLCallMediaType.VIDEO) {
                        if (interactionFragment == null || interactionFragment !is VideoRingingInteractionFragment) {
                            interactionFragment = VideoRingingInteractionFragment()
                        }
                    } else {
                        if (interactionFragment == null || interactionFragment !is AudioRingingInteractionFragment) {
                            interactionFragment = AudioRingingInteractionFragment()
                        }
                    }
                }
            }
            // Precondition: state is one of the three handled values or a fragment already exists,
            // because the non-null assertion needs an instance.
            transaction.replace(mBinding.flInteractionContainer.id, interactionFragment!!)
            transaction.commit()
        }
    }

    /**
     * Loads the image into the large portrait now; the top fragment only gets it on the next state
     * update.
     */
    fun setPortrait(portrait: String) {
        this.portrait = portrait
        updatePortraitInternal()
    }

    private fun updatePortraitInternal() {
        // Empty values are skipped, so the image view keeps whatever it showed before.
        if (!TextUtils.isEmpty(portrait)) {
            requestBinding()?.ivLargePortrait?.load(portrait)
        }
    }

    /**
     * Only cached; the top fragment receives it on the next updateTopByState.
     */
    fun setNickname(nickname: String) {
        this.nickname = nickname
    }

    /**
     * The thumbnail is stored first, then both children are rebuilt from the manager's state
     * before the top fragment receives the session.
     */
    fun onCallConnected(callSession: TLCallSession, thumbnailSurfaceView: SurfaceView?) {
        this.thumbnailSurfaceView = thumbnailSurfaceView
        updateTopByState(TLCallManager.myself.currentCallState)
        updateInteractionByState(TLCallManager.myself.currentCallState)
        topFragment?.onCallConnected(callSession, thumbnailSurfaceView)
    }

    fun setTime(time: String) {
        this.time = time
        topFragment?.setTime(time)
    }

    /**
     * The remote view is recorded before the large container is refreshed, so in the connected
     * state it is the view placed there.
     */
    fun onTargetJoined(mediaType: TLCallMediaType, targetSurfaceView: SurfaceView?) {
        remoteSurfaceView = targetSurfaceView
        topFragment?.onTargetJoined(mediaType, targetSurfaceView)
        addLargeSurfaceViewIfNeeded()
    }

    /**
     * Only stored; the view is attached on the next addLargeSurfaceViewIfNeeded call.
     */
    fun setLocalSurfaceView(largeSurfaceView: SurfaceView?) {
        this.largeSurfaceView = largeSurfaceView
    }

    fun setRemoteSurfaceView(remoteSurfaceView: SurfaceView?) {
        this.remoteSurfaceView = remoteSurfaceView
    }

    /**
     * Disabling the camera swaps the preview for the portrait; enabling it reverses the swap, and
     * placement still depends on call state and camera flags.
     */
    fun onCameraDisabled(cameraDisabled: Boolean) {
        this.cameraDisabled = cameraDisabled
        if (cameraDisabled) {
            requestBinding()?.ivLargePortrait?.visibility = View.VISIBLE
            largeSurfaceView?.let {
                requestBinding()?.flLargePreviewContainer?.removeView(it)
            }
            // INVISIBLE rather than GONE keeps the container's layout space.
            requestBinding()?.flLargePreviewContainer?.visibility = View.INVISIBLE
        } else {
            requestBinding()?.ivLargePortrait?.visibility = View.INVISIBLE
            addLargeSurfaceViewIfNeeded()
            requestBinding()?.flLargePreviewContainer?.visibility = View.VISIBLE
        }
    }

    // While dialing the local preview fills the large container; once connected the remote view does
    private fun addLargeSurfaceViewIfNeeded() {
        // Audio calls never touch the large container.
        if (callSession.callMediaType == TLCallMediaType.VIDEO) {
            if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_OUTGOING) {
                if (largeSurfaceView != null && TLCallManager.myself.cameraOn) {
                    // The view is removed first so that addView does not reject a child that
                    // already has this parent.
                    requestBinding()?.flLargePreviewContainer?.removeView(largeSurfaceView)
                    // Clearing both Z-order flags lets the surface render beneath the window's
                    // other views instead of over them.
                    largeSurfaceView!!.setZOrderOnTop(false)
                    largeSurfaceView!!.setZOrderMediaOverlay(false)
                    requestBinding()?.flLargePreviewContainer?.addView(largeSurfaceView)
                } else {
                    requestBinding()?.flLargePreviewContainer?.removeView(largeSurfaceView)
                }
            } else {
                // Any other state, such as ringing, leaves the container unchanged.
                if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_CONNECTED) {
                    // Reads the manager's cameraDisabled flag; removeAllViews also clears a local
                    // preview left over from dialing.
                    if (remoteSurfaceView != null && !TLCallManager.myself.cameraDisabled) {
                        requestBinding()?.flLargePreviewContainer?.removeAllViews()
                        remoteSurfaceView!!.setZOrderOnTop(false)
                        remoteSurfaceView!!.setZOrderMediaOverlay(false)
                        requestBinding()?.flLargePreviewContainer?.addView(remoteSurfaceView)
                    } else {
                        requestBinding()?.flLargePreviewContainer?.removeAllViews()
                    }
                }
            }
        }
    }

    /**
     * Detaches only the local preview, so a remote view that is already shown stays in place.
     */
    private fun removeLargeSurfaceView() {
        if (largeSurfaceView != null) {
            requestBinding()?.flLargePreviewContainer?.removeView(largeSurfaceView)
        }
    }

    /**
     * The container is emptied only if a local preview was ever set; when only a remote view was
     * set, it stays attached.
     */
    fun onDismiss() {
        if (largeSurfaceView != null) {
            requestBinding()?.flLargePreviewContainer?.removeAllViews()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (largeSurfaceView != null) {
            // Uses the same check as onDismiss, so the surfaces are detached from the container
            // when the view is torn down.
            requestBinding()?.flLargePreviewContainer?.removeAllViews()
        }
    }

    /**
     * Implemented by the host so it can react to the minimize button.
     */
    interface CommonWindowEvent {
        fun onMinimizeClick()
    }

}
