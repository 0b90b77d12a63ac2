package com.valrotec.android.tl.common.constant

/**
 * desc:各个步骤之间的分界点
 */
class ReleaseStepType {
    /**
     * Steps 0 to 11 are the normal pipeline stages. From 12 on the values identify failure points,
     * and 30 is the timeout.
     */
    companion object{
        const val RTCompressImage=0//"压缩图片"
        const val RTImageCertification=1//"图片合规认证"
        const val RTVoiceCertification=2//"语音合规认证"
        const val RTVideoCertification=3//"视频合规认证"
        const val RTAICertification=4//"智能音视频合规认证"
        const val RTAIVoiceMerge=5//"语音合成合规认证"
        const val RTUploadAliImage=6//"阿里图片上传"
        const val RTUploadAliVoice=7//"阿里语音上传"
        const val RTUploadAliVideo=8//"阿里视频上传"
        const val RTaddServerText=9//"文字发布"
        const val RTaddServerVoice=10//"语音发布"
        const val RTaddServerVideo=11//"视频发布"
        const val RTPermission=12//"权限不足"
        const val RTMakeDirCompress=13//"创建压缩文件夹失败"
        const val RTCompressFail=14//"压缩失败"
        const val RTCurrentBeanNullWhenCompress=15//"压缩关联对象为null"
        const val RTUploadImageListEmpty=16//"上传的图片列表为空"
        const val RTOOSNull=17//OOS为null
        const val RTUploadAliImageException=18//阿里图片上传异常
        const val RTUploadImageCompletedCurrentBeanNull=19//图片上传结束时，关联对关联bean为空
        const val RTUploadVoicePathEmpty=20//录音地址为null或者本地没有
        const val RTUploadVideoPathEmpty=21//视频地址为空
        const val RTonUploadVideoSucceedInfoNull=22//视频上传返回为null
        const val RTonUploadVoiceSucceedInfoNull=23//录音上传时返回为null
        const val RTUploadVoiceFileNotExit=24//语音上传时文件不存在
        const val RTUploadVideoFileNotExit=25//视频上传时文件不存在
        const val RTVoiceSizeZero=26//语音录音文件空.走非法检测
        const val RTVideoSizeZero=27//视频文件为空，走非法检测
        const val RTAIMergeMakeFileException=28//创建文件时异常
        const val RTAINativeNuiInitFail=29//NativeNui 合成语音初始化失败
        const val RTTime_Out=30//发布超时
    }
}
