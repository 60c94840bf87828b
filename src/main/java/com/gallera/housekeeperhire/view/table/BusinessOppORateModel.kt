/*
 * Holds one table cell: an optional GradeData row, display text and code, Int sort and click
 * flags, and color.
 */
package com.gallera.housekeeperhire.view.table

class BusinessOppORateModel(
    var gradeData : GradeData?= null,
    var text : String ?= null,
    var code : String ?= null,
    var orderType : Boolean ?= true,
    var isCanSort : Int ?= null,
    var isCanClick : Int ?= null,
    var isHigh : Boolean ?= null,
    var clickContent : String ?= null,
    var color : String ?= null
)
