package com.gallera.housekeeperdecoration.bean

/**
 * Response data of getCheckInviteInfo. Every field is nullable and starts as null, so keys absent
 * from the response stay null.
 */
class CheckInviteInfo {
    /*房源id*/
    var houseSourceCode: String? = null

    /*房源地址*/
    var address: String? = null

    /*产品版本*/
    var productVersion: String? = null

    /*业主name*/
    var ownerName: String? = null

    /*业主手机号*/
    var ownerPhone: String? = null

    /*ze name*/
    var zeName: String? = null

    /*ze 手机号*/
    var zePhone: String? = null

    /*zd name*/
    var zdName: String? = null

    /*zd 手机号*/
    var zdPhone: String? = null

    /*工长name*/
    var foremanName: String? = null

    /*工长手机号*/
    var foremanPhone: String? = null
}
