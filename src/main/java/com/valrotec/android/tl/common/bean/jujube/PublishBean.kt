/*
 * Pairs a JujubeBean card with a separate, read-only PhotoBean list.
 */
package com.valrotec.android.tl.common.bean.jujube

class PublishBean(
    val loveCard: JujubeBean,
    val lovePhotos: List<PhotoBean>,
)
