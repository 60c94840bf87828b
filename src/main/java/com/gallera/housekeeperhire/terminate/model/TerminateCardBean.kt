/*
 * One termination shown as a card: owner name, phone and tags, property and room details,
 * contract-end and cancel-start times with elapsed texts, the reason as text and integer type, and
 * the bottom buttons; every field defaults to null.
 */
package com.gallera.housekeeperhire.terminate.model

class TerminateCardBean(
    var cancelId: Long? = null,
    var cancelCode: String? = null,
    var ownerName: String? = null,
    var ownerPhone: String? = null,
    var timePlanGrade: String? = null,
    var cancelStatus: String? = null,
    var ownerTags: List<OwnerTag>? = null,
    var propertyAddress: String? = null,//地址
    var manageMode: String? = null,
    var productName: String? = null,
    var roomInfo: String? = null,
    var roomArea: String? = null,
    var contractEnd: String? = null,
    var timeFromContractEnd: String? = null,
    var startCancelTime: String? = null,
    var timeFromCancelStart: String? = null,
    var cancelReasonValue: String? = null,
    var houseDirection: String? = null,

    var cancelReasonType: Int? = null,


    var bottomButton: List<ButtonInfo>? = null)
