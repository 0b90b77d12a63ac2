/*
 * Works out the anchor preview height from the screen aspect ratio each time an instance is
 * created. It writes the result to ConfigManager and mirrors it in the companion field. Until the
 * first construction, the companion field holds a fresh default AnchorPreviewBean.
 */
package com.valrotec.android.tl.common.business

import com.valrotec.android.tl.common.bean.AnchorPreviewBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.DisplayHelper

class AnchorPreview {
    private fun init() {
        // Starts from the stored bean, so its other fields are kept and only the two preview
        // fields are overwritten.
        val previewBean = ConfigManager.anchorPreviewBean ?: AnchorPreviewBean()
        val screenWidth = DisplayHelper.getScreenWidth().toFloat()
        val screenHeight = DisplayHelper.getScreenHeight().toFloat()
        val ratio = 1F * screenWidth / screenHeight
        var previewHeight = DEFAULT_HEIGHT.toFloat()
        // Width over height at or above 0.52 keeps the short height of 305. For example, 1080x1920
        // gives 0.5625. A 1080x2340 screen gives about 0.46, which selects the long preview at
        // 305*400/240 ≈ 508.3.
        if (ratio >= 0.52) {
            previewBean.showLongAnchorPreview = 0
        } else {
            previewBean.showLongAnchorPreview = 1
            previewHeight = DEFAULT_HEIGHT * 400F / 240F
        }
        log("testPreview", "$screenWidth $screenHeight $ratio $previewHeight ${DisplayHelper.getDeviceDensity()}")

        previewBean.anchorPreviewHeight = previewHeight

        ConfigManager.anchorPreviewBean = previewBean
        anchorPreviewBean = ConfigManager.anchorPreviewBean!!
    }

    companion object {
        var anchorPreviewBean = AnchorPreviewBean()
        const val DEFAULT_HEIGHT = 305

        const val LEFT_MARGIN = 28
        const val RIGHT_MARGIN = 28
    }

    init {
        init()
    }

}
