package com.gallera.housekeeperrent.bean

/**
 * 公寓视频录制
 */
data class HouseVideoListBean(
        /**说明文字*/
        val title: String?,
        /**公寓视频录制空状态图片*/
        val emptyVideoImg: String?,
        /**视频录制可用津贴*/
        var uploadVideoAllowance: Int?,
        /**视频列表*/
        val videoList: MutableList<VideoInfoBean>?,
        /**视频资源相关房源信息List*/
        var houseList: MutableList<HouseInfoBean>?,
)
