/*
 * Holds one house row as nullable strings: owner, address, opportunity number, predicted sign rate
 * and time, and grade.
 */
package com.gallera.housekeeperhire.view.table

class GradeData(
    /** 业主名称 **/
    var ownerName : String?= null,
    var houseId : String?= null,
    var busOppNum : String?= null,
    /** 地址 **/
    var address : String?= null,
    var predictSignRate : String?= null,
    var keeperGrade : String?= null,
    var predictSignTime : String?= null
)
