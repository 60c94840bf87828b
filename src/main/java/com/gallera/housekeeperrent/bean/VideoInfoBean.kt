/*
 * Describes one video with nullable constructor values, plus display and upload state declared in
 * the body, which data-class equals, hashCode and copy leave out.
 */
package com.gallera.housekeeperrent.bean

import android.graphics.Bitmap

/**
 * @param dtlDescribe 说明
 * @param dtlOrderNum 排序
 */
data class VideoInfoBean(var videoSource: String?, var videoSourceId: String?, var videoUrl: String?,
                         var dtlOrderNum: String?, var dtlDescribe: String?, var isHouseVideo: Int?, val duration: Int?, val size: Int?,
                         var firstFrameImg: String?){
    //视频第一帧图片 用于展示
    @Transient
    var firstFrameBitmap: Bitmap?=null
    /**
     * Starts at 0 until callers assign another value.
     */
    var uploadStatus = 0//上传状态
    var uploadProcess = 0//上传进度
    /**
     * Both dimensions stay 0 until assigned.
     */
    var videoWidth = 0
    var videoHeight = 0
    var houseName: String? = null
    var uploadVideoUrl: String? = null
}
