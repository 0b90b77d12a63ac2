/*
 * Ties a stored snapshot image path to a dynamic and an on-demand id.
 */
package com.valrotec.android.tl.common.bean

data class IMVideoSnapshotBean(
	var snapshotPath: String,	//快照图片存储路径
	var dynamicId: Long,		//第几条动态
	var onDemandId: String
)
