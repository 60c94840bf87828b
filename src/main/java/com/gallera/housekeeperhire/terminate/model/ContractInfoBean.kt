/*
 * Holds a renewal business opportunity's contract and owner details as nullable, mutable fields,
 * and converts them into a RenewBusoppDetailModel.OwnerInfo. The companion's covertTo returns null
 * for a null input. Otherwise it builds a fresh OwnerInfo and copies a subset of fields into it
 * under that model's own names.
 */
package com.gallera.housekeeperhire.terminate.model

import com.gallera.housekeeperhire.model.RenewBusoppDetailModel

class ContractInfoBean(
    var houseSourcePictureList: List<String?>? = null,
    var doorModelFigure: String? = null,
    var vrLink: String? = null,
    var vrPicUrl: String? = null,
    var ownerName: String? = null,
    var ownerGender: String? = null,
    var tagList: List<String?>? = null,
    var houseAddress: String? = null,
    var nowDoorModel: String? = null,
    var area: String? = null,
    var orientation: String? = null,
    var ownerMobile: String? = null,
    var floor: String? = null,
    var manageMode: String? = null,
    var productName: String? = null,
    var beforeDoorModel: String? = null,
    var houseSourceCode: String? = null,
    var hireContractCode: String? = null,
    var contractDeadline: String? = null,
    var renewalBusinessStatus: String? = null,
    var renewalBusinessCode: String? = null,
    var renewalBusinessDetail: Int? = null,
    var ownerUid: String? = null,
    var imPromptInfo: String? = null,
    var bottomButton: List<ButtonInfo>? = null,
    var newTagList: List<OwnerTag?>? = null,
) {

    companion object {
        fun covertTo(info: ContractInfoBean?): RenewBusoppDetailModel.OwnerInfo? = info?.let {
            RenewBusoppDetailModel.OwnerInfo().apply {
                // Null entries are dropped. A null source list leaves housePictureList null.
                housePictureList = it.houseSourcePictureList?.filterNotNull()
                houseTypePicUrl = it.doorModelFigure
                vrPicUrl = it.vrPicUrl
                vrUrl = it.vrLink
                // Unlike housePictureList, markList is never null: a null tagList yields an empty
                // list.
                markList = arrayListOf<String>().apply {
                    it.tagList?.filterNotNullTo(this)
                }
                customerName = it.ownerName
                // A missing or non-numeric gender falls back to 0, so "1" gives 1 while "M" gives
                // 0.
                gender = it.ownerGender?.toIntOrNull() ?: 0
                renewBusOppAddress = it.houseAddress
                changeHouseTypeText = it.nowDoorModel
                areaText = it.area
                orientationText = it.orientation
                floorText = it.floor
                rentModelText = it.manageMode
                productVersionText = it.productName
                houseCode = it.houseSourceCode
                renewBusOppNum = it.renewalBusinessCode
                // Fields such as ownerMobile, ownerUid, bottomButton and newTagList are not
                // carried into OwnerInfo.
                renewBusOppStatus = it.renewalBusinessStatus
            }
        }
    }

}
