/*
 * Pairs a nullable bannerColumnId with a nullable list of SubjectTitlePageBean entries.
 */
package com.gallera.home.bean

data class HomeColumnPageBean(
    var bannerColumnId: Int?,
    var columnSubjectList: List<SubjectTitlePageBean>?
)
