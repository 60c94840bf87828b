/*
 * Holds one house entry to be described, with two derived display strings: address adds the room
 * code to the rating address, and houseInfo joins whichever house attributes are present.
 */
package com.zaldevex.housekeeperstock.describehouse.model

import android.text.TextUtils

data class DescribeItemBean(
    val narrateNo: String?,             // 描述编号
    val invNo: Int,
    val ratingAddress: String?,         // 评级地址
    val roomCode: String?,              // 房间号

    val narrateManagerName: String?,    // 客户经理姓名
    val narrateManagerCode: String?,    // 客户经理code

    val narrateCount: Int,              // 推荐描述数
    val layout: String?,                // 户型
    val trusteeshipVersionName: String?,// 托管版本
    val size: String?,                  // 面积
    val face: String?,                  // 朝向
    val floor: String?,                 // 楼层
    val floorTotal: String?,            // 楼层总数
    val waitRentVacancyDay: Int,        // 空置天数
    val price: String?,                 // 价格
    val priceUnit: String?,             // 价格单位
    val operationRouteUrl: String?,     // 描述详情链接
    val bottomTips: List<String?>?      // 提示tips，可能为null
) {
    /**
     * When roomCode is null or empty only ratingAddress is shown; otherwise ratingAddress "A" and
     * roomCode "3" give "A-3卧".
     */
    val address: String?
        get() = if (TextUtils.isEmpty(roomCode)) ratingAddress else "${ratingAddress}-${roomCode}卧"

    val houseInfo: String
        get() {
            val houseInfoList = mutableListOf<String?>()
            if (!trusteeshipVersionName.isNullOrEmpty()) {
                houseInfoList.add(trusteeshipVersionName)
            }
            if (!layout.isNullOrEmpty()) {
                houseInfoList.add(layout)
            }
            if (!TextUtils.isEmpty(size)) {
                houseInfoList.add("$size㎡")
            }
            // The floor is added only when both floor and floorTotal are present, e.g. 5 and 18
            // give "5/18层".
            if (!TextUtils.isEmpty(floor) && !TextUtils.isEmpty(floorTotal)) {
                houseInfoList.add("$floor/${floorTotal}层")
            }
            if (!face.isNullOrEmpty()) {
                houseInfoList.add(face)
            }
            // The order is fixed (version, layout, size, floor, face): layout "2室" and size "60"
            // give "2室 | 60㎡", and no attributes give an empty string.
            return TextUtils.join(" | ", houseInfoList)
        }
}
