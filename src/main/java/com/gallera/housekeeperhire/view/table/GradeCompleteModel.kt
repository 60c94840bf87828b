/*
 * Carries one table page: rate strings, total and page counts defaulting to 0, and gradeDatas as
 * rows of cells.
 */
package com.gallera.housekeeperhire.view.table

class GradeCompleteModel(
    /**标题**/
    var title : String?= null,
    /**商机量%**/
    var busOppCount : String?= null,
    /**跳转路由**/
    var jumpRoute : String?= null,
    var gradeCount : String?= null,
    /**评级完成率%**/
    var gradeCompleteRate : String?= null,
    var total : Long? = 0, //总条数
    var pages : Long? = 0, //总页数
    var gradeDatas : List<List<BusinessOppORateModel>>? = null
)
