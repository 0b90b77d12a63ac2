/*
 * Data record pairing a list of AvatarItem with an optional ContentVo.
 */
package com.valrotec.android.tl.common.bean

data class UploadAvatarItem(val uploadCoverAvatarReqs: List<AvatarItem>,
                            val contentVo: ContentVo?)
