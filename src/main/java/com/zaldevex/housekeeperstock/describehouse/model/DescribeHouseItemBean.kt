package com.zaldevex.housekeeperstock.describehouse.model

import android.text.TextUtils

/**
 * 待描述
 * @param waitRentVacancyDay 待招租空置时长
 * @param trusteeshipVersionName 托管方式
 * @param layout 户型
 * @param size 大小，单位㎡
 * @param face 朝向
 * @param floor 楼层
 * @param floorTotal 总楼层
 * @param price 月租金
 * @param narrateCount Int 累计描述次数
 */
/**
 * 描述跟进
 * @param followStatus Int 跟进状态
 * @param followStatusName String 跟进状态名称
 */
/**
 * 待总结
 * @param signManagerName String 签约管家姓名
 * @param signStatus Int 0-未签约 1-已签约
 * @param signStatusName String 签约状态名称
 */
data class DescribeHouseItemBean(
    //房源信息
    val narrateNo: String?,//房源编号
    val invNo: Int,//未带单总户数
    val ratingAddress: String?, //楼盘字典名称
    val roomCode: String?,//定房号-单间
    val narrateManagerName: String?,//管家姓名
    val narrateManagerCode: String?,//管家编号
    val signManagerName: String?,//签约管家姓名
    val signManagerCode: String?,//签约管家编号
    val signStatus: Int,//0-未签约 1-已签约
    val signStatusName: String?,
    val narrateCount: Int,//累计描述次数
    val followStatus: Int,
    val followStatusName: String?,
    val layout: String?,//户型
    val trusteeshipVersionName: String?,//托管方式
    val size: String?,//大小，单位㎡
    val face: String?,//朝向
    val floor: String?,//楼层
    val floorTotal: String?,//总楼层
    val waitRentVacancyDay: Int,//待招租时长
    val price: String?,//价格
    val priceUnit: String?,//价格单位
    val narrateStatus: Int?,//房源状态
    val detailRouteUrl: String?,//详情跳转路由
    val operationRouteUrl: String?,//操作跳转路由
) {

    /**
     * Empty or null roomCode gives ratingAddress alone, which may be null. Otherwise a room suffix
     * is added, e.g. "X" and "02" give "X-02卧".
     */
    val address: String?
        get() = if (TextUtils.isEmpty(roomCode)) {
            ratingAddress
        } else {
            "${ratingAddress}-${roomCode}卧"
        }

    val houseInfo: String
        get() {
            val array = ArrayList<String>()
            // isNullOrEmpty smart-casts the nullable field to String, so array.add accepts it.
            if (!trusteeshipVersionName.isNullOrEmpty() && !TextUtils.isEmpty(trusteeshipVersionName)) {
                array.add(trusteeshipVersionName)
            }
            if (!layout.isNullOrEmpty() && !TextUtils.isEmpty(layout)) {
                array.add(layout)
            }
            if (!TextUtils.isEmpty(size)) {
                array.add("${size}㎡")
            }
            // Floor is shown only when both parts are present, e.g. "5" and "18" give "5/18层".
            if (!TextUtils.isEmpty(floor) && !TextUtils.isEmpty(floorTotal)) {
                array.add("${floor}/${floorTotal}层")
            }
            if (!face.isNullOrEmpty() && !TextUtils.isEmpty(face)) {
                array.add(face)
            }
            // Missing fields are skipped without leaving empty slots between separators. If every
            // field is missing, the result is "".
            return TextUtils.join(" | ", array);
        }
}
