/*
 * Board data holder: every field is nullable, and only updateTime can be reassigned after
 * construction.
 */
package com.gallera.home.bean

import com.gallera.commonlib.model.TipsModel

data class BoardBean(
        val tips: List<TipsModel>?,
        val title:String?,
        var updateTime:String?,
        val routing: String?,
        val datas: List<BoardItemBean>?,
        val modules: List<BoardItemBean>?,
        val showMore:Boolean?
)
