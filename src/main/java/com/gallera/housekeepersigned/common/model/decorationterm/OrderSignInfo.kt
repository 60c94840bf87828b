/*
 * Serializable signing record: status, salesperson name, code and phone, a time range, and a list
 * of Resource files. All fields are nullable and default to null.
 */
package com.gallera.housekeepersigned.common.model.decorationterm

import java.io.Serializable

/**
 * content签约信息
 */
class OrderSignInfo : Serializable {
    var statusName: String? = null //状态名称
    var handleUserName: String? = null //销售名
    var handleUserCode: String? = null //销售工号
    var handleUserPhone: String? = null //销售电话
    /**
     * One string holds both ends; splitting "09:00-18:00" on '-' gives "09:00" and "18:00".
     */
    var startToEndTime: String? = null//时间段 如：09:00-18:00
    var resources: List<Resource>? = null

    /**
     * Each Resource describes one file: room, design type and subtype (each as a code plus name),
     * tag, type, preview and file URLs, and a first-frame image.
     */
    class Resource : Serializable {
        var roomName: String? = null //**房型名称**
        var designType: String? = null //出图/改图
        var designTypeName: String? = null //出图/改图
        var subTypeName: String? = null //含主材设计/不含主材设计
        var subType: String? = null //含主材设计/不含主材设计
        /**
         * Kept apart from fileUrl, so a preview link and a file link can differ.
         */
        var previewUrl: String? = null //pdf链接地址
        var fileName: String? = null//文件名
        var fileTagCode: String? = null
        var fileTagName: String? = null
        var fileType: String? = null
        var fileUrl: String? = null//文件地址
        var firstImage: String? = null//首帧图
        var roomTypeCode: String? = null//**房型**
        var roomTypeName: String? = null//**房型名称**
        var roomId: String? = null//**房间id**
    }
}
