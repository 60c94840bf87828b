/*
 * Holds the display data for one house listing as plain fields. Every field is nullable, so code
 * that reads one must handle a missing value.
 */
package com.zaldevex.housekeeperstock.model

/**
 * Price is a string with a separate unit string, while the day counts, such as the vacancy days,
 * are integers.
 */
data class HouseInfoBean (
        val basicLabels: List<String>?,
        val bottomTips: MutableList<String>?,
        val waitRentVacancyDay: Int?,
        val face: String?,
        val firstPic: String?,
        val floor: String?,
        val floorTotal: String?,
        val houseId: Int?,
        val houseSourceCode: String?,   //房源单号
        val invNo: Int?,
        val isWhole: Int?,
        val layout: String?,   //户型
        val leftRentDay: Int?,    //出租天数
        val price: String?, //显示的价格
        val priceUnit: String?,
        val ratingAddress: String?,
        val roomCode: String?,
        val size: String?,
        val vacancyDay: Int?

)
