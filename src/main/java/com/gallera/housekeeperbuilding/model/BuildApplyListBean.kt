/*
 * Wraps a nullable list of BuildApplyBean rows in one object.
 */
package com.gallera.housekeeperbuilding.model

data class BuildApplyListBean (
        val applyList: List<BuildApplyBean>?
)
