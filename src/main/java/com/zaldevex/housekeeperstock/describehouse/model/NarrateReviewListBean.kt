/*
 * Pairs invite and appointment totals, each with a title, actual count, index count and
 * achievement fields, with three customer lists.
 */
package com.zaldevex.housekeeperstock.describehouse.model

data class NarrateReviewListBean(
    val inviteTitle: String?,
    val inviteRealityCount: Int,
    val inviteIndexCount: Int,
        val inviteAchieved : Int,
        val inviteAchievement :String?,
    val appointTitle: String?,
    val appointRealityCount: Int,
    val appointIndexCount: Int,
        val appointAchieved : Int,
        val appointAchievement :String?,
    val narrateInviteList: List<CustomerInfoBean>?,
    val narrateAppointList: List<CustomerInfoBean>?,
    val otherAppointList: List<CustomerInfoBean>?
)
