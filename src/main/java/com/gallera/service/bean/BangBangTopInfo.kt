package com.gallera.service.bean

//榜一top
data class BangBangTopInfo(
    val img: String,//榜一图片
    val title: String//提示语
)
